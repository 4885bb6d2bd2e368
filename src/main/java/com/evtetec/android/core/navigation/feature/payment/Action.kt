/*
 * Enumerates the payment onboarding actions, including two universal-link cases.
 */
package com.evtetec.android.core.navigation.feature.payment

public enum class Action {
    START,
    CONTINUE,
    RETRY,
    REDIRECT,
    BANK_VERIFICATION_ULINK,
    TWO_FACTOR_ULINK,
}
