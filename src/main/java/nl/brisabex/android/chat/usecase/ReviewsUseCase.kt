package nl.brisabex.android.chat.usecase

import unnamed.ExpandStateLiveData as SingleLiveEvent

class ReviewsUseCase {

    /** Event for starting a review */
    val startReview = SingleLiveEvent<Void>()

    /**
     * Start a review
     */
    fun startReview() {
        // Void carries no payload. Only the emission matters.
        startReview.call()
    }
}
