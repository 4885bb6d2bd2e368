/*
 * Chooses which set of follow-up actions to offer from a report's fraud type. The two types in
 * SEVERITY_HIGH_LIST map to AllFraudActionOptions, and every other string maps to
 * DefaultFraudActionOptions.
 */
package com.evtetec.android.feature.flagging.form.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal sealed class FraudActionOptions {

    object AllFraudActionOptions : FraudActionOptions()
    object DefaultFraudActionOptions : FraudActionOptions()

    companion object {
        private val SEVERITY_HIGH_LIST = listOf("iveBeenScammed", "phishing")

        /**
         * The match is exact and case-sensitive, so "Phishing" gets the default options.
         */
        fun translateFraudTypeToActionOptions(fraudType: String): FraudActionOptions {
            return if (SEVERITY_HIGH_LIST.contains(fraudType)) {
                AllFraudActionOptions
            } else {
                DefaultFraudActionOptions
            }
        }
    }
}
