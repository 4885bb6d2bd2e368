/*
 * Keeps a per-user view counter and the time CES was last shown in one SharedPreferences file,
 * keyed by a prefix followed by the user id. getCanShowCes needs both: the count must reach the
 * required threshold, and the minimum interval must have passed since the stored timestamp. reset
 * starts the count again and records a new timestamp.
 */
package com.evtetec.android.core.base.settings

import android.content.SharedPreferences
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal class UserCarVipViewsStoreImpl(
    private val store: SharedPreferences,
    private val userId: String?,
    private val currentTimeMillis: Long = Calendar.getInstance().timeInMillis
) : UserCarVipViewsStore {

    /**
     * For example, user id "42" gives the key "car_vip_views42".
     */
    private fun carVipViewsStoreKey(userId: String) = "$CAR_VIP_VIEWS$userId"

    /**
     * A missing timestamp reads as 0, so the check passes on a first run. The threshold is 90
     * days, which is 7,776,000,000 ms.
     */
    private fun hasMinFrequencyPassed(): Boolean = currentTimeMillis -
            getCesAppearanceTimestamp() >= TimeUnit.DAYS.toMillis(
        CAR_VIP_VIEWS_MIN_FREQUENCY_DAYS.toLong()
    )

    /**
     * Read-modify-write of the current count. It does nothing when there is no user id.
     */
    override fun incrementCarVipViews() {
        userId?.let { id ->
            store.edit().putInt(carVipViewsStoreKey(id), getCarVipViewsCount() + 1).apply()
        }
    }

    override fun reset(timestamp: Long) {
        userId?.let { id ->
            store.edit().putInt(carVipViewsStoreKey(id), 0).apply()
            store.edit().putLong("$CES_SHOWED_TIMESTAMP$userId", timestamp).apply()
        }
    }

    /**
     * Without a user id the count is always 0, so getCanShowCes is then false.
     */
    override fun getCarVipViewsCount(): Int = userId?.let { id ->
        store.getInt(carVipViewsStoreKey(id), 0)
    } ?: 0

    override fun getCanShowCes(): Boolean = getCarVipViewsCount() >= CAR_VIP_VIEWS_REQUIRED_COUNT
            && hasMinFrequencyPassed()

    override fun getCesAppearanceTimestamp(): Long = store.getLong("$CES_SHOWED_TIMESTAMP$userId", 0)
}
