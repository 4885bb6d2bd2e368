/*
 * Declares the Retrofit GET call for a user's scored reviews, substituting userId into the path
 * segment.
 */
package com.evtetec.android.feature.reviews.api.newapi

import com.evtetec.android.feature.reviews.model.ScoredReviews

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ReviewsNewApiService {

    @GET("v1/users/{userId}/reviews")
    fun getScoredReviews(@Path("userId") userId: String): Call<ScoredReviews?>
}
