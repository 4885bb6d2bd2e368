/*
 * Runs the consent flow: it shows the consent dialog when MpSettings holds no consent data, stores
 * new consent parsed from a redirect URI, and pushes the derived flags to the banner utilities and
 * to every tracker. An update goes through the private handleUserConsentDataUpdate, which stores
 * the data, notifies trackers, marks the flow completed in the memory cache, hides the dialog and
 * logs whether consent was explicit. onEventMainThread follows greenrobot EventBus naming and asks
 * for fresh consent when the configured vendor list version is newer than the stored one. Both
 * that handler and the post-update hide go through the activity field, so they do nothing while it
 * is null.
 */
package com.evtetec.android.feature.consent

import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.datamodel.gdpr.UserConsentData
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.cim.CimTracker
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import com.evtetec.android.core.tracking.nobo.NoboTracker
import com.evtetec.android.core.ui.activity.IGDPRHandler
import com.evtetec.android.feature.consent.cache.ConsentMemoryCache
import com.evtetec.android.feature.consent.ui.RequestUserConsentDialogFragment

import de.greenrobot.event.EventBus

import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.event.AppConfigReceivedEvent
import nl.brisabex.android.gdpr.UserConsentUpdateRedirectUrl
import nl.brisabex.android.utils.BannerRequestUtils

class GDPRHandler(
    private val analyticsTracker: AnalyticsTracker,
    private val fbEventsTracker: FbEventsTracker,
    private val cimTracker: CimTracker,
    private val consentMemoryCache: ConsentMemoryCache,
    private val adobeTrackerProvider: AdobeTrackerProvider
) : IGDPRHandler {

    /**
     * Host activity for the event handler and the update path; while null, the dialog is neither
     * shown from the config event nor hidden after an update.
     */
    var activity: FragmentActivity? = null

    /**
     * Missing consent data counts as refusal: full consent and Google ads become false, the IAB
     * string is empty and the purpose consents are null.
     */
    private fun notifyTrackersOfConsentChange(userConsentData: UserConsentData?) {
        val userConsentGiven = userConsentData?.fullConsentGiven() ?: false
        val iabConsentString = userConsentData?.consentString ?: ""
        val iabPurposeConsents = userConsentData?.getPurposeConsents()
        val personalisedGoogleAdsAllowed = userConsentData?.personalisedGoogleAds ?: false
        // Adobe DMP tracking is enabled by either the dedicated Adobe flag or full consent, so
        // partial consent with consentedAdobeDmp set still turns it on.
        val dmpTrackingEnabled = userConsentData?.consentedAdobeDmp == true || userConsentGiven
        BannerRequestUtils.handleUserConsent(
            personalisedGoogleAdsAllowed,
            iabConsentString,
            iabPurposeConsents
        )

        NoboTracker.handleUserConsentUpdate(userConsentGiven)
        cimTracker.handleUserConsentUpdate(userConsentGiven)
        AdjustTracker.handleUserConsentUpdate(
            userConsentGiven, userConsentGiven
        )
        analyticsTracker.handleUserConsentUpdate(userConsentGiven)
        adobeTrackerProvider.reset(isConsentGiven = dmpTrackingEnabled)
        fbEventsTracker.handleUserConsentUpdate(userConsentGiven)
    }

    /**
     * With nothing stored, the dialog opens without prefilled data; stored data means consent was
     * given earlier, so the flow is marked done at once.
     */
    override fun checkConsent(activity: FragmentActivity) {
        if (MpSettings.getUserConsentData() == null) {
            RequestUserConsentDialogFragment.showInstance(activity, null)
        } else {
            // If the consent data is available initially, the user already has consented
            consentMemoryCache.setConsentFlowCompleted()
        }
    }

    override fun handleUserConsentDataUpdate(
        userConsentDataUri: Uri,
        isExplicitConsent: Boolean
    ) {
        // Parses the redirect URI and hands the result to the private overload below.
        handleUserConsentDataUpdate(UserConsentUpdateRedirectUrl.parse(userConsentDataUri), isExplicitConsent)
    }

    override fun isConsentFlowCompleted() = consentMemoryCache.isConsentFlowCompleted()

    @Suppress("unused")
    fun onEventMainThread(event: AppConfigReceivedEvent) {
        if (!event.hasError()) {
            // Only runs when the config carries a required vendor list version. For example,
            // stored version 40 and required 42 shows the dialog prefilled with the stored data,
            // while stored 42 shows nothing.
            event.data?.userConsent?.requiredVendorListVersion?.toInt()?.let { minimalConsentDataVersion ->
                val actualConsentData = MpSettings.getUserConsentData()

                val actualVendorListVersion = actualConsentData?.vendorListVersion

                // With no stored consent the version is null and nothing is shown here, because
                // checkConsent covers that case.
                if (actualVendorListVersion != null) {
                    if (actualVendorListVersion < minimalConsentDataVersion) {
                        // If the configured vendor version is newer than the stored one, request
                        // the user to acknowledge the new one.
                        activity?.let { nonNullActivity ->
                            RequestUserConsentDialogFragment.showInstance(
                                nonNullActivity,
                                actualConsentData
                            )
                        }
                    }
                }
            }
        }
        // The sticky event is removed whether or not it had an error, so it is handled once and
        // not redelivered.
        EventBus.getDefault().removeStickyEvent(AppConfigReceivedEvent::class.java)
    }

    /**
     * Closes a dialog that is still open once consent has been stored, for example after returning
     * from the consent editor.
     */
    override fun onHomePageResume(activity: FragmentActivity) {
        if (MpSettings.getUserConsentData() != null) {
            RequestUserConsentDialogFragment.hide(activity)
        }
    }

    override fun openConsentEditor(activity: FragmentActivity) {
        RequestUserConsentDialogFragment.launchUserConsentEditor(
            activity,
            MpSettings.getUserConsentData(),
            GAEventCategory.SETTINGS,
            false
        )
    }

    override fun updateTrackersConsentStatus() {
        notifyTrackersOfConsentChange(MpSettings.getUserConsentData())
    }

    /**
     * Stores the data first so that later reads from MpSettings see it; trackers get the passed
     * value directly.
     */
    private fun handleUserConsentDataUpdate(
        userConsentData: UserConsentData?,
        isExplicitConsent: Boolean
    ) {
        // Store the consent so we can use it in the session and when coming back into the app at a later point
        MpSettings.storeUserConsentData(userConsentData)

        notifyTrackersOfConsentChange(userConsentData)

        // Persist the fact that the consent flow has been completed until the app is killed
        consentMemoryCache.setConsentFlowCompleted()

        // Remove the consent component, if it is active
        RequestUserConsentDialogFragment.hide(activity)

        // Track what kind of consent has been collected
        analyticsTracker.sendEvent(
            GAEventCategory.HP, "gdpr-bottom-banner",
            if (isExplicitConsent) "explicit-approval" else "implicit-approval"
        )
    }
}
