/*
 * Carries an issuer id and name, written to a parcel as two strings and read back in that same
 * order.
 */
package com.evtetec.android.core.datamodel.payments

import android.os.Parcel
import android.os.Parcelable

data class PaymentOptionIssuer(
    var id: String? = null,
    var name: String? = null,
) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The id goes first because createFromParcel passes its first readString to id.
        dest.writeString(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "PaymentOptionIssuer(id=$id, name=$name)"

    class PaymentOptionIssuerCreator : Parcelable.Creator<PaymentOptionIssuer> {
        override fun createFromParcel(parcel: Parcel): PaymentOptionIssuer {
            return PaymentOptionIssuer(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentOptionIssuer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = PaymentOptionIssuerCreator()
    }
}
