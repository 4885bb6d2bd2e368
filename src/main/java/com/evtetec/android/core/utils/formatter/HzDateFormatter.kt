/*
 * Formats dates as locale-aware strings and turns dates into relative labels, all through one
 * shared instance. Each of the four formatter properties builds its SimpleDateFormat on first
 * read, using the locale LocaleHelper reports at that moment, and keeps it until reset() clears
 * them all. A locale change therefore only shows after reset(). getTimeRelative measures a date
 * against today's local midnight. getDaysActiveUntil counts calendar days from now to a deadline
 * through getStartOfDay and getCalendarDaysDiff, then picks a translated string.
 */
package com.evtetec.android.core.utils.formatter

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.base.utils.LocaleHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToLong

class HzDateFormatter private constructor() {

    companion object {
        /**
         * Milliseconds in 24 hours (86,400 s × 1,000); getTimeRelative uses it as the yesterday
         * threshold.
         */
        const val ONE_DAY_IN_MSEC = 86_400_000L
        private const val SECONDS_IN_DAY = 60 * 60 * 24

        /**
         * A var exposed as a plain static field, so Java callers read it directly and it can be
         * replaced.
         */
        @JvmField
        var instance: HzDateFormatter = HzDateFormatter()
    }

    // Format: "d MMM yyyy"
    private var dateFormatter: DateFormat? = null
        /**
         * Created on first read and cached; reset() sets the field back to null so the next read
         * rebuilds it with the current locale.
         */
        private get() {
            if (field == null) {
                field = SimpleDateFormat(
                    "d MMM yyyy",
                    LocaleHelper(BaseApplication.appContext).currentLocale
                )
            }
            return field
        }

    fun getFormattedDateInDutch(dateToCompare: Date): String {
        // The getter assigns the field before returning it, so the non-null assertion holds.
        return dateFormatter!!.format(dateToCompare)
    }

    // Format: "d MMM"
    private var dateFormatterDayMonth: DateFormat? = null
        private get() {
            if (field == null) {
                field = SimpleDateFormat(
                    "d MMM",
                    LocaleHelper(BaseApplication.appContext).currentLocale
                )
            }
            return field
        }

    fun getFormattedDayMonth(date: Date): String {
        return dateFormatterDayMonth!!.format(date)
    }

    // Format: "MMMM yyyy"
    private var dateFormatterMonthYear: DateFormat? = null
        private get() {
            if (field == null) {
                field = SimpleDateFormat(
                    "MMMM yyyy",
                    LocaleHelper(BaseApplication.appContext).currentLocale
                )
            }
            return field
        }

    fun getFormattedMonthYear(date: Date): String {
        return dateFormatterMonthYear!!.format(date)
    }

    private var dateTimeFormatter: DateFormat? = null
        private get() {
            if (field == null) {
                field = SimpleDateFormat(
                    "d MMM yyyy HH:mm",
                    LocaleHelper(BaseApplication
                        .appContext
                    ).currentLocale
                )
            }
            return field
        }

    fun getFormattedDateTimeInDutch(dateTimeToCompare: Date): String {
        return dateTimeFormatter!!.format(dateTimeToCompare)
    }

    fun getTimeRelative(timeToCompare: Date?): String {
        // A null date yields an empty string.
        timeToCompare ?: return ""

        // Midnight of today in the default time zone; milliseconds are cleared.
        val todayBeginning = Date(System.currentTimeMillis()).apply {
            // These Date setters work in the default time zone; they leave milliseconds untouched,
            // so the next step truncates to whole seconds.
            hours = 0
            minutes = 0
            seconds = 0
        }.time / 1_000L * 1_000L
        val comparedFull = timeToCompare.time
        // Positive only when the compared time is before today's midnight.
        val timeDifference = todayBeginning - comparedFull

        // Any time at or after midnight, including future times, counts as today.
        return if (timeDifference <= 0) {
            BaseApplication.appContext.getString(R.string.today)
        } else if (timeDifference < ONE_DAY_IN_MSEC) {
            BaseApplication.appContext.getString(R.string.yesterday)
        } else {
            getFormattedDateInDutch(timeToCompare)
        }
    }

    /**
     * Uses the default time zone and the current time, then delegates to the overload that takes
     * both.
     */
    fun getDaysActiveUntil(stringProvider: StringProvider, deadline: Date): String {
        val timeZone = TimeZone.getDefault()
        val now = Date()
        return getDaysActiveUntil(stringProvider, timeZone, now, deadline)
    }

    fun getDaysActiveUntil(stringProvider: StringProvider,
                           timeZone: TimeZone,
                           now: Date,
                           deadline: Date): String {
        // The result is now minus deadline, so a future deadline is negative: three days ahead
        // gives -3, and the else branch passes 3.
        val calendarDaysDiff = getCalendarDaysDiff(now.time, deadline.time, timeZone)
        return when (calendarDaysDiff) {
            0L -> stringProvider.getTranslatedString(R.string.activeUntilToday)
            -1L -> stringProvider.getTranslatedString(R.string.activeUntilTomorrow)
            -2L -> stringProvider.getTranslatedString(R.string.activeUntilDayAfterTomorrow)
            else -> stringProvider.getTranslatedString(R.string.activeUntilDaysRemaining, -calendarDaysDiff)
        }
    }

    fun getCalendarDaysDiff(x: Long, y: Long, timeZone: TimeZone): Long {
        // Dividing as a double and rounding absorbs days of 23 or 25 hours: 23 h is about 0.96
        // days, which rounds to 1.
        return ((getStartOfDay(x, timeZone) - getStartOfDay(y, timeZone)) / (1_000.0 * SECONDS_IN_DAY)).roundToLong()
    }

    fun getStartOfDay(timestamp: Long, timeZone: TimeZone): Long {
        // Clearing the time fields in the given zone yields that zone's midnight for the
        // timestamp's day.
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = timestamp
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun reset() {
        dateFormatterMonthYear = null
        dateFormatterDayMonth = null
        dateFormatter = null
        dateTimeFormatter = null
    }
}
