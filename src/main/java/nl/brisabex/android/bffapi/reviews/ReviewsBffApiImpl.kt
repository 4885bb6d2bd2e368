/*
 * Implements the review operations by enqueuing BffApiService calls, each paired with its own
 * MutableLiveData wrapped in a ResponseLiveDataCallback. The LiveData is returned before the
 * network call completes, so observers receive the Resource only when the callback later writes
 * it.
 */
package nl.brisabex.android.bffapi.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nl.brisabex.android.bffapi.ResponseLiveDataCallback
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.reviews.model.PostReviewRequest
import nl.brisabex.android.reviews.model.ReviewRequest
import nl.brisabex.android.reviews.model.ReviewsData
import nl.brisabex.android.reviews.model.SubmitReviewResponse

class ReviewsBffApiImpl(private val apiService: BffApiService) : ReviewBffApi {
    override fun getReviewRequest(conversationId: String): LiveData<Resource<ReviewRequest>> {
        val liveData = MutableLiveData<Resource<ReviewRequest>>()
        val callback = ResponseLiveDataCallback(liveData, true)
        apiService.getReviewRequest(conversationId).enqueue(callback)
        return liveData
    }

    override fun getUserReviews(userId: String): LiveData<Resource<ReviewsData>> {
        val liveData = MutableLiveData<Resource<ReviewsData>>()
        val callback = ResponseLiveDataCallback(liveData, true)
        apiService.getUserReviews(userId).enqueue(callback)
        return liveData
    }

    override fun postReview(postReviewRequest: PostReviewRequest): LiveData<Resource<SubmitReviewResponse>> {
        val liveData = MutableLiveData<Resource<SubmitReviewResponse>>()
        val callback = ResponseLiveDataCallback(liveData, true)
        // The conversation id is read from the request object and passed as a separate argument as
        // well as inside the body, so the two values always match.
        apiService.postReview(postReviewRequest.conversationId, postReviewRequest).enqueue(callback)
        return liveData
    }
}
