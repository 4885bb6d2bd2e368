/*
 * A user's review summary together with the individual reviews, both nullable.
 */
package com.evtetec.android.feature.reviews.model

import com.evtetec.android.core.datamodel.user.UserReviewSummary
import java.io.Serializable

class ReviewsData(
    var summary: UserReviewSummary? = null,
    var reviews: List<UserReview>? = null
) : Serializable
