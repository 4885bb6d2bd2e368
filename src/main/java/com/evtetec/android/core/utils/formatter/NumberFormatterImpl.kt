/*
 * Implements NumberFormatter by passing each integer straight to the DecimalFormat given at
 * construction.
 */
package com.evtetec.android.core.utils.formatter

import java.text.DecimalFormat

/**
 * Formats numbers.
 */
internal class NumberFormatterImpl(private val decimalFormat: DecimalFormat) : NumberFormatter {
    override fun getFormattedThousands(number: Int): String = decimalFormat.format(number)
}
