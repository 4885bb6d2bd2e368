/*
 * Answers the ad-consent questions by delegating to the consent settings, so AdSense may show
 * exactly when the Google ads consent flag is set, and the Nobo check passes straight through.
 */
package com.evtetec.android.feature.consent.util

import com.evtetec.android.core.base.settings.HzConsentSettings
import com.evtetec.android.core.base.utils.UserConsentUtil

internal class UserConsentUtilImpl(private val hzConsentSettings: HzConsentSettings) : UserConsentUtil {

    private fun isGoogleConsentGiven(): Boolean = hzConsentSettings.hasGoogleAdsConsent()

    override fun canShowAdsense(): Boolean = isGoogleConsentGiven()

    override fun isNoboConsentGiven(): Boolean = hzConsentSettings.hasNoboConsent()
}
