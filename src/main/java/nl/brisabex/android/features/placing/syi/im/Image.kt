/*
 * Holds an image uri with an optional id and makes it Parcelable.
 */
package nl.brisabex.android.features.placing.syi.im

import android.os.Parcel
import android.os.Parcelable

data class Image(var uri: String, var id: String? = null): Parcelable {

    /**
     * Reads in the same order writeToParcel writes, uri then id. A null uri becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
