/*
 * Possible outcomes of a payment-amount check.
 */
package com.evtetec.android.feature.p2ppayments.validator

enum class AmountValidationResult {
    VALID, ABSENT, TOO_HIGH, UNDEFINED;

    /**
     * UNDEFINED and VALID both report false.
     */
    fun isInvalid() = this == ABSENT || this == TOO_HIGH
}
