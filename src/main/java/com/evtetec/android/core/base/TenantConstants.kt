package com.evtetec.android.core.base

import kotlin.jvm.JvmField

object TenantConstants {
    @JvmField
    val THIS_TENANT = TenantType.TWH
    const val DATABASE_NAME = "tenant.db"

    /** The url that this tenant app can be downloaded from in the Google Play Store. */
    const val TENANTS_GOOGLE_MARKET_STORE_URL = "market://details?id=com.example.marketplace"
    const val PLAY_STORE_WEB_URL = "http://play.google.com/store/apps/details?id=com.example.marketplace"
    /**
     * Four digits with a nonzero first digit. "1000" and "9999" match, but "0999" and "10000" do
     * not.
     */
    const val POSTCODE_FOR_SEARCH_REGULAR_EXPRESSION = "^[1-9][0-9]{3}$"
    /**
     * Identical to the search pattern, but a separate constant, so editing one leaves the other
     * unchanged.
     */
    const val POSTCODE_FOR_SYI_REGULAR_EXPRESSION = "^[1-9][0-9]{3}$"
    const val DEFAULT_LOCALE_LANGUAGE = "nl"
    const val FEED_BRAND_TILE_TEMPLATE_ID = "11841240"
    /**
     * Same id as the brand tile template.
     */
    const val FEED_ONBOARDING_TEMPLATE_ID = "11841240"
    const val LEAD_GENERATOR_TEMPLATE_ID = "11841246"
    const val SECOND_LEAD_GENERATOR_TEMPLATE_ID = "11841934"
    const val ADOBE_DMP_USER_ID_SYNC_KEY = "crmid_twh"
    // P2P payment external component code.
    const val P2P_PAYMENTS_EXTERNAL_COMPONENT = "OBP"

    /** TMX fields */
    const val TMX_ENDPOINT = "faas.marketplace.example"
    const val TMX_ORG_ID = "TMX_ORG_ID_PLACEHOLDER"

    /** Tenant scheme. */
    const val TENANT_SCHEME = "tweedehands"

    /**
     * Default phone country code for profile setting
     * **/
    const val PHONE_COUNTRY_CODE = "+32"

    const val COC_NUMBER_LENGTH = 10
}
