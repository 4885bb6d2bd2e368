/*
 * Holds a serialisable price range in cents and formats it as a euro string, rounding each bound
 * above the cut-off and converting a bound at or below it without rounding.
 */
package nl.brisabex.android.features.placing.syi.im

import java.io.Serializable

import nl.brisabex.android.utils.PriceUtils

data class PriceRange(var min: Long? = null, var max: Long? = null) : Serializable {
    /**
     * A null bound becomes an empty side, so only a minimum gives "€ x - " and no bounds give " -
     * ".
     */
    fun toRoundedFromCutOffString(cutOff: Long): String {
        val minPriceString = min?.let { price ->
            if (price > cutOff) {
                StringBuilder().append("€ ").append(PriceUtils.centsRoundedToEuros(price)).toString()
            } else {
                StringBuilder().append("€ ").append(PriceUtils.centsToEuros(price)).toString()
            }
        } ?: ""

        val maxPriceString = max?.let { price ->
            if (price > cutOff) {
                StringBuilder().append("€ ").append(PriceUtils.centsRoundedToEuros(price)).toString()
            } else {
                StringBuilder().append("€ ").append(PriceUtils.centsToEuros(price)).toString()
            }
        } ?: ""

        return "$minPriceString - $maxPriceString"
    }
}
