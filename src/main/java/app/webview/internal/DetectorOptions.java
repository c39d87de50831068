/*
 * Parcels the format mask as field tag 2, sized 4 bytes, inside a block whose length finish writes
 * back once the int has been written.
 */
package app.webview.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The barcode formats a detector looks for. */
public final class DetectorOptions extends AbstractSafeParcelable {

    public int barcodeFormats;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.begin(out, 20293);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(barcodeFormats);
        ParcelWriter.finish(out, header);
    }
}
