package com.evtetec.android.feature.chat.usecase

import com.evtetec.android.core.utils.viewmodel.SingleLiveEvent

class ReviewsUseCase {
    /**
     * It carries no payload. Only the firing of the event matters.
     */
    val startReview = SingleLiveEvent<Void>()

    fun startReview() {
        startReview.call()
    }
}
