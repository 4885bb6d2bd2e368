/*
 * Splits a house-number string into its leading digits and the trimmed rest, so "12 a" gives
 * ("12", "a"). Blank input, or input not starting with a digit, gives two empty strings.
 */
package com.evtetec.android.feature.address.input

class SubThoroughfareSplitter {

    // Leading digits, followed by whatever addition comes after them
    private val regex by lazy {
        Regex("^(\\d+)(.*)$")
    }

    operator fun invoke(input: String?): Pair<String, String> {
        if (input.isNullOrBlank()) {
            return EMPTY_RESULT
        }

        val matchResult = regex.find(input) ?: return EMPTY_RESULT
        return matchResult.groupValues[1] to matchResult.groupValues[2].trim()
    }

    companion object {
        val EMPTY_RESULT = "" to ""
    }

}
