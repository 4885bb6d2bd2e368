/*
 * Passes an order and its Adyen payment methods between Android components through a hand-written
 * Parcel format, which CREATOR reads back in the same field order. The order travels as a
 * Serializable, and booleans travel as 0 or 1 ints. Any added or reordered field must be changed
 * in both writeToParcel and createFromParcel.
 */
package com.evtetec.android.core.datamodel.payments

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod

class PaymentActivityParamsAdyen(
    var order: Order,
    var paymentMethods: List<PaymentMethod>? = null,
    var ocpBlocked: Boolean = false,
    var paymentItemType: PaymentItemType,
    var paymentOrigin: String,
    var featureInvolved: Boolean = false,
    var userProfile: String? = null,
    var adUrn: String? = null,
    var partialAdId: Long = -1,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(order)
        // The leading 0 or 1 lets the reader restore null instead of an empty list. For example,
        // two methods are written as 1, 2 and then both parcelables.
        if (paymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentMethods!!.size)
            for (paymentMethod in paymentMethods!!) {
                dest.writeParcelable(paymentMethod, flags)
            }
        }
        dest.writeInt(if (ocpBlocked) 1 else 0)
        // The enum travels by name, and valueOf throws if the name read has no matching constant.
        dest.writeString(paymentItemType.name)
        dest.writeString(paymentOrigin)
        dest.writeInt(if (featureInvolved) 1 else 0)
        dest.writeString(userProfile)
        dest.writeString(adUrn)
        dest.writeLong(partialAdId)
    }

    class PaymentActivityParamsAdyenCreator : Parcelable.Creator<PaymentActivityParamsAdyen> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PaymentActivityParamsAdyen {
            val order = parcel.readSerializable() as Order

            // Elements are typed nullable because readParcelable may return null, and the list is
            // cast to a non-null type when the object is built.
            val paymentMethods: MutableList<PaymentMethod?>?
            if (parcel.readInt() == 0) {
                paymentMethods = null
            } else {
                val size = parcel.readInt()
                paymentMethods = ArrayList(size)
                for (i in 0 until size) {
                    paymentMethods.add(
                        parcel.readParcelable(
                            PaymentActivityParamsAdyen::class.java.classLoader,
                        ),
                    )
                }
            }

            val ocpBlocked = parcel.readInt() != 0
            // Both of these were written from non-null properties, so the reads are asserted with
            // !!.
            val paymentItemType = PaymentItemType.valueOf(parcel.readString()!!)
            val paymentOrigin = parcel.readString()!!
            val featureInvolved = parcel.readInt() != 0
            val userProfile = parcel.readString()
            val adUrn = parcel.readString()
            val partialAdId = parcel.readLong()

            return PaymentActivityParamsAdyen(
                order = order,
                paymentMethods = paymentMethods as List<PaymentMethod>?,
                ocpBlocked = ocpBlocked,
                paymentItemType = paymentItemType,
                paymentOrigin = paymentOrigin,
                featureInvolved = featureInvolved,
                userProfile = userProfile,
                adUrn = adUrn,
                partialAdId = partialAdId,
            )
        }

        override fun newArray(size: Int): Array<PaymentActivityParamsAdyen?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentActivityParamsAdyen> = PaymentActivityParamsAdyenCreator()
    }
}
