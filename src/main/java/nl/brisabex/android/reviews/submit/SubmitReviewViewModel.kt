/*
 * Holds the state of a review being written for one conversation: it loads the review request,
 * tracks which question is on screen, records answers and posts them. As the loaded request passes
 * through reviewRequest, it is filtered to supported question types, and the ReviewQuestionState
 * that stores answers is created. Page changes set the current question through setNewQuestion,
 * and the answer setters then recompute isNextQuestionAllowed. postReview feeds the answers into
 * postRating, whose switchMap starts the network call exposed as postReviewResponse.
 */
package nl.brisabex.android.reviews.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.reviews.ReviewsRepo
import nl.brisabex.android.reviews.model.PostReviewRequest
import nl.brisabex.android.reviews.model.ReviewCategory
import nl.brisabex.android.reviews.model.ReviewQuestion
import nl.brisabex.android.reviews.model.ReviewRequest
import nl.brisabex.android.reviews.model.SubmitReviewResponse

class SubmitReviewViewModel(private val reviewsRepo: ReviewsRepo, private val conversationId: String) : ViewModel() {

    private val reviewRequestRes = reviewsRepo.getReviewRequest(conversationId)
    /**
     * The map block runs only while reviewRequest is observed, so until the screen observes it the
     * question state stays null and the answer setters do nothing.
     */
    val reviewRequest: LiveData<Resource<ReviewRequest>> = reviewRequestRes.map { reviewRequestRes ->
        onReviewRequestReceived(reviewRequestRes)
        reviewRequestRes
    }

    // whenever the user posts a review, this liveData is set with the review data. Then the network call is executed
    // to get access to the network response data, the liveData must be returned from this method.
    private val postRating: MutableLiveData<List<ReviewCategory>?> = MutableLiveData()
    val postReviewResponse: LiveData<Resource<SubmitReviewResponse>> = postRating.switchMap { reviewCategories: List<ReviewCategory>? ->
        when (reviewCategories) {
            // A null value yields an empty source, so no request is sent.
            null -> AbsentLiveData.create()
            else -> reviewsRepo.postReview(PostReviewRequest(conversationId, reviewCategories))
        }
    }

    /**
     * Holds null when a required question is shown but no question state exists.
     */
    val isNextQuestionAllowed: MutableLiveData<Boolean> = MutableLiveData()

    var reviewQuestionState: ReviewQuestionState? = null
    var isOneStarWarningDialogShown: Boolean = false

    var currentReviewQuestion: ReviewQuestion? = null

    private var currentQuestionIndex = 0

    private fun setReviewQuestion() {
        // An index outside the question list, or questions not yet loaded, leaves the previous
        // question in place.
        if (null != getReviewRequestQuestions() && (currentQuestionIndex >= 0 && getReviewRequestQuestions()!!.size > currentQuestionIndex)) {
            currentReviewQuestion = getReviewRequestQuestions()?.get(currentQuestionIndex)
        }
    }

    private fun updateIsNextStageEnabled() {
        // Leaves the flag unchanged when the question, its type or its category is missing.
        val reviewQuestion = currentReviewQuestion ?: return
        val reviewCategory = reviewQuestion.type ?: return
        val reviewQuestionKey = reviewQuestion.category ?: return

        if (reviewQuestion.isRequired) {
            // Answers are looked up by category, type and page index.
            isNextQuestionAllowed.value = reviewQuestionState?.isReviewQuestionAnswered(reviewQuestionKey, reviewCategory, currentQuestionIndex)
        } else {
            isNextQuestionAllowed.value = true
        }
    }

    fun setCharacteristicAnswer(characteristicId: Int, isChecked: Boolean) {
        val reviewQuestion = currentReviewQuestion?.category ?: return
        reviewQuestionState?.setCharacteristicId(characteristicId, currentQuestionIndex, reviewQuestion, isChecked)
        updateIsNextStageEnabled()
    }

    /**
     * Sets the rating, should be between 1-5
     */
    fun setOverallRating(rating: Int) {
        // Ratings outside 1 to 5, such as 0 or 6, are ignored without changing the state.
        if (1 <= rating && 5 >= rating) {
            val reviewQuestion = currentReviewQuestion?.category ?: return
            reviewQuestionState?.setScore(reviewQuestion, rating)
            updateIsNextStageEnabled()
        }
    }

    val revieweeId: String?
        get() = reviewRequest.value?.data?.reviewee?.id

    val revieweeName: String?
        get() = reviewRequest.value?.data?.reviewee?.nickname

    /**
     * Reads the list as already filtered by onReviewRequestReceived, so indexes count supported
     * questions only.
     */
    private fun getReviewRequestQuestions(): List<ReviewQuestion>? = reviewRequest.value?.data?.questions

    fun setNewQuestion(newPageIndex: Int) {
        currentQuestionIndex = newPageIndex
        // The question must be set before the check, because the check reads
        // currentReviewQuestion.
        setReviewQuestion()
        updateIsNextStageEnabled()
    }

    /**
     * Keeps only the questions of a supported type and creates the question state for them
     */
    private fun onReviewRequestReceived(reviewRequestRes: Resource<ReviewRequest>?) {
        // Failed or loading results, or results with no questions, leave the previous question
        // state in place.
        if (reviewRequestRes?.status == ResourceStatus.SUCCESS && reviewRequestRes.data?.questions != null) {
            val supportedQuestionTypes: ArrayList<String> = ArrayList(ReviewQuestion.SupportedQuestionTypes.values().size)
            ReviewQuestion.SupportedQuestionTypes.values().forEach { supportedQuestionType: ReviewQuestion.SupportedQuestionTypes ->
                supportedQuestionTypes.add(supportedQuestionType.type)
            }
            val supportedQuestions: MutableList<ReviewQuestion> = ArrayList()
            reviewRequestRes.data?.questions?.forEach { reviewQuestion: ReviewQuestion ->
                if (supportedQuestionTypes.contains(reviewQuestion.type)) {
                    supportedQuestions.add(reviewQuestion)
                }
            }

            reviewQuestionState = ReviewQuestionState(supportedQuestions)
            // The data object is changed in place, so every reader of reviewRequest sees only the
            // supported questions.
            reviewRequestRes.data!!.questions = supportedQuestions
        }
    }

    /**
     * Must be called after sending the review in order to prevent re-sending
     */
    fun onReviewPosted() {
        // With null, the switchMap drops the network source and emits nothing more.
        postRating.value = null
    }

    // Posts the answers of the supported question types
    fun postReview() {
        // A null state posts null, which sends no request.
        postRating.value = reviewQuestionState?.getReviewAnswers()
    }
}
