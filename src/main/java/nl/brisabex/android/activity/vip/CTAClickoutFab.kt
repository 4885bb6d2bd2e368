/*
 * Shows one floating action button on an ad detail screen and wires it to a single contact action
 * picked from the ad's data: apply via website, call the seller, visit a website, or start a
 * message. addToActivity stores the ad in a field that the click listeners' call path and the
 * event handler read later. On call-tracking ads without a cached trackable number, the class
 * registers itself on the default EventBus and requests one. When the reply arrives it caches the
 * number, dials it and unregisters.
 */
package nl.brisabex.android.activity.vip

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.utils.analytics.MpAnalyticsFromCapiHelper
import com.evtetec.android.feature.vip.feature.calltracking.TrackablePhoneNumberReceivedEvent

import nl.brisabex.android.features.vip.calltracking.TrackablePhoneNumberStore
import nl.brisabex.android.utils.BrowserUtilsForAd

import nl.brisabex.android.apis.ApiProvider
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AppResources
import unnamed.AsqLauncher
import nl.brisabex.android.features.vip.calltracking.CallActionHandler
import nl.brisabex.android.features.vip.calltracking.CallAttemptTracker
import de.greenrobot.event.EventBus
import unnamed.MpCategoryUtils
import unnamed.R2
import androidx.annotation.StringRes
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper as TrackingCommandFactory
import androidx.annotation.VisibleForTesting

/**
 * Helper that handles Click To Action / Click Out Floating Action button logic using its addToActivity() method and the
 * click listeners.
 */
class CTAClickoutFab(private val hzUserSettings: HzUserSettings, private val callAttemptTracker: CallAttemptTracker, private val callActionHandler: CallActionHandler, private val analyticsTracker: AnalyticsTracker) {

    /**
     * Replaced on every addToActivity call. onEventMainThread reads this field rather than the ad
     * captured by a listener, so the most recently added ad is the one that gets dialed.
     */
    private lateinit var ad: MpAd

    private val trackablePhoneNumberStore: TrackablePhoneNumberStore by lazy { TrackablePhoneNumberStore.instance }

    /**
     * Adds clickout fab to the given [android.app.Activity] based on the given [MpAd] data.
     */
    fun addToActivity(activity: FragmentActivity, gaEventCategory: GAEventCategory, ad: MpAd, vipImpressionId: String?, userId: String?, isSoftTracking: Boolean) {
        this.ad = ad
        // Returning here leaves the fab container untouched. It is not hidden, only never
        // configured.
        if (!shouldShowCta(userId, ad, isSoftTracking)) return
        // Branch order decides the action. A jobs ad with a URL gets apply. A cars ad with a phone
        // gets call, even if it also has a URL. Any other ad with a URL gets visit website. The
        // message action is used only for normal ads whose user allows it. Otherwise no fab is
        // configured.
        if (isJobsCategory(ad.adCategory) && hasWebsiteUrl(ad)) {
            displayClickoutFab(activity, R2.string.applyToJob, getWebsiteClickListener(gaEventCategory, ad))
        } else if (MpCategoryUtils.isCarsCategory(ad.adCategory) && hasPhoneNumber(ad)) {
            displayClickoutFab(activity, R2.string.callSeller, getCallSellerClickListener(ad, vipImpressionId))
        } else if (hasWebsiteUrl(ad)) {
            displayClickoutFab(activity, R2.string.visitWebsite, getWebsiteClickListener(gaEventCategory, ad))
        } else if (ad.isNormalAd && ad.user.isAsqAllowed) {
            displayClickoutFab(activity, R2.string.mail, getSendMessageClickListener(activity, gaEventCategory, ad, vipImpressionId))
        }
    }

    // The fab is not shown when suppressed or when the ad belongs to the given user.
    private fun shouldShowCta(userId: String?, ad: MpAd, isSoftTracking: Boolean): Boolean {
        // A null userId still shows the fab, provided the ad user's id is non-null, since the two
        // then differ.
        return !isSoftTracking && ad.user != null && ad.user.userId != userId
    }

    /**
     * Calls the seller. If the ad has call tracking enabled, the trackable phone number is used and is requested first
     * when it is not stored yet.
     */
    private fun callSellerAndCheckForCallTracking(ad: MpAd?) {
        // The urn keys the trackable number store, so without it there is nothing to look up or
        // cache.
        if (ad == null || ad.urn.isNullOrEmpty()) return

        if (ad.hasCallTracking()) {
            handleCallForCallTrackingAd(ad)
        } else {
            val phoneNumber: String = ad.phone
            callOrCopyPhoneNumber(phoneNumber, ad)
        }

    }

    /**
     * Handles call for a call tracking ad.
     * Calls the stored trackable phone number of the ad, or requests one when none is stored yet.
     */
    private fun handleCallForCallTrackingAd(ad: MpAd) {
        // A number cached from an earlier request for the same urn is reused, so no network round
        // trip is needed.
        val phoneNumber = trackablePhoneNumberStore.getTrackablePhoneNumber(ad.urn)
        if (phoneNumber != null) {
            callOrCopyPhoneNumber(phoneNumber, ad)
        } else {
            // No call happens here. Dialing is deferred to onEventMainThread once the number
            // arrives.
            requestOverride(ad.urn)
        }
    }

