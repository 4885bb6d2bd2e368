/*
 * Exposes startReview as an event with no payload, which startReview() triggers through call().
 */
package com.evtetec.android.feature.chat.usecase

import unnamed.ExpandStateLiveData as SingleLiveEvent

class ReviewsUseCase {
    val startReview = SingleLiveEvent<Void>()

    fun startReview() {
        startReview.call()
    }
}
