/*
 * Lists the query parameter names recognised in redirect URIs as open properties. The companion
 * exposes the TenantQueryParams object as the instance callers use.
 */
package nl.brisabex.android.activity.redirect

abstract class RedirectQueryParams() {

    open val accountEmail = SupportedQueryParam("email")
    open val myAdBuyFeatureLegacy = SupportedQueryParam("")
    open val sVipBuyFeature = SupportedQueryParam("features")
    open val fromAppQueryShortcutParam = "fromAppShortcut"
    open val feedType = "type"
    open val selectedFeatures = SupportedQueryParam("selectedFeatures")

    companion object {
        @JvmStatic
        val redirectQueryParams = TenantQueryParams
    }
}
