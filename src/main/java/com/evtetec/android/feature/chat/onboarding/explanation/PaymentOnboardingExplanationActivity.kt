package com.evtetec.android.feature.chat.onboarding.explanation

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher
import com.evtetec.android.core.resources.AppResources
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import unnamed.ToolbarActivity
import com.evtetec.android.feature.chat.ChatIds

/**
 * Explains payment onboarding before it starts. Start, cancel and verification-start events go to
 * the payments analytics category, each with an empty label.
 */
class PaymentOnboardingExplanationActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PaymentOnboardingExplanationScreen(
                pagesData = PageData.pagesData,
                onMoreInfoClicked = ::onMoreInfoClicked,
                onCloseClicked = ::onCloseClicked,
                onActivateClicked = ::onActivateClicked,
            )
        }

        // Only track the start on first creation, not when the activity is recreated
        if (savedInstanceState == null) {
            analyticsTracker.sendEvent(
                eventCategory = GAEventCategory.PAYMENTS,
                eventAction = GoogleAnalyticsEvents.P2P_ONBOARDING_START.value,
                eventLabel = "",
            )
        }
    }

    private fun onMoreInfoClicked() {
        BrowserUtils.openUrlInBrowser(getString(ChatIds.StringIds.paymentOnboardingStartMoreInfoUrl))
    }

    private fun onCloseClicked() {
        sendCancelEvent()

        finish()
    }

    /**
     * This activity is not finished here, so it stays below the next onboarding step.
     */
    private fun onActivateClicked() {
        analyticsTracker.sendEvent(
            eventCategory = GAEventCategory.PAYMENTS,
            eventAction = GoogleAnalyticsEvents.P2P_ONBOARDING_START_VERIFICATION.value,
            eventLabel = "",
        )

        PaymentOnboardingLauncher.continueOnboarding(
            activity = this,
            enterAnimId = AppResources.AnimIds.stay,
        )
    }

    private fun sendCancelEvent() {
        analyticsTracker.sendEvent(
            eventCategory = GAEventCategory.PAYMENTS,
            eventAction = GoogleAnalyticsEvents.P2P_ONBOARDING_CANCEL.value,
            eventLabel = "",
        )
    }

    /**
     * Back counts as cancelling, the same as the close button, so the cancel event is sent before
     * the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        sendCancelEvent()

        super.onBackPressed()
    }
}
