package com.evtetec.android.core.base.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager

/**
 * Simple class that can be used to provide certain device info to other modules.
 */
class DeviceInfoProvider(
    private val applicationContext: Context
) {

    /**
     * The phone type is NONE for devices with only a Wi-Fi modem or Ethernet.
     */
    fun canMakeCalls(): Boolean = applicationContext
        .getSystemService(TelephonyManager::class.java)
        ?.let { it.phoneType != TelephonyManager.PHONE_TYPE_NONE } ?: false

    /**
     * Space-separated: manufacturer, then device name, then model.
     */
    val deviceInfoString: String
        get() = "${Build.MANUFACTURER} ${Build.DEVICE} ${Build.MODEL}"

    val screenWidthInDp: Int
        get() = applicationContext.resources.configuration.screenWidthDp

    val deviceLanguage: String?
        get() = ConfigurationCompat.getPrimaryLocale(Resources.getSystem().configuration).language
}