    private fun hasWebsiteUrl(ad: MpAd) = !ad.url.isNullOrEmpty()
    private fun hasPhoneNumber(ad: MpAd) = !ad.phone.isNullOrEmpty()
    private fun isJobsCategory(category: MpCategory) = MpCategoryUtils.isSameCategory(category, 167)

    @VisibleForTesting
    fun getCallSellerClickListener(ad: MpAd?, vipImpressionId: String?): View.OnClickListener {
        // Click tracking runs before the call path, even when the call is later skipped for a null
        // ad, a missing urn or an empty number.
        return View.OnClickListener {
            trackVipClick(ad, vipImpressionId)
            callSellerAndCheckForCallTracking(ad)
        }
    }

    @VisibleForTesting
    fun getSendMessageClickListener(activity: FragmentActivity?, gaEventCategory: GAEventCategory, ad: MpAd?, vipImpressionId: String?): View.OnClickListener {
        return View.OnClickListener {
            // A null ad makes the click a no-op, with no tracking and no message screen.
            if (ad != null) {
                trackVipClick(ad, vipImpressionId)
                analyticsTracker.setCustomDimensions(TrackingCommandFactory.getContactOptionsCustomDimension(ad))
                val event = GoogleAnalyticsEvents.R2S_EMAIL_BEGIN
                analyticsTracker.sendEvent(TrackingCommandFactory.getTrackEventCommandForVipAd(gaEventCategory, event.value, event.value, ad))
                AsqLauncher(hzUserSettings).startAsq(ad, activity)
            }
        }
    }

    private fun callOrCopyPhoneNumber(phoneNumber: String, ad: MpAd) {
        // An empty number neither dials nor records a call attempt.
        if (phoneNumber.isEmpty()) return
        callActionHandler.callNumber(phoneNumber)
        callAttemptTracker.trackCall(ad)
    }

    @VisibleForTesting
    fun getWebsiteClickListener(gaEventCategory: GAEventCategory, ad: MpAd): View.OnClickListener {
        return View.OnClickListener { BrowserUtilsForAd.doUrlClickout(ad.url, gaEventCategory, ad, null, true) }
    }

    @VisibleForTesting
    fun displayClickoutFab(activity: Activity, @StringRes textRes: Int, listener: View.OnClickListener?) {
        val fabContainer = activity.findViewById<View>(AppResources.id.clickoutFAB)
        // If the layout has no fab container, nothing is shown and no listener is set.
        if (fabContainer != null) {
            fabContainer.visibility = View.VISIBLE
            val textView: TextView = fabContainer.findViewById(AppResources.id.url)
            textView.setText(textRes)
            fabContainer.setOnClickListener(listener)
        }
    }

    private fun requestOverride(urn: String) {
        // Registration happens before the request, and it is sticky, so a reply already posted as
        // a sticky event is still delivered.
        registerForCallTrackingEvent()
        trackablePhoneNumberStore.requestTrackablePhoneNumberOverride(urn, true)
    }

    private fun registerForCallTrackingEvent() {
        // Repeated clicks while a request is pending would otherwise try to register the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().registerSticky(this)
    }

    private fun unregister() {
        EventBus.getDefault().unregister(this)
    }

    // Stores and calls the requested trackable phone number, then stops listening for it.
    fun onEventMainThread(event: TrackablePhoneNumberReceivedEvent) {
        if (!event.hasError()) {
            // The number is used only if it is non-empty and the current ad still has a urn.
            // Otherwise nothing is dialed, but the handler still unregisters below.
            val phoneNumber = event.phoneNumber?.takeIf { it.isNotEmpty() && !ad.urn.isNullOrEmpty() }
            if (phoneNumber != null) {
                trackablePhoneNumberStore.putTrackablePhoneNumber(ad.urn, phoneNumber)
                callOrCopyPhoneNumber(phoneNumber, ad)
            }
        }
        // Removing the sticky event stops a later sticky registration from receiving this same
        // number again.
        EventBus.getDefault().removeStickyEvent(event)
        unregister()
    }

    private fun trackVipClick(ad: MpAd?, vipImpressionId: String?) {
        if (ad != null) {
            // The flag is set before the API call, so repeated clicks on the same ad object
            // register the view intent only once.
            if (ad.isComplete && ad.isAdmarktAd && !ad.isViewIntentRegistered) {
                ad.isViewIntentRegistered = true
                ApiProvider.getInstance().mergedApi.registerViewIntentForAd(ad.urn, vipImpressionId, ad.correlationId, ad.casTrackingData)
            }
            // Custom analytics variables are tracked on every click, unlike the one-time view
            // intent.
            ad.analyticsData?.apply {
                MpAnalyticsFromCapiHelper.trackCustomVariables(customVariables)
            }
        }
    }

}
