package com.evtetec.android.feature.chat.kyc.bank

import android.os.Bundle
import androidx.activity.compose.setContent
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import unnamed.AppResourceIds3
import unnamed.ResourceIds8
import unnamed.ToolbarActivity
import unnamed.openUrlInBrowser

class BankVerificationFailedActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent on every onCreate, including recreation after a configuration change, because
        // savedInstanceState is not checked.
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_BANK_FAIL.value, "")

        setContent {
            BankVerificationFailedScreen(
                onBackClick = ::closeSelf,
                onRetryClick = ::retry,
                onGoToFaqClick = ::openHelpUrl,
            )
        }
    }

    private fun retry() {
        PaymentOnboardingLauncher.retry(this, AppResourceIds3.anim.stay)
    }

    private fun openHelpUrl() {
        // The URL is read from a string resource, so it can vary with locale or other resource
        // qualifiers.
        openUrlInBrowser(getString(ResourceIds8.string.paymentOnboardingStartMoreInfoUrl))
    }
}
