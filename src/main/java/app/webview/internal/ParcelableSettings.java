/*
 * Holds eight public fields and writes them as a safe-parcel object. The six ints and the
 * visibility flag go under ids 2 to 8, and the label goes under id 9, all between begin and
 * finish.
 */
package app.webview.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableSettings extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelCreator(11);

    public int width;

    public int height;

    public int left;

    public int top;

    public int right;

    public int bottom;

    public boolean visible;

    public String label;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The value returned here must be passed to finish, which closes the object's header.
        int x = ParcelWriter.begin(out, 20293);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(width);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(height);
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(left);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(top);
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeInt(right);
        ParcelWriter.writeHeader(out, 7, 4);
        out.writeInt(bottom);
        ParcelWriter.writeHeader(out, 8, 4);
        // The boolean is written as an int, 1 for true and 0 for false, after a 4-byte header for
        // id 8.
        out.writeInt(visible ? 1 : 0);
        ParcelWriter.writeString(out, 9, label);
        ParcelWriter.finish(out, x);
    }
}
