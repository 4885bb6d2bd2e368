package com.evtetec.android.feature.reviews.submit

import android.os.Bundle
import android.view.View
import com.evtetec.android.core.designsystem.view.HzRatingBar.RatingChangeListener
import com.evtetec.android.feature.reviews.model.ReviewQuestion
import kotlin.math.roundToInt

/**
 * Fragment which display overall score and notes about overall score.
 */
class ReviewScoreFragment : ReviewQuestionFragment(),
    RatingChangeListener {
    override fun initViews(
        reviewQuestion: ReviewQuestion,
        savedInstanceState: Bundle?,
    ) {
        val reviewQuestionExplanation: CharSequence? = reviewQuestion.getComment()

        // This screen shows only the overall score, so the characteristics explanation stays
        // hidden.
        binding.reviewCharacteristicsExplanationView.visibility = View.GONE
        // Shown only when the question carries a comment; a null or empty comment hides the view.
        binding.reviewScoreExplanationView.visibility =
            if (reviewQuestionExplanation.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.reviewScoreExplanationView.text = reviewQuestionExplanation

        binding.overallScoreView.visibility = View.VISIBLE
        binding.characteristicsView.root.visibility = View.GONE
    }

    override fun onRatingChanged(rating: Float) {
        // Fractional ratings are rounded to a whole score before storing, e.g. 3.5 becomes 4 and
        // 2.4 becomes 2.
        viewModel.setOverallRating(rating.roundToInt())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to the companion default both when the fragment has no activity and when the
        // intent lacks the extra, so changing isRatingAnimationEnabledDefaultValue affects every
        // launch without an explicit extra.
        val showAnimation =
            activity?.intent?.getBooleanExtra(IS_RATING_ANIMATION_ENABLED, isRatingAnimationEnabledDefaultValue)
                ?: isRatingAnimationEnabledDefaultValue

        binding.overallScoreView.listener = this
        binding.overallScoreView.setAnimationEnabled(showAnimation)
    }

    companion object {
        const val IS_RATING_ANIMATION_ENABLED = "isRatingAnimationEnabled"

        // Default for the rating animation, used when the intent carries no IS_RATING_ANIMATION_ENABLED extra.
        // Features that need it can set this externally to disable the rating animation; by default
        // the animation is rendered.
        var isRatingAnimationEnabledDefaultValue = true

        /**
         * @param reviewQuestion review question
         * @return a new instance
         */
        fun newInstance(reviewQuestion: ReviewQuestion): ReviewScoreFragment {
            val fragment = ReviewScoreFragment()
            val args = Bundle()
            args.putSerializable("ReviewQuestion", reviewQuestion)
            fragment.arguments = args
            return fragment
        }
    }
}
