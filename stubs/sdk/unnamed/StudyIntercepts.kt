package unnamed

import android.content.Context
import android.os.Build

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this file is not): the study
 * checks of initial.json's device lists that `UzValidManager.applyIntercepts` runs beside the in-tree
 * `ProfileEnableFilter` and `ScreenFilter`. Each reads the study data when it runs (the data is parsed after
 * the list is built); a device must be listed to take the study. A failure is a lasting property of the device,
 * so it is remembered in the study's cookie, as the in-tree filters ask.
 */
class OsIntercept(private val studyData: RemoteConfig2) : StudyIntercept {
    override fun getName() = "OsIntercept"

    override fun isValid() = studyData.supportedOs.any { "android".equals(it as String, ignoreCase = true) }

    override fun getErrorMessage() = "OS not supported (android)"

    override fun shouldSaveCookie() = true
}

/** `v_dev` names the kinds of device, "phone" or "tablet", as the SDK lays out its views by `DeviceUtils.isTablet`. */
class DeviceIntercept(context: Context, private val studyData: RemoteConfig2) : StudyIntercept {
    private val kind = if (DeviceUtils(context).isTablet()) "tablet" else "phone"

    override fun getName() = "DeviceIntercept"

    override fun isValid() = studyData.supportedDevices.any { kind.equals(it as String, ignoreCase = true) }

    override fun getErrorMessage() = "Device not supported ($kind)"

    override fun shouldSaveCookie() = true
}

/** `v_android` lists API levels; the device's must be one of them, as for the session replay's `validAndroid`. */
class AndroidVersionIntercept(private val studyData: RemoteConfig2) : StudyIntercept {
    override fun getName() = "AndroidVersionIntercept"

    override fun isValid() = studyData.androidVersions.any { (it as String).toIntOrNull() == Build.VERSION.SDK_INT }

    override fun getErrorMessage() = "Android version not supported (${Build.VERSION.SDK_INT})"

    override fun shouldSaveCookie() = true
}
