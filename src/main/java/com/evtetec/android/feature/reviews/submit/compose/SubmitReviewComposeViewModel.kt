/*
 * Drives a multi-page review form: it loads a review request for one conversation, keeps only the
 * questions it can render, tracks the current page and the user's answers, and posts the answers
 * when the user moves past the last page. Loading and posting run in viewModelScope and feed their
 * results back through onReviewRequestReceived and onPostReviewResult. Each change replaces
 * uiState with a copy, so Compose redraws from one snapshot. Answers live in reviewQuestionState,
 * and currentReviewQuestion must be refreshed through setReviewQuestion after the page or the
 * question list changes, before answers are recorded or checked.
 */
package com.evtetec.android.feature.reviews.submit.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.feature.reviews.ReviewsRepo
import com.evtetec.android.feature.reviews.model.PostReviewRequest
import com.evtetec.android.feature.reviews.model.ReviewQuestion
import com.evtetec.android.feature.reviews.model.ReviewRequest
import com.evtetec.android.feature.reviews.submit.ReviewQuestionState
import com.evtetec.android.feature.reviews.submit.SubmitReviewAnalyticsHelper
import com.evtetec.android.feature.reviews.submit.SubmitReviewAnalyticsHelper.UserRatingAction
import kotlinx.coroutines.launch
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AppResources.StringIds
import com.evtetec.android.core.base.StringProvider

