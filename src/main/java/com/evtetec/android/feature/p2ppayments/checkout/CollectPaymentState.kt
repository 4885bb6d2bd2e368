/*
 * Launches a child coroutine that passes each emitted payment row state to the binding's payment
 * view, running until the flow ends or the scope is cancelled.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.view.HzCtaRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding

internal suspend fun CoroutineScope.collectPaymentState(activity: CheckoutActivity, binding: CheckoutActivityBinding) = launch {
    activity.viewModel.paymentState.collect { payment: HzCtaRow.ViewState ->
        binding.payment.show(payment)
    }
}
