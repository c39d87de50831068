/*
 * Carries one detected barcode across a Parcel as a plain int followed by a string, with no field
 * headers; CREATOR rebuilds it by reading the same two values in that order.
 */
package app.webview.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** One detected barcode: its format and raw value. */
public final class BarcodeResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BarcodeResult> CREATOR = new Parcelable.Creator<BarcodeResult>() {
        @Override
        public BarcodeResult createFromParcel(Parcel in) {
            // Reading these out of order would misread the parcel, since nothing marks where each
            // value starts.
            return new BarcodeResult(in.readInt(), in.readString());
        }

        @Override
        public BarcodeResult[] newArray(int size) {
            return new BarcodeResult[size];
        }
    };

    public final int format;

    public final String rawValue;

    public BarcodeResult(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(format);
        out.writeString(rawValue);
    }
}
