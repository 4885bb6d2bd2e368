/*
 * Fetches a seller's reviews through CapiService and keeps the last result with the user id it
 * belongs to. A repeat request for the same id replays that result in a new LiveData instead of
 * calling the service again.
 */
package nl.brisabex.android.activity.seller.reviews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.evtetec.android.core.networking.ApiSuccessResponse
import nl.brisabex.android.activity.seller.SellerReviewsResponse
import nl.brisabex.android.capi.CapiService

class SellerReviewsActivityViewModel : ViewModel() {
    /**
     * This is set only inside the map lambda, so the cache switches to a new user only once that
     * user's response is observed.
     */
    private var currentUserId = ""
    private var sellerReview: SellerReviewsResponse? = null

    fun sellerReview(
        capiService: CapiService,
        userId: String,
    ): LiveData<SellerReviewsResponse?> =
        if (userId == currentUserId) {
            MutableLiveData<SellerReviewsResponse?>().apply {
                postValue(sellerReview)
            }
        } else {
            capiService.getSellerReviews(userId).map {
                // Any response that is not an ApiSuccessResponse becomes null, and that null is
                // cached for this user too, so later calls for the same id return null without
                // retrying.
                val body = (it as? ApiSuccessResponse<SellerReviewsResponse>)?.body
                currentUserId = userId
                sellerReview = body
                body
            }
        }
}
