/*
 * Stores the ids of ads whose car inspection banner was dismissed as one string set in the
 * settings shared preferences. It answers whether a given ad's banner may still show.
 */
package nl.brisabex.android.chat.banners.cars

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.base.settings.HzSettings

@StabilityInferred(parameters = 0)
class CarInspectionServiceBannerSetting(
    private val hzSettings: HzSettings,
) {
    fun shouldShowCarInspectionBanner(adId: String): Boolean {
        val bannersSeenBefore = hzSettings.settingsPrefs().getStringSet(KEY_CAR_INSPECTION_BANNER, mutableSetOf())
        // A null set counts as nothing dismissed, so the banner shows.
        return bannersSeenBefore?.contains(adId)?.not() ?: true
    }

    fun dismissCarInspectionBanner(adId: String) {
        // The new set starts from scratch instead of editing the one getStringSet returns, which
        // Android says must not be modified. A duplicate id collapses within the set, and apply
        // writes asynchronously.
        val previousIds = mutableSetOf<String>(adId)
        hzSettings.settingsPrefs().getStringSet(KEY_CAR_INSPECTION_BANNER, mutableSetOf())?.let {
            previousIds.addAll(it)
        }
        hzSettings.settingsPrefs().edit().putStringSet(KEY_CAR_INSPECTION_BANNER, previousIds).apply()
    }

    companion object {
        private const val KEY_CAR_INSPECTION_BANNER = "car_inspection_banner"
    }
}
