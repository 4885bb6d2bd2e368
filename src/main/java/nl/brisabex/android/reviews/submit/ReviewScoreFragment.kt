/*
 * Shows one overall-score question. initViews hides the characteristics layout and shows the score
 * view plus the question's comment, if it has one. onViewCreated connects a RatingViewController
 * to the score view. Each rating change goes into the shared view model, and the current rating is
 * saved with the instance state so the controller starts from it after recreation.
 */
package nl.brisabex.android.reviews.submit

import android.os.Bundle
import android.view.View
import android.widget.TextView

import nl.brisabex.android.R
import nl.brisabex.android.reviews.RatingViewController
import nl.brisabex.android.reviews.model.ReviewQuestion

class ReviewScoreFragment : ReviewQuestionFragment(), RatingViewController.OnRatingBarChangeListener {

    private lateinit var ratingViewController: RatingViewController

    companion object {
        /**
         * Key of a boolean extra read from the host activity's intent. A missing extra or a
         * missing activity leaves the animation on.
         */
        const val IS_RATING_ANIMATION_ENABLED = "isRatingAnimationEnabled"

        private const val RATING = "rating"

        /**
         * The question travels as a Serializable argument under the key "ReviewQuestion".
         */
        fun newInstance(reviewQuestion: ReviewQuestion): ReviewScoreFragment = ReviewScoreFragment().apply {
            Bundle().also {
                it.putSerializable("ReviewQuestion", reviewQuestion)
                arguments = it
            }
        }
    }

    override fun initViews(reviewQuestion: ReviewQuestion, savedInstanceState: Bundle?) {
        val comment = reviewQuestion.comment

        requireView().findViewById<TextView>(R.id.reviewCharacteristicsExplanationView).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.reviewScoreExplanationView).let {
            // A null or empty comment hides the explanation view. Otherwise the comment is shown
            // as its text.
            it.visibility = if (comment.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = comment
        }

        requireView().findViewById<View>(R.id.overallScoreView).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.characteristicsView).visibility = View.GONE
    }

    override fun onRatingChanged(rating: Int) {
        viewModel.setOverallRating(rating)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under RATING as an Int and read back in onViewCreated.
        outState.putInt(RATING, ratingViewController.getCurrentRatingCeil())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without saved state the controller starts at rating 0.
        val rating =  savedInstanceState?.getInt(RATING, 0) ?: 0
        val isRatingAnimationEnabled = this.activity?.intent?.getBooleanExtra(IS_RATING_ANIMATION_ENABLED, true) ?: true
        ratingViewController = RatingViewController(
            requireView().findViewById(R.id.overallScoreView),
            rating,
            true,
            isRatingAnimationEnabled,
            this
        )
    }

}
