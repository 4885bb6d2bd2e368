package com.evtetec.android.feature.instantmatch

import java.io.Serializable
import com.evtetec.android.core.utils.PriceUtils

/**
 * Class to hold min and max price for a price range
 */
data class PriceRange(
    var min: Long? = null,
    var max: Long? = null,
) : Serializable {

    /**
     * Formats the from-until price in a string; amounts above [cutOff] are rounded to whole euros
     *
     * @return the price
     */
    fun toRoundedFromCutOffString(cutOff: Long) = buildString {
        append(
            min?.let {
                // Strictly greater: an amount equal to cutOff keeps its cents.
                if (it > cutOff) {
                    "\u20ac ${PriceUtils.centsRoundedToEuros(it)}"
                } else {
                    "\u20ac ${PriceUtils.centsToEuros(it)}"
                }
            } ?: "",
        )

        // The separator is always appended, so a missing bound leaves one side empty and two null
        // bounds give just the dash.
        append(" - ")

        append(
            max?.let {
                if (it > cutOff) {
                    "\u20ac ${PriceUtils.centsRoundedToEuros(it)}"
                } else {
                    "\u20ac ${PriceUtils.centsToEuros(it)}"
                }
            } ?: "",
        )
    }
}
