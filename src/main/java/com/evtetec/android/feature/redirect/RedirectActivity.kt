/*
 * Routes an incoming external link to the app screen it names, then closes itself. onCreate logs
 * the URI and, if the category cache's root is not loaded yet, waits for it; handleData then calls
 * getLaunchIntentFor. That method sends custom-scheme links to handleTenantSchemeRedirectForUri,
 * which routes by host, and http links on accepted hosts to getWwwRedirectIntent and
 * handleUniversalLink, which route by path segment. Each branch asks a dedicated redirector for an
 * Intent, and launchActivity starts it. Redirectors that answer asynchronously clear the shared
 * shouldFinish flag, so the activity stays open until an EventBus handler below launches the
 * result and calls finish.
 */
package com.evtetec.android.feature.redirect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.datamodel.search.SearchParams
import com.evtetec.android.core.eventbus.category.CategoryCacheUpdatedEvent
import com.evtetec.android.core.eventbus.chat.payment.MyKycStateReceivedEvent
import com.evtetec.android.core.eventbus.search.SearchResultsReceivedEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkAnalyticsHelper
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkIntentHandler
import nl.brisabex.android.activity.search.SavedSearchUriParser
import java.util.Locale
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.event.SavedSearchConfigReceivedEvent
import unnamed.AlertsRedirector
import nl.brisabex.android.apis.ApiProvider
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.BaseNavigationActivity
import unnamed.BrowseCategoryRedirector
import com.evtetec.android.feature.redirect.search.BuyItNowRedirectController
import unnamed.CategoryRedirectHandler
import unnamed.DeepLinkRedirector
import com.evtetec.android.core.utils.HzPerformanceTracker as DeeplinkTracer
import unnamed.DialogClickListener
import unnamed.DomainHosts
import unnamed.HomePageRedirector2
import nl.brisabex.android.apis.MergedApi as MarketApi
import unnamed.MessagingRedirectHandler
import unnamed.MpApplication
import unnamed.MyMpRedirectHandler
import unnamed.NearYouRedirector
import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment as PaymentCartIntentFactory
import unnamed.PaymentFinishedRedirector
import unnamed.PaymentUriChecker
import unnamed.RecommendedItemsRedirector
import com.evtetec.android.feature.redirect.RedirectIntentUtil
import unnamed.RedirectResult
import unnamed.ResourceIds8
import unnamed.SavedSearchRedirector
import com.evtetec.android.feature.redirect.search.SearchResultsRedirectController
import unnamed.SearchSessionManager
import unnamed.SellerProfileRedirectHandler
import unnamed.SmbBundlesRedirector
import unnamed.SponsoredPageRedirector
import unnamed.SyiRedirector
import unnamed.ThemePageRedirector
import unnamed.TrackEvent
import unnamed.VipRedirector
import nl.brisabex.android.activity.redirect.VipUriParser
import org.koin.android.ext.android.getKoinScope
import unnamed.isPaymentCartULink
import unnamed.openCustomWebViewForUrl
import unnamed.openHomePageFromExternalRedirect
import de.greenrobot.event.EventBus as qu4
import unnamed.supports
import nl.brisabex.android.R

open class RedirectActivity : BaseNavigationActivity(), DialogClickListener {

    /**
     * Set by onCreate when the root category is not loaded yet. The CategoryCacheUpdatedEvent
     * handler runs routing only while this is true and then clears it, so routing happens once per
     * wait.
     */
    private var isWaitingForCategories: Boolean = false

    // Dependencies
    // region lazy activity scoped dependencies
    open val gaRedirectAction: GoogleAnalyticsEvents = GoogleAnalyticsEvents.EXTERNAL_REDIRECT

    /**
     * Take up scoping injection using koin
     */
    private val mpAnalyticsTracker: AnalyticsTracker2 by lazy(SYNCHRONIZED) {
        // Resolved from the activity's Koin scope on first access. Qualifier and parameters are
        // null, so the type alone picks the binding; SYNCHRONIZED lets concurrent first reads
        // share one instance.
        getKoinScope().get(qualifier = null, parameters = null)
    }

    /**
     * Take up scoping injection using koin
     */
    private val vipUriParser: VipUriParser by lazy(SYNCHRONIZED) {
        getKoinScope().get(qualifier = null, parameters = null)
    }

