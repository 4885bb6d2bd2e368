package com.evtetec.android.core.tracking.crash

import android.system.ErrnoException
import android.util.Log
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.InterruptedIOException
import java.net.UnknownHostException
import java.security.GeneralSecurityException
import javax.net.ssl.SSLException

/**
 * Crash reporting through Firebase Crashlytics. Network and TLS failures are not reported; the
 * session id, the chosen language and the labs config travel with every report.
 */
class HzCrashAnalytics(
    private val languageSettings: HzLanguageSettings,
) : CrashAnalytics {

    private val crashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    override fun initialize() {
        val sessionId = languageSettings.uniqueSessionId
        crashlytics.log(sessionId)
        crashlytics.setUserId("sessionId:$sessionId")
        updateLanguageChoice()
    }

    override fun logException(exception: Throwable) {
        if (!isFiltered(exception)) {
            crashlytics.recordException(exception)
        }
    }

    /**
     * The message is left as a breadcrumb even when the exception itself is filtered out.
     */
    override fun logException(exception: Throwable, message: String) {
        leaveBreadcrumb(message)
        logException(exception)
    }

    override fun leaveBreadcrumb(message: String) {
        Log.d(TAG, "Breadcrumb: $message")
        crashlytics.log(message)
    }

    override fun setUsername(email: String?): Unit? = crashlytics.setCustomKey(KEY_USERNAME, email.orEmpty())

    override fun setLabsConfig(labsConfig: String?): Unit? = crashlytics.setCustomKey(KEY_LABS_CONFIG, labsConfig.orEmpty())

    override fun updateLanguageChoice() {
        crashlytics.setCustomKey(KEY_LANGUAGE, languageSettings.selectedLanguage)
    }

    /**
     * Only the throwable's own type is checked, not its causes.
     */
    private fun isFiltered(exception: Throwable): Boolean =
        exception is UnknownHostException ||
            exception is ErrnoException ||
            exception is InterruptedIOException ||
            exception is SSLException ||
            exception is GeneralSecurityException

    private companion object {
        const val TAG = "MpApp"
        const val KEY_LANGUAGE = "language"
        const val KEY_LABS_CONFIG = "Labs config"
        const val KEY_USERNAME = "username"
    }
}
