package com.evtetec.android.core.utils

import com.evtetec.android.core.base.BaseConstants
import java.text.NumberFormat

/**
 * Shared by PriceUtils, so both format numbers identically.
 */
val dutchNumberFormat: NumberFormat = NumberFormat.getNumberInstance(BaseConstants.LOCALE_DUTCH)

/**
 * Null counts as not greater than zero.
 */
fun Int?.isAmountGreaterThanZero(): Boolean {
    return this != null && this > 0
}

fun Float?.isAmountGreaterThanZero(): Boolean {
    return this != null && this > 0
}

/**
 * Method to convert a number into a string using the Dutch locale.
 */
fun Double.toDutchString(): String {
    return dutchNumberFormat.format(this)
}

/**
 * true maps to 1, false to 0.
 */
fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}
