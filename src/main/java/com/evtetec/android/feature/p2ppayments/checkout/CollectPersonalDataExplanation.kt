/*
 * Suspends while collecting the personal data explanation, passing each value to a
 * PersonalDataExplanationCollector for display.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding

internal suspend fun CheckoutActivity.collectPersonalDataExplanation(binding: CheckoutActivityBinding) {
    viewModel.personalDataExplanationState.collect(PersonalDataExplanationCollector(binding))
}
