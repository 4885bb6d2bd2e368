/*
 * Turns an incoming deep link, either a custom tenant-scheme URI or an http link on a production
 * host, into an Intent for the matching screen, launches it and then closes itself. onCreate shows
 * a waiting layout and does not route until the root category is loaded; if it is not, routing is
 * deferred until a CategoryCacheUpdated event arrives. Routing picks a redirect controller from
 * the URI host or from its first path segments; some controllers report shouldFinish false, and
 * the activity then stays open until a saved-search, search-results or KYC-state event launches
 * the destination and finishes it. Those handlers remove the sticky events they consume.
 */
package nl.brisabex.android.activity.redirect

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import de.greenrobot.event.EventBus

import java.util.Locale

import nl.brisabex.android.CommonSpringboardActivity
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.redirect.alert.AlertsRedirectController
import nl.brisabex.android.activity.redirect.chat.MessagingRedirectIntentController
import nl.brisabex.android.activity.redirect.chat.payment.PaymentULinkController
import nl.brisabex.android.activity.redirect.group.GroupRedirectController
import nl.brisabex.android.activity.redirect.identity.IdentityRedirectController
import nl.brisabex.android.activity.redirect.mymp.MyMpRedirectController
import nl.brisabex.android.activity.redirect.search.BrowseCategorySearchRedirectController
import nl.brisabex.android.activity.redirect.search.BuyItNowRedirectController
import nl.brisabex.android.activity.redirect.search.CategoryPageRedirectController
import nl.brisabex.android.activity.redirect.search.KiuwRedirectController
import nl.brisabex.android.activity.redirect.search.RecommendedItemsRedirectController
import nl.brisabex.android.activity.redirect.search.SavedSearchRedirectController
import nl.brisabex.android.activity.redirect.search.SearchResultsRedirectController
import nl.brisabex.android.activity.redirect.syi.CarsTradeInRedirectController
import nl.brisabex.android.activity.redirect.syi.PaymentFinishedRedirectController
import nl.brisabex.android.activity.redirect.syi.SyiRedirectController
import nl.brisabex.android.activity.redirect.vip.VipRedirectController
import com.evtetec.android.feature.redirect.theme.SponsoredPageRedirectController
import com.evtetec.android.feature.redirect.theme.ThemeCategoriesRedirectController
import nl.brisabex.android.activity.search.LrpActivity as AdSearchResultsActivity
import nl.brisabex.android.activity.search.SavedSearchUriParser
import nl.brisabex.android.activity.search.SearchController
import nl.brisabex.android.activity.search.VipUriParser
import nl.brisabex.android.apis.ApiProvider
import com.evtetec.android.feature.redirect.util.MessageAttachmentRedirectUtils as MessageAttachmentUtils
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.event.SavedSearchConfigReceivedEvent
import nl.brisabex.android.event.SearchResultsReceivedEvent
import nl.brisabex.android.event.app.CategoryCacheUpdated
import nl.brisabex.android.event.chat.payment.MyKycStateReceivedEvent
import nl.brisabex.android.event.chat.payment.kyc.FinishTwoFactorVerificationOverlayEvent
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.dialog.DialogButtonListener
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.activity.IGDPRHandler
import org.koin.android.ext.android.get
import nl.brisabex.android.login.CustomWebViewActivity
import nl.brisabex.android.utils.CategoryCache
import nl.brisabex.android.utils.MpCrashAnalytics
import nl.brisabex.android.utils.analytics.AnalyticsSearchHistory
import com.evtetec.android.core.tracking.analytics.GAEventCategory

/**
 * Open so subclasses can replace handleIntent and launchActivity; also acts as the listener for
 * the saved-search error dialog.
 */
