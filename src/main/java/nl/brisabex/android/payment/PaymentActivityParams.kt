/*
 * Carries the inputs a payment screen starts from across a Parcel: the order, the offered payment
 * methods, two flags, the profile and ad identifiers, and the item type and origin enums. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them. CREATOR
 * hands each incoming parcel to that constructor.
 */
package nl.brisabex.android.payment

import android.os.Parcel
import android.os.Parcelable
import nl.brisabex.android.capi.json.Order
import nl.brisabex.android.datamodel.chat.payment.PaymentMethod
import nl.brisabex.android.features.placing.core.adfeatures.PaymentItemType
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin

class PaymentActivityParams() : Parcelable {
    var partialAdId: Long = -1
    /**
     * If order, paymentItemType or paymentOrigin is never assigned, writeToParcel throws
     * UninitializedPropertyAccessException when it reads it.
     */
    lateinit var order: Order
    var paymentMethods: List<PaymentMethod>? = null
    var ocpBlocked: Boolean = false
    var featureInvolved: Boolean = false
    var userProfile: String? = null
    var adUrn: String? = null
    lateinit var paymentItemType: PaymentItemType
    lateinit var paymentOrigin: PaymentOrigin

    constructor(parcel: Parcel) : this() {
        order = parcel.readSerializable() as Order
        paymentMethods = parcel.createTypedArrayList(PaymentMethod.CREATOR)
        // Each Boolean travels as one byte, written as 1 or 0; on reading, any nonzero byte
        // becomes true.
        ocpBlocked = parcel.readByte() != 0.toByte()
        featureInvolved = parcel.readByte() != 0.toByte()
        userProfile = parcel.readString()
        adUrn = parcel.readString()
        partialAdId = parcel.readLong()
        // Enums travel as ordinals, so both sides need the same constant order. For example, an
        // ordinal of 1 maps back to values()[1], and an out-of-range int throws
        // ArrayIndexOutOfBoundsException.
        paymentItemType = PaymentItemType.values()[parcel.readInt()]
        paymentOrigin = PaymentOrigin.values()[parcel.readInt()]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(order)
        parcel.writeTypedList(paymentMethods)
        parcel.writeByte(if (ocpBlocked) 1 else 0)
        parcel.writeByte(if (featureInvolved) 1 else 0)
        parcel.writeString(userProfile)
        parcel.writeString(adUrn)
        parcel.writeLong(partialAdId)
        parcel.writeInt(paymentItemType.ordinal)
        parcel.writeInt(paymentOrigin.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentActivityParams> {
        override fun createFromParcel(parcel: Parcel): PaymentActivityParams {
            return PaymentActivityParams(parcel)
        }

        override fun newArray(size: Int): Array<PaymentActivityParams?> {
            return arrayOfNulls(size)
        }
    }

}
