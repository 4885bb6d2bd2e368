/*
 * Private constants: a two-day span in milliseconds, a channel id and a settings key.
 */
package com.evtetec.android.core.pushnotification.messaging

private const val TWO_DAYS = 24 * 60 * 60 * 1000 * 2

private const val CHANNEL_ID = "diagnostic"
private const val SETTINGS_KEY = "pushTrackingTimestamp"
