/*
 * Passes each value of the view model's loading flow to showIf on the progress bar.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding
import unnamed.showIf

internal suspend fun CheckoutActivity.collectLoading(binding: CheckoutActivityBinding) {
    viewModel.loading.collect {
        binding.progressBar.showIf(it)
    }
}
