package com.evtetec.android.core.eventbus

import com.evtetec.android.core.datamodel.MpUser
import com.evtetec.android.core.datamodel.SellerInformation

/**
 * Event that's sent to the bus when a seller has been added to the saved sellers list
 */
class SavedSellerAddedEvent(
    val seller: SellerInformation? = null,
) : MpEvent() {
    /**
     * False when the user is null or the seller id is null or empty, so two blank ids never count
     * as a match.
     */
    fun isForAd(mpUser: MpUser?) =
        mpUser != null && seller?.id?.isNotEmpty() == true && seller.id == mpUser.userId

    /**
     * Unlike isForAd, a blank seller id is not ruled out here.
     */
    fun isForSeller(theSeller: SellerInformation) = seller?.id == theSeller.userId
}
