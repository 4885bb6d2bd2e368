/*
 * Declares how views are counted per user and when CES may appear. The companion factory builds
 * the SharedPreferences-backed implementation, bound to the current user id at creation.
 */
package com.evtetec.android.core.base.settings

import android.content.Context
import java.util.Calendar

interface UserCarVipViewsStore {
    fun incrementCarVipViews()
    fun reset(timestamp: Long)
    fun getCarVipViewsCount(): Int
    fun getCanShowCes(): Boolean
    fun getCesAppearanceTimestamp(): Long

    companion object {
        /**
         * currentTimeMillis is captured once, when create runs, so the returned store measures
         * elapsed time against that instant for its whole life.
         */
        fun create(
            context: Context,
            hzUserSettings: HzUserSettings,
            currentTimeMillis: Long = Calendar.getInstance().timeInMillis
        ): UserCarVipViewsStore =
            UserCarVipViewsStoreImpl(
                store = context.getSharedPreferences(
                    CAR_VIP_VIEWS_STORE,
                    Context.MODE_PRIVATE
                ),
                userId = hzUserSettings.currentUserId,
                currentTimeMillis = currentTimeMillis
            )
    }
}
