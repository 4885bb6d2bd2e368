package com.evtetec.android.core.eventbus

import com.evtetec.android.core.datamodel.MpUser
import com.evtetec.android.core.datamodel.SellerInformation

/**
 * Event that's sent to the bus when a seller has been removed from the saved sellers list
 */
class SavedSellersDeletedEvent(
    val sellerIds: ArrayList<String>? = null,
) : MpEvent() {
    /**
     * False when the user or the id list is null; otherwise true if the user id appears anywhere
     * in the list.
     */
    fun isForAd(mpUser: MpUser?) = mpUser != null && sellerIds?.contains(mpUser.userId) ?: false

    fun isForSeller(theSeller: SellerInformation) = sellerIds?.contains(theSeller.userId) ?: false
}
