/*
 * Bundles a user's review summary with the list of their individual reviews.
 */
package nl.brisabex.android.reviews.model

import java.io.Serializable
import nl.brisabex.android.capi.json.UserReviewSummary

class ReviewsData(
        var summary: UserReviewSummary? = null,
        var reviews: List<UserReview>? = null
) : Serializable
