/*
 * Drives a row of five star ImageViews that shows a rating, either as a tappable control or as a
 * read-only display. Tapping star n calls updateRating(n), which stores the score, sets each star
 * to full or empty through updateBackground and reports the score to the listener. With animation
 * enabled, each star holds a cross-fading empty/full TransitionDrawable, and its view tag records
 * whether it currently shows full. setImmutableRating draws half-star scores and acts only when
 * editing is off.
 */
package nl.brisabex.android.reviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.annotation.DrawableRes
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * startingScore goes through updateRating during init, so the listener is told of it at
 * construction when it lies in 0..5.
 */
class RatingViewController(ratingBaseView: View,
                           startingScore: Int = 0,
                           private val isReviewEditable: Boolean = false,
                           private val isRatingAnimationEnabled: Boolean = false,
                           private val ratingBarChangeListener: OnRatingBarChangeListener? = null) {

	@DrawableRes
	private val starFull = R.drawable.star_filled_action_bar
	@DrawableRes
	private val starEmpty = R.drawable.star_action_bar
	@DrawableRes
	private val starHalf = R.drawable.star_half

	/**
	 * The layout must contain these five ids, or the cast fails. Array position i holds the star
	 * for rating i + 1.
	 */
	private val submitRatingStars = arrayOf(
			ratingBaseView.findViewById(R.id.submitRatingView1) as ImageView,
			ratingBaseView.findViewById(R.id.submitRatingView2) as ImageView,
			ratingBaseView.findViewById(R.id.submitRatingView3) as ImageView,
			ratingBaseView.findViewById(R.id.submitRatingView4) as ImageView,
			ratingBaseView.findViewById(R.id.submitRatingView5) as ImageView)
	/**
	 * Holds only whole scores, since updateRating takes an Int; setImmutableRating leaves it
	 * unchanged.
	 */
	private var currentRating = startingScore.toDouble()

	init {
		if (submitRatingStars.size == 5) {
			submitRatingStars.forEachIndexed { index, img ->
				if (isReviewEditable) {
					// Star index 0 sets rating 1, and index 4 sets rating 5.
					img.setOnClickListener { updateRating(index + 1) }
					initBackground(img)
				} else if (isRatingAnimationEnabled) {
					initBackground(img)
				}
			}
			updateRating(startingScore)
		}
	}


	/**
	 * With animation, the empty and full drawables become layers 0 and 1 of a cross-fading
	 * TransitionDrawable, and tag false marks layer 0 as the one showing.
	 */
	private fun initBackground(ratingStar: ImageView) {
		if (!isRatingAnimationEnabled) {
			ratingStar.setBackgroundResource(starEmpty)
		} else {
			val res = ratingStar.resources
			val emptyStarBitmap = ContextCompat.getDrawable(MpApplication.getInstance(), starEmpty)!!.toBitmap()
			val fullStarBitmap = ContextCompat.getDrawable(MpApplication.getInstance(), starFull)!!.toBitmap()
			val layers = arrayOf<Drawable>(BitmapDrawable(res, emptyStarBitmap), BitmapDrawable(res, fullStarBitmap))

			val transitionDrawable = TransitionDrawable(layers)
			transitionDrawable.isCrossFadeEnabled = true
			ratingStar.setImageDrawable(transitionDrawable)
			ratingStar.tag = false
		}
	}

	/**
	 * True for the 1-based star that a fractional score falls in, e.g. 3.5 → ceil 4, so star 4 is
	 * half; whole scores never match.
	 */
	private fun isHalfScoreIndex(index: Int, score: Double) = (score % 1) != 0.0 && index == Math.ceil(score).toInt()

	private fun updateBackground(ratingStarIndex: Int, newRatingState: RatingState, score: Int) {
		when (newRatingState) {
			RatingViewController.RatingState.FullStar -> {
				if (!isRatingAnimationEnabled) {
					submitRatingStars[ratingStarIndex].setImageResource(starFull)
				} else {
					val mTransition = submitRatingStars[ratingStarIndex].drawable as TransitionDrawable
					// The tag check skips stars that are already full, so only stars that change
					// state animate.
					if (submitRatingStars[ratingStarIndex].tag == false) {
						// The delay is 50 ms per step below the score: with score 3, index 2
						// starts at 0 ms, index 1 at 50 ms and index 0 at 100 ms.
						submitRatingStars[ratingStarIndex].postDelayed({
							mTransition.startTransition(400)
							// Pops the star to 1.4x for 100 ms, then the end listener returns it
							// to 1.0x.
							submitRatingStars[ratingStarIndex].animate().scaleX(1.4f).scaleY(1.4f).setDuration(100)
									.setInterpolator(DecelerateInterpolator())
									.setListener(object : AnimatorListenerAdapter() {
										override fun onAnimationEnd(animation: Animator) {
											submitRatingStars[ratingStarIndex].animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).setListener(null).interpolator = AccelerateInterpolator()
										}
									})
						}, Math.max(0, 50 * (score - ratingStarIndex - 1)).toLong())
					}
					submitRatingStars[ratingStarIndex].tag = true
				}
			}
			RatingViewController.RatingState.EmptyStar -> {
				if (!isRatingAnimationEnabled) {
					submitRatingStars[ratingStarIndex].setImageResource(starEmpty)
				} else {
					val mTransition = submitRatingStars[ratingStarIndex].drawable as TransitionDrawable
					if (submitRatingStars[ratingStarIndex].tag == true) {
						// The delay grows with distance above the score: with score 1, index 1
						// starts at 50 ms and index 4 at 200 ms.
						submitRatingStars[ratingStarIndex].postDelayed({
							mTransition.reverseTransition(200)
							submitRatingStars[ratingStarIndex].animate().scaleX(0.6f).scaleY(0.6f).setDuration(100)
									.setInterpolator(DecelerateInterpolator())
									.setListener(object : AnimatorListenerAdapter() {
										override fun onAnimationEnd(animation: Animator) {
											submitRatingStars[ratingStarIndex].animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).setListener(null).interpolator = AccelerateInterpolator()
										}
									})
						}, Math.max(0, 50 * (ratingStarIndex + 1 - score)).toLong())
					}
					submitRatingStars[ratingStarIndex].tag = false
				}
			}
			RatingViewController.RatingState.HalfStar -> {
				submitRatingStars[ratingStarIndex].setImageResource(starHalf)
			}
		}

	}


	private fun updateRating(score: Int) {
		// Scores outside 0..5 are ignored, including the listener call; 0 empties every star.
		if (score in 0..5) {
			currentRating = score.toDouble()
			(1..5).forEach {
				updateBackground(it - 1, if (score >= it) RatingViewController.RatingState.FullStar else RatingViewController.RatingState.EmptyStar, score)
			}
			ratingBarChangeListener?.onRatingChanged(score)
		}
	}

	fun getCurrentRatingCeil() = Math.ceil(currentRating).toInt()

	/**
	 * Rounds to the nearest half: 3.3 → 6.6 → 7 → 3.5, and 3.2 → 6.4 → 6 → 3.0.
	 */
	fun getScoreToDisplay(score: Double) = Math.round(score * 2).toDouble() / 2

	fun setImmutableRating(score: Double) {
		if (!isReviewEditable) {
			val scoreToDisplay = getScoreToDisplay(score)
			(1..5).forEach {
				// Half is checked before full, so with 3.5, stars 1–3 are full, star 4 is half and
				// star 5 is empty.
				when {
					isHalfScoreIndex(it, scoreToDisplay) -> {
						submitRatingStars[it - 1].setImageResource(starHalf)
					}
					scoreToDisplay >= it -> {
						submitRatingStars[it - 1].setImageResource(starFull)
					}
					else -> {
						submitRatingStars[it - 1].setImageResource(starEmpty)
					}
				}

			}
		}
	}

	interface OnRatingBarChangeListener {
		fun onRatingChanged(rating: Int)
	}

	private enum class RatingState {
		EmptyStar,
		HalfStar,
		FullStar
	}
}