    /**
     * Take up scoping injection using koin
     */
    private val redirectIntentUtil: RedirectIntentUtil by lazy(SYNCHRONIZED) {
        getKoinScope().get(qualifier = null, parameters = null)
    }

    /**
     * Take up scoping injection using koin
     */
    private val categoryCache: CategoryCache by lazy(SYNCHRONIZED) {
        getKoinScope().get(qualifier = null, parameters = null)
    }

    /**
     * Built on first use from the SearchSessionManager singleton, a market API from Koin and this
     * activity. The search, near-you and search-results paths all use this one instance.
     */
    private val searchResultsRedirectController: SearchResultsRedirectController by lazy {
        val sessionManager = SearchSessionManager.getInstance()
        val marketApi: MarketApi = getKoinScope().get(qualifier = null, parameters = null)
        val analyticsTracker = analyticsTracker
        SearchResultsRedirectController(sessionManager, marketApi, this, analyticsTracker)
    }
    /**
     * Shared by nearly every redirector as the source of the home-page fallback Intent.
     */
    private val homePageRedirectController: HomePageRedirector2 by lazy {
        HomePageRedirector2(mpAnalyticsTracker)
    }
    /**
     * Unlike the lazy fields, this is created when the activity object is constructed, so building
     * it reads mpAnalyticsTracker at that point. The messaging redirect and the KYC event handler
     * both use this same instance.
     */
    private val paymentULinkController: PaymentULinkIntentHandler =
        PaymentULinkIntentHandler(
            PaymentRepo.create(),
            MpApplication.getInstance().myChatsController,
            PaymentULinkAnalyticsHelper(mpAnalyticsTracker),
        )
    // endregion

    private var shouldFinish: Boolean = true

    /**
     * Picks a destination from the lower-cased first segment of the link path, using the first
     * DomainHosts entry that supports it, so the order of the checks decides ties. It returns null
     * for an empty path, a non-cart payment link, or an unknown segment. In the unknown case it
     * also starts a chooser for the raw link itself, and handleIntent then launches nothing more.
     */
    @TrackEvent
    private fun handleUniversalLink(pathSegments: List<String>, data: Uri): Intent? {
        if (pathSegments.isEmpty()) {
            return null
        }

        var redirectIntent: Intent? = null
        val intentChooser: Intent?
        val firstPathSegment = pathSegments[0].lowercase(Locale.getDefault())
        val domain = DomainHosts
        if (domain.paymentULink.supports(firstPathSegment)) {
            redirectIntent = getPaymentRedirectIntent(pathSegments)
        } else if (domain.messagingULink.supports(firstPathSegment)) {
            redirectIntent = getMessagingRedirectIntent(data, pathSegments)
        } else if (domain.accountULink.supports(firstPathSegment)) {
            redirectIntent = getAccountRedirectIntent(data, pathSegments)
        } else if (domain.vipULink.supports(firstPathSegment)) {
            // The vipULink and vipLinkULink branches both lead here with the same tracking label.
            redirectIntent = getVipRedirectIntent(data, GAEventCategory.ULINK.labelForTracking)
        } else if (domain.syiULink.supports(firstPathSegment)) {
            redirectIntent = getSyiRedirectIntent(data, pathSegments)
        } else if (domain.searchULink.supports(firstPathSegment)) {
            redirectIntent = getSearchRedirectIntent(data)
        } else if (domain.savedSearchULink.supports(firstPathSegment)) {
            redirectIntent =
                getSavedSearchRedirectIntent(data, SavedSearchUriParser.forHttpUri(data), pathSegments)
        } else if (domain.myMpULink.supports(firstPathSegment)) {
            redirectIntent = getMyMpRedirectIntent(data, pathSegments)
        } else if (domain.identityULink.supports(firstPathSegment)) {
            redirectIntent = getIdentityRedirectIntent(data, pathSegments)
        } else if (domain.alertsULink.supports(firstPathSegment)) {
            redirectIntent = getAlertsRedirectIntent(data)
        } else if (domain.nearYouULink.supports(firstPathSegment)) {
            redirectIntent = getKiuwSearchRedirectIntent(data)
        } else if (domain.internalBrowserULink.supports(firstPathSegment)) {
            // The whole link, not just its path, is handed to the web view helper.
            val relativeWebUrl = data.toString()
            redirectIntent = openCustomWebViewForUrl(relativeWebUrl)
        } else if (domain.categoryULink.supports(firstPathSegment)) {
            redirectIntent = getCategoryPageRedirectIntent(data)
        } else if (domain.themePageULink.supports(firstPathSegment)) {
            redirectIntent = getThemePageRedirectIntent()
        } else if (domain.homePageULink.supports(firstPathSegment)) {
            redirectIntent = homePageRedirectController.getHomePageRedirectIntent()
        } else if (domain.homepageFeedULink.supports(firstPathSegment)) {
            // Unlike the plain home-page branch, this passes the URI read from the activity's
            // current intent to the controller.
            redirectIntent = homePageRedirectController.getHomePageRedirectIntent(
                redirectIntentUtil.getUri(intent),
            )
        } else if (domain.vipLinkULink.supports(firstPathSegment)) {
            redirectIntent = getVipRedirectIntent(data, GAEventCategory.ULINK.labelForTracking)
        } else if (domain.recommendedAdsLink.supports(firstPathSegment)) {
            redirectIntent = getRecommendedItemsPageRedirectIntent(data)
        } else if (domain.smbBundlesULink.supports(firstPathSegment)) {
            redirectIntent = getSmbBundlesRedirectIntent()
        } else if (domain.themeCategoriesULink.supports(firstPathSegment)) {
            redirectIntent = getThemeCategoriesRedirectIntent(data)
        } else if (domain.sponsoredPageULink.supports(firstPathSegment)) {
            redirectIntent = getSponsoredContentRedirectIntent(data)
        } else if (domain.sellerProfileULink.supports(firstPathSegment)) {
            redirectIntent = getSellerProfileRedirectIntent(data)
        } else {
            // Fallback for unknown segments. It offers other apps that can view the link and
            // starts that chooser directly, without going through launchActivity. shouldFinish is
            // reset to true so the activity closes afterwards.
            intentChooser = RedirectIntentUtil(this).getIntentChooserWithAlternatives(
                Intent(Intent.ACTION_VIEW, data),
            )
            if (intentChooser != null) {
                shouldFinish = true
                startActivity(intentChooser, null)
            }
        }
        return redirectIntent
    }

