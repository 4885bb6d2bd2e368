/*
 * Builds SubmitReviewViewModel instances for one conversation. All of them share one ReviewsRepo,
 * created from the merged API when the factory is constructed.
 */
package nl.brisabex.android.reviews.submit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.reviews.ReviewsRepo

class SubmitReviewViewModelFactory(val conversationId: String) : ViewModelProvider.NewInstanceFactory() {

    private val reviewsRepo: ReviewsRepo

    init {
        val newApi = ApiProvider.getInstance().mergedApi
        reviewsRepo = ReviewsRepo(newApi)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a SubmitReviewViewModel whatever modelClass is requested.
        return SubmitReviewViewModel(reviewsRepo, conversationId) as T
    }
}
