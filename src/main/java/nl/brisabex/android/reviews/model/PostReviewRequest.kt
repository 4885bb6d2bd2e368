package nl.brisabex.android.reviews.model

import java.io.Serializable

/**
 * This class represents the Review request that is posted
 * - conversationId
 * - details: List of [ReviewCategory]
 */
data class PostReviewRequest(
    val conversationId: String,
    val details: List<ReviewCategory>,
) : Serializable
