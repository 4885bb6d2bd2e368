/*
 * Names the query parameters that redirect handling recognizes, as open members a subclass may
 * override. The companion exposes the TenantQueryParams object as a static for Java callers.
 */
package com.evtetec.android.feature.redirect

abstract class RedirectQueryParams {
    companion object {
        @JvmStatic
        val redirectQueryParams = TenantQueryParams
    }

    open val accountEmail = SupportedQueryParam("email")

    open val myAdBuyFeatureLegacy = SupportedQueryParam("")
    open val sVipBuyFeature = SupportedQueryParam("features")

    open val fromAppQueryShortcutParam = "fromAppShortcut"
    open val feedType = "type"

    open val selectedFeatures = SupportedQueryParam("selectedFeatures")

    open val internalRedirect = "internalRedirect"

    open val urn = SupportedQueryParam("urn")

    open val source = SupportedQueryParam("source")
}
