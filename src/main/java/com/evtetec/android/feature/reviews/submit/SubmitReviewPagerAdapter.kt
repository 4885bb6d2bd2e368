/*
 * Feeds review questions to a view pager as fragments. The question list becomes one fragment per
 * score or characteristics question, both when the adapter is built and again on each
 * setReviewQuestionList call. The pager then reads its count and items from that prebuilt list.
 */
package com.evtetec.android.feature.reviews.submit

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.evtetec.android.feature.reviews.model.ReviewQuestion

class SubmitReviewPagerAdapter(
    fm: FragmentManager,
    reviewQuestions: List<ReviewQuestion>,
    val viewModel: SubmitReviewViewModel,
) : FragmentStatePagerAdapter(fm) {

    private var reviewQuestionList = reviewQuestions
    private var reviewQuestionFragments = getReviewQuestionFragments(reviewQuestions)

    override fun getCount(): Int {
        return reviewQuestionFragments.size
    }

    fun setReviewQuestionList(reviewQuestions: List<ReviewQuestion>) {
        reviewQuestionList = reviewQuestions
        reviewQuestionFragments = getReviewQuestionFragments(reviewQuestions)
    }

    private fun getReviewQuestionFragments(reviewQuestionList: List<ReviewQuestion>): ArrayList<ReviewQuestionFragment> {
        val fragments = ArrayList<ReviewQuestionFragment>()
        // Questions of any other type get no page, so there can be fewer pages than questions. For
        // example, three questions with one of an unknown type give two pages, and getItem
        // positions index this filtered list.
        reviewQuestionList.forEach { question ->
            if (question.type == ReviewQuestion.SupportedQuestionTypes.SCORE.type) {
                fragments.add(ReviewScoreFragment.newInstance(question))
            } else if (question.type == ReviewQuestion.SupportedQuestionTypes.CHARACTERISTICS.type) {
                fragments.add(ReviewCharacteristicsFragment.newInstance(question))
            }
        }
        return fragments
    }

    override fun getItem(position: Int): ReviewQuestionFragment {
        return reviewQuestionFragments[position]
    }
}
