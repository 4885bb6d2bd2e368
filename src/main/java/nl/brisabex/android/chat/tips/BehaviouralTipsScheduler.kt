/*
 * Schedules behavioural tips around one stored timestamp, the last acknowledgement time, whose
 * presence marks the user as already warned.
 */
package nl.brisabex.android.chat.tips

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.base.OpenForTesting
import java.util.concurrent.TimeUnit

@OpenForTesting
@StabilityInferred(parameters = 0)
open class BehaviouralTipsScheduler(private val behaviouralTipsSettings: BehaviouralTipsSettings) {

    open fun isWarnedBefore() = behaviouralTipsSettings.containsBehaviouralTipShownTime()

    open fun saveLastCheckedTimeStamp(timeStamp: Long) {
        behaviouralTipsSettings.behaviouralTipShownTime = timeStamp
    }

    /**
     * True when the user was never warned, otherwise when the gap from the stored time reaches the
     * interval. Convert truncates, so a 29.9-day gap becomes 29 and gives false, and a negative
     * gap is also false.
     */
    open fun shouldCheckForBehaviouralTips(
        time: Long,
        timeIntervalBetweenChecks: Int = 30,
        timeUnit: TimeUnit = TimeUnit.DAYS
    ): Boolean = !isWarnedBefore() || timeUnit.convert(
        time - behaviouralTipsSettings.behaviouralTipShownTime,
        TimeUnit.MILLISECONDS
    ) >= timeIntervalBetweenChecks
}
