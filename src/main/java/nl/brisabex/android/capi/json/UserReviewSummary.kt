/*
 * Serializable average score and review count; the no-argument constructor sets both to zero.
 */
package nl.brisabex.android.capi.json

import java.io.Serializable

class UserReviewSummary(
    var averageScore: Float,
    var numberOfReviews: Int
) : Serializable {
    constructor() : this(0f, 0)
}
