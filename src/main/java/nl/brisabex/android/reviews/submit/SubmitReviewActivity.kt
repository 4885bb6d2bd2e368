/*
 * Runs a review screen that shows an advertisement and reviewee from an optional ReviewRequest in
 * the launch intent. It builds a question pager seeded with one blank score question, then reacts
 * to view-model LiveData for loading the request, posting the review and enabling the next button.
 * An analytics helper is made once both the reviewee id and the advertisement id are known, either
 * from the intent or from the first successful load. The current page index survives recreation
 * through saved state. A posted review leads to the thanks screen, and this activity then
 * finishes.
 */
package nl.brisabex.android.reviews.submit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar

import kotlin.jvm.JvmStatic

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import com.evtetec.android.core.ui.dialog.DialogCanceledListener
import nl.brisabex.android.fragment.dialog.MpAlertDialog
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.reviews.model.ReviewQuestion
import nl.brisabex.android.reviews.model.ReviewRequest
import com.evtetec.android.core.ui.view.ButteryProgressBar
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.navigation.feature.review.ExtrasReviews

class SubmitReviewActivity : MpFragmentOverlayActivity(), DialogCanceledListener {

    private lateinit var viewModel: SubmitReviewViewModel
    /**
     * Stays null until both ids are known, and every tracking call goes through a safe call, so
     * when ids are missing analytics are skipped without error.
     */
    private var reviewAnalyticsHelper: SubmitReviewAnalyticsHelper? = null

    /**
     * Each access builds a new question whose only set field is the SCORE type; it serves as the
     * single starting page.
     */
    private val emptyReviewScoreQuestion: ReviewQuestion
        get() {
            val reviewScoreQuestion = ReviewQuestion()
            reviewScoreQuestion.type = ReviewQuestion.SupportedQuestionTypes.SCORE.type
            return reviewScoreQuestion
        }

    private lateinit var submitReviewPagerController: ReviewQuestionsPagerController

    companion object {
        const val CONVERSATION_ID = ExtrasReviews.CONVERSATION_ID

        private const val REVIEW_REQUEST = "reviewRequest"
        private const val CURRENT_PAGE_INDEX = "currentPageIndex"

        @JvmStatic
        fun getLaunchIntent(context: Context, conversationId: String, initialReviewRequest: ReviewRequest?): Intent {
            val intent = Intent(context, SubmitReviewActivity::class.java)
            intent.putExtra(REVIEW_REQUEST, initialReviewRequest)
            intent.putExtra(CONVERSATION_ID, conversationId)
            intent.putExtra("isRatingAnimationEnabled", true)
            return intent
        }
    }

