/*
 * Turns the consent editor's redirect Uri query into consent data. It reads the consent string,
 * the vendor list version, the personalised ads flag and two comma-separated purpose id lists.
 */
package nl.brisabex.android.gdpr

import android.net.Uri
import com.evtetec.android.core.datamodel.gdpr.UserConsentData

class UserConsentUpdateRedirectUrl {

    companion object {

        private const val QUERY_PARAM_CONSENT_STRING = "consentString"
        private const val QUERY_PARAM_VENDOR_LIST_VERSION = "vendorListVersion"
        private const val QUERY_PARAM_CONSENTED_PURPOSES = "consentedPurposes"
        private const val QUERY_PARAM_NON_CONSENTED_PURPOSES = "nonConsentedPurposes"
        private const val QUERY_PARAM_ALLOW_PERSONALISED_ADS = "personalisedGoogleAds"

        @JvmStatic
        fun parse(data: Uri): UserConsentData {
            // A missing vendorListVersion becomes 0, and a non-numeric one throws.
            // personalisedGoogleAds is true only for "true" in any case, otherwise false. Then
            // consentedPurposes=1,2 and nonConsentedPurposes=3 give purposes 1 and 2 consented and
            // 3 not.
            return UserConsentData(
                data.getQueryParameter(QUERY_PARAM_CONSENT_STRING),
                data.getQueryParameter(QUERY_PARAM_VENDOR_LIST_VERSION)?.toInt() ?: 0,
                data.getQueryParameter(QUERY_PARAM_ALLOW_PERSONALISED_ADS)?.toBoolean() ?: false
            ).updatePurposes(
                data.getQueryParameter(QUERY_PARAM_CONSENTED_PURPOSES),
                data.getQueryParameter(QUERY_PARAM_NON_CONSENTED_PURPOSES)
            )
        }
    }
}
