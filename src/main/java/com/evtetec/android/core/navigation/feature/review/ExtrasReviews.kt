/*
 * Holds the string keys under which review screens' Intent extras are stored, so the builders and
 * the receiving screens agree on where each value lives.
 */
package com.evtetec.android.core.navigation.feature.review

object ExtrasReviews {
    const val EXTRA_REVIEW_BIDDERS = "extra_review_bidders"

    // Submit Reviews
    const val CONVERSATION_ID = "horizon.conversation.id"
    const val AD_TITLE = "horizon.ad.title"
    /**
     * Used as the ad key by openScoredReviews.
     */
    const val AD_ID = "horizon.ad.id"
    const val OTHER_USER_ID = "horizon.other.user.id"
    const val OTHER_USER_NAME = "horizon.other.user.name"
    const val IMAGE_URL = "horizon.image.url"
    const val REVIEW_DIRECTION = "horizon.review.direction"

    // Other Reviews
    const val USER_NAME = "userName"
    const val USER_ID = "userId"
}
