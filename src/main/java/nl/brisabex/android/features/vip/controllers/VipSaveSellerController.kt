/*
 * Toggles whether the ad's seller is saved for the logged-in user and reports the result through
 * the OnSaveSellerController callback. Construction registers the instance as a sticky EventBus
 * subscriber. A toggle shows a waiting bar, calls the application's saved-sellers controller and
 * sends an analytics action. The outcome arrives later as a SavedSellersAddedEvent or
 * SavedSellersDeletedEvent on the main thread. That handler hides the waiting bar, reports the new
 * saved state and consumes the sticky event. unRegisterEvents ends the subscription.
 */
package nl.brisabex.android.features.vip.controllers

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.SendEventCommand

import de.greenrobot.event.EventBus

import nl.brisabex.android.MpApplication
import nl.brisabex.android.datamodel.MpUser
import nl.brisabex.android.datamodel.SellerInformation
import nl.brisabex.android.event.SavedSellersAddedEvent
import nl.brisabex.android.event.SavedSellersDeletedEvent

class VipSaveSellerController(
    private val hzUserSettings: HzUserSettings,
    private val onSaveSellerController: VipSaveSellerController.OnSaveSellerController,
    private val analyticsTracker: AnalyticsTracker,
    private val mpUser: MpUser?,
    private val gaEvent: SendEventCommand?
) {

    /**
     * Because registration is sticky, a matching sticky event posted before construction is
     * delivered right away.
     */
    init {
        registerEvents()
    }

    private fun addSavedSeller() {
        if (hzUserSettings.isUserLoggedIn) {
            onSaveSellerController.showWaitingBar()

            val controller = MpApplication.getInstance().savedSellersController
            // The cast requires mpUser to be a SellerInformation, so a null or different user type
            // throws here.
            controller.addItem(mpUser as SellerInformation)

            // Sent as soon as the request is issued, before the result event arrives.
            gaEvent?.withAction("FollowUserSuccess")?.let(analyticsTracker::sendEvent)
        }
    }

    private fun removeSavedSeller() {
        if (hzUserSettings.isUserLoggedIn) {
            onSaveSellerController.showWaitingBar()

            val controller = MpApplication.getInstance().savedSellersController
            controller.deleteItem(mpUser as SellerInformation)

            gaEvent?.withAction("UnfollowUserSuccess")?.let(analyticsTracker::sendEvent)
        }
    }

    fun onEventMainThread(savedSellersAddedEvent: SavedSellersAddedEvent) {
        onSaveSellerController.hideWaitingBar()
        // The waiting bar is hidden for any added event, including failures and events for other
        // users; only a successful event for this mpUser marks the seller as saved.
        if (!savedSellersAddedEvent.hasError() && savedSellersAddedEvent.isForAd(mpUser)) {
            onSaveSellerController.sellerSavedStatusChanged(true)
        }
        // Removing the sticky event stops it from being delivered again to the next sticky
        // registration.
        EventBus.getDefault().removeStickyEvent(savedSellersAddedEvent)
    }

    fun registerEvents() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this)
        }
    }

    /**
     * The decision uses this parameter: a null or blank userId does nothing. The add and remove
     * calls, however, act on the constructor's mpUser.
     */
    fun toggleSavedSellerListener(mpUser: MpUser?) {
        val currentUserId = mpUser?.userId
        if (currentUserId != null && currentUserId.isNotBlank()) {
            if(mpUser?.isSavedForUser == true) {
                removeSavedSeller()
            } else {
                addSavedSeller()
            }
        }
    }

    fun unRegisterEvents() {
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(savedSellersDeletedEvent: SavedSellersDeletedEvent) {
        onSaveSellerController.hideWaitingBar()
        // Mirrors the added-event handler, but a successful event for this mpUser reports the
        // seller as no longer saved.
        if (!savedSellersDeletedEvent.hasError() && savedSellersDeletedEvent.isForAd(mpUser)) {
            onSaveSellerController.sellerSavedStatusChanged(false)
        }
        EventBus.getDefault().removeStickyEvent(savedSellersDeletedEvent)
    }

    /**
     * Callback through which progress and the final saved state reach the UI.
     */
    interface OnSaveSellerController {
        fun showWaitingBar()
        fun hideWaitingBar()
        fun sellerSavedStatusChanged(saved: Boolean)
    }
}
