/*
 * Requests seller reviews through CapiService and remembers the last body together with the user
 * id it belongs to. A repeat call for the same id returns a new LiveData that posts the remembered
 * value instead of requesting again.
 */
package nl.brisabex.android.activity.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import nl.brisabex.android.bffapi.ApiSuccessResponse
import nl.brisabex.android.capi.CapiService

/**
 * Loads the reviews of a seller and keeps the last result for the last requested user.
 */
class SellerReviewsActivityViewModel : ViewModel() {
    private var sellerReview: SellerReviewsResponse? = null
    private var currentUserId = ""

    fun sellerReview(capiService: CapiService, userId: String): LiveData<SellerReviewsResponse?> {
        if (userId == currentUserId) {
            return MutableLiveData<SellerReviewsResponse?>().apply {
                postValue(sellerReview)
            }
        } else {
            val transformation = capiService.getSellerReviews(userId)
            // A non-success response becomes null, and null is remembered as well. The fields are
            // written inside map, so they change only when the source emits to an active observer.
            return transformation.map { response ->
                (response as? ApiSuccessResponse<SellerReviewsResponse?>)?.body.also {
                    currentUserId = userId
                    sellerReview = it
                }
            }
        }
    }
}
