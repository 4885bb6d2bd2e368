/*
 * Formats a cent amount through PriceUtils and replaces a trailing "00" with a dash, so text like
 * "5,00" becomes "5,-".
 */
package nl.brisabex.android.chat.payment

import nl.brisabex.android.utils.PriceUtils

object PaymentAmountFormatter {

    private val PRICE_RE = "00$".toRegex()

    fun trailingZerosToDash(amountInCents: Long): String {
        return PriceUtils.centsToEuroString(amountInCents).replace(PRICE_RE, "-")
    }

}
