/*
 * Holds a category id and a tracking label, passable either as Serializable or as Parcelable.
 */
package com.evtetec.android.feature.instantmatch

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CategoryData(
        var id: Int? = null,
        var gaLabel: String? = null
) : Serializable, Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other scrambles the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as 0, so after a parcel round trip the id comes back as 0, not
        // null.
        parcel.writeInt(id ?: 0)
        parcel.writeString(gaLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryData> {
        override fun createFromParcel(parcel: Parcel): CategoryData {
            return CategoryData(parcel)
        }

        override fun newArray(size: Int): Array<CategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
