/*
 * Turns a bid's date into a localized relative-time string. The elapsed milliseconds are truncated
 * to whole seconds, minutes, hours and days, and the first matching threshold picks the resource,
 * adding a count where the format takes one. A bid without a date yields an empty string.
 */
package nl.brisabex.android.datamodel

import android.content.Context
import com.evtetec.android.core.datamodel.CapiMpBid
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import kotlin.math.floor
import unnamed.AppResources.string as StringIds

class BidTimeConverter(private val context: Context) {

    /**
     * JvmOverloads adds a Java overload without the clock, which otherwise defaults to the system
     * time.
     */
    @JvmOverloads
    operator fun invoke(
        bid: CapiMpBid,
        currentTime: () -> Long = { System.currentTimeMillis() },
    ): String = bid.date?.let {
        // A future date makes the difference negative, which lands in the first case.
        val diffMillis = currentTime() - it.time
        val durationInSec = TimeUnit.MILLISECONDS.toSeconds(diffMillis).toInt()
        val durationInMin = TimeUnit.MILLISECONDS.toMinutes(diffMillis).toInt()
        val durationInHours = TimeUnit.MILLISECONDS.toHours(diffMillis).toInt()
        val durationInDays = TimeUnit.MILLISECONDS.toDays(diffMillis).toInt()
        when {
            durationInSec < 60 -> context.getString(StringIds.durationLessThanMinuteAgo)
            durationInSec < 120 -> context.getString(StringIds.durationOneMinuteAgo)
            durationInMin < 60 -> context.getString(StringIds.durationMinutesAgoFormat, durationInMin)
            durationInHours < 24 -> context.getString(StringIds.durationHoursAgoFormat, durationInHours)
            // Example: 30 hours gives one day ago, while 20 days reaches else and shows floor(20 /
            // 7) = 2 weeks.
            durationInHours < 48 -> context.getString(StringIds.durationOneDayAgo)
            durationInDays < 7 -> context.getString(StringIds.durationDaysAgoFormat, durationInDays)
            durationInDays < 14 -> context.getString(StringIds.durationOneWeekAgo)
            else -> context.getString(
                StringIds.durationWeeksAgoFormat,
                floor(durationInDays.toFloat() / 7).toInt(),
            )
        }
    } ?: ""
}
