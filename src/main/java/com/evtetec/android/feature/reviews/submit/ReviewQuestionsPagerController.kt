/*
 * Drives a review flow with one question per page in a CustomViewPager whose swipe paging is
 * switched off, so pages change only through onNextPagePressed, onBackPressed or the start page.
 * onReviewRequestReceived must run first: it loads the questions, attaches the page-change
 * listener, jumps to startPage and syncs the page indicator and view model. Next advances until
 * the last page and then posts the review, while back steps down to page 0 and then closes the
 * activity. Analytics events are sent only once a helper has been passed in.
 */
package com.evtetec.android.feature.reviews.submit

import android.app.Activity
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.evtetec.android.core.ui.view.CustomViewPager
import com.evtetec.android.core.ui.view.PageControl
import com.evtetec.android.feature.reviews.R
import com.evtetec.android.feature.reviews.model.ReviewRequest

/**
* This controller manages the behaviour of the fragments in the ViewPager.
 */
@StabilityInferred(parameters = 0)
internal class ReviewQuestionsPagerController(
    baseView: View,
    private var pagerAdapter: SubmitReviewPagerAdapter,
    private val viewModel: SubmitReviewViewModel,
    var startPage: Int = 0,
) {
    private val pageControl: PageControl = baseView.findViewById(R.id.pageControl)
    private val submitReviewViewPager: CustomViewPager = baseView.findViewById(R.id.submitReviewViewPager)
    private var reviewAnalyticsHelper: SubmitReviewAnalyticsHelper? = null

    init {
        submitReviewViewPager.setPagingEnabled(false)
    }

    /**
     * True while a later page exists: with 3 pages, items 0 and 1 qualify and item 2 does not.
     */
    private fun isNotLastPage(): Boolean = submitReviewViewPager.currentItem < pagerAdapter.count - 1

    private fun setPageControl() {
        pageControl.setPageCount(pagerAdapter.count, true)
        pageControl.setActiveColor(
            ContextCompat.getColor(
                pageControl.context,
                com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault,
            ),
        )
        pageControl.setInactiveColor(
            ContextCompat.getColor(
                pageControl.context,
                com.evtetec.android.core.appresources.R.color.borderDisabled,
            ),
        )
    }

    fun onBackPressed(activity: Activity) {
        if (submitReviewViewPager.currentItem > 0) {
            // Changing currentItem in code fires onPageSelected on the attached listener, which
            // updates the indicator and the view model.
            submitReviewViewPager.currentItem = submitReviewViewPager.currentItem - 1
            // Analytics page numbers are one-based, so moving back to item 1 reports "2".
            reviewAnalyticsHelper?.trackPageChangeEvent(
                SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingPageLoad,
                (submitReviewViewPager.currentItem + 1).toString(),
            )
        } else {
            (activity as? SubmitReviewActivity)
                ?.closeSelf()
                ?: activity.finish()
        }
    }

    fun onNextPagePressed() {
        if (isNotLastPage()) {
            submitReviewViewPager.currentItem = submitReviewViewPager.currentItem + 1
            reviewAnalyticsHelper?.trackPageChangeEvent(
                SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingPageLoad,
                (submitReviewViewPager.currentItem + 1).toString(),
            )
        } else {
            // On the last page Next submits instead of moving, and the attempt is tracked with the
            // view model's current answers, which may be null.
            viewModel.postReview()
            reviewAnalyticsHelper?.trackEventWithContextAndScore(
                SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingAttempt,
                viewModel.reviewQuestionState?.reviewAnswers,
            )
        }
    }

    fun onReviewRequestReceived(
        reviewRequest: ReviewRequest,
        analyticsHelper: SubmitReviewAnalyticsHelper?,
    ) {
        // Without questions nothing is set up, and the analytics helper is not stored either.
        reviewRequest.questions ?: return
        reviewAnalyticsHelper = analyticsHelper
        pagerAdapter.setReviewQuestionList(reviewRequest.questions)
        submitReviewViewPager.adapter = pagerAdapter
        submitReviewViewPager.addOnPageChangeListener(SubmitReviewPageChangeListener(pageControl, viewModel))
        submitReviewViewPager.currentItem = startPage
        pagerAdapter.notifyDataSetChanged()
        setPageControl()
        // This sync is done by hand because no page-change event fires when currentItem already
        // equals startPage, such as startPage 0 on a fresh pager.
        pageControl.setCurrentPage(submitReviewViewPager.currentItem)
        viewModel.setNewQuestion(submitReviewViewPager.currentItem)
    }

    fun getCurrentPage(): Int = submitReviewViewPager.currentItem
}
