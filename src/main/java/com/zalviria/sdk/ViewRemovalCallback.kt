/*
 * Removes and clears the activity's overlay view, then lowers the holder's pending count under its
 * lock; only the call that brings the count to exactly zero runs onComplete.
 */
package com.zalviria.sdk

import unnamed.ContentDismisser

internal class ViewRemovalCallback(
    private val activityHolder: ContentDismisser,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        activityHolder.activity.run {
            containerWrapper.removeView(overlayHelper?.view)
            overlayHelper = null
            synchronized(activityHolder) {
                if (--activityHolder.pendingCount == 0) {
                    onComplete()
                }
            }
        }
    }
}
