package com.evtetec.android.feature.shipping.servicepoints

sealed class PostcodeQueryValidator {
    /**
     * matches() requires the whole space-stripped query to fit the regex, not just a substring.
     */
    abstract val regex: Regex

    // Spaces are ignored so that "12 34" validates like "1234"
    operator fun invoke(query: String) = query.replace(" ", "").matches(regex)
}