open class RedirectActivity : MpFragmentActivity(), DialogButtonListener {
    /**
     * Built on first use and shared; most controllers below receive it so they can fall back to
     * the home page intent.
     */
    private val homePageRedirectController by lazy { HomePageRedirectController(this@RedirectActivity) }
    /**
     * Lazy, so it captures the activity's intent at first access; a later setIntent from
     * onNewIntent does not change the intent this instance holds. The same instance serves the
     * search redirect and the later SearchResultsReceivedEvent handler.
     */
    private val searchResultsRedirectController by lazy { SearchResultsRedirectController(SearchController.getInstance(), intent, this) }
    /**
     * Assigned in init, before onCreate runs, from the application-wide API facade and chats
     * controller.
     */
    private val paymentULinkController: PaymentULinkController

    /**
     * Starts true; set from the result of the KIUW, search, messaging and saved-search
     * controllers, and read by handleData right after routing to decide whether to finish
     * immediately.
     */
    private var shouldFinish = true
    /**
     * True only between starting a category load in onCreate and the first CategoryCacheUpdated
     * event that triggers handleData.
     */
    private var isWaitingForCategories = false

    init {
        val facade = ApiProvider.getInstance().mergedApi
        paymentULinkController = PaymentULinkController(facade, MpApplication.getInstance().myChatsController)
    }

    /**
     * Only bundles carrying the "savedsearch" key, as the saved-search error dialog sets up, close
     * the activity; other positive clicks are ignored.
     */
    override fun doPositiveClick(info: Bundle?) {
        if (info != null && info.containsKey("savedsearch")) { //just finish when we receive a positive click from the savedsearch dialog
            finish()
        }
    }

    override fun doNegativeClick(info: Bundle) {
        // nothing to happen here
    }

    /**
     * Prepares the intent to be launched with current context. Returns null if the intent does not
     * belong to a Brisabex redirect.
     */
    protected fun getLaunchIntentFor(intent: Intent): Intent? {
        val intentUtil = RedirectIntentUtil(this)
        val data = intent.data

        // Tenant-scheme links are checked first, and their result is returned even when it is
        // null, so they never reach the http branch.
        if (intentUtil.isValidTenantSchemeRedirectIntent(intent)) {
            // If the intent is a valid Brisabex intent, handle every supported URI in the if statement
            return handleTenantSchemeRedirectForUri(data)
        }

        // Http links need non-null data; the host is lowercased with the default locale before
        // comparison.
        if (intentUtil.isValidHttpRedirectIntent(intent) && data != null) {
            val host = data.host?.lowercase(Locale.getDefault())
            if (host != null) {
                // A production host sends the whole URI to the www parser; any other host falls
                // through to null.
                if (TenantRedirectPaths.isProdHostLink(host)) {
                    // We support http MP deep-links only for production
                    return getWwwRedirectIntent(data)
                }
                TenantRedirectPaths.isDevHostEnd(host)
            }
        }

        // Neither a tenant-scheme nor a production http link, so nothing gets launched.
        return null
    }

    /**
     * A null launch intent launches nothing; handleData still finishes the activity afterwards if
     * shouldFinish is true.
     */
    protected open fun handleIntent(intent: Intent) {
        val launchIntent = getLaunchIntentFor(intent)
        if (launchIntent != null) {
            launchActivity(launchIntent, false)
        }
    }

