/*
 * Kotlin extensions for Android views that cover visibility helpers, fade animations, layout-param
 * and text updates, and adapters from click listeners to clickable spans. Each one acts on the
 * receiver at once, except afterMeasured, which waits for a later layout pass, and animateFadeOut,
 * which sets the final visibility only when its animator ends. The helpers with a nullable
 * receiver do nothing on null.
 */
package com.evtetec.android.core.ui.ext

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
import com.evtetec.android.core.designsystem.utils.ColorResClickableSpan
import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText
import kotlin.jvm.JvmName

/** Runs [f] once, as soon as the view has been laid out with a non-zero size. */
fun View.afterMeasured(f: () -> Unit) {
    // The listener stays registered across layout passes until one finds both sizes above zero, so
    // f may wait through several layouts.
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    // The listener is removed before f runs, so a layout triggered inside f cannot
                    // call f again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        },
    )
}

/** Animate a view to go from invisible to visible. */
fun View.animateFadeIn(duration: Long = 250L) {
    // Visibility is set first so the fade can be seen, and alpha always restarts at 0, even if the
    // view was already showing.
    visibility = View.VISIBLE
    ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(duration).start()
}

/** Animate a view to go from visible to an invisible state. */
fun View.animateFadeOut(duration: Long = 250L, visibilityAfterAnimation: Int = View.GONE) {
    ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
        this.duration = duration
        addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This runs when the animator ends or is cancelled, and alpha stays at 0
                    // afterwards, so showing the view again needs alpha reset, as animateFadeIn
                    // does.
                    this@animateFadeOut.visibility = visibilityAfterAnimation
                }
            },
        )
    }.start()
}

fun View.getString(@StringRes id: Int): String {
    return context.resources.getString(id)
}

fun TextView.getTextStr(): String {
    return text.toString()
}

/**
 * Use this instead of setting visibility to [View.GONE]
 */
fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * Use this instead of setting visibility to [View.INVISIBLE]
 */
fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

fun TextView.isNotBlank(): Boolean {
    return !text.isBlank()
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * Good for icons who use the padding inside the background.
 */
fun View.setBackgroundResourceAndResetPadding(
    backgroundResourceId: Int,
) {
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    // Setting a background can replace the view's padding with the drawable's own padding, so the
    // saved values are put back.
    setBackgroundResource(backgroundResourceId)
    setPadding(left, top, right, bottom)
}

fun SwitchCompat.setCheckedIfNeeded(checked: Boolean) {
    if (isChecked != checked) {
        isChecked = checked
    }
}

fun View.setInvisible(value: Boolean) {
    // Here true means INVISIBLE, while setVisible(false) gives GONE.
    visibility = if (value) View.INVISIBLE else View.VISIBLE
}

fun View.setVisible(value: Boolean) {
    visibility = if (value) View.VISIBLE else View.GONE
}

/**
 * For example, showIf(false, View.INVISIBLE) hides the view but keeps its space in the layout.
 */
fun View?.showIf(condition: Boolean, orElse: Int = View.GONE) {
    this?.visibility = if (condition) View.VISIBLE else orElse
}

fun View.OnClickListener.toClickableSpan(): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            this@toClickableSpan.onClick(widget)
        }
    }
}

fun View.toggleVisibility() {
    // Only VISIBLE counts as shown, so an INVISIBLE view becomes VISIBLE and a VISIBLE one becomes
    // GONE, never INVISIBLE.
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

@JvmName("updateLayoutParamsTyped")
inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
    // This throws ClassCastException if the view's params are not a T, and assigning them back
    // makes the view request a new layout.
    val params = layoutParams as T
    params.block()
    layoutParams = params
}

fun View.updateLayoutParams(block: ViewGroup.LayoutParams.() -> Unit) {
    val params = layoutParams as ViewGroup.LayoutParams
    params.block()
    layoutParams = params
}

/**
 * Update the text only if different.
 */
fun DeprecatedHzEditText.updateTextIfDifferent(value: String?) {
    // The check compares string forms, so a null value never matches and always leads to
    // setText(null).
    if (getText().toString() != value) {
        setText(value)
    }
}

fun EditText.updateTextIfDifferent(value: String?) {
    // The same check applies to a plain EditText: for text "ab" and value "ab", setText is skipped
    // and the text and cursor stay untouched.
    if (text.toString() != value) {
        setText(value)
    }
}

/**
 * Use this instead of setting visibility to [View.VISIBLE]
 */
fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View.OnClickListener.toClickableSpan(@ColorRes colorRes: Int): ColorResClickableSpan {
    return object : ColorResClickableSpan(colorRes, true) {
        override fun onClick(widget: View) {
            this@toClickableSpan.onClick(widget)
        }
    }
}
