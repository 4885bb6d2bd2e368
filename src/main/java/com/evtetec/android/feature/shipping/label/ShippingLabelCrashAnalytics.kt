/*
 * Reports shipping-label data problems as non-fatal crash reports. Each report is built from a new
 * RuntimeException and a fixed message.
 */
package com.evtetec.android.feature.shipping.label

import com.evtetec.android.core.tracking.crash.CrashAnalytics

class ShippingLabelCrashAnalytics(private val crashAnalytics: CrashAnalytics) {

    fun reportNoData() {
        crashAnalytics.reportNonFatal(NO_DATA)
    }

    fun reportIncorrectData() {
        crashAnalytics.reportNonFatal(INCORRECT_DATA)
    }

    private fun CrashAnalytics.reportNonFatal(message: String) {
        // The exception is created here, so its stack trace starts inside this helper rather than
        // where the bad data was found.
        logException(RuntimeException(), message)
    }

    companion object {
        const val INCORRECT_DATA = "incorrect data for shipping label"
        const val NO_DATA = "no data for shipping label"
    }
}
