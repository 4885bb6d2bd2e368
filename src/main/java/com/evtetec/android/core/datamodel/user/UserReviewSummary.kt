/*
 * Holds a mutable average review score and review count, both starting at zero.
 */
package com.evtetec.android.core.datamodel.user

import java.io.Serializable

class UserReviewSummary(
    var averageScore: Float = 0f,
    var numberOfReviews: Int = 0
) : Serializable
