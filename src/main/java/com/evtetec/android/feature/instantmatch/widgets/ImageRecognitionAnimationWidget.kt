/*
 * Shows a picture with a running recognition animation over it and a loading text that fades in,
 * while the whole widget scales in and out. show decodes the image from the app's file storage. On
 * its first call it also starts the drawable, the pop-in and the text fade; later calls only swap
 * the bitmap. hide, or show(null), stops the drawable and the text animation and shrinks the
 * widget to GONE. The recognitionAnimation field acts as the "is showing" flag these methods
 * share, and layout and detach pass the view size and stop calls to it.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.animation.Animator
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import nl.brisabex.android.MpApplication
import unnamed.RecognitionAnimationDrawable
import unnamed.ImageRecognitionResources.IdResources
import unnamed.ImageRecognitionResources.LayoutResources
import com.evtetec.android.core.ui.ext.FindById as ViewIdDelegate

class ImageRecognitionAnimationWidget : FrameLayout {
    private val app = MpApplication.getInstance()

    private val imageView by ViewIdDelegate.id<ImageView>(IdResources.image)
    private val animationView by ViewIdDelegate.id<View>(IdResources.animationHolder)
    private val loadingTextView by ViewIdDelegate.id<View>(IdResources.text)

    /**
     * Non-null from the first show until the next hide; show and hide check it to decide whether
     * to start or stop.
     */
    private var recognitionAnimation: RecognitionAnimationDrawable? = null
    private var loadingTextAnimation: ViewPropertyAnimator? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, LayoutResources.image_recognition_animation_widget, this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, LayoutResources.image_recognition_animation_widget, this)
    }

    /**
     * Scale and alpha are reset to zero before the view becomes visible, so the 250 ms animation
     * always grows from nothing.
     */
    private fun animateIn() {
        scaleX = 0.0f
        scaleY = 0.0f
        alpha = 0.0f
        visibility = View.VISIBLE

        // animate() returns the view's one reused animator, so setListener(null) clears the
        // listener left by animateOut; without it, the end of this animation would set the view to
        // GONE again.
        animate()
            .setDuration(250)
            .setInterpolator(AccelerateInterpolator())
            .scaleX(1.0f)
            .scaleY(1.0f)
            .alpha(1.0f)
            .setListener(null)
            .start()
    }

    private fun animateOut() {
        animate()
            .setDuration(250)
            .setInterpolator(AccelerateInterpolator())
            .scaleX(0.0f)
            .scaleY(0.0f)
            .alpha(0.0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit

                // Visibility becomes GONE only once the shrink ends, so the fade-out stays on
                // screen.
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
            .start()
    }

    fun hide() {
        val animationDrawable = recognitionAnimation
        // The scale-out runs only when an animation was active, so calling hide twice, or before
        // show, does not animate again.
        if (animationDrawable != null) {
            animationDrawable.stop()
            recognitionAnimation = null

            animateOut()
        }

        val textAnimation = loadingTextAnimation
        if (textAnimation != null) {
            textAnimation.cancel()
            loadingTextAnimation = null
        }
    }

    /**
     * Stops the drawable and the text fade when the view leaves the window, but leaves both fields
     * set.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        recognitionAnimation?.stop()
        loadingTextAnimation?.cancel()
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Hands the drawable the laid-out size; for example, left 0 and right 720 give a width of
        // 720.
        recognitionAnimation?.setDimensions(right - left, bottom - top)
    }

    fun show(state: ViewState?) {
        if (state == null) {
            hide()
            return
        }

        // The uri is a file name in the app's private storage; it is resolved to an absolute path
        // and decoded on the calling thread.
        val bitmap = BitmapFactory.decodeFile(app.getFileStreamPath(state.uri).absolutePath)
        imageView.setImageBitmap(bitmap)

        // The bitmap is updated on every call, but the animations start only once, so repeated
        // states just swap the image.
        if (recognitionAnimation != null) {
            return
        }

        recognitionAnimation = RecognitionAnimationDrawable(20, Handler(Looper.getMainLooper()))
        recognitionAnimation!!.start()
        animationView.background = recognitionAnimation!!
        animateIn()

        // The text starts transparent and fades in over 250 ms, 100 ms after the scale-in begins.
        loadingTextView.alpha = 0.0f
        loadingTextAnimation = loadingTextView.animate()
            .setStartDelay(100)
            .setDuration(250)
            .setInterpolator(AccelerateInterpolator())
            .alpha(1.0f)
        loadingTextAnimation!!.start()
    }

    data class ViewState(val uri: String)
}
