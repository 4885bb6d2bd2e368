/*
 * Carries the card-entry result back to the caller inside an activity result Intent: the submitted
 * payment data, the last four digits and the card type, each written and read by hand through a
 * Parcel.
 */
package com.evtetec.android.feature.payments.cardDetails

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.card.CardType
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.CardPaymentMethod

data class CardDetailInputActivityFinishData(
    val data: PaymentComponentData<CardPaymentMethod>,
    val lastFourDigits: String?,
    val cardType: CardType?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, flags)
        dest.writeString(lastFourDigits)
        // A 0/1 flag comes before the type name so that null can be told apart. createFromParcel
        // must read in the same order: data, digits, flag, then name.
        if (cardType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(cardType.name)
        }
    }
    companion object CREATOR : Parcelable.Creator<CardDetailInputActivityFinishData> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) =
            CardDetailInputActivityFinishData(
                parcel.readParcelable(CardDetailInputActivityFinishData::class.java.classLoader)!!,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf maps the stored enum name back to CardType and throws
                    // IllegalArgumentException for an unknown name.
                    CardType.valueOf(parcel.readString()!!)
                },
            )

        override fun newArray(size: Int) = arrayOfNulls<CardDetailInputActivityFinishData?>(size)
    }
}
