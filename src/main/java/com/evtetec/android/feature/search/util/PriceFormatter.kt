/*
 * Converts between euros and cents and formats whole euro amounts as Dutch-locale currency text,
 * including a per-month string resource.
 */
package com.evtetec.android.feature.search.util

import android.content.Context
import com.evtetec.android.core.base.BaseConstants
import com.evtetec.android.feature.search.R
import java.text.NumberFormat
import kotlin.math.roundToInt

private const val EURO_TO_CENTS_MULTIPLIER = 100L
private const val CENTS_TO_EURO_MULTIPLIER = 0.01

class PriceFormatter(private val context: Context) {

    private val currencyInstance = NumberFormat.getCurrencyInstance(BaseConstants.LOCALE_DUTCH)

    /**
     * Widening to Long first lets overflow be caught: 30,000,000 euros gives 3,000,000,000 cents,
     * outside Int range, so the result is null, as it is for null input.
     */
    fun eurosToCents(euros: Int?) =
        euros?.toLong()?.times(EURO_TO_CENTS_MULTIPLIER)?.takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt()

    fun toEuroPricePerMonth(amount: Int?) =
        context.getString(R.string.refinePricePerMonth, toEuroStringWithoutDecimals(amount))

    /**
     * Null gives an empty string; only a trailing ",00" is removed, so 1500 loses its zero
     * decimals.
     */
    fun toEuroStringWithoutDecimals(amount: Int?) =
        amount?.let { currencyInstance.format(it).removeSuffix(",00") }.orEmpty()

    /**
     * For example, 249 cents becomes 2.49 and rounds to 2.
     */
    fun centsRoundedToEuros(cents: Long) = (cents * CENTS_TO_EURO_MULTIPLIER).roundToInt()
}
