/*
 * Fixed settings for the tenant this build targets: store links, country and phone codes, input
 * patterns, database name, URL scheme, tracking key, default language and template ids.
 */
package nl.brisabex.android.datamodel

import nl.brisabex.android.Tenant

object TenantConstants {

    val THIS_TENANT: Tenant.TenantType = Tenant.TenantType.TWH
    const val TENANTS_GOOGLE_MARKET_STORE_URL = "market://details?id=be.tweedehands.m"
    const val PLAY_STORE_WEB_URL = "http://play.google.com/store/apps/details?id=be.tweedehands.m"

    const val ADDRESS_COUNTRY_CODE = "BE"

    const val PHONE_COUNTRY_CODE = "+32"
    /**
     * A leading 0, 04, +32 or +324 must be followed by exactly eight digits, so 0412345678 matches
     * as 04 plus 12345678.
     */
    const val PHONE_NUMBER_REGULAR_EXPRESSION = "^(0|04|\\+32|\\+324)[0-9]{8}$"

    /**
     * Four digits with no leading zero, so 1000 to 9999 pass and 0999 fails.
     */
    const val POSTCODE_FOR_SEARCH_REGULAR_EXPRESSION = "^[1-9][0-9]{3}$"
    const val POSTCODE_FOR_SYI_REGULAR_EXPRESSION = "^[1-9][0-9]{3}$"

    const val DATABASE_NAME = "tenant.db"

    const val TENANT_SCHEME = "tweedehands"

    /* ADOBE TRACKING */
    const val ADOBE_DMP_USER_ID_SYNC_KEY = "crmid_twh"

    const val DEFAULT_LOCALE_LANGUAGE = "nl"

    /* ONBOARDING */
    const val FEED_ONBOARDING_TEMPLATE_ID = "11841240"
    const val FEED_BRAND_TILE_TEMPLATE_ID = "11841240"
    const val LEAD_GENERATOR_TEMPLATE_ID = "11841246"
    const val SECOND_LEAD_GENERATOR_TEMPLATE_ID = "11841934"
}
