/*
 * Reads debug options from the HzSettings preferences. Each key is looked up as a translated
 * string resource through StringProvider rather than as a fixed literal. The plain getters return
 * a single value. The LiveShared... wrappers return observable values for the test account, the
 * environment and any boolean key.
 */
package com.evtetec.android.core.base.settings

import androidx.lifecycle.LiveData

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.StringProvider

/**
 * Both dependencies default to application-wide instances and can be replaced through the
 * constructor.
 */
class HzDebugSettings(
    val hzSettings: HzSettings = HzSettings.getInstance(),
    val stringProvider: StringProvider = BaseApplication.stringProvider
) {
    fun getAbTestingValue(): String =
        hzSettings.settingsPrefs().getString(stringProvider.getTranslatedString(R.string.abTests), "") ?: ""

    fun getCurrentTestAccount(defaultValue: String?): String? =
        hzSettings.settingsPrefs().getString(stringProvider.getTranslatedString(R.string.testAccounts), defaultValue)

    fun setCurrentTestAccount(email: String?) =
        hzSettings.set(stringProvider.getTranslatedString(R.string.testAccounts), email)

    fun getCurrentTestAccountLiveData(defaultValue: String?) =
        LiveSharedStringPreference(hzSettings.settingsPrefs(), stringProvider.getTranslatedString(R.string.testAccounts), defaultValue)

    /**
     * The environment is stored as a string, and its default is DEFAULT_ENV turned into "6".
     */
    fun getDebugEnvironmentNumber() = LiveSharedStringPreference(hzSettings.settingsPrefs(), stringProvider.getTranslatedString(R.string.environment), DEFAULT_ENV.toString())

    fun getFeatureSwitchValue(): String =
        hzSettings.settingsPrefs().getString(stringProvider.getTranslatedString(R.string.featureswitch), "") ?: ""

    fun getLiveDataBooleanForKey(key: String, defaultValue: Boolean): LiveData<Boolean> =
        LiveSharedBooleanPreference(hzSettings.settingsPrefs(), key, defaultValue)

    /**
     * The delay is stored as a string and parsed with toInt, so a non-numeric value throws
     * NumberFormatException. An absent key gives "0", which parses to 0.
     */
    fun getNetworkDebugDelayInMillis(): Int = hzSettings.settingsPrefs().getString(stringProvider.getTranslatedString(R.string.debugNetworkDelayInMillis), "0")?.toInt() ?: 0

    /**
     * Unlike the other flags, this one defaults to true when unset.
     */
    fun isBannersTestDevice(): Boolean = hzSettings.settingsPrefs().getBoolean(stringProvider.getTranslatedString(R.string.bannerTestDevice), true)

    fun isFacebookEventsEnabled(): Boolean = hzSettings.settingsPrefs().getBoolean(stringProvider.getTranslatedString(R.string.facebookEventsEnabled), false)

    fun isLeakCanaryEnabled(): Boolean = hzSettings.settingsPrefs().getBoolean(stringProvider.getTranslatedString(R.string.leakCanaryEnabled), false)

    fun shouldShowRawNotifications(): Boolean = hzSettings.settingsPrefs().getBoolean(stringProvider.getTranslatedString(R.string.rawNotifications), false)

    companion object {
        const val DEFAULT_ENV = 6
    }
}