    /**
     * Every launch in this class except the unknown-link chooser goes through here, so overriding
     * it changes how all destinations are started.
     */
    protected open fun launchActivity(launchIntent: Intent, keepHomePageInBackStack: Boolean) {
        CommonSpringboardActivity.launchExternalRedirect(this, launchIntent, keepHomePageInBackStack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //show loading view while loading categories
        setContentView(R.layout.full_frame_waiting)

        // Handle intents only when we have the roots loaded in memory
        val categoryCache: CategoryCache = MpApplication.categoryCache
        val rootCategory: MpCategory = categoryCache.getRootCategory()
        // The flag is set before the load starts, so the CategoryCacheUpdated handler knows
        // routing is still pending when the cache update arrives.
        if (!rootCategory.isLoaded) {
            isWaitingForCategories = true
            MpApplication.loadCategories()
        } else {
            handleData()
        }
    }

    /**
     * Runs on the main thread. The sticky event is removed on both the error and the success
     * path, so it is not delivered again.
     */
    fun onEventMainThread(event: SavedSearchConfigReceivedEvent) {
        // Error path: the failure is tracked and an info dialog is shown; the "savedsearch" key in
        // its bundle makes the positive button finish the activity, so the activity stays open
        // until the user dismisses it.
        if (event.hasError()) {
            AnalyticsSearchHistory.trackEvent("OpenEmailLink", "retrieveError")
            val info = Bundle()
            info.putString("savedsearch", "savedsearch")
            InfoDialogFragment.showWithMessage(0, getString(R.string.savedSearchOpeningFailedMessage), this, info)
        } else {
            // we open the ad search page
            val params = event.savedSearchResult.toSearchParams()
            val intent = Intent(this, AdSearchResultsActivity::class.java)
            intent.action = "actionSavedSearch"
            intent.putExtra("searchParams", params)

            launchActivity(intent, false)
            finish()
        }

        // Always remove the last sticky event
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Cache updates that arrive when no routing is pending are ignored, and the flag is cleared
     * after handling, so later updates do not route the link a second time.
     */
    fun onEventMainThread(event: CategoryCacheUpdated) {
        if (isWaitingForCategories) {
            handleData()
            isWaitingForCategories = false
        }
    }

    /**
     * Only replaces the stored intent; routing is not re-run here, so a new intent is processed
     * only if handleData runs later, such as after a pending category load.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Uses the current intent, so an intent stored by onNewIntent before the categories arrive is
     * the one that gets routed.
     */
    private fun handleData() {
        val intent = getIntent()

        handleIntent(intent)

        // shouldFinish may have been set to false during handleIntent, leaving the activity open
        // for a result event.
        if (shouldFinish) {
            finish()
        }
    }

    /**
     * Start feed with KIUW search
     */
    private fun getKiuwSearchRedirectIntent(intent: Uri): Intent? {
        // Reuses the shared search controller and copies its shouldFinish flag so handleData knows
        // whether to stay open.
        val kiuwSearchRedirectIntent = KiuwRedirectController(this)
                .getKIUWSearchRedirectIntent(intent, searchResultsRedirectController)
        shouldFinish = kiuwSearchRedirectIntent.shouldFinish
        return kiuwSearchRedirectIntent.intent
    }

    /**
     * Start the location dialog for KIUW search
     */
    private fun handleKIUWRedirect(): Intent? {
        return KiuwRedirectController(this).getKIUWRedirectIntent()
    }

    /**
     * For custom tenant scheme: `<app-tenant-id>://path`
     */
    private fun handleTenantSchemeRedirectForUri(data: Uri?): Intent? {
        // The host acts as the route key for tenant-scheme links; a missing URI or host yields
        // null.
        if (data == null) {
            return null
        }
        val host = data.host?.lowercase(Locale.getDefault())
        if (host == null) {
            return null
        }

        // The case of the startUri ( part of the deep link ) is irrelevant beyond this point.
        val util = RedirectIntentUtil(this)
        // Checks run in order and the first match wins, so moving a check can change the route for
        // hosts that more than one check accepts.
        val paths: RedirectPaths = TenantRedirectPaths
        if (paths.vip.supports(host)) {
            val actionString: String = GAEventCategory.MP_LINK.labelForTracking
            // The tenant-scheme label is passed for tracking, unlike the www and universal-link
            // labels used by the other VIP paths.
            return getVipRedirectIntent(data, actionString)
        }
        if (paths.syi.supports(host)) {
            return getSyiRedirectIntent(data, null)
        }
        if (paths.search.supports(host)) {
            // The deep link is converted to its universal-link form first, so the search
            // controller receives the same URI shape as http links.
            val uLinkUri = util.convertDeepLinkToULink(data)
            return getSearchRedirectIntent(uLinkUri)
        }
        if (paths.savedSearch.supports(host)) {
            // Parsed with the tenant-URI parser; null path segments are passed, unlike the http
            // saved-search path, which passes its segments.
            val config = SavedSearchUriParser.forBrisabexUri(data)
            return getSavedSearchRedirectIntent(data, config, null)
        }
        if (paths.myMp.supports(host)) {
            return getMyMpRedirectIntent(data, data.getPathSegments())
        }
        if (paths.buyNowTransaction.supports(host)) {
            return getFinishedBinTransactionIntent(data)
        }
        if (paths.hostPaymentFinished.supports(host)) {
            return getFinishedPaymentIntent(data)
        }
        if (paths.categoryULink.supports(host)) {
            return getCategoryPageRedirectIntent(data)
        }
        if (paths.browseCategorySearchLink.supports(host)) {
            return getBrowseCategorySearchIntent(data)
        }
        if (paths.themePageULink.supports(host)) {
            // Theme-page hosts are routed to the home page.
            return getThemePageRedirectIntent()
        }
        if (paths.carsTradeInULink.supports(host)) {
            return getCarsTradeInRedirectIntent()
        }
        if (paths.messagingPaymentRedirect.supports(host)) {
            return getPaymentInMessagingRedirectIntent(data)
        }
        if (paths.sponsoredPageULink.supports(host)) {
            return getSponsoredContentRedirectIntent(data)
        }
        if (paths.userConsentCompletedRedirect.supports(host)) {
            return getUserCompleteRedirectIntent(data, util)
        }
        if (paths.homePage.supports(host)) {
            return homePageRedirectController.getHomePageRedirectIntent()
        }
        // Compared with exact equality rather than supports; the converted URI then goes through
        // the full www parsing, including the universal-link table.
        if (paths.uLinkPath.equals(host)) {
            // Convert to ULink and handle it as a www link
            val uLinkUri = util.convertDeepLinkToULink(data)
            return getWwwRedirectIntent(uLinkUri)
        }

        // Unknown tenant Uri's will be redirected to home page
        return homePageRedirectController.getHomePageRedirectIntent()
    }

    private fun getIdentityRedirectIntent(intent: Uri, pathSegments: List<String>): Intent {
        return IdentityRedirectController(this, homePageRedirectController)
                .getIdentityRedirectIntent(intent, pathSegments)
    }

    /**
     * Tenant-scheme links pass null segments here; universal links pass the segments that follow
     * the universal-link prefix.
     */
    private fun getSyiRedirectIntent(intent: Uri, pathSegments: List<String>?): Intent {
        return SyiRedirectController(
                this, homePageRedirectController
        )
                .getSyiRedirectIntent(intent, pathSegments)
    }

    /**
     * A new controller is built for each call; its shouldFinish flag is copied so the activity can
     * stay open while messaging work continues.
     */
    private fun getMessagingRedirectIntent(intent: Uri, pathSegments: List<String>): Intent? {
        val api = ApiProvider.getInstance().mergedApi
        val messagingRedirectIntent = MessagingRedirectIntentController(this, api, paymentULinkController)
                .getMessagingRedirectIntent(intent, pathSegments)
        shouldFinish = messagingRedirectIntent.shouldFinish
        return messagingRedirectIntent.intent
    }

    /**
     * Payment request paid, bank verification and buy-now payment return links go to messaging;
     * any other link goes to the home page.
     *
     * @param intent original Uri containing redirect path
     * @return the matching redirect intent
     */
    private fun getPaymentInMessagingRedirectIntent(intent: Uri): Intent? {
        // Any one of the three return-URI checks is enough; they all receive the same URI and its
        // path segments.
        if (MessageAttachmentUtils.isPaymentRequestPaidReturnUri(intent, intent.getPathSegments()) ||
                MessageAttachmentUtils.isBankVerificationReturnUri(intent, intent.getPathSegments()) ||
                unnamed.PaymentUriChecker.isBuyNowPaymentReturnUri(intent, intent.getPathSegments())) {
            val rawPathSegments = intent.pathSegments
            return getMessagingRedirectIntent(intent, rawPathSegments)
        } else {
            return homePageRedirectController.getHomePageRedirectIntent()
        }
    }

    private fun getCarsTradeInRedirectIntent(): Intent {
        return CarsTradeInRedirectController(this).getTradeInRedirectIntent()
    }

    private fun getLocoGroupsPageRedirect(intent: Uri): Intent {
        return GroupRedirectController(this, homePageRedirectController ).getGroupRedirectIntent( intent )
    }

    /**
     * Copies shouldFinish from the shared controller; when it is false, the
     * SearchResultsReceivedEvent handler later launches the result and finishes.
     */
    private fun getSearchRedirectIntent(intent: Uri): Intent? {
        val redirectIntent = searchResultsRedirectController.processSearchRedirectIntent(intent)
        shouldFinish = redirectIntent.shouldFinish
        return redirectIntent.intent
    }

    /**
     * This parsing method supports older "www." type of links.
     */
    private fun getWwwRedirectIntent(intent: Uri): Intent? {
        // An empty path returns null, so a bare-host link launches nothing and the activity simply
        // finishes.
        val pathSegments = intent.pathSegments
        if (!pathSegments.isEmpty()) {
            // The first segment is lowercased and tested as a prefix; with segments of size 3,
            // subList(1, 3) hands the last two segments to the universal-link table. Branch order
            // is universal link, browse category, saved search, then VIP for everything else.
            val path = pathSegments[0].lowercase(Locale.getDefault())
            // Handle universal links
            if (path.startsWith(TenantRedirectPaths.uLinkPath)) {
                return handleUniversalLink(
                        pathSegments.subList(1, pathSegments.size),
                        intent
                )
            }
            // Handle browse category search links
            else if (TenantRedirectPaths.browseCategorySearchLink.supports(path)) {
                return getBrowseCategorySearchIntent(intent)
            }
            // Handle saved search links
            else if (SavedSearchUriParser.isValidSavedSearchHttpUri(intent)) {
                val config = SavedSearchUriParser.forHttpUri(intent)
                return getSavedSearchRedirectIntent(intent, config, pathSegments)
            }
            // All other links are VIP
            else {
                // Every http path that matches no earlier rule is treated as a VIP link with this
                // tracking label.
                val actionString: String = GAEventCategory.LINK_MP_NL.labelForTracking
                return getVipRedirectIntent(intent, actionString)
            }
        }
        return null
    }

    private fun getFinishedPaymentIntent(intent: Uri): Intent? {
        return PaymentFinishedRedirectController(this).getPaymentFinishedRedirectIntent(
                intent
        )
    }

    private fun getAlertsRedirectIntent(intent: Uri): Intent? {
        return AlertsRedirectController(this).getAlertsRedirectIntent(intent)
    }

    private fun getFinishedBinTransactionIntent(intent: Uri): Intent {
        return BuyItNowRedirectController(this, homePageRedirectController).getBuyItNowRedirectIntent(
                intent
        )
    }

    private fun getBrowseCategorySearchIntent(intent: Uri): Intent? {
        return BrowseCategorySearchRedirectController(this, homePageRedirectController).getBrowseCategorySearchRedirectIntent(
                intent
        )
    }

    private fun getCategoryPageRedirectIntent(intent: Uri): Intent? {
        return CategoryPageRedirectController(this, homePageRedirectController).getCategoryPageRedirectIntent(
                intent
        )
    }

    private fun getSponsoredContentRedirectIntent(intent: Uri): Intent? {
        // Koin's get() supplies the controller's second dependency; the activity itself is also
        // passed as the final argument.
        return SponsoredPageRedirectController(this, get(), homePageRedirectController).getSponsoredPageRedirectIntent(intent, this)
    }

    private fun getThemePageRedirectIntent(): Intent {
        return homePageRedirectController.getHomePageRedirectIntent()
    }

    private fun getAccountRedirectIntent(intent: Uri, pathSegments: List<String>): Intent {
        return IdentityRedirectController(this, homePageRedirectController)
                .getLoginAccountRedirect(intent, pathSegments)
    }

    private fun getMyMpRedirectIntent(intent: Uri, pathSegments: List<String>): Intent {
        return MyMpRedirectController(this, homePageRedirectController)
                .getMyMpRedirectIntent(intent, pathSegments)
    }

    /**
     * Copies shouldFinish; when it is false, the SavedSearchConfigReceivedEvent handler shows the
     * error dialog or launches the search results.
     */
    private fun getSavedSearchRedirectIntent(intent: Uri, config: SavedSearchUriParser, pathSegments: List<String>?): Intent? {
        val api = ApiProvider.getInstance().mergedApi
        val savedSearchIntent = SavedSearchRedirectController(this, api)
                .getSavedSearchRedirectIntent(intent, pathSegments, config)
        shouldFinish = savedSearchIntent.shouldFinish
        return savedSearchIntent.intent
    }

    /**
     * This method handles only universal links.
     */
    private fun handleUniversalLink(pathSegments: List<String>, intent: Uri): Intent? {
        var activityIntent: Intent? = null

        // The segments here already exclude the universal-link prefix, so the first remaining
        // segment is the route key; with none left, null is returned.
        if (pathSegments.isEmpty()) {
            return null
        }

        val path = pathSegments[0].lowercase(Locale.getDefault())
        val paths: RedirectPaths = TenantRedirectPaths
        // Checked in order, first match wins; the VIP route appears twice, under vipULink and
        // vipLinkULink, and both use the same universal-link tracking label.
        if (paths.messagingULink.supports(path)) {
            activityIntent = getMessagingRedirectIntent(intent, pathSegments)
        } else if (paths.accountULink.supports(path)) {
            activityIntent = getAccountRedirectIntent(intent, pathSegments)
        } else if (paths.vipULink.supports(path)) {
            val actionString: String = GAEventCategory.ULINK.labelForTracking
            activityIntent = getVipRedirectIntent(intent, actionString)
        } else if (paths.syiULink.supports(path)) {
            activityIntent = getSyiRedirectIntent(intent, pathSegments)
        } else if (paths.searchULink.supports(path)) {
            activityIntent = getSearchRedirectIntent(intent)
        } else if (paths.savedSearchULink.supports(path)) {
            val config = SavedSearchUriParser.forHttpUri(intent)
            activityIntent = getSavedSearchRedirectIntent(intent, config, pathSegments)
        } else if (paths.myMpULink.supports(path)) {
            activityIntent = getMyMpRedirectIntent(intent, pathSegments)
        } else if (paths.identityULink.supports(path)) {
            activityIntent = getIdentityRedirectIntent(intent, pathSegments)
        } else if (paths.alertsULink.supports(path)) {
            activityIntent = getAlertsRedirectIntent(intent)
        } else if (paths.nearYouULink.supports(path)) {
            activityIntent = getKiuwSearchRedirectIntent(intent)
        } else if (paths.carsTradeInULink.supports(path)) {
            activityIntent = getCarsTradeInRedirectIntent()
        } else if (paths.internalBrowserULink.supports(path)) {
            // The internal browser receives the whole URI as a string, not just its path.
            activityIntent = CustomWebViewActivity.createLaunchIntentFor(intent.toString())
        } else if (paths.categoryULink.supports(path)) {
            activityIntent = getCategoryPageRedirectIntent(intent)
        } else if (paths.themePageULink.supports(path)) {
            activityIntent = getThemePageRedirectIntent()
        } else if (paths.homePageULink.supports(path)) {
            activityIntent = homePageRedirectController.getHomePageRedirectIntent()
        } else if (paths.homepageFeedULink.supports(path)) {
            // Uses the activity's own intent data rather than the URI parameter; for tenant links
            // converted to universal-link form, these are different URIs.
            activityIntent = homePageRedirectController.getHomePageRedirectIntent(getIntent().data)
        } else if (paths.locoGroupsPath.supports(path)) {
            activityIntent = getLocoGroupsPageRedirect(intent)
        } else if (paths.vipLinkULink.supports(path)) {
            val actionString: String = GAEventCategory.ULINK.labelForTracking
            activityIntent = getVipRedirectIntent(intent, actionString)
        } else if (paths.recommendedAdsLink.supports(path)) {
            activityIntent = getRecommendedItemsPageRedirectIntent(intent)
        } else if (paths.themeCategoriesULink.supports(path)) {
            activityIntent = ThemeCategoriesRedirectController(this, get(), homePageRedirectController).getThemePageRedirectIntent(intent)
        } else if (paths.sponsoredPageULink.supports(path)) {
            activityIntent = getSponsoredContentRedirectIntent(intent)
        } else {
            // We don't understand the URL: let the user pick a browser or another app
            val chooserIntent = RedirectIntentUtil(this)
                    .getIntentChooserWithAlternatives(Intent(Intent.ACTION_VIEW, intent))
            // shouldFinish true as we launch the chooser here ourselves
            if (chooserIntent != null) {
                shouldFinish = true
                startActivity(chooserIntent, null)
            }
        }

        return activityIntent
    }

    /**
     * Removes every sticky event of this type, then maps the event through the same controller
     * that started the search.
     */
    fun onEventMainThread(event: SearchResultsReceivedEvent) {
        EventBus.getDefault().removeStickyEvent(SearchResultsReceivedEvent::class.java)

        val intent = searchResultsRedirectController.getSearchResultsRedirectIntent(event)
        // Special case: we may come up with null intent, then fall back to the home page.
        if (intent == null) {
            // A null mapping is logged as an exception and replaced by the home page intent, so
            // the user always lands somewhere before the activity finishes.
            MpCrashAnalytics.logException(
                    Exception( "Got null intent after mapping search... Let's overwrite it with HP intent instead." )
            )
            launchActivity(homePageRedirectController.getHomePageRedirectIntent(), false)
        } else {
            launchActivity(intent, false)
        }

        finish()
    }

    /**
     * Passes the consent data from the URI to the GDPR handler first, then builds an intent for
     * the class of the last resumed activity, returning the user to the screen they were on.
     */
    private fun getUserCompleteRedirectIntent(intent: Uri, util: RedirectIntentUtil): Intent {
        get<IGDPRHandler>().handleUserConsentDataUpdate(intent, true)

        val runningActivityClass = MpApplication.getInstance().lastResumedActivity!!.javaClass

        return util.intentWithoutParametersForClass(runningActivityClass)
    }

    /**
     * The tracking label depends on the entry point: MP_LINK for tenant-scheme links, LINK_MP_NL
     * for www links and ULINK for universal links. The URI is parsed into a config before the
     * controller builds the intent.
     */
    private fun getVipRedirectIntent(intent: Uri, actionString: String): Intent {
        val controller = VipRedirectController(this, homePageRedirectController)
        val config = VipUriParser.forUri(intent)
        return controller.getVipRedirectIntent(intent, actionString, config)
    }

    private fun getRecommendedItemsPageRedirectIntent(intent: Uri): Intent {
        return RecommendedItemsRedirectController(this, homePageRedirectController)
                .getRecommendedItemsPageRedirectIntent(intent)
    }

    @SuppressWarnings("unused")
    fun onEventMainThread(event: MyKycStateReceivedEvent) {
        EventBus.getDefault().removeStickyEvent(MyKycStateReceivedEvent::class.java)

        // A null result falls back to the home page without it in the back stack; a result with a
        // null intent also uses the home page but keeps the result's back-stack flag. The activity
        // always finishes afterwards.
        val redirectorIntent = paymentULinkController.getRedirectIntentFromKycState(this, event)
        if (redirectorIntent != null) {
                val redirectIntent = redirectorIntent.intent ?: homePageRedirectController.getHomePageRedirectIntent()
                launchActivity(redirectIntent, redirectorIntent.keepHomePageInBackStack)

        } else {
            launchActivity(homePageRedirectController.getHomePageRedirectIntent(), false)
        }

        finish()
    }

    @SuppressWarnings("unused")
    fun onEventMainThread(event: FinishTwoFactorVerificationOverlayEvent) {
        EventBus.getDefault().removeStickyEvent(event)
    }
}
