/*
 * Shows the bank verification success screen and logs a payments analytics event in onCreate. It
 * passes done to the composable as its only callback. done asks payment onboarding to continue,
 * then closes this activity.
 */
package com.evtetec.android.feature.chat.kyc.bank

import android.os.Bundle

import androidx.activity.compose.setContent

import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents

import unnamed.AppResources
import unnamed.ToolbarActivity

/**
 * This screen will be shown to the user when they finish the bank account verification process.
 *
 * @see PaymentOnboardingLauncher
 */
class BankVerificationSuccessActivity : ToolbarActivity() {

    private fun done() {
        // continueOnboarding gets this activity as its caller before finish() ends it, along with
        // the stay animation id.
        PaymentOnboardingLauncher.continueOnboarding(this, AppResources.AnimIds.stay)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent on every onCreate, including recreation, so one visit can log the event more than
        // once; the label stays empty.
        analyticsTracker.sendEvent(
            category = GAEventCategory.PAYMENTS,
            action = GoogleAnalyticsEvents.KYC_BANK_SUCCESS.value,
            label = "",
        )

        setContent {
            BankVerificationSuccessScreen(
                onDone = ::done,
            )
        }
    }
}