    private fun getSyiRedirectIntent(uri: Uri, pathSegments: List<String>?): Intent? {
        return SyiRedirector(this, analyticsTracker, homePageRedirectController)
            .getSyiRedirectIntent(
                uri,
                pathSegments,
            )
    }

    private fun getVipRedirectIntent(data: Uri, origin: String): Intent? {
        return VipRedirector(this, analyticsTracker, homePageRedirectController)
            .getVipRedirectIntent(
                data,
                origin,
                vipUriParser.parseUri(data),
            )
    }

    private fun getCategoryPageRedirectIntent(uri: Uri): Intent? {
        return CategoryRedirectHandler(
            this,
            analyticsTracker,
            homePageRedirectController,
        )
            .getCategoryPageRedirectIntent(
                uri,
            )
    }

    private fun getFinishedBinTransactionIntent(uri: Uri): Intent? {
        return BuyItNowRedirectController(this, mpAnalyticsTracker, homePageRedirectController)
            .getBuyItNowRedirectIntent(
                uri,
            )
    }

    private fun getFinishedPaymentIntent(uri: Uri): Intent? {
        return PaymentFinishedRedirector(analyticsTracker)
            .getPaymentFinishedRedirectIntent(uri)
    }

    private fun getBrowseCategorySearchIntent(uri: Uri): Intent? {
        return BrowseCategoryRedirector(this, homePageRedirectController, categoryCache)
            .getBrowseCategorySearchRedirectIntent(uri)
    }

    private fun getThemePageRedirectIntent(): Intent {
        return homePageRedirectController.getHomePageRedirectIntent()
    }

    private fun getMessagingRedirectIntent(data: Uri, pathSegments: List<String>): Intent? {
        val messageRedirectResult =
            MessagingRedirectHandler(this, paymentULinkController, mpAnalyticsTracker)
                .getMessagingRedirectIntent(
                    data,
                    pathSegments,
                )
        // Copies the handler's finish decision. When it is false, the activity stays open for a
        // later event to complete the redirect.
        shouldFinish = messageRedirectResult.shouldFinish
        return messageRedirectResult.intent
    }

