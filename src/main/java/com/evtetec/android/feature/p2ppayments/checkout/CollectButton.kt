/*
 * Sets the pay button's text from each value that the view model's button flow emits.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding

internal suspend fun CheckoutActivity.collectButton(binding: CheckoutActivityBinding) {
    viewModel.button.collect {
        binding.payButton.setText(it)
    }
}
