/*
 * Builds the intent that opens the review submission screen for one chat conversation. It packs
 * the ad and the other participant into a ReviewRequest. The review direction depends on whether
 * the current user is the buyer in that conversation.
 */
package nl.brisabex.android.reviews.submit

import android.content.Context
import android.content.Intent

import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.reviews.model.ReviewAd
import nl.brisabex.android.reviews.model.ReviewPerson
import nl.brisabex.android.reviews.model.ReviewRequest

class ReviewNavigationController(
        val context: Context,
        val conversation: Conversation
) {

    /**
     * Buyers review the seller (B2S), otherwise the direction is S2B; the enum name string is what
     * goes into the request.
     */
    private fun getReviewDirection(): String = if (conversation.amIBuyer()) {
        ReviewRequest.ReviewDirection.B2S.name
    } else {
        ReviewRequest.ReviewDirection.S2B.name
    }

    private fun getReviewRequest(): ReviewRequest = ReviewRequest(
            advertisement = ReviewAd(
                    id = conversation.itemId,
                    title = conversation.adTitle,
                    imageUrl = conversation.imageUrl
            ),
            reviewee = ReviewPerson(
                    id = conversation.otherParticipantId,
                    nickname = conversation.otherParticipantName
            ),
            direction = getReviewDirection()
    )

    /**
     * Each call builds a fresh ReviewRequest from the conversation's current values.
     */
    fun getLaunchIntent(): Intent = SubmitReviewActivity.getLaunchIntent(
             context,
             conversation.id,
            getReviewRequest()
    )
}