    /**
     * Routes to messaging only for three kinds of payment return link: paid payment request, bank
     * verification and buy-now payment. Any other link on this host opens the home page.
     */
    private fun getPaymentInMessagingRedirectIntent(data: Uri): Intent? {
        val pathSegments = data.pathSegments

        val uri = data
        val isPaymentReturnUri = PaymentUriChecker.isPaymentRequestPaidReturnUri(uri, pathSegments) ||
            PaymentUriChecker.isBankVerificationReturnUri(uri, pathSegments) ||
            PaymentUriChecker.isBuyNowPaymentReturnUri(uri, pathSegments)
        return if (isPaymentReturnUri) {
            // Re-reads the path segments from the same URI, so the list is identical to the one
            // used by the checks above.
            getMessagingRedirectIntent(data, data.pathSegments)
        } else {
            homePageRedirectController.getHomePageRedirectIntent()
        }
    }

    private fun getMyMpRedirectIntent(uri: Uri, pathSegments: List<String>): Intent? {
        return MyMpRedirectHandler(this, mpAnalyticsTracker, homePageRedirectController)
            .getMyMpRedirectIntent(
                uri,
                pathSegments,
            )
    }

    private fun getAccountRedirectIntent(data: Uri, pathSegments: List<String>): Intent? {
        return DeepLinkRedirector(this, mpAnalyticsTracker, homePageRedirectController)
            .getAccountRedirectIntent(
                data,
                pathSegments,
            )
    }

    private fun getIdentityRedirectIntent(data: Uri, pathSegments: List<String>): Intent? {
        return DeepLinkRedirector(this, mpAnalyticsTracker, homePageRedirectController)
            .getIdentityRedirectIntent(
                data,
                pathSegments,
            )
    }

    private fun getAlertsRedirectIntent(data: Uri): Intent? {
        return AlertsRedirector(this, mpAnalyticsTracker).getAlertsRedirectIntent(data)
    }

    private fun getKiuwSearchRedirectIntent(uri: Uri): Intent? {
        // The near-you redirector gets the shared search controller, and its shouldFinish result
        // is copied the same way as for search links.
        val result: RedirectResult = NearYouRedirector(this, analyticsTracker)
            .getKIUWSearchRedirectIntent(
                uri,
                searchResultsRedirectController,
            )

        shouldFinish = result.shouldFinish

        return result.intent
    }

    private fun getSavedSearchRedirectIntent(
        uri: Uri,
        parser: SavedSearchUriParser,
        pathSegments: List<String>?,
    ): Intent? {
        // Takes its API from ApiProvider rather than Koin. When the redirector leaves shouldFinish
        // false, the result arrives later as a SavedSearchConfigReceivedEvent.
        val savedSearchRedirectResult: RedirectResult =
            SavedSearchRedirector(ApiProvider.getInstance().mergedApi, analyticsTracker)
                .getSavedSearchRedirectIntent(uri, pathSegments, parser)

        shouldFinish = savedSearchRedirectResult.shouldFinish

        return savedSearchRedirectResult.intent
    }

    private fun getSponsoredContentRedirectIntent(uri: Uri): Intent? {
        return SponsoredPageRedirector(this, analyticsTracker, homePageRedirectController)
            .getSponsoredPageRedirectIntent(
                uri,
                this,
            )
    }

    /**
     * Method to re-route incoming uLinks.
     * Called when [SearchResultsReceivedEvent] is received.
     */
    fun onEventMainThread(searchResultsReceivedEvent: SearchResultsReceivedEvent) {
        // Removing the sticky copy stops a later sticky registration from receiving this result
        // and redirecting a second time.
        qu4.getDefault().removeStickyEvent(SearchResultsReceivedEvent::class.java)

        // Maps the URI currently stored on the activity's intent, not the URI used when the search
        // started. After onNewIntent these can differ.
        val searchRedirectIntent =
            searchResultsRedirectController.getSearchResultsRedirectIntent(
                redirectIntentUtil.getUri(intent),
                searchResultsReceivedEvent,
            )
        // A null mapping is reported to crash analytics and replaced by the home page. Either way,
        // the activity finishes.
        if (searchRedirectIntent == null) {
            // null intent?? There should always be a next activity to start
            MpCrashAnalytics.logException(
                Exception(
                    "Got null intent after mapping search... Let's overwrite it with HP intent instead.",
                ),
            )
            launchActivity(homePageRedirectController.getHomePageRedirectIntent(), false)
        } else {
            launchActivity(searchRedirectIntent, false)
        }

        finish()
    }

