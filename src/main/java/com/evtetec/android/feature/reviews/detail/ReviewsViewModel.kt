/*
 * Exposes one user's reviews, taken from the repository, as observable LiveData.
 */
package com.evtetec.android.feature.reviews.detail

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.reviews.ReviewsRepo
import com.evtetec.android.feature.reviews.model.ReviewsData

@StabilityInferred(parameters = 0)
class ReviewsViewModel(reviewsRepo: ReviewsRepo, userId: String) : ViewModel() {
    /**
     * The repository is queried once, in the constructor. Showing a different userId needs a new
     * ViewModel.
     */
    val reviewsRes: LiveData<Resource<ReviewsData>> = reviewsRepo.getReviews(userId)
}
