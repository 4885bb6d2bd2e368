/*
 * Decides whether the smile-metric CES dialog may appear by adding two limits to the parent's
 * check: fewer than three recorded showings, and more than three days since the last one. Both
 * limits only see showings that updatePreferences records, by bumping the stored count and storing
 * the current time.
 */
package nl.brisabex.android.ces

import nl.brisabex.android.datamodel.MpSettings

class SmileMetricController(source: CesDialogFragment.Source) : CesController(source) {

    private val currentTime: Long
        get() = System.currentTimeMillis()

    private val lastTimeShown: Long
        get() = MpSettings.getLongCountForKey("smileMetricDialogShownTime")

    private val noOfTimesShown: Int
        get() = MpSettings.getCountForKey("smileMetricDialogShownCount")

    private val isShownLessThanMaxTime: Boolean
        get() = noOfTimesShown < MAX_TIMES_TO_SHOW

    private val isShownMoreThanThresholdIntervalBack: Boolean
        get() = currentTime - lastTimeShown > THRESHOLD_DAYS_SINCE_LAST_SHOWN

    override val canShowCesDialog: Boolean
        get() = super.canShowCesDialog && isShownLessThanMaxTime && isShownMoreThanThresholdIntervalBack

    fun updatePreferences() {
        MpSettings.increaseCountForKey("smileMetricDialogShownCount", 1)
        MpSettings.setLongCountForKey("smileMetricDialogShownTime", currentTime)
    }

    companion object {
        private const val MAX_TIMES_TO_SHOW = 3
        /**
         * 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, three days in milliseconds; the check is
         * strict, so exactly this gap still blocks.
         */
        private const val THRESHOLD_DAYS_SINCE_LAST_SHOWN = 3 * 24 * 60 * 60 * 1000L
    }
}
