// Stand-in for the play-services base parcelable (outside the project).
package parcel

import android.os.Parcelable

abstract class BaseParcelable : Parcelable {
    override fun describeContents() = 0
}
