/*
 * Exception carrying only a message, which the push receiver logs as a diagnostic marker.
 */
package com.evtetec.android.core.pushnotification.messaging

class PushDiagnosticTracked(message: String) : Exception(message)
