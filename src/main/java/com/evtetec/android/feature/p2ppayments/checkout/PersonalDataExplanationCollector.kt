/*
 * Receives each personal data explanation string, which may be null, and hands it with the
 * binding's personalDataExplanation view to TextViewUtils.textOrGone.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import kotlinx.coroutines.flow.FlowCollector
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutActivityBinding
import unnamed.TextViewUtils

class PersonalDataExplanationCollector(private val binding: CheckoutActivityBinding) : FlowCollector<String?> {
    override suspend fun emit(value: String?) = TextViewUtils.textOrGone(binding.personalDataExplanation, value)
}
