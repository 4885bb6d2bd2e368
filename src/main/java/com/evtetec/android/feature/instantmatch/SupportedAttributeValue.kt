/*
 * Holds one key and display value of an attribute, and can be passed through Java serialization or
 * an Android Parcel.
 */
package com.evtetec.android.feature.instantmatch

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Supported attribute value
 */
data class SupportedAttributeValue(
    var key: String? = null, // E.g. new_or_used_new
    var value: String? = null, // E.g. Nieuw
) : Parcelable, Serializable {
    /**
     * Reads key then value, matching the write order in writeToParcel; changing the order on
     * either side would swap the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SupportedAttributeValue> {
        override fun createFromParcel(parcel: Parcel) = SupportedAttributeValue(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SupportedAttributeValue>(size)
    }
}
