/*
 * A menu option with an id, a title and start and end icon values that can travel through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel handle the fields in the same order,
 * and that shared order is what lets an item be rebuilt.
 */
package com.evtetec.android.feature.chat.views.menu

import android.os.Parcel
import android.os.Parcelable

public data class ConversationMenuOptionItem(
    val id: Int,
    val title: String,
    val startIcon: Int,
    val endIcon: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(startIcon)
        parcel.writeInt(endIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationMenuOptionItem> {
        /**
         * readString is asserted non-null because title is a non-null String, so a parcel holding
         * a null title throws here.
         */
        override fun createFromParcel(parcel: Parcel) = ConversationMenuOptionItem(
            id = parcel.readInt(),
            title = parcel.readString()!!,
            startIcon = parcel.readInt(),
            endIcon = parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ConversationMenuOptionItem>(size)
    }
}
