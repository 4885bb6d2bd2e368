/*
 * Shows a picture with a bubble animation over it and, after a delay, fades in a loading text;
 * when hidden, the widget shrinks away. show decodes the image file named in ViewState. Only when
 * no animation is held does it create a RecognitionAnimation, install it as the holder view's
 * background, scale the widget in and schedule the text fade. hide, or show with null, stops and
 * drops the animation, scales the widget out to GONE and cancels the text fade. onLayout passes
 * the widget's size to the bubbles, and detaching stops both animations without clearing them.
 */
package nl.brisabex.android.features.placing.syi.im.widgets

import android.animation.Animator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.utils.FindById

class ImageRecognitionAnimationWidget : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    data class ViewState(val uri: String)
    private val app = MpApplication.getInstance()
    private val imageView: ImageView by FindById.id(R.id.image)
    private val animationView: View by FindById.id(R.id.animationHolder)
    private val loadingTextView: View by FindById.id(R.id.text)

    /**
     * show and hide treat a non-null value as the running flag.
     */
    private var recognitionAnimation: RecognitionAnimation? = null
    private var loadingTextAnimation: ViewPropertyAnimator? = null

    init {
        View.inflate(context, R.layout.image_recognition_animation_widget, this)
    }

    private fun animateIn() {
        scaleX = 0f
        scaleY = 0f
        alpha = 0f
        visibility = View.VISIBLE
        // Grows from zero to full size and opacity over 250 ms. The null listener clears the one
        // animateOut leaves on the view's animator, so this grow does not end by setting GONE.
        animate()
                .setDuration(250)
                .setInterpolator(AccelerateInterpolator())
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setListener(null)
                .start()
    }

    private fun animateOut() {
        animate()
                .setDuration(250)
                .setInterpolator(AccelerateInterpolator())
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationStart(animation: Animator?) {}
                    // The view leaves layout only once the shrink has finished.
                    override fun onAnimationEnd(animation: Animator?) { visibility = View.GONE  }
                })
                .start()
    }

    fun hide() {
        // The scale-out runs only when an animation was held, so repeated hide calls change
        // nothing visible.
        recognitionAnimation?.let {
            it.stop()
            this.recognitionAnimation = null
            animateOut()
        }
        loadingTextAnimation?.let {
            it.cancel()
            loadingTextAnimation = null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recognitionAnimation?.stop()
        loadingTextAnimation?.cancel()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bubbles are spread over the widget's own size, and each layout pass re-randomizes all of
        // them.
        recognitionAnimation?.setDimensions(right - left, bottom - top)
    }

    fun show(state: ViewState?) {
        state ?: return hide()
        // state.uri is used as a file name and resolved with getFileStreamPath. The image is
        // reloaded on every call, even while the animation is already running.
        val file = app.getFileStreamPath(state.uri)
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        imageView.setImageBitmap(bitmap)

        if (this.recognitionAnimation != null) return // we are running already

        // Handler() binds to the calling thread's looper, so frame updates run on that thread.
        val animation = RecognitionAnimation(NUMBER_OF_BUBBLES, Handler())
        this.recognitionAnimation = animation
        animation.start()
        // As a background, the drawable gets the view as its callback, so invalidateSelf redraws
        // the view, which drives the frame loop.
        animationView.background = animation

        animateIn()

        // The text starts invisible and fades in over 250 ms, but only after LOADING_TEXT_DELAY_MS
        // (4 s).
        loadingTextView.alpha = 0f
        val loadingTextAnimation = loadingTextView.animate()
                .setStartDelay(LOADING_TEXT_DELAY_MS)
                .setDuration(250)
                .setInterpolator(AccelerateInterpolator())
                .alpha(1f)
        this.loadingTextAnimation = loadingTextAnimation
        loadingTextAnimation.start()
    }

}
