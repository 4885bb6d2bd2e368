/*
 * Puts the shared feedback banner back to INFO on each brengerPriceUpdate emission, undoing the
 * error-state collector's look, with text chosen from the price in cents.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding
import unnamed.PaymentsResources
import com.evtetec.android.core.utils.PriceUtils

/**
 * Collects Brenger price updates and refreshes the banner copy.
 */
internal suspend fun CheckoutActivity.collectBrengerPriceUpdate(binding: CheckoutActivityBinding) {
    viewModel.brengerPriceUpdate.collect { newPrice ->
        binding.feedback.type = FeedbackNotificationView.Type.INFO
        // Zero picks the default text; any other value, negatives too, goes through
        // centsToEuroString into the updated text.
        binding.feedback.description = if (newPrice != 0) {
            getString(
                PaymentsResources.StringIds.brengerFeedbackCheckoutUpdatedDescription,
                PriceUtils.centsToEuroString(newPrice),
            )
        } else {
            getText(PaymentsResources.StringIds.brengerFeedbackCheckoutDefaultDescription)
        }
    }
}
