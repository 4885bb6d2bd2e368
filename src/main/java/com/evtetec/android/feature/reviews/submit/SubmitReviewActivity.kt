/*
 * Shows a form for reviewing the other user of a conversation about an ad, then reports the
 * result. Intent extras fill the header and may create an analytics helper before any data loads.
 * Observers on the view model's review-request, post-response and next-allowed streams drive the
 * progress bar, the next button, analytics and the page controller. The page controller owns the
 * current page and next/back handling, and the activity saves that page index across recreation. A
 * successful post opens a thanks screen and finishes, while a failed load shows a dialog that can
 * only finish the activity.
 */
package com.evtetec.android.feature.reviews.submit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.ui.dialog.DialogBuilders
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.reviews.model.ReviewAd
import com.evtetec.android.feature.reviews.model.ReviewPerson
import com.evtetec.android.feature.reviews.model.ReviewQuestion
import com.evtetec.android.feature.reviews.model.ReviewRequest
import com.evtetec.android.feature.reviews.submit.SubmitReviewAnalyticsHelper.UserRatingAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AppResources
import unnamed.CancelListener
import com.evtetec.android.feature.reviews.databinding.SubmitReviewBinding
import unnamed.ToolbarActivity

class SubmitReviewActivity : ToolbarActivity(), CancelListener {

    /**
     * The view model is built with the conversation id extra, which is null when that extra is
     * absent.
     */
    private val viewModel: SubmitReviewViewModel by viewModel { parametersOf(intent.getStringExtra("horizon.conversation.id")) }

    private val imageManager: ImageManager by inject()

    private lateinit var submitReviewPagerController: SubmitReviewPageController
    /**
     * Stays null unless both the reviewee id and the ad id are known, from extras or from a
     * successful load; every use goes through ?., so tracking is skipped while it is null.
     */
    private var reviewAnalyticsHelper: SubmitReviewAnalyticsHelper? = null

    private lateinit var binding: SubmitReviewBinding

    /**
     * The pager is built with only this one blank question, whose type is set to the SCORE type
     * value.
     */
    private fun getEmptyReviewScoreQuestion(): ReviewQuestion {
        val emptyQuestion = ReviewQuestion()
        emptyQuestion.type = ReviewQuestion.SupportedQuestionTypes.SCORE.type
        return emptyQuestion
    }

    /**
     * With no ad urn extra this returns null, so onCreate sets neither the header nor analytics
     * from the intent; any other extra may still be null on its own.
     */
    private fun getInitialData(intent: Intent): ReviewRequest? =
        if (intent.hasExtra("horizon.ad.urn")) {
            ReviewRequest(
                reviewee = ReviewPerson(
                    id = intent.getStringExtra("horizon.other.user.id"),
                    nickname = intent.getStringExtra("horizon.other.user.name"),
                ),
                advertisement = ReviewAd(
                    id = intent.getStringExtra("horizon.ad.urn"),
                    title = intent.getStringExtra("horizon.ad.title"),
                    imageUrl = intent.getStringExtra("horizon.image.url"),
                ),
                reviewDirection = getReviewDirection(
                    intent.getBooleanExtra("horizon.review.direction", true),
                ),
            )
        } else {
            null
        }

    /**
     * true gives "B2S" and false gives "S2B".
     */
    private fun getReviewDirection(userIsBuyer: Boolean) =
        if (userIsBuyer) "B2S" else "S2B"

