package app.settings

import android.app.Application
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import atd.parameter.ParameterProvider

/**
 * Base for parameter providers that each read one Android settings value. Lookups go through the
 * application's content resolver and return null when the named setting is absent.
 */
abstract class SettingsReader(private val application: Application) : ParameterProvider() {
    // Non-suspending methods which can be used to read the different settings tables

    /**
     * Returns a value from the system settings table, null if the setting was not found
     */
    fun readSystemSetting(setting: String): String?
            = Settings.System.getString(application.contentResolver, setting)

    /**
     * Returns a value from the secure settings table, null if the setting was not found
     */
    fun readSecureSetting(setting: String): String?
            = Settings.Secure.getString(application.contentResolver, setting)

    /**
     * Returns a value from the global settings table, null if the setting was not found
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun readGlobalSetting(setting: String): String?
            = Settings.Global.getString(application.contentResolver, setting)

}
