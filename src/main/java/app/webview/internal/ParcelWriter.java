package app.webview.internal;

import android.os.Parcel;

/**
 * Writes a parcel as a block of fields, each after a header int holding its tag in the low 16 bits
 * and its size in the high 16; a size of 0xffff means the size follows as an int.
 */
public abstract class ParcelWriter {

    /** Opens a block or field of unknown size; returns the position that {@link #finish} takes. */
    public static int begin(Parcel out, int tag) {
        out.writeInt(0xffff0000 | tag);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void writeHeader(Parcel out, int tag, int size) {
        if (size >= 0xffff) {
            out.writeInt(0xffff0000 | tag);
            out.writeInt(size);
        } else {
            out.writeInt((size << 16) | tag);
        }
    }

    /** A null value writes nothing. */
    public static void writeString(Parcel out, int tag, String value) {
        if (value == null) {
            return;
        }
        int start = begin(out, tag);
        out.writeString(value);
        finish(out, start);
    }

    /** Writes the size of what was written since {@link #begin} into its header. */
    public static void finish(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }
}
