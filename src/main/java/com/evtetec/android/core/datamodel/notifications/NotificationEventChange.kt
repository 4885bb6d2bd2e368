/*
 * Pairs an optional device token with a mutable list of event strings, empty by default.
 */
package com.evtetec.android.core.datamodel.notifications

import java.util.ArrayList

data class NotificationEventChange(
        var deviceToken: String? = null,
        var events: ArrayList<String> = ArrayList()
)
