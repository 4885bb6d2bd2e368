package nl.brisabex.android.chat

import nl.brisabex.android.datamodel.MpSettings

/**
 * Helper class to manage on boardings that can re appear
 * */
open class RepetitiveOnBoardingHelper {
    /** Time passed since the on boarding
     * has last been shown
     * @param prefForTime preference key for time
     */
    private fun getTimeDifferenceSinceLastTimeQuickStartShown(
        currentTime: Long,
        prefForTime: String
    ) = currentTime - MpSettings.getLongCountForKey(prefForTime)

    /**
     * Is this quick start on boarding shown less than maximum allowed times
     * @param prefForCount preference key for count
     */
    fun isOnBoardingShownLessThanMaxTime(prefForCount: String) =
        MpSettings.getCountForKey(prefForCount) < MAX_TIMES_TO_SHOW_ON_BOARDING

    /** Has it been more than a day since the quick start is last shown
     * @param prefForTime preference key for time
     */
    fun isOnBoardingShownMoreThanOneDayBack(
        currentTime: Long,
        prefForTime: String
    ) = getTimeDifferenceSinceLastTimeQuickStartShown(currentTime, prefForTime) > ONE_DAY_IN_MILLIS

    /***
     * Generic method to show on boarding after certain conditions eg check if time since last show is more than one day
     */
    fun shouldShowOnBoarding(currentTime: Long, prefForCount: String, prefForTime: String) =
        isOnBoardingShownLessThanMaxTime(prefForCount) &&
                isOnBoardingShownMoreThanOneDayBack(currentTime, prefForTime)

    /**
     * Updates the preferences for the onboarding
     */
    fun updatePreferencesForOnBoarding(currentTime: Long, prefForCount: String, prefForTime: String) {
        // Both values must be written each time the onboarding is shown. The count limits it to
        // MAX_TIMES_TO_SHOW_ON_BOARDING showings, and the time enforces a gap of more than one
        // full day between them.
        MpSettings.increaseCountForKey(prefForCount, 1)
        MpSettings.setLongCountForKey(prefForTime, currentTime)
    }

    /**
     * Each subclass passes its own preference keys, so every onboarding keeps a separate count and
     * timestamp.
     */
    companion object {
        // Max number of times to show same on bpoarding
        private const val MAX_TIMES_TO_SHOW_ON_BOARDING = 3
        /**
         * 24 * 60 * 60 * 1000 milliseconds.
         */
        private const val ONE_DAY_IN_MILLIS = 86400000L
    }
}
