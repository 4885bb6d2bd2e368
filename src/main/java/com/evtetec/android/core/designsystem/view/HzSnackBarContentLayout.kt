/*
 * Lays out the custom snackbar's content and also serves as its content-animation callback. The
 * snackbar calls animateContentIn and animateContentOut, which fade only the notification title.
 * Both children are looked up lazily, so the first access must come after inflation has added
 * feedbackContainer.
 */
package com.evtetec.android.core.designsystem.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.designsystem.R
import kotlin.jvm.JvmOverloads
import com.google.android.material.snackbar.ContentViewCallback as ContentAnimator

class HzSnackBarContentLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentAnimator {

    val feedbackNotification: FeedbackNotificationView by lazy {
        findViewById(R.id.feedbackContainer)
    }

    /**
     * This is the same view that animateContentIn reaches through binding.title.
     */
    val title: TextView by lazy {
        feedbackNotification.binding.title
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        // Resetting alpha to 0 first makes the fade start from invisible even if an earlier
        // animation left the title visible.
        feedbackNotification.binding.title.alpha = 0f
        feedbackNotification.binding.title.animate()
            .alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        title.alpha = 1f
        title.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }
}
