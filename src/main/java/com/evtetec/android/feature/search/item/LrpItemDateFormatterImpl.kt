package com.evtetec.android.feature.search.item

import android.content.Context

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.utils.toCalendar

import java.text.SimpleDateFormat
import java.util.Calendar

internal class LrpItemDateFormatterImpl(
    private val context: Context,
    private val dateFormat: SimpleDateFormat,
) : LrpItemDateFormatter {

    override fun getTimeRelative(timeToCompare: java.util.Date?, todayDayOfYear: Int): String {
        // A null date gives an empty string, not a formatted date.
        timeToCompare ?: return ""
        // Subtracts day-of-year numbers: today 45, date 44 gives 1, shown as yesterday. A date of
        // an earlier year adds its year's length for each year back, so 31 December on 1 January
        // gives 1 and the same day a year ago gives 365 or 366. Any result other than 0 or 1,
        // negative included, falls back to dateFormat.
        val dateCalendar = timeToCompare.toCalendar()
        val daysDifference = todayDayOfYear - dateCalendar.get(Calendar.DAY_OF_YEAR) +
            (Calendar.getInstance().get(Calendar.YEAR) - dateCalendar.get(Calendar.YEAR)) * dateCalendar.getActualMaximum(Calendar.DAY_OF_YEAR)

        return when (daysDifference) {
            0 -> context.getString(R.string.today)
            1 -> context.getString(R.string.yesterday)
            else -> dateFormat.format(timeToCompare)
        }
    }
}
