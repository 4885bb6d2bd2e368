/*
 * Defines the crash-reporting contract for exceptions, breadcrumbs, user and config tags, and
 * exposes a Koin-injected instance for legacy callers.
 */
package com.evtetec.android.core.tracking.crash

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

interface CrashAnalytics {
    fun initialize()
    fun logException(exception: Throwable)
    fun logException(exception: Throwable, message: String)
    fun leaveBreadcrumb(message: String)
    fun setUsername(email: String?): Unit?
    fun setLabsConfig(labsConfig: String?): Unit?
    fun updateLanguageChoice()

    /**
     * The tracker is resolved lazily from Koin on first access, so a CrashAnalytics binding must
     * exist by then.
     */
    companion object : KoinComponent {
        @Suppress("DEPRECATION")
        @Deprecated("Use Koin to get a tracker instance. This is for legacy code only")
        val tracker: CrashAnalytics by inject()
    }
}
