package com.evtetec.android.core.tracking.crash

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Global object that forwards all requests to the crash reporting tracker
 */
object MpCrashAnalytics : KoinComponent {

    /**
     * Resolved from Koin on the first call to any method here, so Koin must be started before
     * then.
     */
    val tracker: CrashAnalytics by inject()

    /**
     * Log an exception to crash reporting service
     * @param throwable The exception to be logged
     */
    @JvmStatic
    fun logException(throwable: Throwable) {
        tracker.logException(throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable, message: String) {
        tracker.logException(throwable, message)
    }

    /**
     * Initialize all crash reporting services
     */
    @JvmStatic
    fun initialize() {
        tracker.initialize()
    }

    /**
     * Leave a message/label in the activity
     * This can then be seen on the crash report when one occurs to see what happened right before the crash occurred
     */
    @JvmStatic
    fun leaveBreadcrumb(name: String) {
        tracker.leaveBreadcrumb(name)
    }

    /**
     * Set the email of the user that is currently using the app.
     *
     * @param email The logged in user's email (or null)
     */
    @JvmStatic
    fun setUsername(email: String?): Unit? {
        // Returns the tracker's result unchanged, null included.
        return tracker.setUsername(email)
    }

    /**
     * Set the Labs config on the crash reporting service
     * @param labsConfig Labs config
     */
    fun setLabsConfig(labsConfig: String?): Unit? {
        return tracker.setLabsConfig(labsConfig)
    }

    /**
     * update language choice log
     */
    fun updateLanguageChoice() {
        tracker.updateLanguageChoice()
    }
}
