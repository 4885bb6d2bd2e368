/*
 * Turns an attribute value into display text. Numeric attributes whose key is not in the excluded
 * set go through the locale's NumberFormat, and every other attribute uses the value's toString.
 * For numeric formatting a List contributes only its first element. A null or unformattable value
 * becomes an empty string.
 */
package com.evtetec.android.feature.syi.attributes

import com.evtetec.android.feature.textinput.Syi2Form
import unnamed.ApiService2 as ApiService
import java.text.NumberFormat
import java.util.Locale

@ApiService
class AttributesFormatter(private val locale: Locale) {
    /**
     * Created on the first numeric format call, then reused for this instance's locale.
     */
    private val numberFormat by lazy {
        NumberFormat.getInstance(locale)
    }

    /**
     * NumberFormat.format throws IllegalArgumentException for values that are not numbers, so
     * input like "abc" yields "" instead of crashing.
     */
    private fun safeFormat(number: Any?): String {
        return try {
            if (number == null) "" else numberFormat.format(number)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    fun format(attribute: Syi2Form.Attribute, value: Any): String {
        val shouldFormatAsNumber = attribute.attributeType == Syi2Form.Attribute.Type.NUMERIC &&
                !BLACKLISTED_NUMERIC_ATTRIBUTES.contains(attribute.key)

        // For example, listOf(1500, 2) becomes 1500, which formats as "1,500" in Locale.US.
        val number = when (value) {
            is List<*> -> value.firstOrNull()
            else -> value
        }

        return if (shouldFormatAsNumber) {
            safeFormat(number)
        } else {
            // The original value is used here, so a List prints whole.
            value.toString()
        }
    }

    companion object {
        // Numeric attributes that are shown as entered, without locale number formatting
        private val BLACKLISTED_NUMERIC_ATTRIBUTES = setOf(
            "constructionYear",
            "yearOriginal",
            "sizeOfSkates",
            "size",
        )
    }
}
