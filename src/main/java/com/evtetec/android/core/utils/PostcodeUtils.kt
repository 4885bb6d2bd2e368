/*
 * Validates and normalises four-digit postcodes with one pattern shared by the search and listing
 * validators, and pulls a postcode from the start of free text.
 */
package com.evtetec.android.core.utils

import kotlin.jvm.JvmStatic
import kotlin.text.Regex

/**
 * Encapsulates all the postcode validation and storing logic.
 */
object PostcodeUtils {

    /**
     * Four digits with a non-zero first digit: "1234" passes, while "0123" and "12345" fail.
     */
    private const val POSTCODE_REGEX = "^[1-9][0-9]{3}$"

    private val syiPostcodeValidator = POSTCODE_REGEX.toValidator()

    private val searchPostcodeValidator = POSTCODE_REGEX.toValidator()

    private val postcodeExtractRegex = Regex(removeEndAnchor(POSTCODE_REGEX))

    @JvmStatic
    fun extractPostcode(text: String?): String? {
        // Only plain spaces are removed and the start anchor stays, so "1234 AB" gives "1234"
        // while "AB 1234" gives null.
        return text?.replace(" ", "")?.let { postcodeExtractRegex.find(it)?.value }
    }

    @JvmStatic
    fun isValidForSearch(postcode: String?): Boolean {
        return searchPostcodeValidator(postcode)
    }

    @JvmStatic
    fun isValidForShipping(postcode: String?): Boolean {
        return isValidForSyi(postcode)
    }

    @JvmStatic
    fun isValidForSyi(postcode: String?): Boolean {
        return syiPostcodeValidator(postcode)
    }

    @JvmStatic
    fun prepareForStoring(postcode: String?): String? {
        return postcode?.replace(Regex("\\s+"), "")
    }

    private fun removeEndAnchor(pattern: String) = if (pattern.endsWith("$")) {
        pattern.substring(0, pattern.length - 1)
    } else {
        pattern
    }
}
