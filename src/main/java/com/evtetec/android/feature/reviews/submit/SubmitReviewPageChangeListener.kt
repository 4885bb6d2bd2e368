/*
 * Keeps the page indicator and the view model's current question in step with the pager, passing
 * each selected page index to the indicator first and then to the view model.
 */
package com.evtetec.android.feature.reviews.submit

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager
import com.evtetec.android.core.ui.view.PageControl

@StabilityInferred(parameters = 0)
internal class SubmitReviewPageChangeListener(
    private val pageControl: PageControl,
    private val viewModel: SubmitReviewViewModel,
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(newPage: Int) {
        pageControl.setCurrentPage(newPage)
        viewModel.setNewQuestion(newPage)
    }
}
