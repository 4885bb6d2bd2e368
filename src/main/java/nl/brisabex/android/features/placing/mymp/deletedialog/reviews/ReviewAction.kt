/*
 * Models three review outcomes: no action, a paid-via-app case, or a required choice among the
 * buyer details it carries.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog.reviews

import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails

sealed class ReviewAction {
    object None : ReviewAction()

    object PaidViaApp : ReviewAction()

    data class ReviewSelectionNecessary(
        val buyerDetails: List<BuyerDetails>,
    ) : ReviewAction()
}
