/*
 * Converts prices between euros and cents and formats them with LOCALE_DUTCH, sharing formatters
 * that the companion creates once and reuses on every call. Parsing turns user text into whole
 * cents and falls back to a sentinel, null or a default when the text cannot be parsed. Display
 * goes the other way: cents are multiplied by 0.01 and passed to the currency formatter.
 * getPriceString chooses between a formatted amount and a localized label, and the open instance
 * methods forward to the companion.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import com.evtetec.android.core.datamodel.PriceType
import unnamed.LocaleConstants.LOCALE_DUTCH
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import nl.brisabex.android.R

open class PriceUtils {
    companion object {

        // multiplier for euros
        const val EURO_TO_CENTS_MULTIPLIER = 100L

        // multiplier for cents
        private const val CENTS_TO_EURO_MULTIPLIER = 0.01

        /**
         * Reused by every toEuroString call, so all currency output follows LOCALE_DUTCH.
         */
        private val currencyInstance = NumberFormat.getCurrencyInstance(LOCALE_DUTCH)

        private val numberInstance: NumberFormat = getDutchNumberFormat()

        /**
         * Get a euro currency String from a double value. If you want a result WITHOUT a
         * currency symbol, use [centsToEuros]
         */
        @JvmStatic
        fun toEuroString(d: Double): String {
            return currencyInstance.format(d)
        }

        /**
         * [toEuroString] for nullable values.
         */
        @JvmStatic
        fun toEuroString(d: Double?): String {
            // A null amount gives an empty string, not a formatted zero.
            return if (d == null) "" else currencyInstance.format(d)
        }

        /**
         * Scales whole euros to cents, returning null for null input or a result outside Int
         * range.
         */
        @JvmStatic
        fun eurosToCents(euros: Int?): Int? {
            if (euros == null) return null

            // Int times the Long multiplier is computed as Long, so it cannot wrap before the
            // checks; 30,000,000 euros gives 3,000,000,000, above Int.MAX_VALUE, so null.
            val cents = euros * EURO_TO_CENTS_MULTIPLIER

            if (cents > Int.MAX_VALUE) return null
            if (cents < Int.MIN_VALUE) return null

            return cents.toInt()
        }

        /**
         * Take a String such as 50.80 and convert it to 5080.
         * Returns 0 for an empty string and -1 if the input is not a valid number.
         */
        fun eurosToCents(input: String): Int {
            var result = 0
            try {
                if (!TextUtils.isEmpty(input)) {
                    result = -1
                    // a dutch phone may enter , instead of . as the decimal symbol
                    // normalize all , to .
                    val normalizedInput = input.replace(',', '.').trim()
                    // Example: "50,80" becomes "50.80", parses to 50.8, and times 100 rounds to
                    // 5080.
                    val euros = normalizedInput.toDouble()
                    // round the price to whole cents instead of truncating
                    val cents = (euros * EURO_TO_CENTS_MULTIPLIER).roundToLong()
                    // Out-of-range amounts give -1, the same as unparseable text.
                    if (cents < Int.MIN_VALUE || cents > Int.MAX_VALUE) {
                        result = -1
                    } else {
                        result = cents.toInt()
                    }
                }
            } catch (e: NumberFormatException) {
            }
            return result
        }

        /**
         * Rounds cents to the nearest whole euro, e.g. 149 gives 1 and 251 gives 3.
         */
        @JvmStatic
        fun centsRoundedToEuros(cents: Long): Int = (cents * CENTS_TO_EURO_MULTIPLIER).roundToInt()

        /**
         * Formats the price for display. Returns an empty string for negative values.
         *
         * @param cents the long value to format
         */
        @JvmStatic
        fun centsToEuroString(cents: Long): String {
            // Negatives render as empty; centsToEuroStringAllowNegativeOnInstance formats them
            // instead.
            if (cents < 0) {
                return ""
            }
            return toEuroString(cents * CENTS_TO_EURO_MULTIPLIER)
        }

        /**
         * Get a euro amount String from a value in cents. If you want a result WITH a
         * currency symbol, use [toEuroString]
         */
        @JvmStatic
        fun centsToEuros(cents: Long): String {
            // Two decimals without a currency symbol; negatives are not filtered here.
            return String.format(LOCALE_DUTCH, "%.2f", cents * CENTS_TO_EURO_MULTIPLIER)
        }

        fun centsToPlusEuroString(cents: Long): String {
            // Because centsToEuroString returns empty for negative cents, a negative amount yields
            // just "+ ".
            return String.format("+ %s", centsToEuroString(cents))
        }

        /**
         * Parses a formatted amount with numberInstance into cents, keeping defaultValue for null
         * text or a number, null or parse failure.
         */
        @JvmStatic
        fun fromFormattedStringToCents(formattedString: String?, defaultValue: Int?): Int? {
            var parsedValue: Int? = defaultValue

            try {
                if (formattedString != null) {
                    val price: String? = numberInstance.parse(formattedString)?.toString()
                    val euros: BigDecimal = BigDecimal(price)
                    // Euros and fraction are scaled separately and truncated, not rounded: a
                    // parsed 12.345 gives 12 and 34, so 1234; -1.5 gives -1 and -50, so -150.
                    val orderOfMagnitude = 100
                    val multiplier: BigDecimal = BigDecimal(orderOfMagnitude)
                    val priceEuros: BigDecimal = BigDecimal(euros.intValue())
                    val priceCents: BigDecimal = BigDecimal(
                        euros.subtract(priceEuros).multiply(multiplier).intValue(),
                    )
                    parsedValue = priceEuros.multiply(multiplier).add(priceCents).toInt()
                }
            } catch (e: NumberFormatException) {
                // do nothing, parsedValue = defaultValue
            } catch (e: NullPointerException) {
                // do nothing, parsedValue = defaultValue
            } catch (e: ParseException) {
                // do nothing, parsedValue = defaultValue
            }

            return parsedValue
        }

        @JvmStatic
        fun getPriceString(context: Context, priceInCents: Long, priceType: PriceType): String {
            // Any type with a positive price shows the amount, e.g. FREE_BID at 500 cents;
            // RESERVED always shows its label.
            return if (priceInCents > 0 && priceType != PriceType.RESERVED) {
                centsToEuroString(priceInCents)
            } else {
                // Reached for zero or negative prices or RESERVED: FIXED and BUY_IT_NOW still
                // format the amount (zero as a euro zero, negatives as empty), other listed types
                // show their label, unlisted ones an empty string.
                when (priceType) {
                    PriceType.FIXED, PriceType.BUY_IT_NOW ->
                        centsToEuroString(priceInCents)

                    PriceType.FAST_BID, PriceType.MIN_BID, PriceType.FREE_BID ->
                        context.getString(R.string.priceTypeBidding)

                    PriceType.ON_REQUEST -> context.getString(R.string.priceTypeOnRequest)

                    PriceType.NVT -> context.getString(R.string.priceTypeNotApplicable)

                    PriceType.SEE_DESCRIPTION -> context.getString(R.string.priceTypeSeeDesciption)

                    PriceType.EXCHANGE -> context.getString(R.string.priceTypeExchange)

                    PriceType.FREE ->
                        context.getString(R.string.priceTypeFree)

                    PriceType.RESERVED ->
                        context.getString(R.string.priceTypeReserved)

                    PriceType.NOTK -> {
                        context.getString(R.string.priceTypeNOTK)
                    }

                    else -> ""
                }
            }
        }

        /**
         * Resizes the text from the first comma to the end, e.g. ",50" in "12,50", to an absolute
         * pixel size; text without a comma stays unstyled.
         */
        fun getSpanSummaryForPaymentAmount(paymentAmount: String, spanSize: Int): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(paymentAmount)

            val commaIndex = paymentAmount.indexOf(",")
            if (commaIndex != -1) {
                spannableStringBuilder.setSpan(
                    AbsoluteSizeSpan(spanSize),
                    commaIndex,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            return spannableStringBuilder
        }
    }

    open fun centsToEuroStringOnInstance(cents: Long) = centsToEuroString(cents)
    /**
     * Unlike centsToEuroStringOnInstance, negatives are formatted, e.g. -150 cents as -1.5 euros.
     */
    open fun centsToEuroStringAllowNegativeOnInstance(cents: Long) = toEuroString(cents * CENTS_TO_EURO_MULTIPLIER)
}
