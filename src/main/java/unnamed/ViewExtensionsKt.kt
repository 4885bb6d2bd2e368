/*
 * Extension helpers for Android views. They cover visibility setters (the View? variants do
 * nothing on null), layout-param updates that write the params back, a one-shot callback after a
 * view is measured, and fade-in and fade-out animations. Text and switch setters write only when
 * the value differs.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText
import com.evtetec.android.core.designsystem.utils.ColorResClickableSpan as LinkClickSpan

/**
 * Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, and VISIBLE becomes GONE.
 */
fun View.toggleVisibility() {
    visibility = when (visibility) {
        View.VISIBLE -> View.GONE
        else -> View.VISIBLE
    }
}

fun View?.visible() {
    if (this != null) {
        visibility = View.VISIBLE
    }
}

fun View?.gone() {
    if (this != null) {
        visibility = View.GONE
    }
}

fun View?.invisible() {
    if (this != null) {
        visibility = View.INVISIBLE
    }
}

/**
 * Returns `true` if the visibility is [View.VISIBLE], `false` otherwise.
 */
fun View.isVisible() = visibility == View.VISIBLE

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.isInvisible() = visibility == View.INVISIBLE

/**
 * Passing false makes the view VISIBLE, not GONE.
 */
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
}

/**
 * Updates the layout params with the correct type, so you don't have to do the cast yourself.
 */
@JvmName("updateLayoutParamsTyped")
inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParamsTyped(block: T.() -> Unit) {
    // layoutParams must be non-null and of type T; otherwise this cast throws.
    val params = layoutParams as T
    block(params)
    // Reassigning the params makes the view request a layout, so the changes made in block take
    // effect.
    layoutParams = params
}

/**
 * Applies [block] to the layout params and sets them back on the view.
 */
fun View.updateLayoutParams(block: ViewGroup.LayoutParams.() -> Unit) {
    updateLayoutParamsTyped<ViewGroup.LayoutParams>(block)
}

/**
 * Event is triggered when view is measured. It is triggered even when view size did not change
 */
inline fun View.afterMeasured(crossinline f: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires repeatedly. The listener ignores passes with a zero
                // dimension, then removes itself before calling f, so f runs at most once.
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        },
    )
}

fun View.setBackgroundResourceAndResetPadding(backgroundRes: Int) {
    // Padding is read first because setting a background drawable can replace the view's padding.
    val (paddingLeft, paddingTop, paddingRight, paddingBottom) = arrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
    setBackgroundResource(backgroundRes)
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun View.animateFadeIn(duration: Long = 250) {
    // The view is made visible before the alpha animation starts from 0, so the fade can be seen.
    visibility = View.VISIBLE
    val objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    objectAnimator.setDuration(duration).start()
}

fun View.animateFadeOut(duration: Long = 250, visibilityAfterAnimation: Int = View.GONE) {
    val objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    objectAnimator.setDuration(duration)

    objectAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Visibility changes only after the fade ends, so the view stays in layout while it
            // fades.
            this@animateFadeOut.visibility = visibilityAfterAnimation
        }
    })

    objectAnimator.start()
}

/**
 * Extension function to get a String from an id Resource
 */
fun View.getString(@StringRes res: Int): String = context.resources.getString(res)

/**
 * Extension value to mimic almost getText but return String instead of Spannable
 */
val TextView.textStr: String
    get() = text.toString()

fun TextView.isNotBlank(): Boolean = !this.text.isBlank()

inline fun View.OnClickListener.toClickableSpan(): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Tapping the span forwards the tapped widget to the wrapped listener.
            this@toClickableSpan.onClick(widget)
        }
    }
}

inline fun View.OnClickListener.toClickableSpan(@ColorRes color: Int): LinkClickSpan {
    // This variant uses the color-resource span, passing the color and true to its constructor.
    return object : LinkClickSpan(color, true) {
        override fun onClick(widget: View) {
            this@toClickableSpan.onClick(widget)
        }
    }
}

fun EditText.updateTextIfDifferent(newText: String?) {
    // A null newText never equals the current string, so it is always set.
    if (this.text.toString() != newText) {
        this.setText(newText)
    }
}

fun SwitchCompat.setCheckedIfNeeded(value: Boolean) {
    if (this.isChecked != value) {
        this.isChecked = value
    }
}

fun View?.showIf(condition: Boolean, hideVisibilityMode: Int = View.GONE) {
    if (this != null) {
        // The hidden state defaults to GONE; pass View.INVISIBLE to keep the space.
        visibility = if (condition) View.VISIBLE else hideVisibilityMode
    }
}

fun DeprecatedHzEditText.updateTextIfDifferent(newText: String?) {
    if (this.getText().toString() != newText) {
        this.setText(newText)
    }
}
