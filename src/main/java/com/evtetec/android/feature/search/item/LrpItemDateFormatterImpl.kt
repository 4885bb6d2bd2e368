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
        // Subtracts day-of-year numbers: today 45, date 44 gives 1, shown as yesterday. Any other
        // result, negative included, falls back to dateFormat.
        val daysDifference = todayDayOfYear - timeToCompare.toCalendar().get(Calendar.DAY_OF_YEAR)

        return when (daysDifference) {
            0 -> context.getString(R.string.today)
            1 -> context.getString(R.string.yesterday)
            else -> dateFormat.format(timeToCompare)
        }
    }
}
