/*
 * Parcelable pair of an image uri and an optional id; the parcel is written uri first, then id.
 */
package com.evtetec.android.feature.instantmatch

import android.os.Parcel
import android.os.Parcelable

data class Image(
    var uri: String,
    var id: String? = null,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, and a null uri read back becomes an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
    ) {
    }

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
