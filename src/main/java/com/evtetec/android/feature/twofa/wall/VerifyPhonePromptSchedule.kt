package com.evtetec.android.feature.twofa.wall

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.base.settings.HzSettings

import java.util.concurrent.TimeUnit

/**
 * Class responsible to determine if the 2FA Wall should be shown.
 *
 * By default, the user is prompted if it has not been prompted for the last 2 weeks.
 */
@OpenForTesting
class VerifyPhonePromptSchedule(
    private val hzSettings: HzSettings,
    private val timeIntervalBetweenPrompts: Long = 14L,
    private val timeUnit: TimeUnit = TimeUnit.DAYS,
) {

    fun isTimeToShow2FAWall(today: Long): Boolean {
        val lastPrompt = hzSettings.last2FAWallPromptTime
        // A value of zero or less means no prompt was saved, so the wall is due.
        return if (lastPrompt <= 0) {
            true
        } else {
            // convert truncates, so 13 days 23 hours counts as 13 and is not due. A clock set back
            // gives a negative gap, which is never due.
            timeUnit.convert(today - lastPrompt, TimeUnit.MILLISECONDS) >= timeIntervalBetweenPrompts
        }
    }

    fun saveLastCheckedTimeStamp(timeStamp: Long) {
        hzSettings.last2FAWallPromptTime = timeStamp
    }
}
