/*
 * Converts a Date into a Calendar that uses the default time zone and locale.
 */
package com.evtetec.android.core.utils

import java.util.Calendar
import java.util.Date

fun Date.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}
