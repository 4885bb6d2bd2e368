/*
 * Turns the outcome of a scored-reviews call into a sticky EventBus event tagged with the item id,
 * carrying either the possibly null response data or the network error. Posting sticky lets
 * subscribers that register after the response arrives still receive the latest event.
 */
package com.evtetec.android.feature.reviews.api.newapi

import nl.brisabex.android.bffapi.MpCallback
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.feature.reviews.model.ScoredReviews
import com.evtetec.android.feature.reviews.scoredreviews.ScoredReviewsDataEvent

import de.greenrobot.event.EventBus

import retrofit2.Call

internal class ScoredReviewsCallback(private val itemId: String?) : MpCallback<ScoredReviews?>() {

    override fun onSuccess(call: Call<ScoredReviews?>, responseData: ScoredReviews?, wasModified: Boolean) {

        EventBus.getDefault()
            .postSticky(ScoredReviewsDataEvent().setScoredReviews(responseData).setAdUrn(itemId))
    }

    override fun onError(call: Call<ScoredReviews?>, error: MpNetworkError) {
        EventBus.getDefault()
            .postSticky(ScoredReviewsDataEvent().setAdUrn(itemId).setError(error))
    }
}
