/*
 * Adapts the reviews repository to ReviewProvider, mapping each emitted result to a Resource that
 * holds only the average score.
 */
package com.evtetec.android.feature.reviews.external

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.ReviewProvider
import nl.brisabex.android.reviews.ReviewsRepo as ReviewsBffApi

class ReviewProviderImpl(
    private val reviewsBffApi: ReviewsBffApi
) : ReviewProvider {
    override fun getMyReviewRating(userId : String): LiveData<Resource<Float>> {
        return reviewsBffApi.getReviews(userId).map {
            // Status is matched by constant name, so valueOf throws on a name ResourceStatus
            // lacks; missing data or summary gives a null score.
            Resource(ResourceStatus.valueOf(it.status.name), it.data?.summary?.averageScore, it.message)
        }
    }
}
