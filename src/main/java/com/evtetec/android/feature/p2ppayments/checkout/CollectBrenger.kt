/*
 * Shows the feedback banner and routes its clicks to an FAQ page whenever isBrenger emits true;
 * the error-state and price-update collectors rewrite the same banner's text and type.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import unnamed.AppResources
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding
import com.evtetec.android.core.utils.BrowserUtils.openUrlInChromeTab
import unnamed.visible

/**
 * Collects Brenger banner visibility and wires up its click handlers.
 */
internal suspend fun CheckoutActivity.collectBrenger(binding: CheckoutActivityBinding) {
    // Suspends while the flow runs; a false emission neither hides the banner nor removes
    // handlers.
    viewModel.isBrenger.collect { isBrenger ->
        if (isBrenger) {
            binding.feedback.visible()
            binding.feedback.setOnClickListener {
                openUrlInChromeTab(getString(AppResources.StringIds.brengerFAQ))
            }
            binding.feedback.binding.feedbackDescription.setOnClickListener {
                openUrlInChromeTab(getString(AppResources.StringIds.brengerFAQ))
            }
            binding.feedback.setOnLinkClickedCallback {
                openUrlInChromeTab(getString(AppResources.StringIds.brengerFAQ))
            }
        }
    }
}
