/*
 * Copies a Sourcepoint consent result into HzConsentSettings, then marks the consent flow complete
 * in ConsentMemoryCache. store writes the TC string first, then one granted flag for each Vendor
 * entry, and sets the completion flag last.
 */
package com.evtetec.android.feature.consent.usecase

import com.evtetec.android.core.base.settings.HzConsentSettings
import com.evtetec.android.feature.consent.cache.ConsentMemoryCache
import com.evtetec.android.feature.consent.model.Vendor
import com.sourcepoint.cmplibrary.model.exposed.SPConsents

class StoreConsentUseCase(
    private val hzConsentSettings: HzConsentSettings,
    private val consentMemoryCache: ConsentMemoryCache,
) {
    fun store(consent: SPConsents) {
        // let runs even when the value is null, so a missing gdpr section or euconsent overwrites
        // the stored TC string with null.
        consent.gdpr?.consent?.euconsent.let(::storeTcString)
        Vendor.values().forEach { vendor ->
            val isConsentGiven =
                consent.gdpr?.consent?.grants?.get(vendor.id)?.granted == true
            storeConsentForVendor(vendor.id, isConsentGiven)
        }

        // Runs after every vendor flag is written, and also when the consent has no gdpr data at
        // all.
        consentMemoryCache.setConsentFlowCompleted()
    }

    private fun storeTcString(tcString: String?) {
        hzConsentSettings.consentTcString = tcString
    }

    private fun storeConsentForVendor(vendorId: String?, isConsentGiven: Boolean) {
        // A vendor id that matches no branch is skipped, so a new Vendor entry is stored only once
        // it has a branch here.
        when (vendorId) {
            Vendor.GOOGLE_ADS_PRODUCTS.id -> hzConsentSettings.setGoogleAdsConsent(isConsentGiven)
            Vendor.NOBO.id -> hzConsentSettings.setNoboConsent(isConsentGiven)
            Vendor.ADJUST.id -> hzConsentSettings.setAdjustConsent(isConsentGiven)
            Vendor.CRITEO.id -> hzConsentSettings.setCriteoConsent(isConsentGiven)
            Vendor.ADOBE_DMP.id -> hzConsentSettings.setAdobeDmpConsent(isConsentGiven)
            Vendor.FACEBOOK.id -> hzConsentSettings.setFacebookConsent(isConsentGiven)
            Vendor.GEMIUS.id -> hzConsentSettings.setGemiusConsent(isConsentGiven)
        }
    }
}
