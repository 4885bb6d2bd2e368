/*
 * Switches the shared feedback banner to the error text and ERROR type when brengerErrorState
 * emits true.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding
import unnamed.PaymentsResources

/**
 * Collects Brenger error state notices and updates the banner accordingly.
 */
internal suspend fun CheckoutActivity.collectBrengerErrorState(binding: CheckoutActivityBinding) {
    // False is ignored, so the error look stays until the price-update collector resets type and
    // text.
    viewModel.brengerErrorState.collect { isError ->
        if (isError) {
            binding.feedback.description =
                getText(PaymentsResources.StringIds.brengerFeedbackCheckoutErrorDescription)
            binding.feedback.type = FeedbackNotificationView.Type.ERROR
        }
    }
}