    private fun initObservers() {
        // The LOADING, SUCCESS and ERROR branches each set the shared progress bar, and a null
        // resource or status is ignored.
        viewModel.reviewRequest.observe(this, Observer { reviewRequestResource ->
            when (reviewRequestResource?.status) {
                ResourceStatus.LOADING -> {
                    val progressBar = findViewById<ButteryProgressBar>(R.id.progressBar)
                    progressBar.visibility = View.VISIBLE
                }

                ResourceStatus.SUCCESS -> {
                    // Creates the helper only when none exists yet, such as when the intent lacked
                    // the ids, so the Begin and first PageLoad events are sent from here instead.
                    if (reviewAnalyticsHelper == null && reviewRequestResource.data?.reviewee?.id != null
                        && reviewRequestResource.data.advertisement?.id != null) {
                        reviewAnalyticsHelper =
                            SubmitReviewAnalyticsHelper(reviewRequestResource.data.reviewee!!.id!!, reviewRequestResource.data.advertisement!!.id!!)
                        reviewAnalyticsHelper?.trackPageChangeEvent(SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingBegin)
                        reviewAnalyticsHelper?.trackPageChangeEvent(SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingPageLoad, "1")
                    }
                    val progressBar = findViewById<ButteryProgressBar>(R.id.progressBar)
                    progressBar.visibility = View.GONE
                    // The data is asserted non-null, so a SUCCESS resource without data throws
                    // here.
                    setViews(reviewRequestResource.data!!)
                    // Passes the request and the possibly null helper on to the pager controller.
                    submitReviewPagerController.onReviewRequestReceived(reviewRequestResource.data, reviewAnalyticsHelper)
                }

                ResourceStatus.ERROR -> {
                    val progressBar = findViewById<ButteryProgressBar>(R.id.progressBar)
                    progressBar.visibility = View.GONE
                    // A null message falls back to a generic string, and the dialog finishes the
                    // activity.
                    showErrorDialog(
                        reviewRequestResource.message
                    )
                }
                null -> Unit
            }
        })

        viewModel.postReviewResponse.observe(this, Observer { postReviewResponseResource ->
            when (postReviewResponseResource?.status) {
                ResourceStatus.LOADING -> {
                    val progressBar = findViewById<ButteryProgressBar>(R.id.progressBar)
                    progressBar.visibility = View.VISIBLE
                    // Disabled while posting so the next button can't send the review again.
                    findViewById<TextView>(R.id.moveNext).isEnabled = false
                }
                ResourceStatus.SUCCESS -> {
                    val progressBar = findViewById<ButteryProgressBar>(R.id.progressBar)
                    progressBar.visibility = View.GONE
                    // Called on both the success and error paths before the UI moves on.
                    viewModel.onReviewPosted()
                    reviewAnalyticsHelper?.trackEventWithContextAndScore(
                        SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingSuccess,
                        viewModel
                    )
                    findViewById<TextView>(R.id.moveNext).isEnabled = true
                    moveToThanksForReviewing()
                }
                ResourceStatus.ERROR -> {
                    val progressBar = findViewById<ButteryProgressBar>(R.id.progressBar)
                    progressBar.visibility = View.GONE
                    val snackbar = Snackbar.make(
                        findViewById(R.id.moveNext),
                        getString(R.string.somethingWentWrong),
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar.show()
                    // On failure the user stays on the current page with the button enabled again,
                    // so the submit can be retried.
                    viewModel.onReviewPosted()
                    reviewAnalyticsHelper?.trackPageChangeEvent(SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingFail)
                    findViewById<TextView>(R.id.moveNext).isEnabled = true
                }
                null -> Unit
            }

        })

        viewModel.isNextQuestionAllowed.observe(this, Observer { isAllowed ->
            findViewById<TextView>(R.id.moveNext).isEnabled = isAllowed == true
        })
    }

    private fun moveToThanksForReviewing() {

        // If the name is null, no thanks screen starts, but the activity still finishes.
        val revieweeName = viewModel.revieweeName

        revieweeName?.let {
            startActivity(
                ThanksForReviewActivity.getLaunchIntent(
                    this@SubmitReviewActivity,
                    revieweeName
                )
            )
        }
        finish()
    }

    private fun setAdImage(reviewRequest: ReviewRequest) {
        // Nothing loads when the advertisement or its image URL is null; the other arguments go
        // unchanged to the shared ImageManager.
        val imageManager: ImageManager = MpApplication.getInstance().imageManager
        reviewRequest.advertisement?.imageUrl?.let { imageUrl ->
            imageManager.loadBitmapInBackground(
                imageUrl,
                findViewById<ImageViewWithAspectRatio>(R.id.adImageView),
                R.drawable.no_image_grey_back,
                null,
                false,
                false
            )
        }
    }

    /**
     * Runs from onCreate with the intent's request and again on each successful load, so it must
     * be repeatable; it replaces the click listener each time.
     */
    private fun setViews(reviewRequest: ReviewRequest) {
        findViewById<TextView>(R.id.adTitleView).text = reviewRequest.advertisement?.title
        reviewRequest.reviewee?.let {
            findViewById<TextView>(R.id.userNameView).text = it.nickname
        }

        val moveToNext = findViewById<TextView>(R.id.moveNext)

        moveToNext.setOnClickListener { submitReviewPagerController.onNextPagePressed(this@SubmitReviewActivity) }

        setAdImage(reviewRequest)
    }

    private fun showErrorDialog(errorMessageFromNetwork: String?) {
        val errorMessage = errorMessageFromNetwork ?: getString(R.string.couldNotRetrieveReviewContentNow)
        warnAndFinish(errorMessage)
    }

    /**
     * The dialog can't be cancelled, so the only way out is OK, which finishes the activity.
     */
    private fun warnAndFinish(warningMsg: String) {
        val builder = MpAlertDialog.Builder(this)
        builder.setMessage(warningMsg)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { di, i -> finish() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Reports the cancel with a 1-based page number: pager index 2 is sent as "3".
     */
    override fun closeSelf() {
        reviewAnalyticsHelper?.trackPageChangeEvent(
            SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingCancel, (submitReviewPagerController.getCurrentPage() + 1).toString()
        )
        super.closeSelf()
    }

    override fun onBackPressed() {
        // Does not call super; the pager controller decides what back does.
        submitReviewPagerController.onBackPressed(this)
    }

    override fun onCancel() {
        // Cancelling a dialog ends the activity.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.submit_review)
        supportActionBar?.setTitle(R.string.rateYourExperience)

        // Null when the screen was launched without an initial request.
        val reviewRequest = intent.getSerializableExtra(REVIEW_REQUEST) as ReviewRequest?
        val conversationId = intent.getStringExtra(CONVERSATION_ID)
        // The factory supplies the conversation id; the provider keeps the same view model across
        // recreation, so the new observers receive its latest resources.
        viewModel = ViewModelProviders.of(
            this, SubmitReviewViewModelFactory(
                conversationId
            )
        ).get(SubmitReviewViewModel::class.java)

        if (reviewRequest != null) {
            setViews(reviewRequest)
        }

        if (reviewRequest?.reviewee?.id != null && reviewRequest?.advertisement?.id != null) {
            reviewAnalyticsHelper =
                SubmitReviewAnalyticsHelper(reviewRequest.reviewee!!.id!!, reviewRequest.advertisement!!.id!!)
        }

        // Only on first creation, so a rotation does not send Begin and PageLoad again.
        if (savedInstanceState == null) {
            reviewAnalyticsHelper?.trackPageChangeEvent(SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingBegin)
            reviewAnalyticsHelper?.trackPageChangeEvent(SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingPageLoad, "1")
        }

        val submitReviewLayout: FrameLayout = findViewById(R.id.submitReviewLayout)
        val starterScoreQuestion = emptyReviewScoreQuestion

        // The adapter starts with only the blank score question; the real request reaches the
        // pager later through onReviewRequestReceived.
        val adapter = SubmitReviewPagerAdapter(supportFragmentManager, listOf(starterScoreQuestion), viewModel)
        // Restores the saved page, and defaults to 0 on a fresh start.
        val currentPageIndex = savedInstanceState?.getInt(CURRENT_PAGE_INDEX, 0) ?: 0
        this.submitReviewPagerController =
            ReviewQuestionsPagerController(submitReviewLayout, adapter, viewModel, currentPageIndex)

        // Registered after the pager controller is assigned, since the SUCCESS handler uses that
        // lateinit field.
        initObservers()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Stored so that onCreate can hand the same page back to a new pager controller.
        savedInstanceState.putInt(CURRENT_PAGE_INDEX, submitReviewPagerController.getCurrentPage())
        super.onSaveInstanceState(savedInstanceState)
    }
}
