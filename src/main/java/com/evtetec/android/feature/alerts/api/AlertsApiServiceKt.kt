/*
 * Declares a file-private constant for the notification-center path prefix.
 */
@file:JvmName("AlertsApiServiceKt")

package com.evtetec.android.feature.alerts.api

private const val ALERTS_CENTER_BFF = "notification-center/v1"
