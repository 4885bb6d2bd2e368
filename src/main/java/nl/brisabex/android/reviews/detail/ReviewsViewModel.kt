/*
 * Exposes the repository's review stream for one user; the request starts when the view model is
 * built, so later observers reuse that same LiveData.
 */
package nl.brisabex.android.reviews.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.reviews.ReviewsRepo
import nl.brisabex.android.reviews.model.ReviewsData

class ReviewsViewModel(reviewsRepo: ReviewsRepo, userId: String) : ViewModel() {

    val reviewsRes: LiveData<Resource<ReviewsData>> = reviewsRepo.getReviews(userId)

}
