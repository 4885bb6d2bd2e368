/*
 * Supplies the review-question pages to a ViewPager from a fragment list built up front from the
 * question list. Each SCORE question becomes a ReviewScoreFragment and each CHARACTERISTICS
 * question a ReviewCharacteristicsFragment; other types get no page.
 */
package nl.brisabex.android.reviews.submit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import nl.brisabex.android.reviews.model.ReviewQuestion

class SubmitReviewPagerAdapter(fm: FragmentManager, reviewQuestions: List<ReviewQuestion>, val viewModel: SubmitReviewViewModel) : FragmentStatePagerAdapter(fm) {

    private var reviewQuestionList: List<ReviewQuestion> = reviewQuestions
    private var reviewQuestionFragments = getReviewQuestionFragments(reviewQuestionList)

    override fun getCount(): Int {
        return reviewQuestionFragments.size
    }

    /**
     * Skipped types shift positions, so a page number matches an index in the question list only
     * when every question is one of the two types.
     */
    private fun getReviewQuestionFragments(reviewQuestionList: List<ReviewQuestion>): ArrayList<ReviewQuestionFragment> {
        val fragments = arrayListOf<ReviewQuestionFragment>()
        reviewQuestionList.forEach { reviewQuestion ->
            when {
                reviewQuestion.type == ReviewQuestion.SupportedQuestionTypes.SCORE.type -> {
                    fragments.add(ReviewScoreFragment.newInstance(reviewQuestion))
                }
                reviewQuestion.type == ReviewQuestion.SupportedQuestionTypes.CHARACTERISTICS.type -> {
                    fragments.add(ReviewCharacteristicsFragment.newInstance(reviewQuestion))
                }
            }
        }
        return fragments
    }

    fun setReviewQuestionList(reviewQuestions: List<ReviewQuestion>) {
        reviewQuestionList = reviewQuestions
        // The fragments are rebuilt from scratch, so later getItem calls return new instances.
        reviewQuestionFragments = getReviewQuestionFragments(reviewQuestionList)
    }

    /**
     * Returns the instance built earlier rather than creating one.
     */
    override fun getItem(position: Int): Fragment {
        return reviewQuestionFragments[position]
    }
}
