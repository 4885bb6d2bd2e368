/*
 * Holds one payment method's texts and issuer list and carries it between Android components
 * through a Parcel. The private Parcel constructor reads back exactly what writeToParcel writes,
 * in the same order: three strings, then the issuers as a typed list rebuilt with
 * PaymentOptionIssuer.CREATOR. Reordering either side alone would shift every later field.
 */
package nl.brisabex.android.datamodel.chat.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
        val name: String? = "",
        val brandCode: String? = "",
        // Extra information about the payment method.
        val extraInfo: String? = "",
        val issuers: List<PaymentOptionIssuer>? = mutableListOf()
) : Parcelable {
    // Leaves the texts unset; only the issuer list gets its empty default.
    constructor() : this(null, null, null)

    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.createTypedArrayList(PaymentOptionIssuer.CREATOR))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(brandCode)
        writeString(extraInfo)
        writeTypedList(issuers)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(source: Parcel): PaymentMethod = PaymentMethod(source)
            override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
        }
    }
}
