/*
 * A callback that counts down the holder's pendingAnimations. Only the call that brings the count
 * to exactly zero tears the activity down and then runs onClosed.
 */
package com.zalviria.sdk

import unnamed.CloseChatHeadsAction

internal class ExitActivityBlock(private val activityHolder: CloseChatHeadsAction, private val onClosed: () -> Unit) : () -> Unit {
    override fun invoke() {
        // The lock on the holder keeps the decrement and the zero check together, so two
        // concurrent calls cannot both see zero.
        synchronized(activityHolder) {
            if (--activityHolder.pendingAnimations == 0) {
                activityHolder.chatHeadsManager.removeView()
                activityHolder.chatHeadsManager.visible = false
                // The overlay view is removed while overlayHelper is still set, before the
                // reference is cleared.
                activityHolder.activity.containerWrapper.removeView(activityHolder.activity.overlayHelper?.view)
                activityHolder.activity.overlayHelper = null
                activityHolder.activity.containerView.removeAllViews()
                activityHolder.activity.currentContent = null
                activityHolder.activity.finish()
                // Passing 0, 0 finishes the activity without any transition animation.
                activityHolder.activity.overridePendingTransition(0, 0)
                onClosed.invoke()
            }
        }
    }

}
