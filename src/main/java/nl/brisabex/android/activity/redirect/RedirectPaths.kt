/*
 * Defines the hosts and path segments used to recognise redirect links handled inside the app.
 * Subclasses supply the development, www and link hosts, and the two host checks compare a host
 * name against those. Most paths are open SupportedPath values that subclasses can override, and
 * several of them list more than one name. The companion resolves MonolithConfig from Koin once,
 * so Koin has to be started before this class is first used.
 */
package nl.brisabex.android.activity.redirect

import nl.brisabex.android.config.MonolithConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

abstract class RedirectPaths {
    companion object : KoinComponent {
        const val SAVED_SEARCH = "savedsearch"
        const val SCHEME_HTTP = "http"
        const val SCHEME_HTTPS = "https"

        /**
         * The config is resolved a single time and shared by every instance, including the
         * nearYouULink support flag.
         */
        val monolithConfig: MonolithConfig = get()
    }

    /** Specifies the different hosts for development. */
    abstract val devHosts: Array<String>
    /**
     * The host check matches these hosts as well as hostLink.
     */
    abstract val hostsWww: Array<String>
    /**
     * This is compared for exact equality with the host name.
     */
    abstract val hostLink: String

    /**
     * Kept as a plain string rather than a SupportedPath.
     */
    val uLinkPath = "link"
    open val vip = SupportedPath("advertisements")
    open val syi = SupportedPath("syi")
    open val search = SupportedPath("search")
    open val savedSearch = SupportedPath(SAVED_SEARCH)
    open val myMp = SupportedPath("mymp")
    open val syiStart = SupportedPath("start")
    open val syiReStart = SupportedPath("restart")
    open val buyNowTransaction = SupportedPath("transactionbin")
    open val hostPaymentFinished = SupportedPath("")
    /**
     * Unlike the SupportedPath values, this includes a leading slash.
     */
    val buyItNowPath = "/finished"
    open val categoryULink = SupportedPath("category", "categorie")
    open val browseCategorySearchLink = SupportedPath("l")
    open val themePageULink = SupportedPath("thema")
    open val messagingPaymentRedirect = SupportedPath("messaging.payment.redirect")
    open val homePage = SupportedPath("homepage")
    open val paymentULink = SupportedPath("payments")
    open val messagingULink = SupportedPath("messages", "mijnberichten")
    open val accountULink = SupportedPath("account")
    open val vipULink = SupportedPath("ad", "advertenties", "advertisements")
    open val syiULink = SupportedPath("placead", "plaatsadvertentie")
    open val searchULink = SupportedPath("search", "zoeken")
    open val savedSearchULink = SupportedPath("s", "searches", "zoekopdrachten")
    open val myMpULink = SupportedPath("my", "mijnmp")
    open val identityULink = SupportedPath("identity")
    open val alertsULink = SupportedPath("meldingen", "notifications")
    /**
     * isSupported is read from the config when each instance is built, so later changes to the
     * flag do not reach that instance.
     */
    open val nearYouULink = SupportedPath("newinyourneighbourhood", "kijkinjewijk", isSupported = monolithConfig.isKIJWEnabled())
    open val internalBrowserULink = SupportedPath("open")
    open val homePageULink = SupportedPath("home", "homepagina")
    open val homepageFeedULink = SupportedPath("feed")
    /**
     * The first group captures an optional m, d or a, and the second captures the digits. For
     * example, "m123" gives "m" and "123", and "123" gives an empty first group and "123".
     */
    open val vipLinkULink = SupportedRegexPath("([mda]?)(\\d+)")
    open val recommendedAdsLink = SupportedPath("recommended")
    open val carsTradeInULink = SupportedPath("cars-trade-in")
    open val locoGroupsPath = SupportedPath("groups")
    // Host of the link the consent editor returns to once the user has saved a choice.
    open val userConsentCompletedRedirect = SupportedPath("user.consent.completed")
    open val smbBundlesULink = SupportedPath("smb-bundles")
    open val themeCategoriesULink = SupportedPath("theme")
    open val sponsoredPageULink = SupportedPath("sponsored-content")
    open val sellerProfileULink = SupportedPath("seller-profile")

    open val activateAccountAction = SupportedPath("confirm")
    open val activateAccount = SupportedPath("activate", "activeren")
    open val myProfile = SupportedPath("profile", "profiel")
    open val accountLogin = SupportedPath("login", "inloggen")
    open val myAdExtend = SupportedPath("extend", "verlengen")
    /**
     * FeatureUrlDetector checks URLs against this path to keep feature-buying links out of the ad
     * screen redirect.
     */
    open val myAdBuyFeature = SupportedPath("feature", "opvallen")
    open val paymentCart = SupportedPath("shoppingCart")
    open val verifyPhoneNumber = SupportedPath("enforce2fa")
    open val ndfc = SupportedPath("ndfc")

    /** Checks if hostName from uri is the development domain */
    fun isDevHostEnd(hostName: String) = hostName in devHosts

    /** Checks if hostName from uri is the production domain */
    fun isProdHostLink(hostName: String) = (hostLink == hostName) || hostName in hostsWww
}
