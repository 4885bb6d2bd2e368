/*
 * Declares how a nullable date becomes relative display text, with today's day-of-year defaulting
 * to the current calendar day, plus a factory returning the Context-backed implementation.
 */
package com.evtetec.android.feature.search.item

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar

interface LrpItemDateFormatter {
    fun getTimeRelative(
        timeToCompare: java.util.Date?,
        todayDayOfYear: Int = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 0) }.get(Calendar.DAY_OF_YEAR),
    ): String

    companion object {
        fun create(context: Context, dateFormat: SimpleDateFormat): LrpItemDateFormatter =
            LrpItemDateFormatterImpl(
                context = context,
                dateFormat = dateFormat,
            )
    }
}
