package nl.brisabex.android.reviews.model

import java.io.Serializable

/**
 * Typed response value for the review submission endpoint.
 *
 * @param id Identifier of the created review.
 */
class SubmitReviewResponse(
        val id: Int = 0
) : Serializable
