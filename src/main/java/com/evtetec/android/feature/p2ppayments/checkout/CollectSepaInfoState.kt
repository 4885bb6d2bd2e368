package com.evtetec.android.feature.p2ppayments.checkout

import android.view.View
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding

/**
 * Collects the SEPA info state (link visibility) from the ViewModel.
 */
internal suspend fun CheckoutActivity.collectSepaInfoState(binding: CheckoutActivityBinding) {
    // false uses GONE, so the hidden link takes no layout space.
    viewModel.sepaInfoState.collect { state ->
        binding.sepaInfoLink.visibility = if (state) View.VISIBLE else View.GONE
    }
}
