/*
 * Rebuilds objects from the header-framed block that ParcelWriter writes, and picks the result
 * type by kind: 11 gives ParcelableSettings, and any other kind gives ParcelableStringPair. It
 * walks the block field by field and reads the fields its kind knows, by tag. After each field it
 * jumps to that field's end, so unknown or partly read fields are skipped.
 */
package app.webview.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads what {@link ParcelWriter} wrote; kind 11 makes ParcelableSettings, kind 4 ParcelableStringPair. */
@SuppressWarnings("unchecked")
public final class ParcelCreator<T> implements Parcelable.Creator<T> {

    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel in) {
        // fieldSize runs first and may consume an extra size int, so dataPosition is read after it
        // and end lands just past the block's length.
        int end = fieldSize(in, in.readInt()) + in.dataPosition();
        ParcelableSettings settings = new ParcelableSettings();
        ParcelableStringPair pair = new ParcelableStringPair();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int fieldEnd = fieldSize(in, header) + in.dataPosition();
            int tag = header & 0xffff;
            if (kind == 11) {
                switch (tag) {
                    case 2: settings.width = in.readInt(); break;
                    case 3: settings.height = in.readInt(); break;
                    case 4: settings.left = in.readInt(); break;
                    case 5: settings.top = in.readInt(); break;
                    case 6: settings.right = in.readInt(); break;
                    case 7: settings.bottom = in.readInt(); break;
                    case 8: settings.visible = in.readInt() != 0; break;
                    case 9: settings.label = in.readString(); break;
                    default: break;
                }
            } else if (tag == 2) {
                pair.name = in.readString();
            } else if (tag == 3) {
                pair.version = in.readString();
            }
            in.setDataPosition(fieldEnd);
        }
        in.setDataPosition(end);
        return (T) (kind == 11 ? settings : pair);
    }

    private static int fieldSize(Parcel in, int header) {
        // A header such as 0x00040002 gives tag 2 and size 4 from its high 16 bits; a high half of
        // 0xffff means the size is the next int.
        return (header & 0xffff0000) == 0xffff0000 ? in.readInt() : header >>> 16;
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) (kind == 11 ? new ParcelableSettings[size] : new ParcelableStringPair[size]);
    }
}
