package com.evtetec.android.core.utils

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.resource.Resource

/**
 * The rating arrives through LiveData wrapped in a Resource, so callers observe it.
 */
interface ReviewProvider {
    /**
     * Get review rating of a user.
     *
     * @param userId The user id
     *
     * @return The review rating
     */
    fun getMyReviewRating(userId: String): LiveData<Resource<Float>>
}
