/*
 * Reads the consent flags held in HzConsentSettings and passes each one to the matching ad or
 * tracking component. It never looks at SPConsents, so it applies whatever was last written to the
 * settings. If it runs before StoreConsentUseCase.store, the trackers get the values held before
 * that store.
 */
package com.evtetec.android.feature.consent.usecase

import com.evtetec.android.core.base.settings.HzConsentSettings
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.cim.CimTracker
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import com.evtetec.android.core.tracking.nobo.NoboTracker
import unnamed.PurposeConsentStore
import nl.brisabex.android.utils.BannerRequestUtils

class UpdateTrackersConsentUseCase(
    private val hzConsentSettings: HzConsentSettings,
    private val analyticsTracker: AnalyticsTracker,
    private val fbEventsTracker: FbEventsTracker,
    private val cimTracker: CimTracker,
    private val adobeTrackerProvider: AdobeTrackerProvider,
    private val purposeConsentsProvider: PurposeConsentStore,
) {

    fun update() {
        // Read once and reused, because both the banner request setup and the analytics tracker
        // follow the Google ads flag.
        val hasGoogleAdsConsent = hzConsentSettings.hasGoogleAdsConsent()
        BannerRequestUtils.handleUserConsent(
            hasGoogleAdsConsent,
            hzConsentSettings.consentTcString.orEmpty(),
            purposeConsentsProvider.getPurposeConsents(),
        )
        analyticsTracker.handleUserConsentUpdate(hasGoogleAdsConsent)
        NoboTracker.handleUserConsentUpdate(hzConsentSettings.hasNoboConsent())
        // Adjust receives both its own flag and the Criteo flag in one call.
        AdjustTracker.handleUserConsentUpdate(
            hzConsentSettings.hasAdjustConsent(),
            hzConsentSettings.hasCriteoConsent(),
        )
        // The Adobe tracker is reset through its provider with the Adobe DMP flag, rather than
        // getting an update call.
        adobeTrackerProvider.reset(hzConsentSettings.hasAdobeDmpConsent())
        fbEventsTracker.handleUserConsentUpdate(hzConsentSettings.hasFacebookConsent())
        // The CIM tracker follows the Gemius vendor flag.
        cimTracker.handleUserConsentUpdate(hzConsentSettings.hasGemiusConsent())
    }
}
