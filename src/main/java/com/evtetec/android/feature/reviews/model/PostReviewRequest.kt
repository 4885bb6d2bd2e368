/*
 * Review submission payload: a conversation id plus its scored category entries.
 */
package com.evtetec.android.feature.reviews.model

import java.io.Serializable

data class PostReviewRequest(
    val conversationId: String,
    val details: List<ReviewCategory>
) : Serializable
