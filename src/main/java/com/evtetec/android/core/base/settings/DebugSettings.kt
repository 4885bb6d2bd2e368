/*
 * Reads debug-only switches and values from the shared settings file that HzSettings opens. Every
 * key except the one passed to getLiveDataBooleanForKey is resolved at call time as a translated
 * string through the StringProvider. Nothing is cached: each property re-reads SharedPreferences,
 * so changes made elsewhere show on the next read, and writes go back through HzSettings.set.
 */
package com.evtetec.android.core.base.settings

import androidx.lifecycle.LiveData
import com.evtetec.android.core.base.BaseApplication
import unnamed.AppResources
import com.evtetec.android.core.base.StringProvider

class DebugSettings(
    val hzSettings: HzSettings = HzSettings.getInstance(),
    val stringProvider: StringProvider = BaseApplication.stringProvider
) {

    /**
     * Defaults to true when the key was never written, unlike the other debug toggles here, which
     * default to false.
     */
    val isBannersTestDevice: Boolean
        get() = hzSettings.settingsPrefs().getBoolean(stringProvider.getTranslatedString(AppResources.string.bannerTestDevice), true)

    val isLeakCanaryEnabled: Boolean
        get() = hzSettings.settingsPrefs().getBoolean(stringProvider.getTranslatedString(AppResources.string.leakCanaryEnabled), false)

    val isFacebookEventsEnabled: Boolean
        get() = hzSettings.settingsPrefs().getBoolean(stringProvider.getTranslatedString(AppResources.string.facebookEventsEnabled), false)

    /**
     * The delay is stored as a string; a missing key falls back to "0" and so yields 0.
     */
    val networkDebugDelayInMillis: Int
        get() = hzSettings.settingsPrefs().getString(stringProvider.getTranslatedString(AppResources.string.debugNetworkDelayInMillis), "0")?.toInt() ?: 0

    /**
     * Builds a new LiveSharedStringPreference on every read, with "6" from DEFAULT_ENV as the
     * default.
     */
    val debugEnvironmentNumber: LiveSharedStringPreference
        get() = LiveSharedStringPreference(hzSettings.settingsPrefs(), stringProvider.getTranslatedString(AppResources.string.environment), DEFAULT_ENV.toString())

    fun getCurrentTestAccount(defaultAccountKey: String?): String? {
        return hzSettings.settingsPrefs().getString(stringProvider.getTranslatedString(AppResources.string.testAccounts), defaultAccountKey)
    }

    fun getCurrentTestAccountLiveData(defaultAccountKey: String?): LiveSharedStringPreference {
        return LiveSharedStringPreference(hzSettings.settingsPrefs(), stringProvider.getTranslatedString(AppResources.string.testAccounts), defaultAccountKey)
    }

    fun setCurrentTestAccount(testAccount: String?) {
        hzSettings.set(stringProvider.getTranslatedString(AppResources.string.testAccounts), testAccount)
    }

    /**
     * The key is used as given, not translated, so callers must pass the stored key itself.
     */
    fun getLiveDataBooleanForKey(key: String, defaultValue: Boolean): LiveData<Boolean> {
        return LiveSharedBooleanPreference(hzSettings.settingsPrefs(), key, defaultValue)
    }

    /**
     * Both a missing key and a stored null give an empty string.
     */
    val featureSwitchValue: String
        get() = hzSettings.settingsPrefs().getString(stringProvider.getTranslatedString(AppResources.string.featureswitch), "") ?: ""

    val abTestingValue: String
        get() = hzSettings.settingsPrefs().getString(stringProvider.getTranslatedString(AppResources.string.abTests), "") ?: ""

    fun shouldShowRawNotifications(): Boolean = hzSettings.settingsPrefs().getBoolean(stringProvider.getTranslatedString(AppResources.string.rawNotifications), false)

    companion object {
        const val DEFAULT_ENV = 6
    }
}
