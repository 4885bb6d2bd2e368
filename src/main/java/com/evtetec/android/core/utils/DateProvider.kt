/*
 * Reads today's day of week from a fresh Calendar each time, and instance creates a new object on
 * every access.
 */
package com.evtetec.android.core.utils

import java.util.Calendar

class DateProvider private constructor() {
    val todaysDayOfWeek: Int
        get() = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    companion object {
        val instance: DateProvider
            get() = DateProvider()
    }
}
