/*
 * Drives the step-by-step review form. It owns the pager, which shows one question per page, and
 * the page indicator, and it moves between pages when back and next are pressed. Nothing is shown
 * until onReviewRequestReceived supplies the questions and the optional analytics helper. After
 * that, pressing next on the last page posts the review through the view model instead of
 * advancing. When a helper is present, page changes are tracked with one-based page numbers.
 */
package com.evtetec.android.feature.reviews.submit;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evtetec.android.core.ui.view.CustomViewPager;
import com.evtetec.android.core.ui.view.PageControl;
import com.evtetec.android.feature.reviews.model.ReviewQuestion;
import com.evtetec.android.feature.reviews.model.ReviewRequest;

import java.util.List;

import com.evtetec.android.core.designsystem.DesignSystemResources;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParameterCount;
import unnamed.PageControlPageChangeListener;
import unnamed.CommonResources;
import unnamed.ReviewResourceIds;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"PMD.CommentRequired"})
@ParameterCount(parameters = 0)
public final class SubmitReviewPageController {

    @NonNull
    private SubmitReviewPagerAdapter pagerAdapter;
    @NonNull
    private final SubmitReviewViewModel viewModel;
    // Stays null until onReviewRequestReceived stores it. Every tracking call checks for null, so
    // analytics is optional.
    @Nullable
    private SubmitReviewAnalyticsHelper reviewAnalyticsHelper;
    @NonNull
    private final PageControl pageControl;
    @NonNull
    private final CustomViewPager submitReviewViewPager;
    // Read only in onReviewRequestReceived, so setStartPage takes effect only if called before the
    // questions arrive.
    private int startPage;

    public SubmitReviewPageController(@NonNull final View baseView,
                               @NonNull final SubmitReviewPagerAdapter pagerAdapter,
                               @NonNull final SubmitReviewViewModel viewModel,
                               final int startPage) {

        this.pagerAdapter = pagerAdapter;
        this.viewModel = viewModel;
        this.startPage = startPage;

        View view = baseView.findViewById(ReviewResourceIds.ViewIds.pageControl);
        // Both views must exist in baseView. A missing id makes construction fail here rather than
        // at first use.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        pageControl = (PageControl) view;

        view = baseView.findViewById(ReviewResourceIds.ViewIds.submitReviewViewPager);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        submitReviewViewPager = (CustomViewPager) view;
        // Paging is disabled on the pager. Page moves in this class go through setCurrentItem.
        submitReviewViewPager.setPagingEnabled(false);
    }

    private boolean isNotLastPage() {
        // True while the current index is below the last index. With 3 pages, indices 0 and 1 are
        // not last and index 2 is. With 0 pages, index 0 is not below -1, so next posts the
        // review.
        return submitReviewViewPager.getCurrentItem() < pagerAdapter.getCount() - 1;
    }

    private void setPageControl() {
        // Sizes the indicator from the adapter's page count, so it must run after the question
        // list has been set.
        pageControl.setPageCount(pagerAdapter.getCount(), true);
        pageControl.setActiveColor(ContextCompat.getColor(pageControl.getContext(), DesignSystemResources.Colors.signalActionDefault));
        pageControl.setInactiveColor(ContextCompat.getColor(pageControl.getContext(), CommonResources.ColorIds.borderDisabled));
    }

    public final int getCurrentPage() {
        return this.submitReviewViewPager.getCurrentItem();
    }

    public final int getStartPage() {
        return this.startPage;
    }

    public final void onBackPressed(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // On any page after the first, back moves one page left and tracks the new page one-based:
        // going from index 2 to index 1 reports "2". On the first page it leaves the screen, using
        // closeSelf when the host is a SubmitReviewActivity and finish otherwise.
        if (this.submitReviewViewPager.getCurrentItem() > 0) {
            this.submitReviewViewPager.setCurrentItem(this.submitReviewViewPager.getCurrentItem() - 1);
            SubmitReviewAnalyticsHelper submitReviewAnalyticsHelper = this.reviewAnalyticsHelper;
            if (submitReviewAnalyticsHelper != null) {
                submitReviewAnalyticsHelper.trackPageChangeEvent(SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingPageLoad,
                                                                 String.valueOf(this.submitReviewViewPager.getCurrentItem() + 1));
            }
        } else if (activity instanceof SubmitReviewActivity) {
            ((SubmitReviewActivity) activity).closeSelf();
        } else {
            activity.finish();
        }

    }

    public final void onNextPagePressed() {
        if (isNotLastPage()) {
            // Moving forward tracks the new page one-based: going from index 0 to index 1 reports
            // "2".
            this.submitReviewViewPager.setCurrentItem(this.submitReviewViewPager.getCurrentItem() + 1);
            SubmitReviewAnalyticsHelper submitReviewAnalyticsHelper = this.reviewAnalyticsHelper;
            if (submitReviewAnalyticsHelper != null) {
                submitReviewAnalyticsHelper.trackPageChangeEvent(SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingPageLoad,
                                                                 String.valueOf(this.submitReviewViewPager.getCurrentItem() + 1));
            }
        } else {
            // On the last page the review is posted instead of advancing. The attempt is tracked
            // with the current answers, or with null when the view model has no question state.
            viewModel.postReview();
            SubmitReviewAnalyticsHelper submitReviewAnalyticsHelper2 = this.reviewAnalyticsHelper;
            if (submitReviewAnalyticsHelper2 != null) {
                SubmitReviewAnalyticsHelper.UserRatingAction userRatingAction = SubmitReviewAnalyticsHelper.UserRatingAction.UserRatingAttempt;
                ReviewQuestionState reviewQuestionState = viewModel.getReviewQuestionState();
                submitReviewAnalyticsHelper2.trackEventWithContextAndScore(userRatingAction, reviewQuestionState != null ? reviewQuestionState.getReviewAnswers() : null);
            }
        }
    }

    public final void onReviewRequestReceived(@NonNull final ReviewRequest reviewRequest,
                                              @Nullable final SubmitReviewAnalyticsHelper reviewAnalyticsHelper) {
        Intrinsics.checkNotNullParameter(reviewRequest, "reviewRequest");
        List<ReviewQuestion> questionList = reviewRequest.getQuestions();
        // A request without questions is ignored entirely, and its analytics helper is not stored.
        if (questionList == null) {
            return;
        }
        
        this.reviewAnalyticsHelper = reviewAnalyticsHelper;
        // The adapter rebuilds its fragments before it is attached, so the pager sees the new page
        // count.
        pagerAdapter.setReviewQuestionList(questionList);
        submitReviewViewPager.setAdapter(pagerAdapter);
        // Each call adds another page-change listener; listeners added before are not removed.
        submitReviewViewPager.addOnPageChangeListener(new PageControlPageChangeListener(pageControl, viewModel));
        // Jumps to startPage first. The indicator and the view model are then synced from the
        // pager's actual current item, not from startPage.
        submitReviewViewPager.setCurrentItem(startPage);
        pagerAdapter.notifyDataSetChanged();
        setPageControl();
        pageControl.setCurrentPage(submitReviewViewPager.getCurrentItem());
        viewModel.setNewQuestion(submitReviewViewPager.getCurrentItem());

    }

    public final void setStartPage(int startPage) {
        this.startPage = startPage;
    }

}
