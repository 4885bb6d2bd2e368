/*
 * Private base-path constant matching the push API paths' prefix.
 */
package com.evtetec.android.core.pushnotification.messaging

private const val MESSAGING_BFF = "messaging/v1"
