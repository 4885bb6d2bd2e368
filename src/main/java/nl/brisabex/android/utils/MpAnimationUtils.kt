/*
 * Extension functions that hide or reveal a view by animating its height, and that fade its
 * background between two color resources. collapse and expand each run a custom Animation whose
 * applyTransformation rewrites layoutParams.height on every frame and requests a new layout. Their
 * duration is 250 ms plus one ms per dp of height, so a 200 dp view animates for 450 ms.
 */
@file:JvmName("MpAnimationUtils")

package nl.brisabex.android.utils

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.collapse() {
    // Uses the last measured height, so the view must already have been measured before collapse
    // is called.
    val initialHeight = measuredHeight

    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                this@collapse.visibility = View.GONE
            } else {
                this@collapse.layoutParams.apply {
                    // Shrinks linearly: with initialHeight 300 and interpolatedTime 0.25 the
                    // height becomes 300 - 75 = 225.
                    height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    this@collapse.requestLayout()
                }
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

// 1dp/ms
    a.duration = (250 + initialHeight / context.resources.displayMetrics.density).toLong()
    startAnimation(a)
}

fun View.expand() {
    // Measures at the parent's exact width with unbounded height to find the natural height; the
    // parent must be a View or the cast throws.
    measure(View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = measuredHeight

    layoutParams.apply { height = 0 }
    visibility = View.VISIBLE
    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            this@expand.layoutParams.apply {
                height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                this@expand.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // 1dp/ms
    a.duration = (250 + targetHeight / context.resources.displayMetrics.density).toLong()
    startAnimation(a)
}

fun View.startBackgroundColorAnimation(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    val colorFrom = ContextCompat.getColor(context, startColor)
    val colorTo = ContextCompat.getColor(context, endColor)
    val colorAnimation = ObjectAnimator.ofObject(this, "backgroundColor", ArgbEvaluator(), colorFrom, colorTo)
    colorAnimation.setDuration(7000) // milliseconds
    colorAnimation.start()
}
