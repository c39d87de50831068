package app.webview.internal;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ParcelUtil {

    /** Writes the wrapped object's binder; null writes a null binder. */
    public static void writeBinder(Parcel out, IObjectWrapper wrapped) {
        out.writeStrongBinder(wrapped == null ? null : wrapped.asBinder());
    }
}
