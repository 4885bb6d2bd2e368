/*
 * Holds one bundle feature for display and makes it Parcelable by hand. The Parcel constructor
 * reads fields back in exactly the order writeToParcel writes them, so the two must be changed
 * together.
 */
package com.evtetec.android.feature.smbbundles.view.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class SmbBundleFeatureUiModel(
    val type: SmbBundleFeatureType,
    val available: Boolean,
    @DrawableRes val detailImage: Int,
    val detailTitle: String,
    val detailDescription: String,
    val plus: Boolean,
) : Parcelable {
    /**
     * The read order must mirror writeToParcel. valueOf works because each type string equals its
     * constant name, and it throws on any other string; the !! reads throw if a null string was
     * written.
     */
    constructor(parcel: Parcel) : this(
        SmbBundleFeatureType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.type)
        // Booleans travel as ints, 1 for true and 0 for false; reading treats any nonzero value as
        // true.
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeInt(detailImage)
        parcel.writeString(detailTitle)
        parcel.writeString(detailDescription)
        parcel.writeInt(if (plus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when recreating instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SmbBundleFeatureUiModel> {
        override fun createFromParcel(parcel: Parcel): SmbBundleFeatureUiModel = SmbBundleFeatureUiModel(parcel)

        override fun newArray(size: Int): Array<SmbBundleFeatureUiModel?> = arrayOfNulls(size)
    }
}
