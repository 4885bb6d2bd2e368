/*
 * Converts between cent amounts and euro text in the Dutch locale, and turns a price and its type
 * into display text. Cents are scaled by 0.01 into a Double and formatted with a shared Dutch
 * currency format. The parsing functions go the other way and report bad input as -1, null or a
 * caller-supplied default. The open instance methods forward to the companion.
 */
package com.evtetec.android.core.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.BaseConstants
import com.evtetec.android.core.datamodel.PriceType
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import kotlin.math.roundToLong

open class PriceUtils {
    open fun centsToEuroStringOnInstance(cents: Long) = centsToEuroString(cents)

    /**
     * Unlike centsToEuroString, this also formats negative cents; for example, -250 becomes -2.5
     * euros.
     */
    open fun centsToEuroStringAllowNegativeOnInstance(cents: Long) = toEuroString(cents * CENTS_TO_EURO_MULTIPLIER)

    companion object {

        const val EURO_TO_CENTS_MULTIPLIER: Long = 100
        private const val CENTS_TO_EURO_MULTIPLIER = 0.01

        private val currencyInstance = NumberFormat.getCurrencyInstance(BaseConstants.LOCALE_DUTCH)
        private val numberInstance = dutchNumberFormat

        @JvmStatic
        fun centsRoundedToEuros(cents: Long): Int {
            // Rounds to the nearest euro: 1260 cents gives 12.6 and then 13.
            val euros = cents * .01
            return euros.roundToInt()
        }

        @JvmStatic
        fun centsToEuroString(cents: Long): String {
            // Negative  value will be shown as blank (no-value).
            return if (cents < 0) {
                ""
            } else {
                toEuroString(cents * CENTS_TO_EURO_MULTIPLIER)
            }
        }

        @JvmStatic
        fun centsToEuros(cents: Long): String {
            // The Dutch locale gives a comma decimal separator with exactly two decimals and no
            // symbol or grouping, so 123456 gives "1234,56".
            return String.format(
                BaseConstants.LOCALE_DUTCH,
                "%.2f",
                cents * CENTS_TO_EURO_MULTIPLIER
            )
        }

        fun centsToPlusEuroString(cents: Long): String {
            // Negative cents give just "+ ", because centsToEuroString returns an empty string for
            // them.
            return String.format("+ %s", centsToEuroString(cents))
        }

        fun eurosToCents(input: String): Int {
            var result = 0
            // Empty input yields 0. Non-empty input starts at -1, so parse failures and
            // out-of-range results both return -1.
            if (!TextUtils.isEmpty(input)) {
                result = -1
                try {
                    // Commas become dots, so "12,50" parses as 12.5 and gives 1250 cents. The trim
                    // strips spaces and control characters.
                    val result2: Long =
                        (input.replace(
                            ',',
                            '.'
                        ).trim { it <= ' ' }.toDouble() * EURO_TO_CENTS_MULTIPLIER).roundToLong()
                    return if (result2 < Int.MIN_VALUE || result2 > Int.MAX_VALUE) {
                        result
                    } else {
                        result2.toInt()
                    }
                } catch (e: NumberFormatException) {
                }
            }
            return result
        }

        @JvmStatic
        fun eurosToCents(euros: Int?): Int? {
            if (euros == null) {
                return null
            }

            // Multiplying as Long keeps overflow visible: 30000000 euros would be 3000000000
            // cents, beyond Int.MAX_VALUE, so null is returned.
            val cents = euros * 100L
            return if (cents <= Int.MAX_VALUE && cents >= Int.MIN_VALUE) {
                cents.toInt()
            } else {
                null
            }
        }

        @JvmStatic
        fun fromFormattedStringToCents(priceString: String?, defaultValue: Int?): Int? {
            var result = defaultValue
            try {
                // Dutch parsing reads a dot as grouping and a comma as decimal, so "1.234,56"
                // becomes 1234.56. A null or unparseable string ends in a catch and returns
                // defaultValue.
                val num = numberInstance.parse(priceString)
                val bigDecimal = BigDecimal(num?.toString())
                val bigDecimalMulti = BigDecimal(EURO_TO_CENTS_MULTIPLIER)
                val euro = BigDecimal(bigDecimal.toInt())
                // Splitting whole euros from the fraction truncates rather than rounds cents:
                // 1234.56 gives 123456, while "1,239" gives 123.
                val cent = BigDecimal(bigDecimal.subtract(euro).multiply(bigDecimalMulti).toInt())
                result = euro.multiply(bigDecimalMulti).add(cent).toInt()
            } catch (e: NumberFormatException) {
                result = defaultValue
            } catch (e: NullPointerException) {
                result = defaultValue
            } catch (e: ParseException) {
                result = defaultValue
            }
            return result
        }

        /**
         * Format cents to euro string. A positive price value is shown as an amount unless the
         * price type is reserved; otherwise the price type decides the text.
         *
         * @param priceValue Value
         * @param priceType Type
         *
         * @return Formatted string to be showed for price
         */
        @JvmStatic
        fun getPriceString(context: Context, priceValue: Long, priceType: PriceType): String {
            // A positive amount wins over the type unless the item is reserved. A fixed price of 0
            // falls through to the when and formats as zero, while a negative one becomes empty.
            if (priceValue > 0 && priceType != PriceType.RESERVED) {
                return centsToEuroString(priceValue)
            }
            return when (priceType) {
                PriceType.BUY_IT_NOW, PriceType.FIXED -> centsToEuroString(priceValue)
                PriceType.FREE -> context.getString(R.string.priceTypeFree)
                PriceType.MIN_BID, PriceType.FREE_BID, PriceType.FAST_BID -> context.getString(R.string.priceTypeBidding)
                PriceType.RESERVED -> context.getString(R.string.priceTypeReserved)
                PriceType.ON_REQUEST -> context.getString(R.string.priceTypeOnRequest)
                PriceType.EXCHANGE -> context.getString(R.string.priceTypeExchange)
                PriceType.SEE_DESCRIPTION -> context.getString(R.string.priceTypeSeeDesciption)
                PriceType.NOTK -> context.getString(R.string.priceTypeNOTK)
                PriceType.NVT -> context.getString(R.string.priceTypeNotApplicable)
                else -> ""
            }
        }

        fun getSpanSummaryForPaymentAmount(paymentAmount: String, centsTextSize: Int): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(paymentAmount)

            // Set the cents in a smaller font size
            paymentAmount.indexOf(",").also {
                // The pixel-size span runs from the comma to the end, so in "€ 12,50" only ",50"
                // is resized. Without a comma, the text is returned unstyled.
                if (it != -1) {
                    spannableStringBuilder.setSpan(
                        AbsoluteSizeSpan(centsTextSize),
                        it,
                        spannableStringBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return spannableStringBuilder
        }

        @JvmStatic
        fun toEuroString(euros: Double): String = currencyInstance.format(euros)

        @JvmStatic
        fun toEuroString(amount: Double?): String = if (amount == null) "" else currencyInstance.format(amount)
    }
}
