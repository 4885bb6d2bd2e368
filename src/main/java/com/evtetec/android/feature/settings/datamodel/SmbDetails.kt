/*
 * Seller feature flags, each of which is nullable and defaults to false.
 */
package com.evtetec.android.feature.settings.datamodel

data class SmbDetails(
    val showBundles: Boolean? = false,
    val showSellerProfile: Boolean? = false,
    val sellerProfileComplete: Boolean? = false,
    val showSellerPaymentsOverview: Boolean? = false,
) {
    /**
     * Only an explicit true counts, so both null and false give false.
     */
    val isProfileComplete: Boolean
        get() = sellerProfileComplete == true
}