class SubmitReviewComposeViewModel(
    private val reviewsRepo: ReviewsRepo,
    private val conversationId: String,
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker,
    private var reviewAnalyticsHelper: SubmitReviewAnalyticsHelper? = null,
    reviewQuestionState: ReviewQuestionState? = null,
) : ViewModel() {
    /**
     * Backed by Compose state, so every copy assigned here is observed by the UI; fields must be
     * changed through copy rather than mutated.
     */
    var uiState: SubmitReviewUiState by mutableStateOf(SubmitReviewUiState())
    /**
     * Rebuilt from the filtered question list each time a request with questions arrives, so
     * answers from an earlier request are dropped.
     */
    var reviewQuestionState: ReviewQuestionState? = reviewQuestionState
        private set
    /**
     * Holds the question for uiState.currentPage; it keeps its old value when the page index is
     * out of range.
     */
    private var currentReviewQuestion: ReviewQuestion? = null

    /**
     * Shows the loader at once; onReviewRequestReceived clears it when the repository call
     * returns.
     */
    fun getReviewRequest() {
        uiState = uiState.copy(isLoading = true)
        viewModelScope.launch {
            onReviewRequestReceived(reviewsRepo.getReviewRequest(conversationId))
        }
    }

    fun getRevieweeName(): String? {
        return uiState.reviewRequest?.reviewee?.nickname
    }

    fun initReviewAnalyticsHelper(
        revieweeId: String,
        adId: String,
    ) {
        this.reviewAnalyticsHelper =
            SubmitReviewAnalyticsHelper(
                revieweeId = revieweeId,
                adId = adId,
                analyticsTracker = analyticsTracker,
            )
    }

    /**
     * Page indices are zero-based, so only the first page blocks going back.
     */
    fun isPrevQuestionAllowed(): Boolean {
        return uiState.currentPage > 0
    }

    /**
     * True for any index below the question count, for example indices 0 to 2 with three
     * questions; with no questions loaded it is false even for 0.
     */
    private fun isNotLastPage(newPosition: Int): Boolean {
        return newPosition <= getNumberOfQuestions() - 1
    }

    /**
     * With three questions, moveToQuestion(2) shows the last page, while moveToQuestion(3) posts
     * the review instead.
     */
    fun moveToQuestion(index: Int) {
        if (isNotLastPage(index)) {
            uiState = uiState.copy(currentPage = index)
            setReviewQuestion()
            // Analytics pages are one-based, so page index 0 is reported as "1".
            val pageString = (uiState.currentPage + 1).toString()
            trackPageChangeEvent(UserRatingAction.UserRatingPageLoad, pageString)
            updateIsNextStageEnabled()
        } else {
            // The attempt event is tracked even when postReview sends nothing because no answers
            // exist.
            postReview()
            reviewAnalyticsHelper?.trackEventWithContextAndScore(
                action = UserRatingAction.UserRatingAttempt,
                reviewCategories = reviewQuestionState?.getReviewAnswers(),
            )
        }
    }

    /**
     * Clears loading first, then either stores the request or sets an error message, and in every
     * case ends by refreshing the current question.
     */
    fun onReviewRequestReceived(requestResult: Result<ReviewRequest?>) {
        uiState = uiState.copy(isLoading = false)
        if (requestResult.isSuccess) {
            val reviewRequest = requestResult.getOrNull()
            if (reviewRequest != null) {
                val reviewQuestions = reviewRequest.questions

                if (reviewQuestions != null) {
                    // Drop questions whose type this screen cannot render
                    val supportedTypes = ReviewQuestion.SupportedQuestionTypes.values().map { it.type }
                    val filteredQuestions = reviewQuestions.filter { it.type in supportedTypes }
                    reviewQuestionState = ReviewQuestionState(filteredQuestions)
                    // Writes the filtered list back onto the request, so page counts and lookups
                    // by index use only supported questions.
                    reviewRequest.questions = filteredQuestions
                }

                // The helper is built only once, and only when both the reviewee id and the
                // advertisement id are present; without either, no begin or page events are sent.
                if (reviewAnalyticsHelper == null) {
                    reviewRequest.reviewee?.id?.let { reviewee ->
                        val advertisementId = reviewRequest.advertisement?.id ?: return@let
                        initReviewAnalyticsHelper(reviewee, advertisementId)
                        trackPageChangeEvent(action = UserRatingAction.UserRatingBegin)
                        trackPageChangeEvent(action = UserRatingAction.UserRatingPageLoad, "1")
                    }
                }
                // Stored after filtering so the UI never sees unsupported questions.
                uiState = uiState.copy(reviewRequest = reviewRequest)
            } else {
                onRequestFail(stringProvider.getTranslatedString(StringIds.somethingWentWrong))
            }
        } else {
            // A failure without a message is passed on as null, which onRequestFail turns into the
            // generic could-not-retrieve text.
            onRequestFail(mapThrowableToString(requestResult.exceptionOrNull()))
        }

        // Runs after the request is stored so the first page's question can be picked from the new
        // list.
        setReviewQuestion()
    }

    private fun mapThrowableToString(throwable: Throwable?): String? {
        return throwable?.message
    }

    /**
     * A given message wins; null falls back to a fixed translated string.
     */
    private fun onRequestFail(message: String? = null) {
        val errorMessage = if (message != null) {
            message
        } else {
            stringProvider.getTranslatedString(StringIds.couldNotRetrieveReviewContentNow)
        }
        uiState = uiState.copy(errorMessage = errorMessage)
    }

    /**
     * Does nothing, and does not show the loader, when there is no question state or it returns no
     * answers.
     */
    fun postReview() {
        reviewQuestionState?.getReviewAnswers()?.let {
            uiState = uiState.copy(isLoading = true)
            viewModelScope.launch {
                onPostReviewResult(
                    reviewsRepo.postReview(
                        PostReviewRequest(
                            conversationId = conversationId,
                            details = it,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Ignored when the current question has no category; the answer is recorded against the
     * current page.
     */
    fun setCharacteristicAnswer(
        characteristicId: Int,
        isCharacteristicSelection: Boolean,
    ) {
        val category = currentReviewQuestion?.category ?: return

        reviewQuestionState?.setCharacteristicId(
            characteristicId,
            uiState.currentPage,
            category,
            isCharacteristicSelection,
        )

        updateIsNextStageEnabled()
    }

    /**
     * Ratings outside 1 to 5 are dropped without any change to state.
     */
    fun setOverallRating(rating: Int) {
        if (rating in 1..5) {
            currentReviewQuestion?.category?.let { userRatingCategory ->
                reviewQuestionState?.setScore(userRatingCategory, rating)
                updateIsNextStageEnabled()
            }
        }
    }

    fun trackPageChangeEvent(
        action: UserRatingAction,
        page: String? = null,
    ) {
        reviewAnalyticsHelper?.trackPageChangeEvent(action, page)
    }

    private fun getNumberOfQuestions(): Int {
        return getReviewRequestQuestions()?.size ?: 0
    }

    private fun getReviewRequestQuestions(): List<ReviewQuestion>? {
        return uiState.reviewRequest?.questions
    }

    /**
     * Guards the list lookup so an index beyond the list leaves the previous question in place
     * rather than throwing.
     */
    private fun setReviewQuestion() {
        if (uiState.currentPage in 0..<getNumberOfQuestions()) {
            currentReviewQuestion = getReviewRequestQuestions()?.get(uiState.currentPage)
        }
    }

    /**
     * Questions missing a type or category leave isNextQuestionAllowed unchanged from the previous
     * page.
     */
    private fun updateIsNextStageEnabled() {
        val reviewQuestion: ReviewQuestion? = currentReviewQuestion
        if (reviewQuestion != null && reviewQuestion.type != null && reviewQuestion.category != null
        ) {
            val isStageFilled = getIfReviewQuestionAnswered(reviewQuestion)
            uiState = uiState.copy(isNextQuestionAllowed = isStageFilled)
        }
    }

    /**
     * Optional questions always count as answered, and so does a required one when no question
     * state exists; the !! calls rely on the caller having checked type and category.
     */
    private fun getIfReviewQuestionAnswered(question: ReviewQuestion): Boolean {
        return if (question.isRequired) {
            reviewQuestionState?.isReviewQuestionAnswered(
                question.category!!,
                question.type!!,
                uiState.currentPage,
            )
        } else {
            true
        } ?: true
    }

    /**
     * A success with a null body is handled as a failure and tracked as such, while a failed
     * result only shows an error and sends no failure event.
     */
    private fun onPostReviewResult(postReviewResult: Result<Any?>) {
        uiState = uiState.copy(isLoading = false)

        if (postReviewResult.isSuccess) {
            if (postReviewResult.getOrNull() != null) {
                reviewAnalyticsHelper?.trackEventWithContextAndScore(
                    action = UserRatingAction.UserRatingSuccess,
                    reviewCategories = reviewQuestionState?.getReviewAnswers(),
                )
                uiState = uiState.copy(moveToThanksForReviewing = true)
            } else {
                onPostReviewFail()
            }
        } else {
            uiState = uiState.copy(
                errorMessage = stringProvider.getTranslatedString(StringIds.somethingWentWrong),
            )
        }
    }

    private fun onPostReviewFail() {
        reviewAnalyticsHelper?.trackPageChangeEvent(UserRatingAction.UserRatingFail)
        uiState = uiState.copy(
            errorMessage = stringProvider.getTranslatedString(StringIds.somethingWentWrong),
        )
    }

    /**
     * Replaces the request without rebuilding reviewQuestionState or currentReviewQuestion, so a
     * call to setReviewQuestion or moveToQuestion is needed before answers match the new
     * questions.
     */
    fun updateUiState(reviewRequest: ReviewRequest?) {
        uiState = uiState.copy(reviewRequest = reviewRequest)
    }

    /**
     * Page index, loading flag and the navigation flag to the thank-you screen all travel in this
     * one snapshot; errorMessage stays set until a later copy replaces it.
     */
    data class SubmitReviewUiState(
        val reviewRequest: ReviewRequest? = null,
        val isLoading: Boolean = false,
        val currentPage: Int = 0,
        val isNextQuestionAllowed: Boolean = false,
        val moveToThanksForReviewing: Boolean = false,
        val errorMessage: String? = null,
    )
}
