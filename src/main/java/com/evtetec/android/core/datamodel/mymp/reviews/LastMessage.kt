/*
 * Parcelable snapshot of a message's status icon, text and time, also written inline inside
 * BuyerDetails. The int comes first, then the two strings, and the creator reads them back in that
 * order.
 */
package com.evtetec.android.core.datamodel.mymp.reviews

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep as KeepInProguard

@KeepInProguard
data class LastMessage(val messageStatusIcon: Int, val message: String, val messageTime: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order must match createFromParcel, or the fields are misread.
        out.writeInt(messageStatusIcon)
        out.writeString(message)
        out.writeString(messageTime)
    }

    class LastMessageCreator : Parcelable.Creator<LastMessage> {
        override fun createFromParcel(parcel: Parcel): LastMessage {
            // The !! throws if either string slot held null.
            return LastMessage(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LastMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static field that Android's Parcel reading finds by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LastMessage> = LastMessageCreator()
    }
}
