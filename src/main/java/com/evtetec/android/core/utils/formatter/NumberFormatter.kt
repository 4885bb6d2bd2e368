/*
 * Declares integer formatting with thousands grouping; create() wraps a DecimalFormat, by default
 * "###,###", in NumberFormatterImpl.
 */
package com.evtetec.android.core.utils.formatter

import java.text.DecimalFormat

interface NumberFormatter {

    fun getFormattedThousands(number: Int): String

    companion object {
        fun create(decimalFormat: DecimalFormat = DecimalFormat("###,###")): NumberFormatter {
            return NumberFormatterImpl(decimalFormat)
        }
    }
}
