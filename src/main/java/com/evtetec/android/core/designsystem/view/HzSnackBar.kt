package com.evtetec.android.core.designsystem.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.evtetec.android.core.designsystem.R
import kotlin.jvm.JvmOverloads
import androidx.core.content.ContextCompat as ColorResolver
import com.google.android.material.snackbar.ContentViewCallback as ContentAnimator

class HzSnackBar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentAnimator
) : BaseTransientBottomBar<HzSnackBar>(parent, content, contentViewCallback) {

    init {
        // Make sure MaterialSnackBar background is full transparent, so it doesn't conflict with our design.
        view.setBackgroundColor(ColorResolver.getColor(view.context, android.R.color.transparent))
        // Remove MaterialSnackBar margins. We expect edge to edge content, with no margins.
        view.setPadding(0, 0, 0, 0)
    }

    companion object {
        /**
         * The first CoordinatorLayout up the tree wins. If none is found, the window content frame
         * ends the search. Otherwise the last FrameLayout seen, which is the outermost, is
         * returned. A null view returns null.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var currentView = view
            var fallback: ViewGroup? = null
            do {
                if (currentView is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return currentView
                } else if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a
                        // CoordinatorLayout, so use it.
                        return currentView
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        fallback = currentView
                    }
                }
                if (currentView != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent: ViewParent? = currentView.parent
                    currentView = if (parent is View) parent else null
                }
            } while (currentView != null)

            // If we reach here then we didn't find a CoordinatorLayout or a suitable content view
            // so we'll fallback
            return fallback
        }

        @JvmOverloads
        fun make(
            view: View,
            text: CharSequence,
            duration: Int = LENGTH_LONG
        ): HzSnackBar {
            // This throws for a view with no CoordinatorLayout or FrameLayout above it, for
            // example a detached view.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
                )
            // Here parent only supplies layout params. The base bar adds the content inside its
            // own view, which is why the setters read child 0.
            val content = LayoutInflater.from(parent.context).inflate(
                R.layout.hz_snackbar_content_layout,
                parent,
                false
            ) as HzSnackBarContentLayout

            // The content doubles as the ContentAnimator, so its fade runs when the bar shows and
            // hides.
            return HzSnackBar(parent, content, content)
                .setTitle(text)
                .setDuration(duration)
        }
    }

    /**
     * The setters assume child 0 is the inflated HzSnackBarContentLayout. Any other child makes
     * the cast throw.
     */
    fun setType(type: FeedbackNotificationView.Type) = apply {
        (view.getChildAt(0) as HzSnackBarContentLayout).feedbackNotification.setType(type)
    }

    fun setDescription(description: CharSequence) = apply {
        (view.getChildAt(0) as HzSnackBarContentLayout).feedbackNotification.setDescription(description)
    }

    fun setTitle(title: CharSequence) = apply {
        (view.getChildAt(0) as HzSnackBarContentLayout).feedbackNotification.setTitle(title)
    }

    fun setOnCloseClickListener(onClickListener: View.OnClickListener) {
        val contentLayout = view.getChildAt(0) as HzSnackBarContentLayout
        contentLayout.feedbackNotification.setOnCloseCallback {
            onClickListener.onClick(contentLayout.feedbackNotification.binding.close)
            // The caller's listener runs first. The bar is then dismissed as DISMISS_EVENT_ACTION,
            // so callbacks can tell it apart from a timeout or swipe.
            dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
        }
    }
}
