package nl.brisabex.android.reviews.submit

import androidx.viewpager.widget.ViewPager
import com.evtetec.android.core.ui.view.PageControl

/**
 * Keeps the pageControl and the current question of the view model in sync with the ViewPager
 */
class SubmitReviewPageChangeListener(private val pageControl: PageControl, private val viewModel: SubmitReviewViewModel) : ViewPager.OnPageChangeListener {

    /**
     * The page index is also used as the question index, so pages and questions must stay in the
     * same order.
     */
    override fun onPageSelected(newPage: Int) {
        pageControl.currentPage = newPage
        viewModel.setNewQuestion(newPage)
    }

    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
        // nop
    }

    override fun onPageScrollStateChanged(arg0: Int) {
        // nop
    }
}
