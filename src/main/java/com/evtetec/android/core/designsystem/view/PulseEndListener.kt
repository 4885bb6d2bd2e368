package com.evtetec.android.core.designsystem.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView

/**
 * Animation listener which contracts the view on which it is set, on its
 * animation end.
 */
internal class PulseEndListener(
    private val view: ImageView
) : AnimatorListenerAdapter() {

    /**
     * This is the second half of a pulse. It returns to the default scale over the same 100 ms at
     * which the pulse grew or shrank.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(100L)
            .setInterpolator(AccelerateInterpolator())
    }
}
