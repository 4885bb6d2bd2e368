/*
 * Private millisecond constants: THIRTY_MINUTES is 1,800,000 and ONE_HOUR is 3,600,000.
 */
package com.evtetec.android.core.pushnotification.messaging.analytics

private const val THIRTY_MINUTES = 30 * 60 * 1000L
private const val ONE_HOUR = 60 * 60 * 1000L
