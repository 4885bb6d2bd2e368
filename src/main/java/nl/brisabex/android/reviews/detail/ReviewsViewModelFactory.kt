/*
 * Supplies review view models for one user id, all backed by one repository over the shared merged
 * API.
 */
package nl.brisabex.android.reviews.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.reviews.ReviewsRepo

class ReviewsViewModelFactory(val userId: String) : ViewModelProvider.NewInstanceFactory() {
    private val mergedApi: MergedApi = ApiProvider.getInstance().mergedApi

    /**
     * Created once per factory, so every view model this factory builds shares this repository.
     */
    private val reviewsRepo: ReviewsRepo = ReviewsRepo(mergedApi)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a ReviewsViewModel whatever modelClass is asked for, cast to T.
        return ReviewsViewModel(reviewsRepo, userId) as T
    }

}
