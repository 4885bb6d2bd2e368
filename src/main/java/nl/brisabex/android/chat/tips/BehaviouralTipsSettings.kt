package nl.brisabex.android.chat.tips

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.base.settings.HzSettings

/**
 * Settings class for behavioural tips
 */
@OpenForTesting
class BehaviouralTipsSettings(private val hzSettings: HzSettings) {

    companion object {
        /**
         * Renaming this key orphans timestamps already saved.
         */
        private const val CHAT_TIP_AGREEMENT_TIME = "chat_tip_agreement_time"
    }

    /**
     * @return true if the timestamp has been stored before, otherwise false.
     */
    fun containsBehaviouralTipShownTime(): Boolean {
        // The getter returns 0 when the key is absent, so this is the only way to tell "never
        // stored" from a stored 0.
        return hzSettings.settingsPrefs().contains(CHAT_TIP_AGREEMENT_TIME)
    }

    /**
     * Last time the agreement was shown
     */
    var behaviouralTipShownTime: Long
        get() = hzSettings.settingsPrefs().getLong(CHAT_TIP_AGREEMENT_TIME, 0)
        set(timeStamp) {
            hzSettings.set(CHAT_TIP_AGREEMENT_TIME, timeStamp)
        }
}
