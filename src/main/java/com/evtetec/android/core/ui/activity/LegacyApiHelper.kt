package com.evtetec.android.core.ui.activity

/**
 * The calls of the app's legacy API (the merged API) that core screens make without knowing it.
 */
interface LegacyApiHelper {
    fun getEmailSubscriptionNotifications()
}
