/*
 * Fetches a seller's reviews through the given service and keeps the latest user's result. A
 * repeat request for that same user is answered from the cache instead of calling the service.
 */
package com.evtetec.android.feature.seller.profile.reviews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import unnamed.ApiSuccessResponse
import unnamed.SellerInfo
import unnamed.SellerReviewService

class SellerReviewsActivityViewModel : ViewModel() {

    private var currentUserId: String = ""
    private var sellerReview: SellerInfo? = null

    fun sellerReview(sellerReviewsService: SellerReviewService, userId: String): LiveData<SellerInfo?> {
        // For the cached user, a new LiveData posts the stored result. postValue delivers it
        // asynchronously, so observers see it only after the main thread runs.
        return if (userId == currentUserId) {
            MutableLiveData<SellerInfo?>().apply { postValue(sellerReview) }
        } else {
            sellerReviewsService.getSellerReviews(userId).map { apiResponse ->
                val data = (apiResponse as? ApiSuccessResponse)?.body
                // The cache is written only when the mapped LiveData emits. A non-success response
                // is cached as null, and later calls for this user also get null.
                currentUserId = userId
                sellerReview = data
                data
            }
        }
    }

}