    /**
     * Ignored unless onCreate deferred routing. The flag is cleared only after handleData returns.
     */
    fun onEventMainThread(event: CategoryCacheUpdatedEvent) {
        if (isWaitingForCategories) {
            handleData()
            isWaitingForCategories = false
        }
    }

    /**
     * Method to re-route incoming uLinks.
     * Called when [MyKycStateReceivedEvent] is received.
     */
    fun onEventMainThread(event: MyKycStateReceivedEvent) {
        // Removes the sticky KYC event so it is not delivered again.
        qu4.getDefault().removeStickyEvent(MyKycStateReceivedEvent::class.java)
        val intentLaunchRequest =
            paymentULinkController.getRedirectIntentFromKycState(event)

        // With no request, the home page opens without a back stack. A request whose intent is
        // null still opens the home page, but keeps the request's own back-stack flag.
        if (intentLaunchRequest != null) {
            launchActivity(
                intentLaunchRequest.intent ?: homePageRedirectController.getHomePageRedirectIntent(),
                intentLaunchRequest.keepHomePageInBackStack,
            )
        } else {
            launchActivity(homePageRedirectController.getHomePageRedirectIntent(), false)
        }
        finish()
    }

    /**
     * Routes the current intent and closes the activity unless a redirector cleared shouldFinish,
     * for example the search, saved-search, near-you or messaging paths.
     */
    private fun handleData() {
        val intent = intent
        handleIntent(intent)
        if (shouldFinish) {
            finish()
        }
    }

    /**
     * processSearchRedirectIntent decides whether the result is immediate. If it returns
     * shouldFinish false, the SearchResultsReceivedEvent handler launches the results and
     * finishes.
     */
    private fun getSearchRedirectIntent(data: Uri): Intent? {
        val redirectResult = searchResultsRedirectController.processSearchRedirectIntent(data)
        shouldFinish = redirectResult.shouldFinish
        return redirectResult.intent
    }

    private fun getSellerProfileRedirectIntent(data: Uri): Intent {
        return SellerProfileRedirectHandler(
            this,
            homePageRedirectController,
            mpAnalyticsTracker,
        ).getSellerProfileRedirect(data)
    }

    private fun getRecommendedItemsPageRedirectIntent(data: Uri): Intent? {
        return RecommendedItemsRedirector(this, analyticsTracker, homePageRedirectController)
            .getRecommendedItemsPageRedirectIntent(
                data,
            )
    }

    private fun getSmbBundlesRedirectIntent(): Intent? {
        return SmbBundlesRedirector(this, analyticsTracker, homePageRedirectController)
            .getSmbBundlesRedirect()
    }

    private fun getThemeCategoriesRedirectIntent(data: Uri): Intent? {
        return ThemePageRedirector(this, analyticsTracker, homePageRedirectController)
            .getThemePageRedirectIntent(data)
    }

    private fun handleKIUWRedirect(): Intent {
        return NearYouRedirector(this, analyticsTracker).getKIUWRedirectIntent()
    }

    /**
     * Only cart links produce an Intent. For any other payment link, null comes back, nothing is
     * launched, and the activity still finishes.
     */
    private fun getPaymentRedirectIntent(pathSegments: List<String>): Intent? {
        return if (isPaymentCartULink(pathSegments)) {
            PaymentCartIntentFactory.openPaymentCart()
        } else {
            null
        }
    }

