package nl.brisabex.android.utils

/**
 * Returns true if this nullable Int is not null and its value is greater than 0
 *
 * @return true if this nullable Int is not null and its value is greater than 0.
 */
fun Int?.isAmountGreaterThanZero(): Boolean = this != null && this > 0
