/*
 * Runs a multi-question review for one conversation. It loads the review request and keeps only
 * supported question types. It tracks the current question, records answers in ReviewQuestionState
 * and sets isNextQuestionAllowed to gate progress. Setting postRating posts the answers through
 * the repo. Filtering and state creation happen inside the reviewRequest map. That step runs only
 * while reviewRequest is observed, so the UI must observe it and get a successful result before
 * setNewQuestion or any answer call has an effect.
 */
package com.evtetec.android.feature.reviews.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.feature.reviews.ReviewsRepo
import com.evtetec.android.feature.reviews.model.PostReviewRequest
import com.evtetec.android.feature.reviews.model.ReviewCategory
import com.evtetec.android.feature.reviews.model.ReviewQuestion
import com.evtetec.android.feature.reviews.model.ReviewRequest
import unnamed.LiveDataFactory
import unnamed.MutableLiveData
import unnamed.PostReviewResponse
import unnamed.Resource
import androidx.lifecycle.ViewModel

class SubmitReviewViewModel(
    private val reviewsRepo: ReviewsRepo,
    private val conversationId: String,
) : ViewModel() {

    val reviewRequest: LiveData<Resource<ReviewRequest>>
    private val reviewRequestRes = reviewsRepo.getReviewRequestLiveData(conversationId)

    /**
     * Holds the answers to post; a non-null value starts a request, and null stops one.
     */
    private val postRating: MutableLiveData<List<ReviewCategory>?> = MutableLiveData()

    /**
     * switchMap drops the previous repo source whenever postRating changes. A null value, set by
     * onReviewPosted, switches to LiveDataFactory.create() instead of repeating a post.
     */
    val postReviewResponse: LiveData<Resource<PostReviewResponse>> = postRating.switchMap { ratings ->
        ratings?.let {
            reviewsRepo.postReviewLiveData(
                PostReviewRequest(
                    conversationId,
                    ratings,
                ),
            )
        } ?: LiveDataFactory.create()
    }

    private var currentQuestionIndex: Int = 0
    var currentReviewQuestion: ReviewQuestion? = null
    val isNextQuestionAllowed: MutableLiveData<Boolean?> = MutableLiveData()
    var isOneStarWarningDialogShown = false
    /**
     * Null until a successful request arrives, so answers given earlier are dropped.
     */
    var reviewQuestionState: ReviewQuestionState? = null

    init {
        // Runs for each emission of the repo LiveData, but only while reviewRequest has an active
        // observer.
        reviewRequest = reviewRequestRes.map {
            onReviewRequestReceived(it)
            it
        }
    }

    /**
     * Only a SUCCESS with non-null questions is handled. The filtered list replaces data.questions
     * in place, so indices match ReviewQuestionState. For example, types [A, X, B] with X
     * unsupported become [A, B], and index 1 then means B.
     */
    private fun onReviewRequestReceived(reviewRequestResource: Resource<ReviewRequest>) {
        if (reviewRequestResource.status === ResourceStatus.SUCCESS) {
            reviewRequestResource.data?.questions?.let { reviewQuestions ->
                val supportedQuestionTypeNames =
                    ReviewQuestion.SupportedQuestionTypes.values().map { it.type }

                // Keep only questions of a supported type
                reviewQuestions.filter {
                    supportedQuestionTypeNames.contains(it.type)
                }.let {
                    reviewQuestionState = ReviewQuestionState(it)
                    reviewRequestResource.data?.questions = it
                }
            }
        }
    }

    /**
     * Order matters: the index is set first, then the question is looked up from it, and only then
     * is the gate recomputed for that question.
     */
    fun setNewQuestion(questionNumber: Int) {
        currentQuestionIndex = questionNumber
        setReviewQuestion()
        updateIsNextStageEnabled()
    }

    private fun setReviewQuestion() {
        getReviewRequestQuestions()?.let { reviewQuestions ->
            if (currentQuestionIndex >= 0 && currentQuestionIndex < reviewQuestions.size) {
                currentReviewQuestion = getReviewRequestQuestions()?.get(currentQuestionIndex)
            }
        }
    }

    fun setOverallRating(score: Int) {
        // Scores outside 1..5, or a question without a category, leave the state and the gate
        // unchanged.
        if (score in 1..5) {
            currentReviewQuestion?.category?.let { category ->
                reviewQuestionState?.setScore(category, score)
                updateIsNextStageEnabled()
            }
        }
    }

    fun setCharacteristicAnswer(characteristicId: Int, value: Boolean) {
        currentReviewQuestion?.let { reviewQuestion ->
            reviewQuestion.category?.let { category ->
                reviewQuestionState?.setCharacteristicId(characteristicId, currentQuestionIndex, category, value)
            }
        }
        // The gate is recomputed even when no answer was recorded.
        updateIsNextStageEnabled()
    }

    private fun updateIsNextStageEnabled() {
        currentReviewQuestion?.let {
            // A question without a type or category leaves isNextQuestionAllowed at its previous
            // value.
            val questionType = it.type ?: return
            val category = it.category ?: return

            if (it.isRequired) {
                // Can become null when reviewQuestionState is null. Optional questions always
                // allow moving on.
                isNextQuestionAllowed.value =
                    reviewQuestionState?.isReviewQuestionAnswered(category, questionType, currentQuestionIndex)
            } else {
                isNextQuestionAllowed.value = true
            }
        }
    }

    /**
     * Read from the latest loaded value, so it is null before the request has loaded.
     */
    val revieweeId: String?
        get() = reviewRequest.value?.data?.reviewee?.id

    val revieweeName: String?
        get() = reviewRequest.value?.data?.reviewee?.nickname

    fun onReviewPosted() {
        postRating.value = null
    }

    fun postReview() {
        // Posts nothing if no state exists yet, because null skips the repo call.
        postRating.value = reviewQuestionState?.reviewAnswers
    }

    private fun getReviewRequestQuestions(): List<ReviewQuestion>? {
        return reviewRequest.value?.data?.questions
    }
}
