/*
 * Parcels a frame's width, height and rotation as 4-byte fields with tags 2, 3 and 5, and its
 * timestamp as an 8-byte field with tag 6, all inside one block whose length finish back-patches.
 */
package app.webview.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The size, rotation and time of a frame handed to a detector. */
public final class FrameInfo extends AbstractSafeParcelable {

    public int width;

    public int height;

    public int rotation;

    public long timestampMillis;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.begin(out, 20293);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(width);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(height);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(rotation);
        ParcelWriter.writeHeader(out, 6, 8);
        out.writeLong(timestampMillis);
        ParcelWriter.finish(out, header);
    }
}
