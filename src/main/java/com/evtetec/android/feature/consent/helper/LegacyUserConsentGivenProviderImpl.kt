/*
 * Reads the consent stored in MpSettings fresh on each call and exposes it through
 * LegacyUserConsentGivenProvider. With no stored data the consent string is null and both checks
 * return false.
 */
package com.evtetec.android.feature.consent.helper

import com.evtetec.android.core.base.utils.LegacyUserConsentGivenProvider
import com.evtetec.android.core.datamodel.gdpr.UserConsentData

import nl.brisabex.android.datamodel.MpSettings

class LegacyUserConsentGivenProviderImpl : LegacyUserConsentGivenProvider {

    override fun getConsentString(): String? {
        val consentData: UserConsentData? = MpSettings.getUserConsentData()
        return consentData?.consentString
    }

    override fun isFullConsentGiven(): Boolean {
        val consentData: UserConsentData? = MpSettings.getUserConsentData()
        return consentData != null && consentData.fullConsentGiven()
    }

    override fun isGoogleConsentGiven(): Boolean {
        val consentData: UserConsentData? = MpSettings.getUserConsentData()
        // Comparing with true makes a null personalisedGoogleAds flag count as not given.
        return consentData?.personalisedGoogleAds == true
    }

}