    /**
     * Handles http links on accepted hosts. Example: for segments [P, "a", "b"] where P starts
     * with the universal-link path, handleUniversalLink receives ["a", "b"] and matches on "a".
     * Browse-category links come next. Any other path is a saved search if the parser accepts it,
     * and otherwise is treated as a VIP link.
     */
    private fun getWwwRedirectIntent(uri: Uri): Intent? {
        val pathSegments = uri.pathSegments
        if (pathSegments.isEmpty()) {
            return null
        }
        var redirectIntent: Intent? = null
        val path = pathSegments[0].lowercase(Locale.getDefault())

        val domain = DomainHosts
        if (path.startsWith(domain.uLinkPath)) {
            // If the universal-link prefix is the only segment, the sublist is empty and
            // handleUniversalLink returns null.
            redirectIntent = handleUniversalLink(pathSegments.subList(1, pathSegments.size), uri)
        } else if (domain.browseCategorySearchLink.supports(path)) {
            redirectIntent = getBrowseCategorySearchIntent(uri)
        } else {
            val savedSearchUriParser: SavedSearchUriParser?
            if (SavedSearchUriParser.isValidSavedSearchHttpUri(uri)) {
                savedSearchUriParser = SavedSearchUriParser.forHttpUri(uri)
                redirectIntent = getSavedSearchRedirectIntent(uri, savedSearchUriParser, pathSegments)
            } else {
                // Catch-all: every remaining http path goes to the VIP redirector with the
                // LINK_MP_NL label.
                redirectIntent = getVipRedirectIntent(uri, GAEventCategory.LINK_MP_NL.labelForTracking)
            }
        }
        return redirectIntent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The waiting layout is shown while routing runs or while waiting for categories or async
        // results.
        setContentView(R.layout.full_frame_waiting)
        setActivityRedirecting(true)

        // Runs before routing, so the URI is logged even when routing is deferred for categories.
        trackGA()

        // Browse-category and category routing may need the cache. When it is not loaded, routing
        // waits for CategoryCacheUpdatedEvent instead of running now.
        if (!categoryCache.rootCategory.isLoaded) {
            isWaitingForCategories = true
            categoryCache.getCategoriesInBackground()
        } else {
            handleData()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only stores the new intent; it does not route it. Later reads through
        // redirectIntentUtil.getUri(intent), such as in the search-result handler, see this newest
        // intent.
        setIntent(intent)
    }

    /**
     * A null result launches nothing. A performance trace starts only when the target names an
     * explicit component, keyed by its short class name.
     */
    open fun handleIntent(intent: Intent) {
        val redirectIntent = getLaunchIntentFor(intent)
        if (redirectIntent != null) {
            val component = redirectIntent.getComponent()
            if (component != null) {
                DeeplinkTracer.instance().startDeeplinkToPageTrace(component.shortClassName)
            }
            launchActivity(redirectIntent, false)
        }
    }

    /**
     * Every routed launch goes through openHomePageFromExternalRedirect with the target and
     * back-stack flag, and the Intent that helper returns is what gets started.
     */
    open fun launchActivity(intent: Intent?, addHomePageToBackStack: Boolean) {
        val homePage = openHomePageFromExternalRedirect(intent, addHomePageToBackStack)
        startActivity(homePage)
    }

    /**
     * Sends category INFO, action gaRedirectAction.value and the full URI string as the label.
     * Nothing is sent when the intent carries no URI.
     */
    private fun trackGA() {
        val uri = redirectIntentUtil.getUri(intent)
        if (uri != null) {
            val uriString = uri.toString()
            if (uriString != null) {
                mpAnalyticsTracker.sendEvent(
                    GAEventCategory.INFO.labelForTracking,
                    gaRedirectAction.value,
                    uriString,
                )
            }
        }
    }

    // DialogClickListener
    override fun doPositiveClick(bundle: Bundle?) {
        // Closes the activity only for the saved-search error dialog, which
        // onEventBackgroundThread tags with the "savedsearch" key. Other dialogs leave it open.
        if (bundle != null && bundle.containsKey("savedsearch")) {
            finish()
        }
    }

    override fun doNegativeClick(bundle: Bundle) {
        // No-op
    }

    /**
     * Reacts to async saved-search fetch event.
     */
    public fun onEventBackgroundThread(event: SavedSearchConfigReceivedEvent) {
        // The event arrives off the main thread, so the dialog and the activity launch are moved
        // onto the UI thread.
        runOnUiThread {
            // On error, the activity stays open behind the info dialog until the user confirms it,
            // which doPositiveClick turns into finish.
            if (event.hasError()) {
                analyticsTracker.sendEvent(GAEventCategory.SAVED_SEARCH, "OpenEmailLink", "retrieveError")
                val bundle = Bundle()
                bundle.putString("savedsearch", "savedsearch")
                InfoDialogFragment.showWithMessage(
                    0,
                    getString(ResourceIds8.string.savedSearchOpeningFailedMessage),
                    this,
                    bundle,
                )
            } else {
                // On success, the saved search becomes SearchParams and is passed to LrpActivity
                // under the "actionSavedSearch" action.
                val searchParams: SearchParams = event.savedSearchResult.toSearchParams()
                val searchRedirectIntent = Intent(this, LrpActivity::class.java)
                searchRedirectIntent.action = "actionSavedSearch"
                searchRedirectIntent.putExtra("searchParams", searchParams)
                launchActivity(searchRedirectIntent, false)
                finish()
            }
            // Removes this exact sticky event after either branch, so it is not delivered again.
            qu4.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Custom-scheme intents are checked first. Http intents are routed only if they carry a host
     * that DomainHosts accepts as production, or as a dev host in debug builds. Anything else
     * yields null, so nothing is launched.
     */
    fun getLaunchIntentFor(intent: Intent): Intent? {
        var redirectIntent: Intent? = null

        val data = redirectIntentUtil.getUri(intent)

        if (redirectIntentUtil.isValidTenantSchemeRedirectIntent(intent)) {
            redirectIntent = handleTenantSchemeRedirectForUri(data)
        } else if (redirectIntentUtil.isValidHttpRedirectIntent(intent) && data != null) {
            val host = data.host
            if (host != null) {
                // Lower-cased with the default locale before the host checks, so mixed-case hosts
                // match too.
                val hostLowerCase = host.lowercase(Locale.getDefault())
                val domain = DomainHosts
                if (domain.isProdHostLink(hostLowerCase) ||
                    (domain.isDevHostEnd(hostLowerCase) && BaseApplication.isDebug)
                ) {
                    redirectIntent = getWwwRedirectIntent(data)
                }
            }
        }

        return redirectIntent
    }

    /**
     * Custom-scheme links carry their route in the host, so matching is on the host rather than
     * the path. Unlike the http path, an unknown host falls back to the home page instead of null.
     * A null URI or a URI without a host returns null.
     */
    private fun handleTenantSchemeRedirectForUri(data: Uri?): Intent? {
        var redirectIntent: Intent? = null
        val data = data ?: return null
        val hostLowerCase = data.host?.lowercase(Locale.getDefault()) ?: return null

        val tenantSchemeRedirectIntentUtil =
            RedirectIntentUtil(this)
        val domain = DomainHosts
        if (domain.vip.supports(hostLowerCase)) {
            redirectIntent = getVipRedirectIntent(data, GAEventCategory.MP_LINK.labelForTracking)
        } else if (domain.syi.supports(hostLowerCase)) {
            redirectIntent = getSyiRedirectIntent(data, null)
        } else if (domain.search.supports(hostLowerCase)) {
            // Search links are first rewritten into universal-link form, the shape the search
            // controller receives from the http path.
            redirectIntent =
                getSearchRedirectIntent(tenantSchemeRedirectIntentUtil.convertDeepLinkToULink(data))
        } else if (domain.savedSearch.supports(hostLowerCase)) {
            redirectIntent =
                getSavedSearchRedirectIntent(
                    data,
                    SavedSearchUriParser.forBrisabexUri(data),
                    null,
                )
        } else if (domain.myMp.supports(hostLowerCase)) {
            redirectIntent = getMyMpRedirectIntent(data, data.pathSegments)
        } else if (domain.buyNowTransaction.supports(hostLowerCase)) {
            redirectIntent = getFinishedBinTransactionIntent(data)
        } else if (domain.hostPaymentFinished.supports(hostLowerCase)) {
            redirectIntent = getFinishedPaymentIntent(data)
        } else if (domain.categoryULink.supports(hostLowerCase)) {
            redirectIntent = getCategoryPageRedirectIntent(data)
        } else if (domain.browseCategorySearchLink.supports(hostLowerCase)) {
            redirectIntent = getBrowseCategorySearchIntent(data)
        } else if (domain.themePageULink.supports(hostLowerCase)) {
            redirectIntent = getThemePageRedirectIntent()
        } else if (domain.messagingPaymentRedirect.supports(hostLowerCase)) {
            redirectIntent = getPaymentInMessagingRedirectIntent(data)
        } else if (domain.sponsoredPageULink.supports(hostLowerCase)) {
            redirectIntent = getSponsoredContentRedirectIntent(data)
        } else if (domain.homePage.supports(hostLowerCase)) {
            redirectIntent = homePageRedirectController.getHomePageRedirectIntent()
        } else if (hostLowerCase == domain.uLinkPath) {
            val wwwUri = tenantSchemeRedirectIntentUtil.convertDeepLinkToULink(data)
            redirectIntent = getWwwRedirectIntent(wwwUri)
        } else {
            redirectIntent = homePageRedirectController.getHomePageRedirectIntent()
        }
        return redirectIntent
    }
}
