package com.evtetec.android.feature.reviews.external

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.evtetec.android.core.datamodel.resource.Resource

class ReviewProviderImpl(
    private val reviewsBffApi: ReviewsBffApi
) : ReviewProvider {
    /**
     * Keeps the upstream status, message and error codes; the value is null when data or summary
     * is absent.
     */
    override fun getMyReviewRating(userId : String): LiveData<Resource<Float>> {
        return reviewsBffApi.getUserReviews(userId).map {
            Resource(it.status, it.data?.summary?.averageScore, it.message, it.errorStatusCode, it.errorCode)
        }
    }
}
