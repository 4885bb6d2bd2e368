/*
 * Animates three dots in a staggered loop of colour and scale. startAnimationAndShow shows them
 * and stopAndHide hides them. One AnimatorSet is kept in a field. Detaching from the window
 * cancels it, and attaching restarts it only if it was running and the view is visible. In debug
 * builds no animation is built, so the dots are shown static.
 */
package com.evtetec.android.core.ui.view

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.evtetec.android.core.base.BaseApplication
import unnamed.AppResources
import androidx.core.content.ContextCompat as ColorUtils
import unnamed.LoadingDotsBinding

class LoadingDotsView : LinearLayout {

    private val binding: LoadingDotsBinding = LoadingDotsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    /**
     * Null before the first start and in debug builds; every use of it is null-safe.
     */
    private var animationSet: AnimatorSet? = null
    /**
     * Set on detach so that the next attach can resume, and cleared after each attach.
     */
    private var animationWasRunning = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Read before cancel, since a cancelled set no longer reports isRunning.
        animationWasRunning = animationSet != null && animationSet!!.isRunning
        animationSet?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view hidden while detached is not restarted, though the flag is still cleared.
        if (animationWasRunning && visibility == View.VISIBLE) {
            animationSet?.start()
        }
        animationWasRunning = false
    }

    fun startAnimationAndShow() {
        // Cancels any earlier set so that repeated calls don't stack animators on the same dots.
        animationSet?.cancel()
        animationSet = if (BaseApplication.isDebug) {
            null
        } else {
            AnimatorSet().apply {
                val colorAnimator1 = getColorAnimator(binding.loadingDot1)
                val colorAnimator2 = getColorAnimator(binding.loadingDot2)
                val colorAnimator3 = getColorAnimator(binding.loadingDot3)

                val dimensionAnimator1 = getDimensionChangeAnimator(binding.loadingDot1)
                val dimensionAnimator2 = getDimensionChangeAnimator(binding.loadingDot2)
                val dimensionAnimator3 = getDimensionChangeAnimator(binding.loadingDot3)

                val animatorSet1 = AnimatorSet().apply {
                    playTogether(colorAnimator1, dimensionAnimator1)
                }
                val animatorSet2 = AnimatorSet().apply {
                    playTogether(colorAnimator2, dimensionAnimator2)
                    // Delays of 0, 240 and 480 ms make the dots pulse in turn. Each child animator
                    // repeats forever in reverse, 750 ms each way.
                    startDelay = ANIMATION_DELAY
                }
                val animatorSet3 = AnimatorSet().apply {
                    playTogether(colorAnimator3, dimensionAnimator3)
                    startDelay = ANIMATION_DELAY * 2
                }

                playTogether(animatorSet1, animatorSet2, animatorSet3)
                start()
            }
        }

        visibility = View.VISIBLE
    }

    /**
     * Tints the target each frame with a colour that ArgbEvaluator interpolates between the two
     * palette colours.
     */
    private fun getColorAnimator(target: ImageView): ValueAnimator {
        val colorFrom = ColorUtils.getColor(context, AppResources.ColorRes.darkGrayBlue)
        val colorTo = ColorUtils.getColor(context, AppResources.ColorRes.textAndIcons)
        return ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
            addUpdateListener { animator ->
                target.setColorFilter(animator.animatedValue as Int)
            }
            duration = ANIMATION_DURATION
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }

    /**
     * Scales both axes from 1.4 to 0.6 and back, so each dot grows and shrinks around its layout
     * size.
     */
    private fun getDimensionChangeAnimator(target: View): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(SCALE_X, STRETCH_VALUE, SHRINK_VALUE),
                PropertyValuesHolder.ofFloat(SCALE_Y, STRETCH_VALUE, SHRINK_VALUE)).apply {
            duration = ANIMATION_DURATION
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }

    fun stopAndHide() {
        // The set is cancelled but kept, and a later startAnimationAndShow builds a fresh one.
        visibility = View.GONE
        animationSet?.cancel()
    }

    companion object {
        const val STRETCH_VALUE = 1.4f
        const val SHRINK_VALUE = 0.6f

        const val ANIMATION_DURATION: Long = 750
        const val ANIMATION_DELAY: Long = 240
    }
}
