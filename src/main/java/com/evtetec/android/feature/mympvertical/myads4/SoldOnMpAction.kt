package com.evtetec.android.feature.mympvertical.myads4

import com.evtetec.android.core.datamodel.mymp.reviews.BuyerDetails

/**
 * The three steps of marking an ad as sold; only the review-selection step carries the buyers to
 * choose from.
 */
sealed class SoldOnMpAction {
    /**
     * Action to confirm that the item has been sold
     */
    data class ConfirmSoldOnMp(
        val adTitle: String,
    ) : SoldOnMpAction()

    /**
     * Action to confirm that the item has been sold, with the buyers to choose from for a review
     */
    data class ConfirmSoldOnMpWithReviewSelection(
        val adTitle: String,
        val buyerDetails: List<BuyerDetails>,
    ) : SoldOnMpAction()

    /**
     * Item has been sold
     */
    data class SoldOnMp(val adTitle: String) : SoldOnMpAction()
}
