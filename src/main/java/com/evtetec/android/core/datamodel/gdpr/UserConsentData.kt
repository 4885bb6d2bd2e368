/*
 * Stores consent state; derives full-consent flag and id-ordered purpose digits.
 */
package com.evtetec.android.core.datamodel.gdpr

import java.io.Serializable

class UserConsentData(
    var consentString: String? = null,
    var vendorListVersion: Int? = 0,
    var personalisedGoogleAds: Boolean? = false,
    var consentedAdobeDmp: Boolean = false,
    var purposes: List<UserConsentPurpose>? = emptyList(),
) : Serializable {

    /**
     * True only with non-null purposes, none explicitly false, and personalisedGoogleAds true.
     */
    fun fullConsentGiven() = purposes?.none { it.consentGiven == false } == true && personalisedGoogleAds == true

    /**
     * Ids 2 refused, 1 given yield "10"; null purposes yield null.
     */
    fun getPurposeConsents() = purposes
        ?.sortedBy { it.id }
        ?.joinToString("") {
            if (it.consentGiven == true) "1" else "0"
        }

    /**
     * Replaces purposes, consented ones first, and returns this for chaining.
     */
    fun updatePurposes(consentedPurposeList: String?, nonConsentedPurposeList: String?): UserConsentData {
        purposes = parsePurposeIdString(
            consentedPurposeList,
            true,
        ) + parsePurposeIdString(
            nonConsentedPurposeList,
            false,
        )
        return this
    }

    companion object {
        const val DELIMITER = ','
    }
}
