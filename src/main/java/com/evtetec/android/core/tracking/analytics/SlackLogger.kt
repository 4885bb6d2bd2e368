/*
 * Declares a text logger contract, and the companion holds one shared SlackLoggerImpl instance.
 */
package com.evtetec.android.core.tracking.analytics

import android.app.Activity

abstract class SlackLogger {
    companion object {
        val slackLogger = SlackLoggerImpl()
    }

    abstract fun startLogging(activity: Activity)

    abstract fun logToSlack(text: String)
}
