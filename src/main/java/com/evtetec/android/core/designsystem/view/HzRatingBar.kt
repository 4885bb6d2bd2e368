/*
 * Builds a five-star rating control from an inflated layout that is either tappable, taking whole
 * values 1 to 5, or an indicator-only display. Construction reads the rating and isIndicator
 * attributes. In tappable mode it then wires click listeners and empty backgrounds, and finally
 * applies the rating through updateRating, which sets every star's image and notifies the
 * listener. With animation on, each star holds a cross-fading empty/full drawable, and its view
 * tag records which end it shows, so only stars that change are animated. Half stars appear only
 * through setImmutableRating.
 */
package com.evtetec.android.core.designsystem.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.designsystem.R
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.roundToLong
import unnamed.AppResources2
import unnamed.DrawableBitmaps
import unnamed.RatingBarBinding

/**
 * Composite of rating star views.
 * Users can only choose a full-star rating value from 1 to 5, while the
 * indicator-only mode can also display half-star values.
 */
class HzRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: RatingBarBinding = RatingBarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The order here fixes each star's value: index i stands for rating i + 1, and the array size
     * of 5 is the upper bound updateRating accepts.
     */
    private val ratingStarViews = arrayOf(
        binding.ratingView1,
        binding.ratingView2,
        binding.ratingView3,
        binding.ratingView4,
        binding.ratingView5
    )
    /**
     * Last rating accepted by updateRating; setAnimationEnabled reapplies it after rebuilding the
     * drawables, and setImmutableRating never changes it.
     */
    private var currentRating = 0f
    private var ratingBarChangeListener: RatingChangeListener? = null
    @DrawableRes
    private val starFull = AppResources2.drawable.star_filled_action_bar
    @DrawableRes
    private val starEmpty = AppResources2.drawable.star_action_bar
    @DrawableRes
    private val starHalf = AppResources2.drawable.star_half
    /**
     * Assigned in init before initBackgrounds and addContentDescriptions run, since both return
     * early when it is true.
     */
    private val indicator: Boolean
    /**
     * Still false during init, so the constructor always uses plain image resources; only
     * setAnimationEnabled(true) installs transition drawables.
     */
    private var animationEnabled: Boolean = false

    companion object {
        private const val SCALE_DEFAULT = 1.0f
        /**
         * Stars being filled pulse up to 1.4x and emptied stars down to 0.6x; PulseEndListener
         * then returns them to 1.0.
         */
        private const val SCALE_ENLARGED = 1.4f
        private const val SCALE_ALPHA = 0.4f
        private const val SCALE_SHRUNK = 0.6f
        private const val PULSE_DURATION = 100L
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HzRatingBar)
        try {
            // Defaults to 0, which shows all stars empty; a value below 0 or above 5 is ignored by
            // updateRating and leaves currentRating at 0.
            val rating = typedArray.getFloat(R.styleable.HzRatingBar_android_rating, 0f)
            indicator = typedArray.getBoolean(R.styleable.HzRatingBar_android_isIndicator, false)
            initBackgrounds()
            addContentDescriptions()
            // The listener is still null here, so no callback fires. A fractional value such as
            // 3.5 shows three full stars and two empty ones.
            updateRating(rating)
        } finally {
            typedArray.recycle()
        }
    }

    private fun addContentDescriptions() {
        if (indicator) return

        // Each star is described by its own value, e.g. index 2 uses quantity 3.
        ratingStarViews.forEachIndexed { index, view ->
            view.contentDescription = resources.getQuantityString(
                AppResources2.plurals.reviewStars,
                index + 1,
                index + 1
            )
        }
    }

    /**
     * Rounds the rating value to the nearest half.
     */
    private fun getRatingToDisplay(rating: Float): Double {
        // Doubling, rounding and halving snaps to the nearest 0.5: 3.3 gives 6.6, then 7, then
        // 3.5; 3.2 gives 6.4, then 6, then 3.0.
        return (rating * 2).roundToLong().div(2.0)
    }

    /**
     * Inflate a star default background.
     */
    private fun initBackground(view: ImageView) {
        // Without animation the empty star becomes the background, and updateBackground draws the
        // full or empty star as the image on top of it.
        if (!animationEnabled) {
            view.setBackgroundResource(starEmpty)
        } else {
            val res = view.resources
            // Layer 0 is the empty star and layer 1 the full one, so startTransition fades to full
            // and reverseTransition fades back to empty.
            val background = TransitionDrawable(
                arrayOf(
                    BitmapDrawable(res, DrawableBitmaps.INSTANCE.getBitmap(context, starEmpty)),
                    BitmapDrawable(res, DrawableBitmaps.INSTANCE.getBitmap(context, starFull))
                )
            )
            background.isCrossFadeEnabled = true
            view.setImageDrawable(background)
            // The tag records whether the star is currently shown as full.
            view.tag = false
        }
    }

    private fun initBackgrounds() {
        if (indicator) return

        ratingStarViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                val starValue = index + 1f
                updateRating(starValue)
            }
            initBackground(view)
        }
    }

    /**
     * Show pulsating feedback on the given rating star view
     */
    private fun pulsate(view: ImageView, toScale: Float) {
        view.animate()
            .scaleX(toScale)
            .scaleY(toScale)
            .setDuration(PULSE_DURATION)
            .setInterpolator(DecelerateInterpolator())
            .setListener(PulseEndListener(view))
    }

    /**
     * Update the star view for provided index based on the provided state
     */
    private fun updateBackground(index: Int, state: RatingState, rating: Float) {
        val view = ratingStarViews[index]
        when (state) {
            RatingState.FullStar -> {
                if (!animationEnabled) {
                    view.setImageResource(starFull)
                } else {
                    // Relies on initBackground having put this TransitionDrawable in place when
                    // animation was enabled.
                    val transitionDrawable = view.drawable as TransitionDrawable
                    if (view.tag == false) {
                        // Runs only for a star previously shown empty, so re-tapping does not
                        // replay it. The delay is 50 ms × (rating − index − 1): for rating 5,
                        // index 4 starts at 0 ms and index 0 at 200 ms.
                        view.postDelayed({
                            transitionDrawable.startTransition(400)
                            pulsate(view, SCALE_ENLARGED)
                        }, max(0f, (50 * (rating - index - 1))).toLong())
                    }
                    view.tag = true
                }
            }
            RatingState.EmptyStar -> {
                if (!animationEnabled) {
                    view.setImageResource(starEmpty)
                } else {
                    val transitionDrawable = view.drawable as TransitionDrawable
                    if (view.tag == true) {
                        // The delay is 50 ms × (index + 1 − rating): for rating 2, index 2 empties
                        // after 50 ms and index 4 after 150 ms.
                        view.postDelayed({
                            transitionDrawable.reverseTransition(200)
                            pulsate(view, SCALE_SHRUNK)
                        }, max(0f, (50 * (index + 1 - rating))).toLong())
                    }
                    view.tag = false
                }
            }
            RatingState.HalfStar -> view.setImageResource(starHalf)
        }
    }

    private fun updateRating(rating: Float) {
        // Out-of-range values are dropped without touching currentRating or calling the listener;
        // 0 is accepted and empties every star.
        if (rating < 0 || rating > ratingStarViews.size) return
        currentRating = rating
        ratingStarViews.forEachIndexed { i, _ ->
            val state = if (rating >= i + 1) RatingState.FullStar else RatingState.EmptyStar
            updateBackground(i, state, rating)
        }
        // Fires on every accepted update, including a tap on the star that is already selected.
        ratingBarChangeListener?.onRatingChanged(rating)
    }

    /**
     * Toggle animations on the ratings
     */
    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
        // Enabling rebuilds every star as empty with tag false, then reapplies currentRating so
        // filled stars fade in again. Disabling only clears the flag, and the stars keep their
        // drawables until the next updateRating.
        if (enabled && !indicator) {
            initBackgrounds()
            ratingStarViews.forEachIndexed { i, _ ->
                val state = if (currentRating >= i + 1) RatingState.FullStar else RatingState.EmptyStar
                updateBackground(i, state, currentRating)
            }
        }
    }

    /**
     * Immutable indicator-only rating bar supports half-star rating.
     *
     * @param rating The rating number to set.
     */
    fun setImmutableRating(rating: Float) {
        // Has effect only in indicator mode; it leaves currentRating and the listener untouched.
        if (!indicator) return

        val ratingToDisplay = getRatingToDisplay(rating)
        ratingStarViews.forEachIndexed { index, imageView ->
            val resource = when {
                // For 3.5, indexes 0 to 2 are full, index 3 is half (3 < 3.5 < 4) and index 4 is
                // empty.
                index < ratingToDisplay && ratingToDisplay < index + 1 -> starHalf
                ratingToDisplay >= index + 1 -> starFull
                else -> starEmpty
            }
            imageView.setImageResource(resource)
        }
    }

    fun setListener(listener: RatingChangeListener) {
        this.ratingBarChangeListener = listener
    }

    interface RatingChangeListener {
        fun onRatingChanged(rating: Float)
    }

    enum class RatingState {
        EmptyStar,
        HalfStar,
        FullStar
    }
}
