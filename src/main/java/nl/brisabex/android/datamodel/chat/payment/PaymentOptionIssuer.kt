/*
 * Describes one issuer offered within a PaymentMethod, written to a Parcel as id then name. The
 * private Parcel constructor reads both back in that same order. CREATOR is also what
 * PaymentMethod passes to createTypedArrayList to rebuild its issuer list.
 */
package nl.brisabex.android.datamodel.chat.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentOptionIssuer(
        var id: String? = null,
        var name: String? = null) : Parcelable {
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOptionIssuer> = object : Parcelable.Creator<PaymentOptionIssuer> {
            override fun createFromParcel(source: Parcel): PaymentOptionIssuer = PaymentOptionIssuer(source)
            override fun newArray(size: Int): Array<PaymentOptionIssuer?> = arrayOfNulls(size)
        }
    }
}
