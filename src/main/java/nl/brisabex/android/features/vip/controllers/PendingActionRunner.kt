/*
 * Holds one deferred action, named by a string such as BUY_FEATURE or MAKE_CALL, and runs it only
 * once the data is loaded and no entry animation is running. signalDataLoaded and
 * signalEntryAnimationFinished each set one of those conditions and then try to run.
 * signalEntryAnimationInProgress holds off running until the animation-finished signal arrives.
 * After any attempt the action is cleared, so later signals do nothing.
 */
package nl.brisabex.android.features.vip.controllers

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.calltracking.CallActionHandler

class PendingActionRunner (
    val hzUserSettings: HzUserSettings,
    var actionToPerform: String?,
    val actionParams: String? = null,
    var forAdId: String? = null,
    private val vipAnalyticsTracker: VipAnalyticsTracker,
    private val callActionHandler: CallActionHandler,
) {

    /**
     * Set by signalDataLoaded and never reset, so once true it stays true for this runner.
     */
    private var isDataLoaded = false

    private var isEntryAnimationRunning = false

    private fun executeIfAllowed(
        fragment: VipFragment?,
        navigationRouter: VipNavigationRouter,
        ad: MpAd?,
        pageType: AnalyticsPageType?,
    ) {
        if (hasAction() && !isEntryAnimationRunning && isDataLoaded) {
            startPendingAction(
                fragment = fragment,
                navigationRouter = navigationRouter,
                ad = ad,
                pageType = pageType,
            )
            // Cleared even when startPendingAction returned early on a null fragment or ad, so the
            // action is attempted at most once.
            actionToPerform = ""
        }
    }

    /**
     * Empty and whitespace-only strings count as no action, which is why clearing with an empty
     * string stops further runs.
     */
    private fun hasAction() = !actionToPerform.isNullOrBlank()

    private fun startPendingAction(
        fragment: VipFragment?,
        navigationRouter: VipNavigationRouter,
        ad: MpAd?,
        pageType: AnalyticsPageType?,
    ) {
        fragment ?: return
        ad ?: return // Data has to be loaded to start action.

        when (actionToPerform) {
            "BUY_FEATURE" -> {
                VipFeatureController(hzUserSettings).startBuyFeatureAction(actionParams, ad, navigationRouter)
            }

            "MAKE_CALL" -> {
                // The call is placed only when the action was requested for this same ad and the
                // ad has a non-blank phone number; otherwise nothing is called, but the view is
                // still tracked.
                if (forAdId == ad.adUrn) {
                    if (!ad.phone.isNullOrBlank()) {
                        vipAnalyticsTracker.trackVipLoginSuccess()
                        vipAnalyticsTracker.trackVipPhoneCallBegin(ad)
                        ad.phone?.let { callActionHandler.callNumber(it) }
                    }
                }
            }

            "BID" -> navigationRouter.showVipBids(ad)

            "EXTEND" -> {
                VipExtendAdController(hzUserSettings)
                    .startExtendAdAction(fragment, ad, navigationRouter)
            }

            "ASQ" -> navigationRouter.startAsq(ad)
        }
        // Reached for every action string, recognised or not, once both fragment and ad are
        // present.
        vipAnalyticsTracker.trackVipView(ad, fragment, pageType)
    }

    internal fun signalDataLoaded(
        fragment: VipFragment?,
        navigationRouter: VipNavigationRouter,
        ad: MpAd?,
        pageType: AnalyticsPageType?,
    ) {
        // It is possible that we have a fragment here, but the actual data (e.g. ad) is not yet loaded.
        isDataLoaded = true
        executeIfAllowed(
            fragment = fragment,
            navigationRouter = navigationRouter,
            ad = ad,
            pageType = pageType,
        )
    }

    internal fun signalEntryAnimationFinished(
        fragment: VipFragment?,
        navigationRouter: VipNavigationRouter,
        ad: MpAd?,
        pageType: AnalyticsPageType?,
    ) {
        isEntryAnimationRunning = false
        executeIfAllowed(
            fragment = fragment,
            navigationRouter = navigationRouter,
            ad = ad,
            pageType = pageType,
        )
    }

    fun signalEntryAnimationInProgress() {
        isEntryAnimationRunning = true
    }
}
