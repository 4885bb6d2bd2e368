/*
 * Declares a store that counts car VIP views and tracks a timestamp and a flag for showing CES;
 * its factory backs the implementation with a private SharedPreferences file and passes it the
 * current user id.
 */
package unnamed

import android.content.Context
import com.evtetec.android.core.base.settings.HzUserSettings
import java.util.Calendar

interface CarVipViewsStore {
    fun incrementCarVipViews()

    fun reset(now: Long)

    val carVipViewsCount: Int

    val cesAppearanceTimestamp: Long

    val canShowCes: Boolean

    companion object {
        /**
         * The default for now reads the device clock in milliseconds at call time, so callers can
         * pass a fixed time instead.
         */
        fun create(
            context: Context,
            hzUserSettings: HzUserSettings,
            now: Long = Calendar.getInstance().timeInMillis,
        ): CarVipViewsStore {
            val sharedPreferences = context.getSharedPreferences(
                "car_vip_views_store",
                Context.MODE_PRIVATE,
            )
            return CarVipViewsStoreImpl(
                sharedPreferences = sharedPreferences,
                currentUserId = hzUserSettings.currentUserId,
                nowParam = now,
            )
        }
    }
}
