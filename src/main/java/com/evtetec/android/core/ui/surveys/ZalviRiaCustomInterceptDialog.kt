/*
 * When the survey SDK asks for a custom intercept, this shows a themed yes/no dialog over the last
 * resumed activity. The user's choice is forwarded to the SDK's callback as accept or cancel.
 */
package com.evtetec.android.core.ui.surveys

import com.evtetec.android.core.ui.dialog.DialogBuilders
import unnamed.AppResources
import unnamed.PrivacyDialogCallback
import unnamed.WelcomeNavigator

class ZalviRiaCustomInterceptDialog : WelcomeNavigator {
    override fun showCustomIntercept(interceptCallback: PrivacyDialogCallback) {


        // If no activity is tracked, or it is finishing or destroyed, no dialog appears and the
        // callback is never called.
        ZalviRiaWrapper.lastResumedActivityProvider.lastResumedActivity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                DialogBuilders.ThemedAlertDialogBuilder(activity).apply {
                    this.setTitle(AppResources.string.cesTitle)
                    this.setMessage(AppResources.string.surveyAlertDetailMessage)
                    this.setPositiveButton(AppResources.string.yes) { _, _ ->
                        interceptCallback.accept()
                    }
                    this.setNegativeButton(AppResources.string.noThankYou) { _, _ ->
                        interceptCallback.cancel()
                    }
                    this.show()
                }
            }
        }
    }

}
