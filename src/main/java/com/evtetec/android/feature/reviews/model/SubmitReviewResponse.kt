/*
 * Response model for a review submission that carries only an id, which defaults to 0.
 */
package com.evtetec.android.feature.reviews.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SubmitReviewResponse(val id: Int = 0)