    private fun initObservers() {
        viewModel.getReviewRequest().observe(this, Observer { reviewRequest ->
            if (reviewRequest != null) {
                when (reviewRequest.status) {
                    ResourceStatus.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    ResourceStatus.SUCCESS -> {
                        // Creating the helper only when it is still null keeps the begin and
                        // page-load events from firing again after onCreate built it from extras,
                        // or on a later SUCCESS emission.
                        if (reviewAnalyticsHelper === null) {
                            reviewRequest.data?.takeIf { it.advertisement?.id != null }?.reviewee?.id?.let { userId ->
                                val sellerId = reviewRequest.data!!.reviewee!!.id!!
                                // The let runs only when the reviewee id and the advertisement
                                // id are both present.
                                val adId = reviewRequest.data!!.advertisement!!.id!!
                                reviewAnalyticsHelper =
                                    SubmitReviewAnalyticsHelper(
                                        sellerId,
                                        adId,
                                        analyticsTracker,
                                    )
                                reviewAnalyticsHelper?.trackPageChangeEvent(UserRatingAction.UserRatingBegin)
                                reviewAnalyticsHelper?.trackPageChangeEvent(
                                    action = UserRatingAction.UserRatingPageLoad,
                                    extras = "1",
                                )
                            }
                        }
                        binding.progressBar.visibility = View.GONE
                        // The payload goes to both the header views and the page controller, which
                        // also gets the helper even if it is still null.
                        setViews(reviewRequest.data!!)
                        submitReviewPagerController.onReviewRequestReceived(
                            reviewRequest.data!!,
                            reviewAnalyticsHelper,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        showErrorDialog(reviewRequest.message)
                    }
                    else -> {}
                }
            }
        })

        viewModel.getPostReviewResponse().observe(this, Observer { postReviewResponse ->
            if (postReviewResponse != null) {
                when (postReviewResponse.status) {
                    ResourceStatus.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        // The success event reads its score from the view model's question state
                        // after onReviewPosted has been called, and the button is re-enabled
                        // before the activity leaves.
                        viewModel.onReviewPosted()

                        reviewAnalyticsHelper?.trackEventWithContextAndScore(
                            action = UserRatingAction.UserRatingSuccess,
                            satisfactionScore = viewModel.getReviewQuestionState()?.reviewAnswers,
                        )

                        binding.moveNext.isEnabled = true

                        moveToThanksForReviewing()
                    }

                    ResourceStatus.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        Snackbar.make(
                            binding.moveNext,
                            getString(AppResources.StringIds.somethingWentWrong),
                            Snackbar.LENGTH_SHORT,
                        ).show()
                        viewModel.onReviewPosted()

                        reviewAnalyticsHelper?.trackPageChangeEvent(UserRatingAction.UserRatingFail)
                        binding.moveNext.isEnabled = true
                    }

                    // Disabling next while the post is in flight blocks a second submit; the
                    // SUCCESS and ERROR branches both enable it again.
                    ResourceStatus.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.moveNext.isEnabled = false
                    }
                    else -> {}
                }
            }
        })

        // A null value is treated as not allowed.
        viewModel.isNextQuestionAllowed().observe(this, Observer<Boolean> { isNextQuestionAllowed ->
            binding.moveNext.isEnabled = isNextQuestionAllowed == true
        })
    }

    /**
     * With no reviewee name, no thanks screen starts, but the activity still finishes.
     */
    private fun moveToThanksForReviewing() {
        viewModel.getRevieweeName()?.let {
            startActivity(ThanksForReviewActivity.getLaunchIntent(this, it))
        }
        finish()
    }

    private fun setAdImage(reviewRequest: ReviewRequest) {
        // The image loads only when a URL is present, with the grey placeholder drawable passed to
        // the loader.
        reviewRequest.advertisement?.imageUrl?.let {
            imageManager.loadBitmapInBackground(
                it,
                binding.adImageView,
                AppResources.DrawableIds.no_image_grey_back,
            )
        }
    }

    private fun setViews(reviewRequest: ReviewRequest) {
        binding.adTitleView.text = reviewRequest.advertisement?.title
        reviewRequest.reviewee?.let {
            binding.userNameView.text = it.nickname
        }

        setAdImage(reviewRequest)

        // setViews can run from both onCreate and a SUCCESS, and each call replaces the earlier
        // listener.
        binding.moveNext.setOnClickListener { submitReviewPagerController.onNextPagePressed() }
    }

    private fun showErrorDialog(message: String?) {
        // A null error message falls back to the generic could-not-retrieve string.
        val msg = message
            ?: getString(AppResources.StringIds.couldNotRetrieveReviewContentNow)

        warnAndFinish(msg)
    }

    private fun warnAndFinish(errorMessage: String) {
        val builder = DialogBuilders.ThemedAlertDialogBuilder(this)
        // Because the dialog is not cancelable, only its OK button closes it, and that button
        // finishes the activity.
        builder.setMessage(errorMessage).setCancelable(false).setPositiveButton(
            AppResources.StringIds.ok,
        ) { _, _ -> finish() }
        val dialog = builder.create()
        dialog.show()
    }

    override fun closeSelf() {
        // currentPage is zero-based and the event sends it one-based, so cancelling on page 0
        // reports "1", the same value the first page-load event sends.
        reviewAnalyticsHelper?.trackPageChangeEvent(
            action = UserRatingAction.UserRatingCancel,
            extras = (submitReviewPagerController.currentPage + 1).toString(),
        )
        super.closeSelf()
    }

    override fun onBackPressed() {
        // Back handling goes entirely to the controller, which receives this activity; super is
        // not called here.
        submitReviewPagerController.onBackPressed(this)
    }

    override fun onCancel() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubmitReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.title = getString(AppResources.StringIds.rateYourExperience)

        val initialData = getInitialData(intent)
        // The header is filled from extras before the request loads, and setViews fills it again
        // when a SUCCESS arrives.
        initialData?.let {
            setViews(initialData)
        }
        // The helper is created here only when both the reviewee id and the ad id are non-null.
        initialData?.reviewee?.id?.let { userId ->
            initialData?.advertisement?.id?.let { adId ->
                val sellerId = initialData.reviewee!!.id!!
                val id = initialData.advertisement!!.id!!
                reviewAnalyticsHelper = SubmitReviewAnalyticsHelper(sellerId, id, analyticsTracker)
            }
        }

        // Begin and page-load are tracked only on a fresh start, not when the activity is
        // recreated from saved state.
        if (savedInstanceState == null) {
            reviewAnalyticsHelper?.trackPageChangeEvent(UserRatingAction.UserRatingBegin)
            reviewAnalyticsHelper?.trackPageChangeEvent(
                action = UserRatingAction.UserRatingPageLoad,
                extras = "1",
            )
        }

        val reviewScoreQuestion = getEmptyReviewScoreQuestion()
        val submitReviewPagerAdapter = SubmitReviewPagerAdapter(
            supportFragmentManager,
            listOf(reviewScoreQuestion),
            viewModel,
        )
        // The page index saved in onSaveInstanceState is restored here, and a fresh start begins
        // at 0.
        val position = savedInstanceState?.getInt(CURRENT_PAGE_INDEX) ?: 0

        submitReviewPagerController = SubmitReviewPageController(
            binding.submitReviewLayout,
            submitReviewPagerAdapter,
            viewModel,
            position,
        )

        // Observers are attached only after the controller is assigned, because the SUCCESS branch
        // uses it.
        initObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The controller's page is saved so that onCreate can pass it back as the starting
        // position.
        outState.putInt(CURRENT_PAGE_INDEX, submitReviewPagerController.currentPage)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val CURRENT_PAGE_INDEX = "currentPageIndex"
    }
}
