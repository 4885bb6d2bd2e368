/*
 * Carries a buyer's name, conversation id, ad id and last message through a Parcel. writeToParcel
 * and BuyerDetailsCreator must handle the fields in the same order: three strings, then the
 * LastMessage fields written inline.
 */
package com.evtetec.android.core.datamodel.mymp.reviews

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep as KeepInProguard

/**
 * Parcelable holding details about a buyer.
 */
@KeepInProguard
data class BuyerDetails(
    val bidderName: String,
    val conversationId: String,
    val adId: String,
    val lastMessage: LastMessage
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bidderName)
        out.writeString(conversationId)
        out.writeString(adId)
        // Writes the nested message's fields straight into this parcel, so the creator must read
        // them back with LastMessage.CREATOR at the same position.
        lastMessage.writeToParcel(out, flags)
    }

    class BuyerDetailsCreator : Parcelable.Creator<BuyerDetails> {
        override fun createFromParcel(parcel: Parcel): BuyerDetails {
            // The !! throws if any string slot holds null, because all four fields are non-null.
            return BuyerDetails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, LastMessage.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BuyerDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable mechanism looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerDetails> = BuyerDetailsCreator()
    }
}
