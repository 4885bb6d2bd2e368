/*
 * Accepts exactly four digits; the base strips spaces first, so "12 34" passes but "12345" fails.
 */
package com.evtetec.android.feature.shipping.servicepoints

class PostcodeQueryValidatorImpl : PostcodeQueryValidator() {
    override val regex = "\\d{4}".toRegex()
}
