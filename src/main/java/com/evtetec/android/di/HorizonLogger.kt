/*
 * Koin logger that sends only ERROR-level messages to MpCrashAnalytics as breadcrumbs and drops
 * all other levels.
 */
package com.evtetec.android.di

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class HorizonLogger : Logger(Level.ERROR) {
    override fun display(level: Level, msg: String) {
        if (level == Level.ERROR) {
            MpCrashAnalytics.leaveBreadcrumb(msg)
        }
    }
}
