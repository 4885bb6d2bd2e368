/*
 * Keeps per-type badge counts in BadgeType, sums them into a total, and shows that total both on
 * the launcher icon through ShortcutBadger and in a LiveData. Callers set a count per type, and
 * setShortcutBadge then recomputes the total, applies or removes the icon badge and posts the
 * total to observers. A logged-out user always gets a total of 0. The companion holds the one
 * shared instance.
 */
package nl.brisabex.android.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.utils.badging.BadgeType
import com.evtetec.android.core.base.utils.badging.IBadger
import com.evtetec.android.core.pushnotification.messaging.data.BadgeInfoNotificationData
import me.leolin.shortcutbadger.ShortcutBadger
import nl.brisabex.android.apis.ApiProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class Badger(val hzUserSettings: HzUserSettings) : IBadger {

    /**
     * HzUserSettings is resolved from Koin when the companion is first touched, so Koin must
     * already be started; instance and legacyInstance are the same object.
     */
    companion object : KoinComponent {

        @Deprecated(
            message = "use `instance` if possible"
        )
        val legacyInstance: Badger = Badger(get())

        val instance: IBadger = legacyInstance
    }

    /**
     * Stays null until getLiveBadgeCount seeds it or setShortcutBadge posts a total.
     */
    private val liveCount: MutableLiveData<Int> = MutableLiveData()

    override fun setBadgeCount(type: BadgeType, count: Int): Boolean {
        return type.setCount(count)
    }

    fun getBadgeCount(type: BadgeType): Int {
        return type.getBadgeCount()
    }

    /**
     * With counts 2, 0 and 3 across the types, the fold yields 5.
     */
    override fun getTotalBadgeCount(): Int = if (hzUserSettings.isUserLoggedIn) {
        BadgeType.values().fold(0) { sum, badgeType -> sum + badgeType.getBadgeCount() }
    } else {
        0
    }

    override fun setCountAndBadge(type: BadgeType, count: Int) {
        // The icon and LiveData are refreshed only when setBadgeCount returns true.
        if (setBadgeCount(type, count)) {
            setShortcutBadge()
        }
    }

    /**
     * Every type is zeroed before the single refresh, so the icon badge is removed and 0 is
     * posted.
     */
    override fun resetCounters() {
        BadgeType.values().forEach {
            it.setCount(0)
        }
        setShortcutBadge()
    }

    @MainThread
    override fun getLiveBadgeCount(): LiveData<Int> {
        // The first call seeds the value synchronously, so a new observer receives a total at
        // once.
        if (liveCount.value == null) {
            liveCount.value = getTotalBadgeCount()
        }
        return liveCount
    }

    override fun observeLiveBadgeCount(lifecycleOwner: LifecycleOwner, observer: Observer<Int>) {
        getLiveBadgeCount().observe(lifecycleOwner, observer)
    }

    override fun getAlertBadgeCountInBackground() {
        // No request is made for a logged-out user.
        if (hzUserSettings.isUserLoggedIn) {
            ApiProvider.getInstance().mergedApi.getAlertsCount()
        }
    }

    override fun getPaymentCartBadgeCountInBackground() {
        if (hzUserSettings.isUserLoggedIn) {
            ApiProvider.getInstance().mergedApi.getPaymentCartItemsCount()
        }
    }

    override fun setShortcutBadge() {
        val badgeCount = getTotalBadgeCount()
        // A total of zero or less removes the badge instead of showing 0.
        if (badgeCount <= 0) {
            ShortcutBadger.removeCount(BaseApplication.appContext)
        } else {
            ShortcutBadger.applyCount(BaseApplication.appContext, badgeCount)
        }
        // postValue lets this run off the main thread; observers receive the value later on the
        // main thread.
        liveCount.postValue(badgeCount)
    }

    override fun clearBadgeNotifications() {
        BadgeInfoNotificationData.dismissActiveNotifications()
    }
}
