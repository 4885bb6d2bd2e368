package unnamed

import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.feature.search.config.ModuleConfig

/**
 * Decides whether the DAC7 awareness banner is shown: the experiment is on, a user is logged in
 * and that user has not closed the banner yet. The closed state is kept per user in the settings.
 */
class Dac7BannerUseCase(
    private val moduleConfig: ModuleConfig,
    private val hzSettings: HzSettings,
    private val hzUserSettings: HzUserSettings,
) {
    fun shouldShowDAC7Banner(): Boolean =
        moduleConfig.isDAC7AwarenessEnabled && hzUserSettings.isUserLoggedIn &&
            !hzSettings.getToggleForKey(closedKey(), false)

    fun setDAC7BannerClosed() = hzSettings.setToggleForKey(closedKey(), true)

    private fun closedKey() = DAC7_BANNER_CLOSED_KEY + hzUserSettings.currentUserId

    private companion object {
        const val DAC7_BANNER_CLOSED_KEY = "dac7_banner_closed_"
    }
}
