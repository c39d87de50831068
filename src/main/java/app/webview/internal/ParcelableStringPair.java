/*
 * Writes two public strings as a safe-parcel object: name under id 2 and version under id 3.
 */
package app.webview.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableStringPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelCreator(4);

    public String name;

    public String version;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.begin(out, 20293);
        ParcelWriter.writeString(out, 2, name);
        ParcelWriter.writeString(out, 3, version);
        // finish takes the position that begin returned, which closes the object around both
        // strings.
        ParcelWriter.finish(out, header);
    }
}
