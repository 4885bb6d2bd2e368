/*
 * Holds a payment method and its issuers and sends them through Android parcels; writeToParcel and
 * PaymentMethodCreator must handle the same fields in the same order.
 */
package com.evtetec.android.core.datamodel.payments

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    val name: String? = "",
    val brandCode: String? = "",
    val extraInfo: String? = "",
    val issuers: List<PaymentOptionIssuer>? = java.util.ArrayList(),
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The write order must match the reads in createFromParcel: three strings, then the issuer
        // list.
        parcel.writeString(name)
        parcel.writeString(brandCode)
        parcel.writeString(extraInfo)
        parcel.writeTypedList(issuers)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality rests on name alone, so methods with equal names are equal whatever their other
     * fields; two null names are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PaymentMethod) return false
        val compare = name
        val otherName = other.name
        return compare == otherName
    }

    override fun hashCode(): Int {
        // Hashes only name to stay consistent with equals; a null name hashes to 0.
        return name.hashCode()
    }

    override fun toString(): String {
        return "PaymentMethod(name=$name, brandCode=$brandCode, extraInfo=$extraInfo, issuers=$issuers)"
    }

    class PaymentMethodCreator : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createTypedArrayList(PaymentOptionIssuer.CREATOR),
            )
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = PaymentMethodCreator()
    }
}
