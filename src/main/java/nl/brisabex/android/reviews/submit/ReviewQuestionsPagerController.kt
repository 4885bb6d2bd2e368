/*
 * Drives a question pager for submitting a review. Once a review request arrives,
 * onReviewRequestReceived fills the adapter, attaches a page-change listener and brings the page
 * indicator and the view model to the start page. After that, onNextPagePressed and onBackPressed
 * move one page at a time and report the new page number, counted from one, to the analytics
 * helper. On the last page, next posts the review. On the first page, back closes the activity.
 */
package nl.brisabex.android.reviews.submit

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import nl.brisabex.android.R
import nl.brisabex.android.reviews.model.ReviewQuestion
import nl.brisabex.android.reviews.model.ReviewRequest
import com.evtetec.android.core.ui.view.CustomViewPager
import com.evtetec.android.core.ui.view.PageControl

class ReviewQuestionsPagerController(
    baseView: View,
    private val pagerAdapter: SubmitReviewPagerAdapter,
    private val viewModel: SubmitReviewViewModel,
    var startPage: Int = 0
) {

    private val pageControl: PageControl = baseView.findViewById(R.id.pageControl)
    private val submitReviewViewPager: CustomViewPager = baseView.findViewById(R.id.submitReviewViewPager)

    /**
     * Stays null until onReviewRequestReceived assigns it. Every tracking call goes through ?., so
     * nothing is tracked before a request arrives.
     */
    private var reviewAnalyticsHelper: SubmitReviewAnalyticsHelper? = null

    init {
        // Paging is switched off at construction, so pages move by setting currentItem from the
        // handlers below.
        submitReviewViewPager.setPagingEnabled(false)
    }

    private fun shouldShowOneStarRatingDialog() = false

    /**
     * With three pages, indexes 0 and 1 count as not last and index 2 is last. With no pages the
     * bound is -1, so this is false.
     */
    private fun isNotLastPage() = submitReviewViewPager.currentItem < (pagerAdapter.count - 1)

    /**
     * True only for a SCORE question that has a category whose stored score is exactly 1. A null
     * question, category or state gives false.
     */
    private fun isOneStarRatingScreen(): Boolean {
        viewModel.currentReviewQuestion?.let { reviewQuestion ->
            if (reviewQuestion.type == ReviewQuestion.SupportedQuestionTypes.SCORE.type) {
                reviewQuestion.category?.let { category ->
                    val score = viewModel.reviewQuestionState?.getScore(category)

                    if (score == 1) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Sizes the indicator from the adapter count, so it must run after the question list has been
     * handed to the adapter.
     */
    private fun setPageControl() = with(pageControl) {
        setPageCount(pagerAdapter.count, true)
        setActiveColor(ContextCompat.getColor(context, R.color.action))
        setInactiveColor(ContextCompat.getColor(context, R.color.borderDisabled))
    }

    fun getCurrentPage(): Int = submitReviewViewPager.currentItem

    fun onBackPressed(activity: Activity) {
        // Any positive index steps back one page. Index 0 leaves the screen, through closeSelf for
        // SubmitReviewActivity and through finish for any other activity.
        when (submitReviewViewPager.currentItem) {
            in 1..Int.MAX_VALUE -> {
                submitReviewViewPager.currentItem = submitReviewViewPager.currentItem - 1
                // The value reported is the new index plus one, so stepping back from index 2 to
                // index 1 reports "2".
                reviewAnalyticsHelper?.trackPageChangeEvent(SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingPageLoad, (submitReviewViewPager.currentItem + 1).toString())
            }
            else -> when (activity) {
                is SubmitReviewActivity -> activity.closeSelf()
                else -> activity.finish()
            }
        }
    }

    fun onNextPagePressed(activity: FragmentActivity) {
        // The conditions are checked in order. The warning dialog comes first, then moving
        // forward, and the review is posted only when neither applies.
        when {
            shouldShowOneStarRatingDialog() -> {
                OneStarReviewWarningDialog.newInstance(viewModel.revieweeId ?: "")
                    .show(activity.supportFragmentManager, "OneStarDialogTag")
                // Records on the view model that the one-star warning was shown.
                viewModel.isOneStarWarningDialogShown = true
            }

            isNotLastPage() -> {
                submitReviewViewPager.currentItem = submitReviewViewPager.currentItem + 1
                reviewAnalyticsHelper?.trackPageChangeEvent(SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingPageLoad, (submitReviewViewPager.currentItem + 1).toString())
            }

            else -> {
                // The last page has been reached, so the review is posted and the attempt is
                // tracked with data read from the view model.
                viewModel.postReview()
                reviewAnalyticsHelper?.trackEventWithContextAndScore(SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingAttempt, viewModel)
            }
        }
    }

    /**
     * All setup runs only when the request has a question list. A null list leaves the pager, the
     * adapter and the analytics helper untouched.
     */
    fun onReviewRequestReceived(reviewRequest: ReviewRequest, analyticsHelper: SubmitReviewAnalyticsHelper?) {
        reviewRequest.questions?.let { reviewQuestionList ->
            reviewAnalyticsHelper = analyticsHelper
            pagerAdapter.setReviewQuestionList(reviewQuestionList)
            submitReviewViewPager.adapter = pagerAdapter
            submitReviewViewPager.addOnPageChangeListener(SubmitReviewPageChangeListener(pageControl, viewModel))
            // The start page is set after the adapter is attached, so the index refers to the
            // loaded questions.
            submitReviewViewPager.currentItem = startPage
            pagerAdapter.notifyDataSetChanged()
            setPageControl()
            // Reading currentItem back, not startPage, keeps the indicator and the view model on
            // the page the pager actually shows.
            pageControl.setCurrentPage(submitReviewViewPager.currentItem)
            viewModel.setNewQuestion(submitReviewViewPager.currentItem)
        }
    }

}
