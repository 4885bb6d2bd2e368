/*
 * Serializable consent state, so it can travel through Bundles: consent string, vendor list
 * version, ads personalisation flag and per-purpose consent.
 */
package nl.brisabex.android.gdpr

import java.io.Serializable

class UserConsentData(
    var consentString: String? = null,
    var vendorListVersion: Int? = 0,
    var personalisedGoogleAds: Boolean? = false,
    var purposes: List<UserConsentPurpose>? = emptyList()
) : Serializable {
    companion object {
        const val DELIMITER = ','
    }

    /**
     * A null purpose list gives false and an empty one passes; a null consentGiven counts as
     * given, and only an explicit false fails.
     */
    fun fullConsentGiven(): Boolean {
        return purposes?.none { it.consentGiven == false } == true && personalisedGoogleAds == true
    }
}
