/*
 * Stores the TC consent string and one boolean consent flag per third-party SDK in the HzSettings
 * instance passed in. Every has...Consent() reads its flag with false as the default, so a flag
 * that was never written reports no consent. Each set...Consent() writes the same key its getter
 * reads. The TC string getter returns null when nothing is stored.
 */
package com.evtetec.android.core.base.settings

/**
 * The level is WARNING, so callers still compile. The message says the class is not truly retired.
 */
@Deprecated(
    message = "No really deprecated, but do not use this class directly until the end of consent migration to Source Point platform",
    replaceWith = ReplaceWith("UserConsentUtil.kt"),
    level = DeprecationLevel.WARNING
)
class HzConsentSettings(private val hzSettings: HzSettings) {

    var consentTcString: String?
        get() = hzSettings.settingsPrefs().getString(CONSENT_TC_STRING, null)
        set(tcString) {
            // A null tcString is passed straight to HzSettings.set, and how it is stored is left
            // to that method.
            hzSettings.set(CONSENT_TC_STRING, tcString)
        }

    fun hasAdjustConsent(): Boolean = hzSettings.getToggleForKey(ADJUST_HAS_CONSENT, false)
    fun hasAdobeDmpConsent(): Boolean = hzSettings.getToggleForKey(ADOBE_DMP_HAS_CONSENT, false)
    fun hasGoogleAdsConsent(): Boolean = hzSettings.getToggleForKey(GOOGLE_ADS_HAS_CONSENT, false)
    fun hasFacebookConsent(): Boolean = hzSettings.getToggleForKey(FACEBOOK_HAS_CONSENT, false)
    fun hasGemiusConsent(): Boolean = hzSettings.getToggleForKey(GEMIUS_HAS_CONSENT, false)
    fun hasCriteoConsent(): Boolean = hzSettings.getToggleForKey(CRITEO_HAS_CONSENT, false)
    fun hasNoboConsent(): Boolean = hzSettings.getToggleForKey(NOBO_HAS_CONSENT, false)

    fun setAdjustConsent(isConsentGiven: Boolean) {
        hzSettings.setToggleForKey(ADJUST_HAS_CONSENT, isConsentGiven)
    }

    fun setAdobeDmpConsent(isConsentGiven: Boolean) {
        hzSettings.setToggleForKey(ADOBE_DMP_HAS_CONSENT, isConsentGiven)
    }

    fun setGoogleAdsConsent(isConsentGiven: Boolean) {
        hzSettings.setToggleForKey(GOOGLE_ADS_HAS_CONSENT, isConsentGiven)
    }

    fun setFacebookConsent(isConsentGiven: Boolean) {
        hzSettings.setToggleForKey(FACEBOOK_HAS_CONSENT, isConsentGiven)
    }

    fun setGemiusConsent(isConsentGiven: Boolean) {
        hzSettings.setToggleForKey(GEMIUS_HAS_CONSENT, isConsentGiven)
    }

    fun setCriteoConsent(isConsentGiven: Boolean) {
        hzSettings.setToggleForKey(CRITEO_HAS_CONSENT, isConsentGiven)
    }

    fun setNoboConsent(isConsentGiven: Boolean) {
        hzSettings.setToggleForKey(NOBO_HAS_CONSENT, isConsentGiven)
    }

    /**
     * These keys are private, so code outside this class cannot refer to them by these names.
     */
    companion object {
        private const val ADJUST_HAS_CONSENT = "adjust_has_consent"
        private const val ADOBE_DMP_HAS_CONSENT = "adobe_dmp_has_consent"
        private const val GOOGLE_ADS_HAS_CONSENT = "google_ads_has_consent"
        private const val FACEBOOK_HAS_CONSENT = "facebook_has_consent"
        private const val GEMIUS_HAS_CONSENT = "gemius_has_consent"
        private const val CRITEO_HAS_CONSENT = "criteo_has_consent"
        private const val NOBO_HAS_CONSENT = "nobo_has_consent"
        private const val CONSENT_TC_STRING = "consent_tc_string"
    }
}
