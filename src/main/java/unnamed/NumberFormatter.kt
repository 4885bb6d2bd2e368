/*
 * create returns a DecimalNumberFormatter that wraps the given DecimalFormat, by default one with
 * grouping pattern "###,###".
 */
package unnamed

import java.text.DecimalFormat

interface NumberFormatter {
    fun getFormattedThousands(number: Int): String

    companion object {
        fun create(decimalFormat: DecimalFormat = DecimalFormat("###,###")): NumberFormatter {
            return DecimalNumberFormatter(decimalFormat)
        }
    }
}
