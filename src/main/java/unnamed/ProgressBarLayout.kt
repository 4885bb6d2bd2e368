/*
 * Shows a ProgressBarView centered in a full-size RelativeLayout, with a bold title above it and a
 * subtitle below, both placed by rules that point at the bar's id. Progress is a fraction in which
 * 1.0 counts as done. applyProgress either sets it directly or animates the bar's progress
 * property, and each animation frame copies the animated value back into the progress field. On
 * completion the optional callback is told, and the title shows a percentage either on every frame
 * or only on direct updates, depending on autoUpdateTitle.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import kotlin.math.abs

@SuppressLint("ViewConstructor")
internal class ProgressBarLayout(
    context: Context,
    private val templateStyleModel: CardTheme,
    private val model: PageTracker
) : RelativeLayout(context) {

    lateinit var progressBar: ProgressBarView
    lateinit var subtitleText: TextView
    lateinit var titleText: TextView

    /**
     * Told when progress is complete at the end or cancellation of an animation, or after a direct
     * set.
     */
    private var animationCallback: AnimationCallback? = null
    /**
     * When true, the title follows every animation frame; when false, only non-animated updates
     * write the percentage.
     */
    private var autoUpdateTitle = false
    private var progressAnimator: ObjectAnimator? = null
    var progress = 0f

    private fun initLayout() {
        id = 483921
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            addRule(CENTER_IN_PARENT)
        }
    }

    /**
     * The context must be an Activity, since it is cast to one to run the update on the UI thread.
     */
    fun postProgress(progress: Float, animate: Boolean) {
        (context as Activity).runOnUiThread { applyProgress(animate, progress) }
    }

    fun setProgressLevel(progressLevel: Int, animate: Boolean) {
        progressBar.setProgressLevel(progressLevel, animate)
    }

    private fun applyProgress(animate: Boolean, progress: Float) {
        // Cancelling the old animator fires its onAnimationCancel, which reports completion if the
        // progress it reached was already complete.
        progressAnimator?.cancel()
        progressAnimator = null
        if (animate) {
            val currentProgress = this.progress
            val animator = ObjectAnimator.ofFloat(progressBar, "progress", currentProgress, progress).apply {
                interpolator = LinearInterpolator()
                // Fifteen milliseconds per percentage point of change: going from 0.2 to 0.7 gives
                // round(50) * 15 = 750 ms.
                duration = Math.round(abs(progress - currentProgress) * 100f) * 15L
                addUpdateListener { animation -> onProgressUpdate(this@ProgressBarLayout, animation) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // isComplete reads the progress field that the update listener wrote on
                        // each frame.
                        if (isComplete) {
                            animationCallback?.onAnimationComplete()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (isComplete) {
                            animationCallback?.onAnimationComplete()
                        }
                    }
                })
            }
            progressAnimator = animator
            animator.start()
        } else {
            this.progress = progress
            progressBar.progress = progress
            // A complete value only notifies the callback and leaves the title as it is.
            if (isComplete) {
                animationCallback?.onAnimationComplete()
            } else if (!autoUpdateTitle) {
                setProgressText(progress)
            }
        }
    }

    private fun initProgressBar() {
        progressBar = ProgressBarView(context, model.currentPage, model.totalPages).apply {
            // Title and subtitle are anchored to this id
            id = 483920
            // The bar is 20 dp tall with 8 dp side margins.
            val params = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(20)).apply {
                addRule(CENTER_IN_PARENT)
                setMargins(DensityUtils.dpToPx(8), 0, DensityUtils.dpToPx(8), 0)
            }
            layoutParams = params
        }
    }

    private fun initSubtitle() {
        subtitleText = TextView(context).apply {
            val params = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                addRule(BELOW, 483920)
                setMargins(DensityUtils.dpToPx(8), DensityUtils.dpToPx(32), DensityUtils.dpToPx(8), 0)
            }
            layoutParams = params
            gravity = Gravity.CENTER_HORIZONTAL
            textSize = 18f
            setTextAppearance(AppResourceIds.Styles.UZDefaultFont)
            setTextColor(templateStyleModel.textColor)
            id = 613
        }
    }

    private fun initTitle() {
        titleText = TextView(context).apply {
            val params = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                addRule(ABOVE, 483920)
                setMargins(DensityUtils.dpToPx(8), 0, DensityUtils.dpToPx(8), DensityUtils.dpToPx(32))
            }
            layoutParams = params
            gravity = Gravity.CENTER_HORIZONTAL
            setTextAppearance(AppResourceIds.Styles.UZDefaultFont)
            // Bold is applied to the typeface left by setTextAppearance, so the order of these two
            // calls matters.
            setTypeface(typeface, Typeface.BOLD)
            textSize = 18f
            setTextColor(templateStyleModel.textColor)
            id = 612
        }
    }

    val isComplete: Boolean
        get() = Math.round(progress * 100) == 100

    fun playBounceAnimation() {
        // ObjectAnimator drives the bar through a setter for the named scale property, bouncing
        // from 90% to full size over 700 ms.
        val animator = ObjectAnimator.ofFloat(progressBar, "scale", 0.9f, 1.0f).apply {
            interpolator = BounceInterpolator()
            duration = 700
        }
        animator.start()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is capped at 380 dp with AT_MOST; a narrower offered width is kept as the limit,
        // and the height spec passes through unchanged.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(Math.min(DensityUtils.dpToPx(380),
                MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.AT_MOST), heightMeasureSpec)
    }

    fun setAnimationCallback(callback: AnimationCallback) {
        animationCallback = callback
    }

    fun setAutoUpdateTitle(auto: Boolean) {
        autoUpdateTitle = auto
    }

    fun setPrimaryText(text: String) {
        titleText.text = text
    }

    fun setProgressText(currentProgress: Float) {
        // For 0.456 the text is the model label followed by "46%".
        val roundedProgress = Math.round(currentProgress * 100)
        val progressText = "${model.label} $roundedProgress%"
        titleText.text = progressText
    }

    fun setSecondaryText(text: String) {
        subtitleText.text = text
    }

    private companion object {
        /**
         * Runs on every animation frame; writing progress here lets isComplete, the end listener
         * and the next animation's start value see the animated position.
         */
        private fun onProgressUpdate(layout: ProgressBarLayout, animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Float
            layout.progress = animatedValue
            if (!layout.isComplete && layout.autoUpdateTitle) {
                layout.setProgressText(animatedValue)
            }
        }
    }

    init {
        initLayout()
        initProgressBar()
        initTitle()
        initSubtitle()
        this.addView(progressBar)
        this.addView(titleText)
        this.addView(subtitleText)
    }
}
