/*
 * Implements SlackLogger with empty bodies, so each call to it discards its input.
 */
package com.evtetec.android.core.tracking.analytics

import android.app.Activity

class SlackLoggerImpl : SlackLogger() {
    override fun startLogging(activity: Activity) {
        // do nothing
    }

    override fun logToSlack(text: String) {
        // do nothing
    }
}
