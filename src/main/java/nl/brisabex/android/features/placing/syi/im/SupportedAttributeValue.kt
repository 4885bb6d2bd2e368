/*
 * A key/value pair that can be passed as Serializable or as Parcelable; the parcel constructor and
 * CREATOR rebuild what writeToParcel wrote.
 */
package nl.brisabex.android.features.placing.syi.im

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SupportedAttributeValue(
    var key : String? = null,
    var value : String? = null
) : Parcelable, Serializable {
    /**
     * Reads key and then value, the same order writeToParcel writes them; changing the order on
     * only one side would swap the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportedAttributeValue> {
        override fun createFromParcel(parcel: Parcel): SupportedAttributeValue {
            return SupportedAttributeValue(parcel)
        }

        override fun newArray(size: Int): Array<SupportedAttributeValue?> {
            return arrayOfNulls(size)
        }
    }
}
