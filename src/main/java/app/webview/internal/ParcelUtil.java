package app.webview.internal;

import android.os.Parcel;

import wrapper.WrappedObject;

public abstract class ParcelUtil {

    /** Writes the wrapped object's binder; null writes a null binder. */
    public static void writeBinder(Parcel out, WrappedObject wrapped) {
        out.writeStrongBinder(wrapped == null ? null : wrapped.asBinder());
    }
}
