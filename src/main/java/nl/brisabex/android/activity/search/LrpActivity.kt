/*
 * Shows the results of one search session as a list, gallery or map, and handles sorting,
 * refining, saving the search, comparing items and opening an item page. Intents and deep links
 * become SearchParams, which are registered with the SearchController singleton under
 * searchSessionId and passed to LrpViewModel. The view model's LiveData streams then feed results
 * back into FlexibleSearchResultsAdapter, the header, the refine panel and the compare controls.
 * selectedViewButtonIndex decides which layout manager, flipper page and span count apply, and
 * most methods read both it and the current session. onCreate must build views, layout managers
 * and the adapter before handleIntent starts a search, while the onEventMainThread handlers finish
 * asynchronous save, delete, map and geocode work and then remove their sticky events.
 */
package nl.brisabex.android.activity.search

import com.evtetec.android.core.datamodel.MpRequestCode
import android.annotation.SuppressLint
import android.app.Activity
import android.app.SearchManager
import android.app.SharedElementCallback
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest
import com.google.android.gms.ads.search.SearchAdView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.advertising.adsense.AdsensePosition
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.datamodel.RelevantItem
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.datamodel.search.RangeAttributeBody
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.activity.search.SearchParams.SortOrder
import com.evtetec.android.core.designsystem.view.input.HzSwitch
import com.evtetec.android.core.eventbus.NeverShowDialogAgainEvent
import nl.brisabex.android.event.SavedSearchDeletedEvent
import com.evtetec.android.core.eventbus.SavedSellerAddedEvent
import com.evtetec.android.core.eventbus.SavedSellersDeletedEvent
import nl.brisabex.android.event.SearchSavedEvent
import com.evtetec.android.core.eventbus.TargetingResultEvent
import com.evtetec.android.core.eventbus.category.CategoryCacheUpdatedEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import nl.brisabex.android.adapter.AdapterVisiblePos
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.MpAlertDialog as ThemedAlertDialog
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.core.ui.surveys.ZalviRiaWrapper
import com.evtetec.android.core.utils.action.Action
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.core.utils.geocoding.GeocodeResultEvent
import com.evtetec.android.feature.search.config.ModuleConfig
import nl.brisabex.android.event.MapSearchResultsReceivedEvent
import de.greenrobot.event.EventBus
import java.net.HttpURLConnection
import java.util.regex.Matcher
import java.util.regex.Pattern
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.config.AppFeatureConfig
import nl.brisabex.android.features.search.LrpViewModel
import nl.brisabex.android.features.search.LrpViewModel.ViewAction2 as ViewAction
import nl.brisabex.android.features.search.adapter.FlexibleSearchResultsAdapter
import nl.brisabex.android.features.search.controller.LrpAdvertisingController
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import nl.brisabex.android.features.searchrefine.domain.eventbus.UserRefinedSearchLocationEvent
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineAdvancedActivity
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineAdvancedFragment
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBadgeFragment
import nl.brisabex.android.nativead.view.AdViewabilityTracker
import nl.brisabex.android.ui.FavouriteSellerFeedbackView
import nl.brisabex.android.uielements.advertising.AdUnitHelper
import nl.brisabex.android.uielements.advertising.LrpBannerViewLoader
import nl.brisabex.android.utils.BrowserUtilsForAd
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import com.evtetec.android.core.utils.action.IActionPerformer as ActionPerformer
import unnamed.AdCompareSelection
import unnamed.AdSenseListener
import nl.brisabex.android.adapter.AdapterHelper as AdapterVisiblePosCalculator
import unnamed.AdsenseChannelBuilder
import unnamed.AdsenseSearchRequests
import unnamed.AdsenseViewCache
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.MpApplication as AppContextProvider
import unnamed.AutomotiveActionsTracker
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder as CategoryStrings
import unnamed.CdAttributesFormatter
import com.evtetec.android.core.navigation.feature.ces.NavigationActionsCes as CesIntentFactory
import com.evtetec.android.core.navigation.feature.compare.NavigationActionsCompare as CompareIntents
import com.evtetec.android.core.appresources.R as CoreR
import unnamed.Dac7BannerUseCase
import nl.brisabex.android.activity.redirect.TenantRedirectPaths as DeepLinkConfig
import com.evtetec.android.core.utils.HzPerformanceTracker as DeeplinkTracer
import com.evtetec.android.core.designsystem.R as DesignR
import com.evtetec.android.core.base.utils.DeviceInfoProvider
import unnamed.DisplayUtils
import nl.brisabex.android.activity.search.SearchParams as GaEventCategoryHelper
import com.evtetec.android.core.utils.playservices.PlayServicesController as GooglePlayServicesChecker
import unnamed.BaseNavigationActivity
import nl.brisabex.android.datamodel.MpSettings as ImHowtoPrefs
import nl.brisabex.android.activity.search.ItemsVisualisationStore
import nl.brisabex.android.features.search.model.SrpListState as ListingSpanInfo
import nl.brisabex.android.fragment.dialog.LocationSelectionFragment
import unnamed.LocationSelectionListener
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment as LoginRequiredDialog
import nl.brisabex.android.activity.search.SearchResultListEventHandler as LrpActionListener
import com.evtetec.android.core.utils.map.MapSearchAvailabilityProvider as MapSearchAvailability
import nl.brisabex.android.nativead.model.NativeAdEventListener
import unnamed.PaddingItemDecoration
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.RecentSearchesRepo
import unnamed.SearchAnalyticsTracker
import nl.brisabex.android.activity.search.SearchController
import nl.brisabex.android.activity.search.MapSearchViewController as SearchMapController
import nl.brisabex.android.activity.search.SearchUriParser as SearchParamsParser
import nl.brisabex.android.activity.search.RefinePanelListener as SearchResultsListener
import nl.brisabex.android.activity.search.SearchSession
import nl.brisabex.android.features.search.nativead.SponsoredSearchMediaViewController as SponsoredMediaViewController
import nl.brisabex.android.R as SurveyR
import com.evtetec.android.core.ui.view.MultiScreenHelper as ViewUtils
import unnamed.VipPagerIntents
import nl.brisabex.android.features.vip.VipUtils
import com.evtetec.android.core.utils.BrowserUtils.openUrlInChromeTab

/**
 * The activity implements the listener interfaces itself, so adapter, dialog, location-fragment
 * and native-ad callbacks all arrive on this instance. Most of them are passed on to the view
 * model as ViewAction objects.
 */
class LrpActivity : BaseNavigationActivity(), LocationSelectionListener, SearchResultsListener,
    LrpActionListener, AdSenseListener, NativeAdEventListener, CompareLrpAnnouncementDialog.ClickCallback {


    /**
     * Intent factories and deep-link parsing helpers that work without an activity instance; being
     * a KoinComponent lets them fetch the CategoryCache with get().
     */
    companion object : KoinComponent {

        /**
         * Intent action for opening a saved search. handleIntent takes the SearchParams from the
         * SEARCH_PARAMS extra, and its final check on the activity intent also turns on
         * isShowRelevantItems for this action.
         */
        const val ACTION_SAVED_SEARCH = "actionSavedSearch"

        /**
         * Default action for every intent built by intentFor, including browse, seller and
         * deep-link searches. handleIntent treats it like the saved-search action, except for the
         * relevant-items flag.
         */
        const val ACTION_SEARCH_REDIRECT = "actionSearchRedirect"

        /**
         * Recent searches are looked up in RecentSearchesRepo by the intent data string when there
         * is one; otherwise the SEARCH_PARAMS extra, or empty params, are used.
         */
        const val ACTION_RECENT_SEARCH = "intent.action.recentSearch"
        /**
         * For both browse actions the category id arrives as a String under
         * SearchManager.EXTRA_DATA_KEY and is parsed to an Int; only the analytics label differs
         * between them.
         */
        const val ACTION_BROWSE = "intent.action.browse"

        const val ACTION_L2_BROWSE = "intent.action.l2.browse"
        /**
         * A non-empty suggestion string becomes the search term of fresh params; an empty one
         * keeps the current filters with an empty term.
         */
        const val ACTION_SITE_WIDE_SUGGESTION = "intent.action.siteWideSuggestion"

        /**
         * When this extra is present, onCreate adopts it as the session id, and handleIntent
         * returns early while that session is still running so a redelivered intent does not start
         * a second search.
         */
        const val SEARCH_SESSION_ID = "session_id"

        const val SEARCH_PARAMS = "searchParams"
        const val OPEN_ITEM_VISUALISATION = "itemVisualisation"

        /**
         * Carries the L1 category id; getCategoryBrowseIntent sets it only when the category is L1
         * and expansion was requested.
         */
        const val OPEN_L2_SELECTION_FOR = "openL2SelectionFor"
        /**
         * Set by handleSearchUri for paths containing "save"; onCreate then runs the save toggle
         * straight away, which may first ask the user to log in.
         */
        const val EXTRA_SAVE_SEARCH_FROM_CALLER = "saveSearchFromCaller"
        const val EXTRA_SHOW_SAVE_SEARCH_TIP = "showSaveSearchTip"
        /**
         * Marks the login dialog bundle so handleSuccessfulLogin knows to retry the save toggle
         * once the user is logged in.
         */
        const val FROM_SAVE_SEARCH = "fromSavedSearch"
        private const val NR_OF_ADSENSE_ADS = 1

        /**
         * Markers accepted by isValidSearchRequest. They are matched as plain substrings anywhere
         * in the path, so "/zoeken/fiets" and "/research" both count as search paths.
         */
        private const val PATH_SUBSTRING_EXECUTE = "execute"
        private const val PATH_SUBSTRING_SEARCH = "zoeken"
        private const val PATH_SUBSTRING_SEARCH_ALT = "search"
        private const val PATH_SUBSTRING_SAVE = "save"

        /**
         * Number of items before the end of the list at which the next page is requested.
         */
        private const val END_OF_LIST_OFFSET = 5

        /**
         * Keys for onSaveInstanceState. They differ from the intent extra keys, and
         * setRecentSearchIfAvailable reads this bundle before it looks at the intent.
         */
        private const val BUNDLE_KEY_SELECTED_BUTTON_INDEX_ID = "selectedButtonIndexId"
        private const val BUNDLE_KEY_SEARCH_SESSION_ID = "sessionId"

        /**
         * Matches "&name=digits", where the name may end in From or To. The reluctant name group
         * leaves that suffix to group 2 and group 3 holds the number. An optional directly
         * following "&other=digits" is consumed in the same match, with its number in group 4.
         */
        private val rangeAttributesUriPattern: Pattern =
            Pattern.compile("&(\\w+?)(From|To)?=(\\d+)(?:&\\w+=(\\d+))?")

        /**
         * Does nothing when the id is not in the category cache; otherwise starts a browse without
         * the L2 expansion extra.
         */
        @JvmStatic
        fun browseTo(categoryId: Int, context: Context) {
            get<CategoryCache>().getCachedCategory(categoryId)?.also {
                browseTo(it, false, context)
            }
        }

        fun browseTo(category: MpCategory, expand: Boolean, context: Context) {
            context.startActivity(getCategoryBrowseIntent(category, null, expand, context))
        }

        /**
         * The term is added only when it is non-empty, and the expansion extra only for L1
         * categories. An L2 category with expand=true therefore yields a plain browse intent.
         */
        private fun getCategoryBrowseIntent(
            category: MpCategory,
            term: String?,
            expand: Boolean,
            context: Context
        ): Intent {
            val searchParams = SearchParams().apply {
                setCategory(category)
                if (!TextUtils.isEmpty(term)) {
                    setSearchTerm(term)
                }
            }
            val i: Intent = intentFor(searchParams, context)
            if (category.isL1 && expand) {
                i.putExtra(OPEN_L2_SELECTION_FOR, category.categoryId)
            }
            return i
        }

        /**
         * Returns null when the category is not cached, so callers must handle a missing intent;
         * expansion is always requested here.
         */
        fun getCategoryBrowseIntent(categoryId: Int, term: String?, context: Context): Intent? {
            val category = get<CategoryCache>().getCachedCategory(categoryId)
            return category?.let { getCategoryBrowseIntent(it, term, true, context) }
        }


        /**
         * Worked example: "&priceFrom=100&priceTo=500" is one match with group 2 "From", group 3
         * "100" and group 4 "500", giving RangeAttributeBody("price", 100, 500). "&priceTo=500"
         * gives ("price", null, 500). Without a suffix, from stays null and to comes from group 4
         * if a numeric parameter follows. A number above Int.MAX_VALUE makes parseInt throw
         * NumberFormatException to the caller. Input without matches returns an empty list.
         */
        fun buildRangeAttributeBody(input: String): ArrayList<RangeAttributeBody> {
            val rangeAttributes: ArrayList<RangeAttributeBody> = ArrayList<RangeAttributeBody>()
            val matcher: Matcher = rangeAttributesUriPattern.matcher(input)
            while (matcher.find()) {
                val key: String? = matcher.group(1)
                val type: String? = matcher.group(2)
                val input1: String? = if (type == "From") {
                    matcher.group(3)
                } else {
                    null
                }
                val from: Int? = if (type == "From" && input1 != null) {
                    Integer.parseInt(input1)
                } else {
                    null
                }
                val to: Int? = if (type == "To") {
                    matcher.group(3)?.let { Integer.parseInt(it) }
                } else {
                    matcher.group(4)?.let { Integer.parseInt(it) }
                }

                if (key != null) {
                    rangeAttributes.add(RangeAttributeBody(key, from, to))
                }
            }
            return rangeAttributes
        }


        /**
         * Copies category, radius, seller, sort order, map bounds and cluster distance from the
         * second argument into the first. Search term, coordinates and postcode are not among
         * them, so callers set the term themselves.
         */
        private fun copySearchParams(
            searchParams: SearchParams,
            correctSearchParams: SearchParams
        ) {
            searchParams.mainCategoryId = correctSearchParams.mainCategoryId
            searchParams.subCategoryId = correctSearchParams.subCategoryId
            searchParams.mainCategoryName = correctSearchParams.mainCategoryName
            searchParams.subCategoryName = correctSearchParams.subCategoryName
            searchParams.radius = correctSearchParams.radius
            searchParams.userId = correctSearchParams.userId
            searchParams.userName = correctSearchParams.userName
            searchParams.sortOrder = correctSearchParams.sortOrder
            searchParams.setMapBounds(correctSearchParams.mapBounds)
            searchParams.clusterDistance = correctSearchParams.clusterDistance
        }

        private fun intentFor(searchParams: SearchParams, context: Context): Intent {
            return getIntentForAction(ACTION_SEARCH_REDIRECT, searchParams, context)
        }

        /**
         * Builds an explicit intent to this activity and stores a null action or null params as
         * they are. For the redirect actions, handleIntent then falls back to fresh SearchParams.
         */
        fun getIntentForAction(
            action: String?,
            searchParams: SearchParams?,
            context: Context?
        ): Intent {
            val searchIntent = Intent(context, LrpActivity::class.java).apply {
                this.action = action
                putExtra(SEARCH_PARAMS, searchParams)
            }

            return searchIntent
        }

        @JvmStatic
        fun intentForRecentSearch(searchParams: SearchParams?, context: Context?): Intent {
            return getIntentForAction(ACTION_RECENT_SEARCH, searchParams, context)
        }

        @JvmStatic
        fun intentForSavedSearch(searchParams: SearchParams?, context: Context?): Intent {
            return getIntentForAction(ACTION_SAVED_SEARCH, searchParams, context)
        }

        /**
         * Only the seller id is set, so the search lists that seller's items with no term or
         * category. The method returns the intent rather than starting it.
         */
        @JvmStatic
        fun startNewSearchForSeller(sellerId: String?, context: Context): Intent {
            val searchParams = SearchParams()
            searchParams.userId = sellerId
            return intentFor(searchParams, context)
        }


        fun startNewSearchForParams(searchParams: SearchParams?, context: Context) {
            val startSpecifiedSearchIntent: Intent =
                getIntentForAction(ACTION_SEARCH_REDIRECT, searchParams, context)
            context.startActivity(startSpecifiedSearchIntent)
        }

        /**
         * Read from the app resources on every access, so it follows the current configuration. It
         * is consulted only when no visualisation was stored.
         */
        private val isBigViewTheDefault: Boolean
            get() = AppContextProvider.getAppContext().resources.getBoolean(CoreR.bool.showBigGalleryByDefault)

        /**
         * Null or empty paths never match; every other path is decided by the link object's
         * isContainedBy.
         */
        private fun isKiuwSearch(uri: String?): Boolean {
            return if (uri.isNullOrEmpty()) {
                false
            } else DeepLinkConfig.nearYouULink.isContainedBy(uri)
        }


        /**
         * Returns null for paths that fail isValidSearchRequest, and also for site-wide params
         * unless the path passes isKiuwSearch. Otherwise the intent carries the raw query string
         * as "uriQueryParams", the saved-search tip flag when showSavedSearchTip=true is in the
         * query, and the save-from-caller flag when the path contains "save". For example, a valid
         * non-site-wide "/zoeken/save" path yields an intent with EXTRA_SAVE_SEARCH_FROM_CALLER
         * set.
         */
        fun handleSearchUri(uri: Uri, context: Context): Intent? {
            if (isValidSearchRequest(uri.path)) {
                val searchParams: SearchParams = SearchParamsParser.parse(uri)
                val searchIntent = intentFor(searchParams, context).apply {
                    uri.query?.also { query ->
                        putExtra("uriQueryParams", query)
                    }
                }

                if (uri.getBooleanQueryParameter("showSavedSearchTip", false)) {
                    searchIntent.putExtra(EXTRA_SHOW_SAVE_SEARCH_TIP, true)
                }

                if (searchParams.isSiteWideSearch && !isKiuwSearch(uri.path)) {
                    return null
                }

                if (uri.path?.contains(PATH_SUBSTRING_SAVE) == true) {
                    searchIntent.putExtra(EXTRA_SAVE_SEARCH_FROM_CALLER, true)
                }
                return searchIntent
            }
            return null
        }

        /**
         * True when the path contains any of the four markers or passes isKiuwSearch; null and
         * empty paths are rejected before any contains check.
         */
        fun isValidSearchRequest(path: String?): Boolean {
            return if (path.isNullOrEmpty()) {
                false
            }
            else path.contains(PATH_SUBSTRING_EXECUTE) ||
                    path.contains(PATH_SUBSTRING_SEARCH) ||
                    path.contains(PATH_SUBSTRING_SEARCH_ALT) ||
                    path.contains(PATH_SUBSTRING_SAVE) ||
                    isKiuwSearch(path)
        }
    }

    /**
     * The defaults are evaluated at call time, so search() reruns the current session's params
     * under the current id. Without a session the call does nothing.
     */
    private fun search(
        params: SearchParams? = getSearchSession()?.searchParams,
        id: Int = searchSessionId
    ) {

        if (params == null) {
            return
        }

        viewModel.perform(ViewAction.OnNewSearch(params, id, false))
    }

    /**
     * Back first closes an open drawer, then goes to the map preview fragment, which may consume
     * it. Only when neither does are open searches cancelled and the activity closed.
     */
    override fun onBackPressed() {
        val f = supportFragmentManager.findFragmentById(R.id.mapResultsPreview)
        if (navigationDrawer != null && navigationDrawer.isOpened) {
            navigationDrawer.hide()
        } else if (f !is MapSearchResultsPreviewFragment || !f.onBackPressed()) {
            ApiProvider.getInstance().mergedApi.cancelOpenSearches()
            super.onBackPressed()
        }
    }

    /**
     * Delete intents only clear recent searches and leave the current intent and results in place.
     * setIntent must run before handleIntent, because handleIntent reads getIntent() for the
     * saved-search and tip flags. refinePanelNeedsUpdate makes onResume rebuild the refine panel
     * for the new session.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (Intent.ACTION_DELETE == intent.action) {
            removeRecentSearches()
            return
        }
        setIntent(intent)
        handleIntent(intent)
        if (recyclerView != null) {
            val aLayoutManager: RecyclerView.LayoutManager? = recyclerView?.getLayoutManager()
            aLayoutManager?.scrollToPosition(0)
        }
        val searchRefineBadgeFragment =
            supportFragmentManager.findFragmentById(R.id.searchFilterChipsContainer) as? SearchRefineBadgeFragment
        searchRefineBadgeFragment?.onNewIntent()
        refinePanelNeedsUpdate = true
    }

    /**
     * Deletes recent searches of every category and confirms this with a long toast.
     */
    private fun removeRecentSearches() {
        recentSearchesRepo.deleteAllRecentSearches(GAEventCategory.ANY)
        val toast = Toast.makeText(this, getString(CoreR.string.recentSearchesRemoved), Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * Nothing is triggered unless buyer surveys are enabled. Car searches use the car tag only
     * when that survey is configured, and every other case falls back to the generic tag.
     */
    private fun setupZalviRia() {
        if (moduleConfig.isBuyersLrpSurveyEnabled) {
            if (isCarSearch() && moduleConfig.hasZalviRiaSurveyLrpCars) {
                val lrpSurveyTag = getString(SurveyR.string.zalviRiaSurveyTagLrpCars)
                ZalviRiaWrapper.triggerSurveyForTag(this, lrpSurveyTag)
            } else {
                val lrpSurveyTag = getString(SurveyR.string.zalviRiaSurveyTagLRP)
                ZalviRiaWrapper.triggerSurveyForTag(this, lrpSurveyTag)
            }
        }
    }

    /**
     * Width -1 and shopping=false request the plain search-ad format, which does not depend on the
     * measured container width.
     */
    @SuppressLint("MissingPermission")
    private fun loadZSRPAdsenseForSearchView(adView: SearchAdView, currentSearch: SearchSession) {
        val searchParams = currentSearch.searchParams
        val request = getAdsenseRequest(searchParams, -1, false)
        adView.loadAd(request)
    }

    /**
     * If the shopping ad fails, addAdsenseView swaps in a plain search ad. That fallback path sets
     * no failure listener, so failures cannot repeat in a loop.
     */
    @SuppressLint("MissingPermission")
    private fun loadZSRPAdsenseForShoppingView(
        adView: SearchAdView,
        currentSearch: SearchSession,
        viewWidth: Int
    ) {
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                addAdsenseView(currentSearch, false)

            }
        }
        val searchParams = currentSearch.searchParams
        val request: DynamicHeightSearchAdRequest = getAdsenseRequest(searchParams, viewWidth, true)
        adView.loadAd(request)
    }

    /**
     * The channel id is built from the activity's current session (term and dominant L1 category)
     * and from the visualisation, while the request itself uses the params passed in. The category
     * is looked up by the most detailed category id and may be null.
     */
    private fun getAdsenseRequest(
        currentSearch: SearchParams,
        viewWidth: Int,
        shopping: Boolean
    ): DynamicHeightSearchAdRequest {
        val searchParamsCategory: MpCategory? =
            categoryCache.getCachedCategory(currentSearch.mostDetailedCategoryId)
        val searchSession: SearchSession? = getSearchSession()
        val adsenseChannelId = AdsenseChannelBuilder(
            AdsensePosition.ZSRP,
            searchParamsCategory,
            selectedViewButtonIndex,
            searchSession?.searchParams?.getSearchTerm(),
            searchSession?.getDominantCategoryIdL1()
        ).build()

        return AdsenseSearchRequests.getStyledRequestForSearch(
            currentSearch,
            NR_OF_ADSENSE_ADS,
            CoreR.color.adSenseBack,
            adsenseChannelId,
            AdsensePosition.ZSRP,
            viewWidth,
            shopping,
            false
        )
    }

    /**
     * Shopping ads need the container width in dp. Before the container is measured the width is
     * 0, so loading waits for the next global layout. The listener removes itself first so that it
     * fires only once.
     */
    private fun loadAdsenseView(
        adView: SearchAdView,
        currentSearch: SearchSession,
        shoppingview: Boolean
    ) {
        val adViewWidth: Int = this.utils.convertPxToDp(adsenseItems?.measuredWidth?.toFloat() ?: 0.0f).toInt()
        if (shoppingview) {
            if (adViewWidth > 0) {
                loadZSRPAdsenseForShoppingView(adView, currentSearch, adViewWidth)
            } else {
                // Wait for the first layout so the available width is known
                adsenseItems?.viewTreeObserver?.takeIf { it.isAlive }
                    ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            adsenseItems?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            loadZSRPAdsenseForShoppingView(
                                adView,
                                currentSearch,
                                utils.convertPxToDp(adsenseItems?.measuredWidth?.toFloat() ?: 0.0f)
                                    .toInt()
                            )
                        }
                    })
            }
        } else {
            loadZSRPAdsenseForSearchView(adView, currentSearch)
        }
    }

    /**
     * Null orders and orders without a label are not tracked; every tracked order is sent with the
     * action "Sorting".
     */
    private fun trackGAEvent(order: SortOrder?) {
        order ?: return
        val value = getSortOrderLabelForGA(order)
        if (!TextUtils.isEmpty(value)) {
            trackGAEvent("Sorting", value)
        }
    }

    /**
     * The action doubles as the label, so trackGAEvent("SaveSearchFail") sends "SaveSearchFail" as
     * both.
     */
    private fun trackGAEvent(action: String) {
        trackGAEvent(action, action)
    }

    private fun trackGAEvent(action: String, label: String?) {
        trackGAEvent(getSearchSession(), action, label, null)
    }

    /**
     * The category depends on whether the map is showing and on the session params, so the same
     * action can be reported under different categories.
     */
    private fun trackGAEvent(searchSession: SearchSession?, action: String, label: String?, value: Int?) {
        analyticsTracker.sendEvent(
            GaEventCategoryHelper.getGaEventCategory(isMapView(), searchSession?.searchParams),
            action,
            label,
            value
        )
    }

    /**
     * These labels are for analytics only; any other sort order maps to null, and trackGAEvent
     * then skips it.
     */
    private fun getSortOrderLabelForGA(order: SortOrder): String? {
        return when (order) {
            SortOrder.DATE_DESCENDING -> "date_new"
            SortOrder.DATE_ASCENDING -> "date_old"
            SortOrder.PRICE_DESCENDING -> "price_high"
            SortOrder.PRICE_ASCENDING -> "price_low"
            SortOrder.DISTANCE_DESCENDING -> "distance_far"
            SortOrder.DISTANCE_ASCENDING -> "distance_close"
            SortOrder.MILEAGE_DESCENDING -> "mileage_high"
            SortOrder.MILEAGE_ASCENDING -> "mileage_low"
            SortOrder.CONSTRUCTION_YEAR_DESCENDING -> "year_of_build_new"
            SortOrder.CONSTRUCTION_YEAR_ASCENDING -> "year_of_build_old"
            else -> null
        }
    }

    /**
     * The container is emptied first, so at most one AdSense view exists. NoClassDefFoundError
     * means an ads class could not be loaded at runtime; the container is then left empty instead
     * of crashing.
     */
    private fun addAdsenseView(currentSearch: SearchSession, shoppingView: Boolean) {
        try {
            adsenseItems?.removeAllViews()
            val adView: SearchAdView = createAdsenseView(shoppingView)
            adsenseItems?.addView(adView)
            loadAdsenseView(adView, currentSearch, shoppingView)
        } catch (e: NoClassDefFoundError) {
            adsenseItems?.removeAllViews()
        }
    }

    private fun createAdsenseView(shoppingView: Boolean): SearchAdView {
        return if (shoppingView) {
            AdsenseSearchRequests.getAdsenseForShoppingView(this, true)
        } else {
            val adsenseId: String = getString(CoreR.string.adsenseIdGeneric)
            AdsenseSearchRequests.getView(this, adsenseId)
        }
    }

    /**
     * Reports the current span count and adapter items so the view model can request the next
     * page. Nothing happens while the adapter or its item list is null.
     */
    override fun endOfListReached() {
        recyclerAdapter?.getSearchRecyclerItems()?.let { itemsList ->
            viewModel.perform(
                ViewAction.EndOfListReached(
                    searchSessionId,
                    ListingSpanInfo(getSpanCount(), itemsList)
                )
            )
        }
    }

    override fun firstPageOfListReached() {
    }

    /**
     * Fires on every scroll callback while isNearEndOfList holds, so several EndOfListReached
     * actions can reach the view model for the same page.
     */
    private fun getEndOfListScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isNearEndOfList) {
                    endOfListReached()
                }
            }
        }
    }

    /**
     * One-shot listener: the first scroll after it is added resumes prefetching in the adapter,
     * then the listener removes itself. refineStarted and resetAdapters each add a fresh one.
     */
    private fun getPrefetchingScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerAdapter?.resumePreFetching()
                recyclerView.removeOnScrollListener(this)
            }
        }
    }

    /**
     * The adapter update, timeout handling and zero-state decision run under listMutex so that
     * they all see one consistent item list.
     */
    private fun addResultsInView(currentSearch: SearchSession) {
        setHeaderText()
        setActionBarItems()

        synchronized(listMutex) {
            updateAdapterItems(currentSearch)
            handleTimeoutError(currentSearch)
            toggleZeroResultViews(shouldShowZsrp(currentSearch))
        }
    }

    /**
     * The AdSense container is cleared on every result, and addAdsenseToZSRPIfNeeded adds a view
     * only to an empty container, so the zero-results ad reloads per result. Only the first page
     * requests new ad targeting. The API error message is cleared after it is shown, so
     * reprocessing the same session after a category cache update does not show the dialog again.
     */
    private fun processSearchResults(currentSearch: SearchSession) {
        (findViewById<View>(R.id.adsenseItems) as LinearLayout).removeAllViews()
        if (currentSearch.searchParams.getPage() == 0) {
            requestAdMobParameters(currentSearch.searchParams)
        }
        addResultsInView(currentSearch)
        removeLoadingView()
        if (currentSearch.apiErrorMessage != null) {
            showSearchApiError(currentSearch)
            currentSearch.apiErrorMessage = null
        }
        menuController.collapseSearchView()
    }

    /**
     * Advertising positions are reset before new targeting is requested. When the search has no
     * postcode, the postcode stored in settings is used instead, for example one saved by
     * doLocationSelection.
     */
    private fun requestAdMobParameters(params: SearchParams) {
        recyclerAdapter?.resetAdvertisingPositions()
        val positions = listOf(BannerTargetingPosition.LRP_LIST, BannerTargetingPosition.LRP_GRID)
        if (positions.isEmpty()) {
            return
        }
        var postcode = params.postcode
        if (TextUtils.isEmpty(postcode)) {
            postcode = ImHowtoPrefs.getPostcode()
        }
        viewModel.onRequestAdmobParams(
            positions,
            postcode,
            params.getSearchTerm(),
            params.mostDetailedCategoryId,
            params.attributes,
            params.userId
        )
    }

    /**
     * A first page replaces the list. allowResetAdvertising is false only right after returning
     * from an item page, so that one clear keeps the existing ads; it is then set back to true for
     * later searches.
     */
    private fun updateAdapterItems(currentSearch: SearchSession) {

        if (currentSearch.searchParams.getPage() == 0) {
            recyclerAdapter?.clear(false, allowResetAdvertising)
            allowResetAdvertising = true
        }

        recyclerAdapter?.updateItems(currentSearch, viewModel.currentCompareState)
    }

    /**
     * Only a failed first page shows the snackbar, and Retry reruns the failed params under the
     * activity's current session id. hasErrors is cleared so the same session does not show the
     * snackbar twice.
     */
    private fun handleTimeoutError(currentSearch: SearchSession) {
        if (currentSearch.hasErrors && currentSearch.searchParams.getPage() == 0) {
            container?.also { container ->
                val snackBar = Snackbar.make(container, CoreR.string.timeoutError, Snackbar.LENGTH_LONG)
                snackBar.setAction(CoreR.string.timeoutRetry) {
                    view ->
                    search(currentSearch.searchParams, searchSessionId)
                }.show()
            }
            currentSearch.hasErrors = false
        }
    }

    /**
     * The zero-results layout replaces both the list and the flipper, and only this path may add
     * an AdSense ad.
     */
    fun toggleZeroResultViews(showZeroState: Boolean) {
        if (showZeroState) {
            recyclerView?.visibility = View.GONE
            flipper?.visibility = View.GONE
            zsrpLayout?.visibility = View.VISIBLE
            addAdsenseToZSRPIfNeeded()
        } else {
            recyclerView?.visibility = View.VISIBLE
            flipper?.visibility = View.VISIBLE
            zsrpLayout?.visibility = View.GONE
        }
    }

    /**
     * The zero-results page appears only for a finished search that is not on the map, is not a
     * seller search and has no items at all.
     */
    private fun shouldShowZsrp(currentSearch: SearchSession): Boolean {
        return if (isMapView() || currentSearch.hasAnyItem() || currentSearch.searchParams.isSoiSearch || currentSearch.isInProgress) {
            false
        } else {
            true
        }
    }

    /**
     * Does nothing without a session. AdSense is shown only for searches with a term, and a view
     * is added only when the container is still empty and Google Play services are available.
     */
    private fun addAdsenseToZSRPIfNeeded() {
        val currentSearch = getSearchSession() ?: return

        if (!currentSearch.searchParams.hasSearchTerm()) {
            adsenseItems?.visibility = View.GONE
        } else {
            adsenseItems?.visibility = View.VISIBLE
            if (adsenseItems?.childCount == 0 && playServicesController.checkGooglePlayServicesAvailability(
                    this,
                    true
                )
            ) {
                addAdsenseView(currentSearch, true)
            }
        }

    }

    /**
     * Passes the AdSense status to the adapter so it can refresh the rows that hold ads.
     */
    override fun adsenseStatusChanged(status: Int) {
        recyclerAdapter?.notifyContentChanged(status)
    }

    /**
     * The orientation is stored so onActivityResult can tell whether the device rotated while the
     * item page was open. Progress and banner positions are torn down only when the activity is
     * really finishing.
     */
    public override fun onPause() {
        removeLoadingView()
        if (isFinishing) {
            hideRefineInProgress()
            destroyBanners()
        }
        orientationOnPause = resources.configuration.orientation

        sponsoredSearchMediaViewController?.clear()
        super.onPause()
    }

    private fun removeLoadingView() {
        findViewById<View>(R.id.loadingView).visibility = View.GONE
    }

    private fun destroyBanners() {
        recyclerAdapter?.resetAdvertisingPositions()
    }

    private fun removeRecyclerDecoration() {
        carRecyclerDecor?.let {
            recyclerView?.removeItemDecoration(it)
        }
    }

    /**
     * Only car searches get the padding decoration. It is removed before it is added, so repeated
     * calls from onCreate and the view-model event do not stack padding. Non-car searches are not
     * changed here; removal goes through removeRecyclerDecoration.
     */
    private fun addRecyclerDecoration() {
        recyclerView?.let { recyclerView ->
            if (isCarSearch()) {
                carRecyclerDecor?.let {
                    recyclerView.removeItemDecoration(it)
                }
                carRecyclerDecor?.let {
                    recyclerView.addItemDecoration(it)
                }
            }
        }
    }

    /**
     * A non-empty label sends two analytics events. The advanced refine screen then opens for this
     * session with request code 1011, through the navigation intent or the activity intent
     * depending on the redesign flag.
     */
    private fun switchRefinePanel(gaEventLabel: String?) {
        if (!TextUtils.isEmpty(gaEventLabel)) {
            analyticsTracker.sendEvent(
                GAEventCategory.LR_SEARCH,
                "refine_selected",
                gaEventLabel
            )
            trackGAEvent("advancedFormShown", "")
        }

        if (viewModel.isVerticalsAdvancedFilterReDesignEnabled()) {
            startActivityForResult(
                CategoryFeedIntents.openSearchRefineAdvanced(searchSessionId),
                1011
            )
        } else {
            startActivityForResult(
                SearchRefineAdvancedActivity.createIntent(this, searchSessionId),
                1011
            )
        }
    }

    /**
     * Only attached children are searched, so an item that has been scrolled off screen gives null
     * and the return animation uses a fallback target.
     */
    private fun getPossibleLastViewedPagerItem(): View? {
        val stringId: String? = lastViewedInPager ?: return null
        return this.recyclerView?.let { recyclerView ->
            recyclerView
                .children
                .firstOrNull { child: View ->
                    child.tag == stringId
                }
        }
    }

    /**
     * The image URL is read from a tag on the preview image; views without that image or tag give
     * null.
     */
    private fun getImageUrl(view: View?): String? {
        if (view != null) {
            return view.findViewById<View>(R.id.preview_image)?.run {
                getTag(CoreR.id.mpImageUrl) as? String
            }
        }
        return null
    }

    /**
     * Distance sorting needs a location, so the location fragment is shown first and the search
     * runs later in doLocationSelection. Any other order, including null, is applied and searched
     * at once.
     */
    private fun onSortOrderSelected(sortOrder: SortOrder?) {
        if (sortOrder == SortOrder.DISTANCE_ASCENDING
            || sortOrder == SortOrder.DISTANCE_DESCENDING
        ) {
            // Replace current content with the Location Selection fragment.
            updateContentView(
                {
                    // Params are read when the fragment is created. The ascending flag is passed
                    // twice, and the fragment's search bar is hidden for postcode searches.
                    val currentSearchParams = searchController.getSearchParams(searchSessionId)
                    // Show the search bar only if the search is not a postcode search
                    LocationSelectionFragment.newInstance(
                        currentSearchParams.latitude,
                        currentSearchParams.longitude,
                        currentSearchParams.postcode,
                        currentSearchParams.radius,
                        sortOrder == SortOrder.DISTANCE_ASCENDING,
                        !currentSearchParams.isPostcodeSearch,
                        sortOrder == SortOrder.DISTANCE_ASCENDING,
                        CoreR.string.sort,
                        SearchRefineSource.NONE
                    )
                },
                "location_fragment",
                true,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            trackGAEvent(order = sortOrder)
        } else {
            trackGAEvent(order = sortOrder)
            searchController.sortOrderSelected(searchSessionId, sortOrder)
            search()
            refineStarted()
        }
    }

    /**
     * The adapter is created only when the sponsored media controller exists, which onCreate sets
     * up beforehand. Change animations are turned off so item updates redraw in place without a
     * cross-fade. The list layout manager is set first, and setVisibleView swaps it later.
     */
    private fun initAdapter() {
        val eventCategory = getGaEventCategory()
        val advertisingController = createFlexibleSearchAdvertisingController()
        lrpAdvertisingController = advertisingController
        recyclerAdapter = sponsoredSearchMediaViewController?.let { sponsoredController ->
            FlexibleSearchResultsAdapter(
                this,
                this,
                eventCategory,
                sponsoredController,
                advertisingController,
                { isCarSearch() },
                dac7BannerUseCase = dac7BannerUseCase
            )
        }
        recyclerView?.apply {
            itemAnimator?.let {
                if (it is SimpleItemAnimator) {
                    it.supportsChangeAnimations = false
                }
            }
            adapter = recyclerAdapter
            layoutManager = listLayoutManager
            visibility = View.VISIBLE
        }
        scrollToLastViewed(null)
    }

    /**
     * Every branch produces correctSearchParams; a new session is then built from them and a map
     * or list search starts. The search and suggestion branches edit the current session's params
     * in place before reusing them.
     */
    private fun handleIntent(intent: Intent) {

        if (Intent.ACTION_DELETE == intent.action) {
            return
        }

        // A redelivered intent for a session that is still in progress must not start another
        // search.
        if (intent.extras?.containsKey(SEARCH_SESSION_ID) == true) {
            getSearchSession()?.also { searchSession ->
                if (searchSession.isInProgress) {
                    return
                }
            }
        }

        var correctSearchParams = SearchParams()
        val currentSearchParams = searchController.getSearchParams(searchSessionId)
        if ((ACTION_SAVED_SEARCH == intent.action) || (ACTION_SEARCH_REDIRECT == intent.action)) {
            val temp: SearchParams? = intent.getSerializableExtra(SEARCH_PARAMS) as SearchParams?
            if (temp != null) {
                correctSearchParams = temp
            }
        } else if (Intent.ACTION_SEARCH == intent.action) {
            // A typed query keeps all current filters and replaces only the term.
            val query = intent.getStringExtra(SearchManager.QUERY)
            currentSearchParams.setSearchTerm(query)
            analyticsTracker.sendEvent(GAEventCategory.LR_SEARCH, "NoSuggestion", query)
            correctSearchParams = currentSearchParams
        } else if (ACTION_BROWSE == intent.action) {
            // The category is applied only when the cache returns one for the parsed id; otherwise
            // the params stay empty.
            val value = intent.extras?.getString(SearchManager.EXTRA_DATA_KEY)?.toIntOrNull()
            categoryCache.getCachedCategory(value)?.also { mpCategory ->
                correctSearchParams.setCategory(mpCategory)
                analyticsTracker.sendEvent(
                    GAEventCategory.LR_BROWSE, "SuggestionCategory",
                    CategoryStrings.getCategoryString(correctSearchParams)
                )
            }
        } else if (ACTION_L2_BROWSE == intent.action) {
            val value = intent.extras?.getString(SearchManager.EXTRA_DATA_KEY)?.toIntOrNull()
            categoryCache.getCachedCategory(value)?.also { mpCategory ->
                correctSearchParams.setCategory(mpCategory)
                analyticsTracker.sendEvent(
                    GAEventCategory.LR_BROWSE,
                    "SuggestionL2Category",
                    CategoryStrings.getCategoryString(correctSearchParams)
                )
            }
        } else if (ACTION_RECENT_SEARCH == intent.action) {
            // A non-empty data string is a recent-search id looked up in the repository; otherwise
            // the params come from the extra or are empty. The analytics label is chosen by
            // category first, then seller, then term.
            val queryUri: String? = intent.dataString
            correctSearchParams = if (!queryUri.isNullOrEmpty()) {
                recentSearchesRepo.getRecentSearchById(queryUri)
            } else {
                intent.getSerializableExtra(SEARCH_PARAMS) as SearchParams? ?: SearchParams()
            }
            viewModel.onRecentSearchSelected(correctSearchParams)

            val categoryString: String? = CategoryStrings.getCategoryString(correctSearchParams)
            if (!categoryString.isNullOrEmpty()) {
                analyticsTracker.sendEvent(GAEventCategory.LR_BROWSE, "SuggestionBrowse", categoryString)
            } else {
                if (!correctSearchParams.getUserId().isNullOrEmpty()) {
                    analyticsTracker.sendEvent(
                        GAEventCategory.LR_SOI,
                        "SuggestionSOI",
                        correctSearchParams.getSearchTerm()
                    )
                } else {
                    analyticsTracker.sendEvent(
                        GAEventCategory.LR_SEARCH,
                        "SuggestionSearch",
                        correctSearchParams.getSearchTerm()
                    )
                }
            }
        } else if (intent.getBooleanExtra("KIUW", false)) {
            // With the "KIUW" extra, an existing site-wide search keeps its params after its
            // filters are reset; any other search starts from empty params.
            correctSearchParams = if (currentSearchParams.isSiteWideSearch()) {
                searchController.resetFilters(searchSessionId)
                currentSearchParams
            } else {
                SearchParams()
            }
        } else if (Intent.ACTION_VIEW == intent.action) {
            // Without a suggestion value, the current filters are kept with an empty term; with a
            // value, the term is replaced in the current params.
            val value: String? = intent.extras?.getString(SearchManager.EXTRA_DATA_KEY)
            if (value == null) {
                correctSearchParams.setSearchTerm("")
                copySearchParams(correctSearchParams, currentSearchParams)
            } else {
                currentSearchParams.setSearchTerm(value)
                analyticsTracker.sendEvent(
                    GAEventCategory.LR_SEARCH, "SuggestionAutocomplete",
                    currentSearchParams.getSearchTerm()
                )
                correctSearchParams = currentSearchParams
            }
        } else if (ACTION_SITE_WIDE_SUGGESTION == intent.action) {
            val siteWideSearchString = intent.extras?.getString(SearchManager.EXTRA_DATA_KEY)
            if (!TextUtils.isEmpty(siteWideSearchString)) {
                correctSearchParams.setSearchTerm(siteWideSearchString)
                analyticsTracker.sendEvent(
                    GAEventCategory.LR_SEARCH, "SuggestionSitewide",
                    correctSearchParams.getSearchTerm()
                )
            } else {
                correctSearchParams.setSearchTerm("")
                copySearchParams(correctSearchParams, currentSearchParams)
            }
        } else {
            // Unknown actions rerun the current term with copied filters in a fresh params object.
            correctSearchParams.setSearchTerm(currentSearchParams.getSearchTerm())
            copySearchParams(correctSearchParams, currentSearchParams)
        }

        // Reads the activity intent, not the argument; onNewIntent calls setIntent first, so both
        // are the same intent there.
        if (ACTION_SAVED_SEARCH == getIntent().action) {
            correctSearchParams.run {
                isShowRelevantItems = true
            }
        }

        // A new session is built every time, and the view model learns its id before the search
        // starts.
        val newIntentSearchSessionId = searchController.buildSearch(correctSearchParams)
        this.searchSessionId = newIntentSearchSessionId
        searchSessionIdUpdated(newIntentSearchSessionId)

        // The "KIUW" extra forces the map view and refreshes the header and action bar for it.
        if (intent.getBooleanExtra("KIUW", false)) {
            setActionBarItems()
            setVisibleView(ItemsVisualisation.MAP)
            setHeaderText()
        }
        // An explicit visualisation extra wins. Otherwise non-site-wide searches get the stored or
        // default mode, and site-wide searches keep the current one.
        if (intent.hasExtra(OPEN_ITEM_VISUALISATION)) {
            updateItemsVisualisation(intent.getSerializableExtra(OPEN_ITEM_VISUALISATION) as ItemsVisualisation?)
        } else {
            if (!correctSearchParams.isSiteWideSearch()) {
                configSearchVisualisationMode()
            }
        }
        // The map runs its own search through the map controller, and the other views search
        // through the view model. The zero state stays hidden until results arrive.
        if (isMapView()) {
            mapSearch()
        } else {
            search(correctSearchParams, searchSessionId)
        }
        toggleZeroResultViews(false)

        viewModel.onHandleIntent(
            correctSearchParams,
            getIntent().getBooleanExtra(EXTRA_SHOW_SAVE_SEARCH_TIP, false),
        )
    }

    /**
     * Uses the stored choice first, then the gallery when that is the configured default;
     * otherwise the current mode stays. The resulting mode is logged in every case.
     */
    private fun configSearchVisualisationMode() {
        val lastSelectedSearchVisualisation = itemsVisualisationStore.getLastSelectedSearchVisualisation()
        if (lastSelectedSearchVisualisation != null) {
            updateItemsVisualisation(lastSelectedSearchVisualisation)
        } else if (isBigViewTheDefault) {
            updateItemsVisualisation(ItemsVisualisation.GALLERY)
        }
        analyticsTracker.sendEvent(
            GAEventCategory.LR_SEARCH,
            "DefaultSearchVisualisationMode",
            selectedViewButtonIndex.analytics.customDimension
        )
    }

    /**
     * The order matters. The session id is restored before anything reads it, views exist before
     * the controllers are created, and layout managers exist before initAdapter uses them.
     * handleIntent runs only on a fresh start because a restored activity keeps its session, and
     * observers are registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carRecyclerDecor =
            PaddingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.item_lrp_car_ad_horizontal_margin),
                resources.getDimensionPixelSize(R.dimen.item_lrp_car_ad_horizontal_margin),
                resources.getDimensionPixelSize(R.dimen.item_lrp_car_ad_vertical_margin),
                resources.getDimensionPixelSize(R.dimen.item_lrp_car_ad_vertical_margin)
            )
        // Delete intents clear recent searches and close the activity. finish() only schedules the
        // close, so the rest of onCreate still runs.
        if (Intent.ACTION_DELETE == intent.action) {
            removeRecentSearches()
            finish()
        }
        val launchIntent = intent
        // Fills searchSessionId and the visualisation from the saved bundle, or takes the id from
        // the intent extra.
        setRecentSearchIfAvailable(savedInstanceState, launchIntent)

        // Without a current search session there is nothing to restore, go back to the home page
        if (!isRestartedFromConfigChange && savedInstanceState != null) {
            // Runs only when the activity is recreated from saved state and not from a
            // configuration change. A missing session, a session without ads or any exception
            // while reading it sends the user to the home page.
            try {
                val currentSearchSession = searchController.getCurrentSearchSession()
                if (currentSearchSession == null || currentSearchSession.getAds() == null) {
                    startActivity(CategoryFeedIntents.openHomePage())
                    finish()
                    return
                }
            } catch (e: Exception) {
                startActivity(CategoryFeedIntents.openHomePage())
                finish()
                return
            }
        }
        setContentView(R.layout.ad_search_results)
        setupViews(savedInstanceState)
        mapSearchViewController =
            SearchMapController(this, savedInstanceState)
        sponsoredSearchMediaViewController = SponsoredMediaViewController(
            this,
            imageManager,
            analyticsTracker
        )

        createLayoutManagers()
        observeSaveSearchBubbleViewVisibility()
        initAdapter()

        // Recreated activities skip handleIntent and keep the restored session.
        if (!isRestartedFromConfigChange && savedInstanceState == null) {
            handleIntent(launchIntent)
        }
        addRecyclerDecoration()

        resetAdapters()

        // Deep links with a save path start the save toggle right after setup.
        if (intent.getBooleanExtra(EXTRA_SAVE_SEARCH_FROM_CALLER, false)) {
            handleSaveSearchToggle()
        }
        setVisibleView(selectedViewButtonIndex)
        showFilterChips()

        setHeaderText()
        val listener: View.OnClickListener = this.toolbarClickListener
        setToolbarClickListener(listener)
        setupZalviRia()
        observeSearchResults()
        observeSearchRefine()
        observeError()
        observeSearchLoadMoreView()
        observeSearchCompareChanges()
        observeCesSurvey()
        observeAddRecyclerDecorEvent()
        observeRemoveRecyclerDecorEvent()
        setupCompareView()
    }

    /**
     * Clears the adapter and shows the loading and progress views until the first results arrive.
     * It also arms a one-shot listener that resumes prefetching on the first scroll.
     */
    private fun resetAdapters() {
        recyclerAdapter?.clear(true, true)
        recyclerView?.addOnScrollListener(getPrefetchingScrollListener())
        showLoadingView()
        showRefineInProgress()
    }

    /**
     * Tapping the toolbar title or subtitle opens the search field.
     */
    private fun setToolbarClickListener(listener: View.OnClickListener) {
        findViewById<View>(R.id.toolbar)?.also { toolbar ->
            val titleView = getToolbarTitle(toolbar)
            titleView?.setOnClickListener(listener)
            val subtitleView = getToolbarSubTitle(toolbar)
            subtitleView?.setOnClickListener(listener)
        }
    }

    /**
     * The title is chosen in this order: site-wide title, seller name, most detailed category,
     * search term. The subtitle count is the larger of the loaded ads and numFound, so 30 loaded
     * with numFound 1200 gives 1200. Site-wide searches have no subtitle.
     */
    private fun setHeaderText() {
        val searchSession = getSearchSession()
        val searchParams = searchSession?.searchParams ?: SearchParams()
        supportActionBar?.also { actionBar ->
            val title: String? = if (searchParams.isSiteWideSearch()) {
                getString(CoreR.string.titleKiuw)
            } else if (searchParams.isSoiSearch()) {
                searchParams.getUserName() ?: ""
            } else if (searchParams.isBrowse()) {
                searchParams.getMostDetailedCategory()
            } else {
                searchParams.getSearchTerm()
            }
            actionBar.title = title
            var subtitle: String? = null
            if (!searchParams.isSiteWideSearch()) {
                val adsCount = searchSession?.getAds()?.size ?: 0
                val numFound = (searchSession?.numFound ?: 0).toInt()
                val count = maxOf(adsCount, numFound)
                subtitle = resources.getQuantityString(CoreR.plurals.searchResultCountFormat, count, count)
            }
            actionBar.subtitle = subtitle
        }
    }

    /**
     * Sets the Visualisation Mode when in search refine input view, also adds the
     * respective listener for changing the main view when the mode is changed.
     */
    private fun setSearchRefineVisualisationMode() {
        // Visibility and map availability refresh on every call, but
        // visualisationModeListenerAdded ensures the click listener is attached only once. In a
        // site-wide search only MAP can be chosen. Otherwise the mode changes only when the
        // session has ads or relevant items, and the choice is stored for later searches.
        searchRefineVisualisationModeView?.also { v ->
            v.visibility = View.VISIBLE
            v.isMabEnabled = isMapSearchAvailable
            if (visualisationModeListenerAdded) return@also
            visualisationModeListenerAdded = true
            v.addItemOnClickListener(object : SearchRefineVisualisationModeView.ItemClickListener {
                override fun onClick(visualisation: ItemsVisualisation) {
                    trackGAEvent(
                        "ClickOnVisualizationMode",
                        String.format(
                            "from:%s | to=%s;",
                            this@LrpActivity.selectedViewButtonIndex.name,
                            visualisation.name
                        )
                    )
                    if (visualisation != ItemsVisualisation.MAP && isSiteWideSearch()) {
                        InfoDialogFragment.showWithMessage(
                            0,
                            this@LrpActivity.getString(CoreR.string.refineToEnableOtherViewTypes),
                            this@LrpActivity
                        )
                    } else if (searchController.getAdsCount(searchSessionId) > 0) {
                        setVisibleView(visualisation)
                        getSearchSession()?.also { session -> toggleZeroResultViews(shouldShowZsrp(session)) }
                        itemsVisualisationStore.setLastSelectedSearchVisualisation(
                            visualisation
                        )
                    } else if (searchController.getRelevantItemsCount(
                            searchSessionId
                        ) > 0
                    ) {
                        setVisibleView(visualisation)
                        getSearchSession()?.also { session -> toggleZeroResultViews(shouldShowZsrp(session)) }
                        itemsVisualisationStore.setLastSelectedSearchVisualisation(
                            visualisation
                        )
                    }
                }
            })
        }

    }

    /**
     * Sets up Compare Views, compare switch and Compare Button
     */
    private fun setupCompareView() {
        // The switch reports checked changes and clicks to the view model as separate actions;
        // updateMainSwitch later reinstalls the same checked listener.
        val compareButton = findViewById<View>(R.id.compareButton)
        compareButton?.setOnClickListener {
            viewModel.perform(ViewAction.CompareButtonClick)
        }

        compareSwitch = findViewById<HzSwitch>(R.id.compareSwitch)?.getCheckableView()
            ?.apply {
                setOnCheckedChangeListener { _, isChecked ->
                    viewModel.perform(ViewAction.OnCompareStateChange(isChecked))
                }

                setOnClickListener {
                    viewModel.perform(ViewAction.CompareMainSwitchClick)
                }
            }

        // Tapping the container calls performClick on the switch, which toggles it and fires both
        // of its listeners.
        findViewById<View>(R.id.compareViewsContainer)?.setOnClickListener { compareSwitch?.performClick() }
    }

    /**
     * Unchecking here fires the checked listener, so leaving a car search also turns compare off
     * in the view model.
     */
    private fun checkCarCompareSwitch(isCarSearch: Boolean) {
        if (isCarSearch) {
            findViewById<View>(R.id.compareFrame).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.compareFrame).visibility = View.GONE
            if (compareSwitch?.isChecked == true) {
                compareSwitch?.isChecked = false
            }
        }
    }

    /**
     * The refine panel fragment is created only on a fresh start. After a restore, the fragment
     * manager brings it back and onResume updates it.
     */
    private fun setupViews(savedInstanceState: Bundle?) {
        this.container = findViewById(R.id.search_results_container)
        this.zsrpLayout = findViewById(R.id.zsrpLayout)
        this.adsenseItems = findViewById(R.id.adsenseItems)
        this.searchRefineVisualisationModeView =
            findViewById(R.id.searchRefineVisualisationModeView)
        this.feedbackNotificationView =
            findViewById(R.id.sellerFavouriteFeedbackView)
        findViewById<View>(R.id.saveSearchButton)?.setOnClickListener { view: View ->
            this.saveSearchButtonPressed()
        }
        findViewById<View>(R.id.sortButton)?.apply {
            setOnClickListener { view: View ->
                this@LrpActivity.sortButtonPressed()
            }
        }
        findViewById<View>(R.id.savedSearchExplainBubbleClose)?.setOnClickListener {
            onCloseSaveSearchExplainBubble()
        }

        if (savedInstanceState == null) {
            this.createOrUpdateRefinePanel(searchSessionId)
        }
        val flipper = findViewById<ViewFlipper>(R.id.flipper)
        if (flipper != null) {
            flipper.inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
            flipper.outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        }
        this.flipper = flipper
        this.recyclerView = findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            addOnScrollListener(getPrefetchingScrollListener())
            addOnScrollListener(getEndOfListScrollListener())
            // The column width is only known once the list has been laid out
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself before use, so later layouts do not reset the
                    // visualisation again.
                    this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    recyclerAdapter?.setVisualisation(selectedViewButtonIndex, columnWidth)
                }
            })
            sponsoredSearchMediaViewController?.addChildAttachListener(this)
        }
    }

    /**
     * Combines a banner loader, an AdSense view cache and a viewability tracker; the screen width
     * in dp is fixed when the controller is created.
     */
    private fun createFlexibleSearchAdvertisingController(): LrpAdvertisingController {
        val bannerViewLoader = LrpBannerViewLoader(
            AdUnitHelper.getInstance(),
            locationProvider,
            deviceInfoProvider
        )
        val view = AdsenseViewCache(this, this)
        val screenWidthDp = resources.configuration.screenWidthDp
        val adViewabilityTracker = AdViewabilityTracker(this)
        return LrpAdvertisingController(
            bannerViewLoader,
            view,
            adViewabilityTracker,
            utils,
            screenWidthDp
        )
    }

    /**
     * The grid span comes from the visualisation at creation time, and setVisibleView updates it
     * later. onResume recreates both managers when a rotation was noticed.
     */
    private fun createLayoutManagers() {
        listLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        gridLayoutManager = StaggeredGridLayoutManager(getSpanCount(), RecyclerView.VERTICAL).apply {
            setItemPrefetchEnabled(false)
        }
    }

    /**
     * Reuses a fragment restored by the fragment manager so that a second copy is not added to the
     * container.
     */
    private fun showFilterChips() {
        val restored =
            supportFragmentManager.findFragmentById(R.id.searchFilterChipsContainer) as? SearchRefineBadgeFragment
        if (restored != null) {
            searchRefineBadgeFragment = restored
            return
        }
        if (searchRefineBadgeFragment == null) {
            searchRefineBadgeFragment = SearchRefineBadgeFragment()
        }
        val fragment = searchRefineBadgeFragment
        fragment?.also {
            supportFragmentManager.beginTransaction()
                .add(R.id.searchFilterChipsContainer, it).commit()
        }
    }

    private fun observeSaveSearchBubbleViewVisibility() {
        viewModel.saveSearchBubbleShowLiveData.observe(this) { isShown ->
            setSavedSearchBubbleVisibility(isShown)
        }
    }

    private fun setSavedSearchBubbleVisibility(isShown: Boolean) {
        if (isShown) {
            ViewUtils.changeVisibility(findViewById(R.id.savedSearchExplainBubble), View.VISIBLE)
        } else {
            ViewUtils.changeVisibility(findViewById(R.id.savedSearchExplainBubble), View.GONE)
        }
    }

    /**
     * The compare model reaches the adapter through post, so the update runs after the current
     * frame rather than during it.
     */
    private fun observeSearchCompareChanges() {
        viewModel.onCompareStateChange.observe(this) { compareModel ->
            updateMainSwitch(compareModel)
            setCompareButtonVisibility(compareModel.isCompareButtonVisible)
            val adapter = recyclerView?.adapter as? FlexibleSearchResultsAdapter
            adapter?.let {
                recyclerView?.post { adapter.updateCompareModel(compareModel) }
            }
        }

        // Navigation is skipped once the activity is finishing.
        viewModel.navigateToComparePage.observe(this) { adUrnList ->
            if (!this@LrpActivity.isFinishing) {
                this@LrpActivity.startActivity(CompareIntents.openCompare(adUrnList))
            }
        }

        viewModel.compareFeatureDialogShowLiveData.observe(this) {
            showCompareLrpAnnouncementDialog()
        }
    }

    private fun showCompareLrpAnnouncementDialog() {
        if (this@LrpActivity.isFinishing) return
        CompareLrpAnnouncementDialog.showModal(this)
    }

    /**
     * Also posted; a null visibility value counts as hidden.
     */
    private fun observeSearchLoadMoreView() {
        viewModel.loadMoreVisibilityLiveData.observe(this) { showLoadMore ->
            val adapter = recyclerView?.adapter as? FlexibleSearchResultsAdapter
            adapter?.let {
                recyclerView?.post { adapter.setLoadMoreProgressVisibility(showLoadMore ?: false) }
            }
        }
    }

    /**
     * Opens the survey only when getContentIfNotHandled yields true for this event.
     */
    private fun observeCesSurvey() {
        viewModel.cesSurveyEvent.observe(this) { event ->
            if (event.getContentIfNotHandled() == true) {
                startActivity(
                    CesIntentFactory.openCes(
                        "CARS_SEARCH_RELEVANCY_SURVEY",
                        SurveyR.string.cesSatisfactionQuestion
                    )
                )
            }
        }
    }

    /**
     * Adjusts the View for the compare button
     *
     * @param isVisible whether the compare button is visible
     */
    private fun setCompareButtonVisibility(isVisible: Boolean) {
        // Hiding moves the view down by its own height. Both directions are posted so that the
        // height has been measured first.
        findViewById<View>(R.id.compareSelectedContainer).also { button ->
            if (isVisible) {
                button.post { button.animate().translationY(0f).start() }
            } else {
                button.post { button.animate().translationY(button.height.toFloat()).start() }
            }
        }
    }

    private fun observeSearchRefine() {
        viewModel.onScrollToTopEvent.observe(this) {
            scrollToTop()
        }
    }

    /**
     * Results are drawn only once the root category is loaded; otherwise the
     * CategoryCacheUpdatedEvent handler draws them later. Progress, drawer, badges and the refine
     * panel update in either case.
     */
    private fun observeSearchResults() {
        viewModel.searchResultsLiveData.observe(this) { searchSession ->
            searchSession?.let {
                if (categoryCache.getRootCategory().isLoaded()) {
                    this.processSearchResults(searchSession)
                }

                if (viewModel.isCompareFeatureEnable()) {
                    searchSession.searchParams?.also { checkCarCompareSwitch(it.isCarSearch) }
                }

                findViewById<View>(R.id.progressBar).visibility = View.GONE
                hideRefineInProgress()
                navigationDrawer.updateContents()
                searchRefineBadgeFragment?.updateView(searchSession)
                createOrUpdateRefinePanel(searchSession.id)
            }
        }
    }

    /**
     * Empty messages are ignored; other messages show a dialog and end the refine progress.
     */
    private fun observeError() {
        viewModel.errorEvent.observe(this) { errorMessage ->
            errorMessage?.takeIf { it.isNotEmpty() }?.also {
                InfoDialogFragment.showWithMessage(0, it, this)
                hideRefineInProgress()
            }
        }
    }

    private fun observeAddRecyclerDecorEvent() {
        viewModel.addRecyclerDecorEvent.observe(this) { addRecyclerDecor ->
            if (addRecyclerDecor == true) {
                addRecyclerDecoration()
            }
        }
    }

    private fun observeRemoveRecyclerDecorEvent() {
        viewModel.removeRecyclerDecorEvent.observe(this) { removeRecyclerDecor ->
            if (removeRecyclerDecor == true) {
                removeRecyclerDecoration()
            }
        }
    }

    private var adsenseItems: LinearLayout? = null
    private var carRecyclerDecor: PaddingItemDecoration? = null
    private var compareSwitch: SwitchCompat? = null
    var container: View? = null
    private var feedbackNotificationView: FavouriteSellerFeedbackView? = null
    private var flipper: ViewFlipper? = null
    /**
     * Set in onActivityResult when the orientation changed while the item page was open; onResume
     * consumes it.
     */
    private var forceResetGridLayoutManager = false
    private var gridLayoutManager: StaggeredGridLayoutManager? = null
    /**
     * Tag of the item last viewed in the item pager. It is set in onActivityReenter and cleared
     * after the return transition is mapped.
     */
    private var lastViewedInPager: String? = null
    private var listLayoutManager: LinearLayoutManager? = null
    private var lrpAdvertisingController: LrpAdvertisingController? = null
    private var mapSearchViewController: SearchMapController? = null
    /**
     * Orientation at the last onPause, compared in onActivityResult.
     */
    private var orientationOnPause = 0
    internal var recyclerAdapter: FlexibleSearchResultsAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Set by onNewIntent; onResume rebuilds the refine panel while it is true.
     */
    private var refinePanelNeedsUpdate = false
    private var searchRefineBadgeFragment: SearchRefineBadgeFragment? = null
    private var searchRefineVisualisationModeView: SearchRefineVisualisationModeView? = null
    private var visualisationModeListenerAdded = false
    /**
     * Key of this screen's session in SearchController. It is 0 until restored from the bundle or
     * intent or replaced by buildSearch.
     */
    private var searchSessionId = 0
    private var sponsoredSearchMediaViewController: SponsoredMediaViewController? = null
    private var zsrpLayout: LinearLayout? = null

    private val viewModel: LrpViewModel by viewModel()

    private val playServicesController = GooglePlayServicesChecker

    /**
     * The flipper shows index 0 for LIST and GALLERY and index 1 for MAP.
     */
    internal var selectedViewButtonIndex: ItemsVisualisation = ItemsVisualisation.LIST
    /**
     * Shared singleton that holds the sessions and their params, so in-place edits to params are
     * seen by every reader.
     */
    private val searchController = SearchController.getInstance()
    /**
     * Lock for the adapter update sequence in addResultsInView.
     */
    private val listMutex = Any()

    private val imageManager =
        AppContextProvider.getInstance().imageManager

    /**
     * Cleared by onActivityResult after an item page and set again after the next first-page
     * update.
     */
    private var allowResetAdvertising = true
    private val utils = DisplayUtils()

    private val monolithConfig: AppFeatureConfig by inject()
    private val cdAttributeFormatter: CdAttributesFormatter by inject()
    private val mapSearchAvailabilityProvider: MapSearchAvailability by inject()
    private val automotiveActionsTracker: AutomotiveActionsTracker by inject()

    /**
     * Map search needs both an available map provider and the KIJW toggle.
     */
    private val isMapSearchAvailable: Boolean =
        mapSearchAvailabilityProvider.invoke() && monolithConfig.isKIJWEnabled()

    /**
     * Built when the activity instance is created and used for page-view tracking in onResume.
     */
    private val analyticsSearch = SearchAnalyticsTracker(
        analyticsTracker,
        locationProvider,
        cdAttributeFormatter,
        automotiveActionsTracker,
    )

    private val moduleConfig: ModuleConfig by inject()
    private val recentSearchesRepo: RecentSearchesRepo by inject()
    private val itemsVisualisationStore: ItemsVisualisationStore by inject()
    private val deviceInfoProvider: DeviceInfoProvider by inject()
    private val categoryCache: CategoryCache by inject()
    private val actionPerformer: ActionPerformer by inject()
    private val dac7BannerUseCase: Dac7BannerUseCase by inject()

    /**
     * Expands the search field and records the toolbar click.
     */
    private val toolbarClickListener: View.OnClickListener = View.OnClickListener {
        menuController.expandSearchView()
        analyticsTracker.sendEvent(GAEventCategory.LR_SEARCH, "ToolbarClicked", "true")
    }

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity is started. Only result code 107 carries a sort order, and any other
     * result is ignored.
     */
    private val startSearchRefineSortSelectionActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 107) {
                val sortOrderSelected: SortOrder? = result.data?.getSerializableExtra(
                    "com.evtetec.android.core.navigation.Extra.SortOrderSelected"
                ) as SortOrder?
                onSortOrderSelected(sortOrderSelected)
            }
        }

    /**
     * The map controller saves its own state into the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(BUNDLE_KEY_SELECTED_BUTTON_INDEX_ID, selectedViewButtonIndex)
        outState.putInt(BUNDLE_KEY_SEARCH_SESSION_ID, searchSessionId)
        mapSearchViewController?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * A saved bundle wins over the intent; without either, searchSessionId keeps its default.
     */
    private fun setRecentSearchIfAvailable(savedInstanceState: Bundle?, launchIntent: Intent) {
        savedInstanceState?.run {
            updateItemsVisualisation(getSerializable(BUNDLE_KEY_SELECTED_BUTTON_INDEX_ID) as ItemsVisualisation?)
            this@LrpActivity.searchSessionId = getInt(BUNDLE_KEY_SEARCH_SESSION_ID)
        } ?: run {
            launchIntent.extras?.takeIf { it.containsKey(SEARCH_SESSION_ID) }?.also { extras ->
                searchSessionId = extras.getInt(SEARCH_SESSION_ID, searchSessionId)
            }
        }
    }

    private fun searchSessionIdUpdated(newIntentSearchSessionId: Int) {
        viewModel.perform(ViewAction.SearchSessionIdUpdated(newIntentSearchSessionId))
    }

    fun saveSearchButtonPressed() {
        handleSaveSearchToggle()
    }

    override fun handleSaveSearchButton() {
        handleSaveSearchToggle()
    }

    /**
     * The view model hears every toggle. A logged-out user gets a login dialog flagged with
     * FROM_SAVE_SEARCH, and the toggle runs again after login. A saved search is deleted and any
     * other search is saved; both paths show a waiting dialog that the matching EventBus handler
     * hides.
     */
    private fun handleSaveSearchToggle() {
        viewModel.onSaveSearchToggle()
        if (!hzUserSettings.isUserLoggedIn) {
            val bundle = Bundle().apply {
                putBoolean(FROM_SAVE_SEARCH, true)
            }
            val loginMessage: String? = resources.getString(CoreR.string.saveSavedSearchLoginText)
            LoginRequiredDialog.showWithMessage(
                supportFragmentManager,
                loginMessage,
                bundle
            )
        } else if (searchController.getSearchParams(searchSessionId).isSavedSearch) {
            trackGAEvent("SaveSearchDeleteAttempt")
            val deleteSearch: String = getString(CoreR.string.savedSearchDeleting)
            WaitingDialogFragment.showWaitingDialog(this, deleteSearch)
            ApiProvider.getInstance().mergedApi.deleteSavedSearchInBackground(
                searchController.getSearchParams(searchSessionId)
            )
        } else {
            trackGAEvent("SaveSearchAttempt")
            saveCurrentSearch()
        }
    }

    /**
     * Records the dismissal and lets the view model decide when the bubble is hidden.
     */
    private fun onCloseSaveSearchExplainBubble() {
        analyticsTracker.sendEvent(
            GAEventCategory.LR_SEARCH,
            "DismissSuggestSavedSearch",
            ""
        )
        viewModel.onSaveSearchBubbleCloseClick()
    }

    override fun handleSuccessfulLogin(extras: Bundle) {
        if (extras.containsKey(FROM_SAVE_SEARCH) && extras.getBoolean(FROM_SAVE_SEARCH)) {
            handleSaveSearchToggle()
        }
    }

    fun sortButtonPressed() {
        showSortDialog()
    }

    /**
     * The chosen order comes back through startSearchRefineSortSelectionActivityForResult.
     */
    private fun showSortDialog() {
        startSearchRefineSortSelectionActivityForResult.launch(
            CategoryFeedIntents.openSearchRefineSortSelection(searchSessionId)
        )
    }

    /**
     * Saves the params of this activity's session in the background; SearchSavedEvent reports the
     * outcome.
     */
    private fun saveCurrentSearch() {
        val saveSearchText: String = getString(CoreR.string.savedSearchSaving)
        WaitingDialogFragment.showWaitingDialog(this, saveSearchText)
        ApiProvider.getInstance().mergedApi.saveSearch(searchController.getSearchParams(searchSessionId))
    }

    /**
     * didChange compares by identity, and the adapter is reassigned only on a real change so that
     * its items bind with the new layout. The first visible listing is read before the layout
     * manager changes, so the same listing stays in view. In map view no layout manager is set and
     * sorting is disabled.
     */
    private fun setVisibleView(visibleIndex: ItemsVisualisation) {
        val didChange = selectedViewButtonIndex !== visibleIndex

        updateItemsVisualisation(visibleIndex)
        flipper?.displayedChild = getFlipperIndex(visibleIndex)

        // get the position for the first visible item
        val first = getLowestItemVisible()
        if (isMapView()) {
            mapSearchViewController?.viewSelected()
        } else {
            mapSearchViewController?.viewUnselected()
            recyclerAdapter?.setVisualisation(visibleIndex, columnWidth)
        }
        if (isGridView()) {
            recyclerAdapter?.resetAdvertisementHeightCalculation()
            gridLayoutManager?.spanCount = getSpanCount()
        }
        getRequiredLayoutManager()?.also { layoutManager ->
            recyclerView?.layoutManager = layoutManager
            scrollToListingPosition(first, layoutManager, null)
        }
        if (didChange) {
            recyclerView?.adapter = recyclerAdapter
        }
        val sortingAllowed = visibleIndex != ItemsVisualisation.MAP
        findViewById<View>(R.id.sortButton)?.isEnabled = sortingAllowed
        menuController.getMenu()?.findItem(R.id.sortButton)?.isEnabled = sortingAllowed
        setActionBarItems()

        MpCrashAnalytics.leaveBreadcrumb("SRL_" + selectedViewButtonIndex.name)
    }

    /**
     * Staggered grids report one position per span, so [4, -1, 6] gives 4, and 0 when no item is
     * fully visible. Linear managers give the first fully visible row. The position is then turned
     * into the closest listing index, with 0 returned directly.
     */
    private fun getLowestItemVisible(): Int {
        val layoutManager = recyclerView?.layoutManager
        val first: Int = if (layoutManager is StaggeredGridLayoutManager) {
            var lowest = Int.MAX_VALUE
            for (position in layoutManager.findFirstCompletelyVisibleItemPositions(null)) {
                if (position >= 0) {
                    lowest = minOf(lowest, position)
                }
            }
            if (lowest == Int.MAX_VALUE) 0 else lowest
        } else if (layoutManager is LinearLayoutManager) {
            layoutManager.findFirstCompletelyVisibleItemPosition()
        } else {
            Int.MAX_VALUE
        }
        return if (first != 0) {
            recyclerAdapter?.getClosestListingPosition(first) ?: 0
        } else {
            0
        }
    }

    /**
     * List and gallery share the recycler page of the flipper; the map has its own page.
     */
    private fun getFlipperIndex(visibleIndex: ItemsVisualisation): Int {
        return when (visibleIndex) {
            ItemsVisualisation.LIST, ItemsVisualisation.GALLERY -> 0
            ItemsVisualisation.MAP -> 1
        }
    }

    /**
     * The checked listener is removed while the state is set, so syncing from the model does not
     * send OnCompareStateChange back.
     */
    private fun updateMainSwitch(compareModel: AdCompareSelection) {
        compareSwitch?.also { compareSwitch ->
            if (compareSwitch.isChecked != compareModel.isCompareFeatureEnable) {
                compareSwitch.apply {
                    setOnCheckedChangeListener(null)
                    isChecked = compareModel.isCompareFeatureEnable
                    setOnCheckedChangeListener { _, isChecked ->
                        viewModel.perform(ViewAction.OnCompareStateChange(isChecked))
                    }
                }
            }
        }
    }

    /**
     * Stores the mode, using LIST for null, and passes it on to the view model.
     */
    private fun updateItemsVisualisation(newVisualisation: ItemsVisualisation?) {
        selectedViewButtonIndex = newVisualisation ?: ItemsVisualisation.LIST
        viewModel.perform(ViewAction.UpdateItemsVisualisation(newVisualisation!!))
    }

    private fun getSearchSession(): SearchSession? {
        return searchController.getSearchSession(searchSessionId)
    }

    /**
     * False when the session params are missing.
     */
    fun isCarSearch(): Boolean {
        val params = searchController.getSearchParams(
            searchSessionId
        )
        return params?.isCarSearch ?: false
    }

    /**
     * Returns if a site wide search was executed.
     *
     * @return true if site wide
     */
    fun isSiteWideSearch(): Boolean {
        return searchController.getSearchParams(searchSessionId)?.isSiteWideSearch ?: false
    }


    /**
     * The location fragment closes, and the new radius, postcode and coordinates are written into
     * the session params in place. A non-empty postcode is also stored in settings, where
     * requestAdMobParameters falls back to it. The sorted flag picks the distance order, and a new
     * search starts.
     */
    override fun doLocationSelection(
        radius: Int,
        latLng: LatLng?,
        postcode: String?,
        sorted: Boolean,
        source: SearchRefineSource
    ) {
        removeFragment("location_fragment")
        searchController.getSearchParams(searchSessionId).also { params ->
            params.radius = radius
            params.postcode = postcode
            latLng?.also {
                params.latitude = latLng.latitude
                params.longitude = latLng.longitude
            }
        }
        if (postcode != null && postcode.isNotEmpty()) {
            ImHowtoPrefs.setPostcode(postcode)
        }
        val sortOrder =
            if (sorted) SortOrder.DISTANCE_ASCENDING else SortOrder.DISTANCE_DESCENDING
        searchController.sortOrderSelected(searchSessionId, sortOrder)
        this.search()
        this.refineStarted()
        setActionBarItems()
    }

    /**
     * Items without an id are ignored; otherwise the item page opens with the relevant-items
     * correlation id.
     */
    override fun relevantItemClicked(position: Int, ad: RelevantItem, itemView: View) {
        ad.getId()?.also { id ->
            analyticsTracker.sendEvent(
                GAEventCategory.LR_SEARCH,
                GoogleAnalyticsEvents.SIMILAR_ITEMS_CLICKED.getValue(),
                "single"
            )
            val correlationId: String? = getSearchSession()?.getRelevantItemsCorrelationId()

            SingleVipFragmentActivity.startVipActivityForItemAndTitle(
                itemView.context as BaseNavigationActivity,
                id,
                null,
                ad.pageLocation,
                correlationId,
                itemView,
                null,
                null,
            )
        }
    }

    /**
     * An L1 category id of 91 records an extra click event. The pager uses the SearchController's
     * current session, which need not be searchSessionId. When a view is given, its preview image
     * becomes a shared element, and the visible-position extra later lets onActivityResult restore
     * the scroll.
     */
    override fun listItemClicked(position: Int, ad: MpAd, itemView: View?) {
        val l1CategoryId = ad.getL1CategoryId()
        if (l1CategoryId != null && l1CategoryId.toInt() == 91) {
            analyticsTracker.sendEvent("LR_SEARCH", "CarAdClicked", "Click")
        }

        val searchSession: SearchSession = SearchController.getInstance().currentSearchSession

        val vipIntent = VipPagerIntents.INSTANCE.getIntentForVipPager(
            position,
            searchSession.id,
            getImageUrl(itemView)
        )
        val bundle: Bundle? = itemView?.let {
            val sharedElements = ArrayList<Pair<View, String>>()
            itemView.findViewById<View>(R.id.preview_image)?.also { previewImage ->
                sharedElements.add(
                    Pair.create(
                        previewImage,
                        VipUtils.getTransitionTagFor("transition_enter_image_url", ad.adUrn)
                    )
                )
            }
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                *sharedElements.toTypedArray()
            ).toBundle()
        }
        val layoutManager: RecyclerView.LayoutManager? = getRequiredLayoutManager()
        layoutManager?.also {
            vipIntent.putExtra(
                "visibleItemInReEnterScreen",
                AdapterVisiblePosCalculator().getAdapterVisiblePos(layoutManager, position)
            )
        }
        // This request code is the one onActivityResult checks when the user comes back from the
        // item page.
        ActivityCompat.startActivityForResult(
            this@LrpActivity,
            vipIntent,
            MpRequestCode.VIP_FROM_LRP,
            bundle
        )

        DeeplinkTracer.instance().startLrpToVipTransitionTrace(ad.adUrn);
    }


    /**
     * VipUtils.lastViewedAdIndex is -1 when there is nothing to restore, and it is reset to -1
     * after scrolling so the position is applied once. Indexes beyond the adapter's item count are
     * ignored.
     */
    private fun scrollToLastViewed(visibleItemPosAdapterPos: AdapterVisiblePos?) {
        val lastViewedAdIndex: Int = VipUtils.lastViewedAdIndex
        recyclerView?.layoutManager?.also { layoutManager ->
            if (recyclerView?.adapter != null &&
                lastViewedAdIndex != -1 &&
                recyclerView!!.adapter!!.itemCount > lastViewedAdIndex
            ) {
                scrollToListingPosition(
                    lastViewedAdIndex,
                    layoutManager,
                    visibleItemPosAdapterPos
                )
                VipUtils.lastViewedAdIndex = -1
            }
        }
    }


    /**
     * With a visible range of 10..15, positions 8 and 20 (if below the item count) are off screen
     * and return true, while 12 returns false. A first position of -1 disables the upward case.
     */
    private fun isPositionToScrollNotVisible(
        posToScroll: Int,
        visibleItemPosAdapterPos: AdapterVisiblePos
    ): Boolean {
        var shouldScrollToIndex = false
        if (posToScroll < visibleItemPosAdapterPos.firstVisiblePos
            && visibleItemPosAdapterPos.firstVisiblePos > -1
        ) {
            shouldScrollToIndex = true
        } else if (posToScroll > visibleItemPosAdapterPos.lastVisiblePos
            && posToScroll < recyclerAdapter!!.itemCount
        ) {
            shouldScrollToIndex = true
        }
        return shouldScrollToIndex
    }

    /*
     * Scrolls the recycler view to the listing at index i; i is a listing index, not an adapter position.
     */
    private fun scrollToListingPosition(
        i: Int,
        layoutManager: RecyclerView.LayoutManager,
        visibleItemPosAdapterPos: AdapterVisiblePos?
    ) {
        // Negative indexes and a missing adapter are ignored. The adapter position computed here
        // is also what the visible-range check compares against.
        if (i < 0 || null == recyclerAdapter) return
        val listingPos = recyclerAdapter!!.getAdapterPosition(i)
        val shouldScrollToIndex =
            visibleItemPosAdapterPos != null && isPositionToScrollNotVisible(
                listingPos,
                visibleItemPosAdapterPos
            )
        // Smooth scroll only when the target is outside the visible range
        if (shouldScrollToIndex) {
            val smoothScroller: RecyclerView.SmoothScroller = createSmoothScroller()
            smoothScroller.targetPosition = listingPos
            // If startSmoothScroll rejects the target, the list jumps straight to it instead.
            try {
                layoutManager.startSmoothScroll(smoothScroller)
            } catch (e: IllegalArgumentException) {
                layoutManager.scrollToPosition(listingPos)
            }

        } else {
            layoutManager.scrollToPosition(listingPos)
        }
    }

    /*
     * Creates a smooth scroller that snaps the target item to the start of the list.
     */
    private fun createSmoothScroller(): LinearSmoothScroller {
        return object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

        }
    }

    private fun isListView(): Boolean {
        return selectedViewButtonIndex === ItemsVisualisation.LIST
    }

    private fun isGridView(): Boolean {
        return selectedViewButtonIndex === ItemsVisualisation.GALLERY
    }

    private fun isMapView(): Boolean {
        return selectedViewButtonIndex === ItemsVisualisation.MAP
    }

    /**
     * Map view has no layout manager, so callers skip the recycler work.
     */
    private fun getRequiredLayoutManager(): RecyclerView.LayoutManager? {
        return if (isGridView()) {
            gridLayoutManager
        } else if (isListView()) {
            listLayoutManager
        } else null
    }

    /**
     * Linear managers report the last fully visible row. Staggered managers report the last
     * visible item of the first span, even if it is only partly shown. Any other case gives -1.
     */
    private val lastVisiblePosition: Int
        get() {
            val layoutManager = recyclerView?.layoutManager
            return if (layoutManager is LinearLayoutManager) {
                layoutManager.findLastCompletelyVisibleItemPosition()
            } else if (layoutManager is StaggeredGridLayoutManager) {
                val last = layoutManager.findLastVisibleItemPositions(null)
                if (last.isNotEmpty()) {
                    last[0]
                } else -1
            } else -1
        }

    /**
     * With 40 items the threshold is 35, so a last visible position of 36 is near the end. With 3
     * items the threshold is 0, and an empty list reports -1, which is never near the end.
     */
    private val isNearEndOfList: Boolean
        get() {
            val itemCount = recyclerAdapter?.itemCount ?: 0
            val endOfListOffset = maxOf(itemCount - END_OF_LIST_OFFSET, 0)
            return lastVisiblePosition > endOfListOffset
        }

    /**
     * The recycler width split by the span count; 0 before the recycler exists or is measured.
     */
    val columnWidth: Int
        get() = recyclerView?.let { recyclerView ->
            recyclerView.width / getSpanCount()
        } ?: 0

    /**
     * The map branch uses the grid column count.
     */
    private fun getSpanCount(): Int {
        return if (isListView()) {
            1
        } else if (isGridView()) {
            resources.getInteger(CoreR.integer.staggered_column_count)
        } else {
            resources.getInteger(CoreR.integer.grid_column_count)
        }
    }

    /**
     * Methods named onEventMainThread receive greenrobot EventBus events on the main thread. This
     * one raises the disclaimer counter by 1.
     */
    fun onEventMainThread(event: NeverShowDialogAgainEvent?) {
        ImHowtoPrefs.increaseCountForKey("KIUW_DISCLAIMER_KEY", 1)
    }

    /**
     * Adopts the session id from the event and draws the clusters only once categories are loaded.
     * The sticky event is removed so it is not delivered again.
     */
    fun onEventMainThread(mapSearchResults: MapSearchResultsReceivedEvent) {
        setSupportProgressBarIndeterminateVisibility(false)
        hideRefineInProgress()
        mapSearchResults.sessionId?.let { sessionId ->
            searchSessionId = sessionId
            if (categoryCache.getRootCategory().isLoaded()) {
                getSearchSession()?.also { searchSession ->
                    searchSession.clusterData?.also { clusterData ->
                        mapSearchViewController?.processNewResults(clusterData)
                    }
                }
            }
        }
        setHeaderText()
        EventBus.getDefault().removeStickyEvent(mapSearchResults)
    }

    /**
     * Uses only a geocode result for the current postcode, and only when a map controller exists;
     * only the first result is taken. The sticky event is removed in every case.
     */
    fun onEventMainThread(geocodeResultEvent: GeocodeResultEvent) {
        if (geocodeResultEvent.query != null && geocodeResultEvent.query == searchController.getSearchParams(
                searchSessionId
            ).postcode &&
            null != mapSearchViewController
        ) {
            if (!geocodeResultEvent.response.results.isEmpty()) {
                mapSearchViewController?.handleGeocodeResult(
                    LatLng(
                        geocodeResultEvent.response.results[0].geometry.location.lat.toDouble(),
                        geocodeResultEvent.response.results[0].geometry.location.lng.toDouble()
                    )
                )
            }
        }
        EventBus.getDefault().removeStickyEvent(geocodeResultEvent)
    }

    fun onEventMainThread(event: UserRefinedSearchLocationEvent) {
        mapSearchViewController?.centerCameraBasedOnLocationData()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Counterpart to the category check in observeSearchResults: a finished session is drawn now
     * that the categories are loaded.
     */
    fun onEventMainThread(event: CategoryCacheUpdatedEvent) {
        getSearchSession()?.also { searchSession ->
            if (!searchSession.isInProgress) {
                this@LrpActivity.processSearchResults(searchSession)
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Missing configurations are passed as an empty map, together with the last visible position.
     */
    fun onEventMainThread(targetingResultEvent: TargetingResultEvent) {
        val searchSession = getSearchSession()
        searchSession?.setTargetingConfigurations(targetingResultEvent.configurations)
        recyclerAdapter?.updateTargetingData(
            searchSession?.targetingConfigurations ?: HashMap(),
            lastVisiblePosition
        )
    }

    /**
     * Both outcomes hide the waiting dialog and show a message; success also refreshes the save
     * button and the footer.
     */
    fun onEventMainThread(searchSavedEvent: SearchSavedEvent) {
        WaitingDialogFragment.hideWaitingDialog(this)
        if (searchSavedEvent.hasError()) {
            InfoDialogFragment.showWithMessage(
                0,
                getString(CoreR.string.savingSearchFailedMessage),
                this
            )
            trackGAEvent("SaveSearchFail")
        } else {
            setActionBarItems()
            InfoDialogFragment.showWithMessage(
                0,
                getString(CoreR.string.savingSearchSuccesMessage),
                this
            )
            trackGAEvent("SaveSearchSuccess")
            recyclerAdapter?.updateFooterState()
        }
        EventBus.getDefault().removeStickyEvent(searchSavedEvent)
    }

    /**
     * A 403 shows the not-owner message and clears the saved-search id locally; other failures
     * show a generic message. The save button is refreshed in every case.
     */
    fun onEventMainThread(savedSearchDeletedEvent: SavedSearchDeletedEvent) {
        WaitingDialogFragment.hideWaitingDialog(this)
        if (savedSearchDeletedEvent.hasError()) {
            val httpStatus = savedSearchDeletedEvent.lastHttpStatusCode
            if (httpStatus != null && httpStatus == HttpURLConnection.HTTP_FORBIDDEN) {
                InfoDialogFragment.showWithMessage(
                    0, getString(CoreR.string.savedSearchDeleteNotOwnerMessage), this
                )

                searchController.getSearchParams(searchSessionId).run {
                    setSavedSearchId(null)
                }

                trackGAEvent(
                    "SaveSearchDeleteFail",
                    "NotOwner"
                )
            } else {
                InfoDialogFragment.showWithMessage(
                    0,
                    getString(CoreR.string.savedSearchDeleteFailedMessage),
                    this
                )
                trackGAEvent(
                    "SaveSearchDeleteFail",
                    "OnError"
                )
            }
        } else {
            InfoDialogFragment.showWithMessage(
                0,
                getString(CoreR.string.savedSearchDeleteSuccesMessage),
                this
            )
            trackGAEvent("SaveSearchDeleteSuccess")
            recyclerAdapter?.updateFooterState()
        }
        setActionBarItems()
        EventBus.getDefault().removeStickyEvent(savedSearchDeletedEvent)
    }

    /**
     * Applied only when the event succeeded and matches this session's seller; the seller header
     * and the favourite feedback then update.
     */
    fun onEventMainThread(savedSellerAddedEvent: SavedSellerAddedEvent) {
        hideRefineInProgress()
        val sellerInformation = getSearchSession()?.getSellerInformation()
        if (sellerInformation != null &&
            !savedSellerAddedEvent.hasError() &&
            savedSellerAddedEvent.isForSeller(sellerInformation)
        ) {
            sellerInformation.savedForUser = true
            recyclerAdapter?.updateSellerHeaderState()
            feedbackNotificationView?.showForSellerFavouriteAdded()
        }
        EventBus.getDefault().removeStickyEvent(savedSellerAddedEvent)
    }

    fun onEventMainThread(savedSellersDeletedEvent: SavedSellersDeletedEvent) {
        hideRefineInProgress()
        val sellerInformation = getSearchSession()?.getSellerInformation()
        if (sellerInformation != null &&
            !savedSellersDeletedEvent.hasError() &&
            savedSellersDeletedEvent.isForSeller(sellerInformation)
        ) {
            sellerInformation.savedForUser = false
            recyclerAdapter?.updateSellerHeaderState()
            feedbackNotificationView?.showForSellerFavouriteRemoved()
        }
        EventBus.getDefault().removeStickyEvent(savedSellersDeletedEvent)
    }

    /**
     * Page views are not tracked again after a configuration-change restart, and that flag is
     * reset at the end. A pending layout-manager reset is applied, and the loading views follow
     * the session's progress.
     */
    override fun onResume() {
        super.onResume()
        viewModel.perform(ViewAction.Resume)
        if (!isRestartedFromConfigChange) {
            trackPageViewForSearch()
        }
        if (this.forceResetGridLayoutManager) {
            createLayoutManagers()
            recyclerView!!.layoutManager = getRequiredLayoutManager()
        }
        this.forceResetGridLayoutManager = false
        val currentSearchSession = getSearchSession()
        if (currentSearchSession != null && currentSearchSession.isInProgress) {
            showLoadingView()
            showRefineInProgress()
        } else {
            removeLoadingView()
            hideRefineInProgress()
        }
        if (refinePanelNeedsUpdate) {
            createOrUpdateRefinePanel(searchSessionId)
        }
        if (null != recyclerAdapter && recyclerAdapter!!.getAdCount() > 0) {
            removeLoadingView()
        }
        setActionBarItems()
        isRestartedFromConfigChange = false
    }

    private fun trackPageViewForSearch() {
        analyticsSearch.trackPageView(getSearchSession(), selectedViewButtonIndex)
    }

    /**
     * setActionBarItems needs the menu, so it runs again once the menu exists.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu).also { setActionBarItems() }
    }

    /**
     * The search hint names the category only for positive category ids. A search counts as saved
     * when its params say so or the search history knows it, and the save button is hidden for
     * site-wide searches. The visualisation control is refreshed even without a menu.
     */
    fun setActionBarItems() {
        if (null != menuController.getMenu()) {
            val params = searchController.getSearchParams(searchSessionId)
            if (params.mostDetailedCategoryId > 0) {
                menuController.setSearchHint(getString(CoreR.string.searchIn, params.mostDetailedCategory))
            }

            val isSiteWideSearch: Boolean = isSiteWideSearch()

            val isSavedSearch: Boolean =
                params.isSavedSearch || AppContextProvider.getInstance()
                    .searchHistoryController.isKnownSavedSearch(params)
            (findViewById<View>(R.id.saveSearchButton) as AppCompatTextView?)?.also { saveSearchBtn ->
                saveSearchBtn.visibility = if (isSiteWideSearch) View.GONE else View.VISIBLE
                saveSearchBtn.setCompoundDrawablesWithIntrinsicBounds(
                    if (isSavedSearch) DesignR.drawable.savedsearch_active else DesignR.drawable.savedsearch,
                    0,
                    0,
                    0
                )
                saveSearchBtn.setText(if (isSavedSearch) CoreR.string.searchOptionRemove else CoreR.string.searchOptionSave)
            }
        }
        setSearchRefineVisualisationMode()
    }

    /**
     * @param gaEventLabel the label to be used by google analytics event that is tracked by this method
     */
    fun showRefineView(gaEventLabel: String?) {
        switchRefinePanel(gaEventLabel)
    }

    /**
     * Opens the refine screen without sending analytics events.
     */
    override fun showResults() {
        switchRefinePanel(null)
    }

    /**
     * The dialog is not cancellable, so the user must confirm it with OK.
     */
    private fun showSearchApiError(currentSearch: SearchSession) {
        val alertDialog = ThemedAlertDialog.Builder(this)
        alertDialog.setTitle(CoreR.string.errorTitle).setMessage(
            getString(
                CoreR.string.problemWithSearchApiError,
                currentSearch.apiErrorMessage
            )
        ).setCancelable(false).setPositiveButton(
            CoreR.string.ok,
            null
        )
        alertDialog.create().show()
    }

    /**
     * The glass pane is shown together with the progress bar and made invisible again here.
     */
    fun hideRefineInProgress() {
        ViewUtils.changeVisibility(findViewById(R.id.progressBar), View.GONE)
        ViewUtils.changeVisibility(findViewById(R.id.glassPane), View.INVISIBLE)
    }

    fun showRefineInProgress() {
        ViewUtils.changeVisibility(findViewById(R.id.progressBar), View.VISIBLE)
        ViewUtils.changeVisibility(findViewById(R.id.glassPane), View.VISIBLE)
    }

    /**
     * Map view never shows the list loading view.
     */
    private fun showLoadingView() {
        if (!isMapView()) {
            findViewById<View>(R.id.loadingView).visibility = View.VISIBLE
        }
    }

    /**
     * Ads and sponsored media release their resources after the base class is destroyed.
     */
    public override fun onDestroy() {
        super.onDestroy()
        destroyBanners()
        sponsoredSearchMediaViewController?.destroy()
        lrpAdvertisingController?.destroy()
    }

    override fun onNamInfoClick(url: String) {
        openUrlInChromeTab(url)
    }

    override fun onNativeAdViewed(adUnitId: String) {
        viewModel.perform(ViewAction.NativeAdViewed(adUnitId))
    }

    override fun onNativeVideoAdCompleted(adUnitId: String) {
        viewModel.perform(ViewAction.NativeAdVideoCompleted(adUnitId))
    }

    override fun onNativeAdLoaded(adUnitId: String, creativeId: String?) {
    }

    /**
     * The view model records every click, and a non-null action is then performed with this
     * activity as the context.
     */
    override fun onNativeAdClicked(adUnitId: String, action: Action?) {
        viewModel.perform(ViewAction.NativeAdClicked(adUnitId))
        action?.also {
            actionPerformer.performAction(it, this, null)
        }
    }

    /**
     * Tracks the click under the current category and opens the URL in a Chrome custom tab.
     */
    override fun onShippingPromotionClick(urlString: String?) {
        analyticsTracker.sendEvent(
            getGaEventCategory(),
            GoogleAnalyticsEvents.GENERAL_CLICK_ACTION.getValue(),
            GoogleAnalyticsEvents.LRP_SHIPPING_PROMOTION_LABEL.getValue()
        )
        openUrlInChromeTab(urlString)
    }

    override fun onShippingPromotionDismissClick(urlString: String?) {
        viewModel.perform(ViewAction.ShippingPromotionAction.OnCloseClicked(urlString))
    }

    /**
     * Scrolls to the top, shows progress, pauses prefetching and arms a one-shot listener that
     * resumes it.
     */
    override fun refineStarted() {
        scrollToTop()
        showRefineInProgress()
        recyclerAdapter?.pausePreFetching()
        recyclerView?.addOnScrollListener(getPrefetchingScrollListener())
    }

    private fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    private fun getGaEventCategory(): GAEventCategory {
        val isMapView = isMapView()
        val currentSearch = getSearchSession()
        return GaEventCategoryHelper.getGaEventCategory(isMapView, currentSearch?.searchParams)
    }

    override fun onDAC7BannerDisplayed() {
        analyticsTracker.sendEvent("LR_SEARCH", "Dac7BannerDisplayed", "")
    }

    /**
     * Only ads for which isAdmarktAd is true and that have a URL open a clickout.
     */
    override fun listItemWebsiteClicked(ad: MpAd) {
        if (ad.isAdmarktAd() && !TextUtils.isEmpty(ad.getUrl())) {
            BrowserUtilsForAd.doUrlClickout(
                ad.getUrl(),
                getGaEventCategory(),
                ad,
                null,
                false
            )
        }
    }

    override fun onDAC7BannerClick() {
        analyticsTracker.sendEvent("LR_SEARCH", "Dac7BannerClicked", "")
    }

    /**
     * Opens system search prefilled with the current term; returning true marks the request as
     * handled.
     */
    override fun onSearchRequested(): Boolean {
        startSearch(searchController.getSearchParams(searchSessionId).getSearchTerm(), false, null, false)
        return true
    }

    /**
     * Only the location permission result is handled. On grant, the map centres on the user after
     * 600 ms; otherwise a snackbar on the map explains that the permission is needed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == MpRequestCode.ACCESS_FINE_LOCATION_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Handler(Looper.getMainLooper()).postDelayed({
                    mapSearchViewController?.centerOnUserLocation()
                }, 600)
            } else {
                Snackbar.make(
                    findViewById(R.id.map),
                    getString(CoreR.string.locationPermissionNeeded),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Stores the tag of the last viewed item and installs the one-shot mapping for the exit
     * transition.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (resultCode == MpRequestCode.VIP_FROM_LRP && data != null && data.hasExtra("lastViewed")) {
            lastViewedInPager = data.getStringExtra("lastViewed")
            setReturnFromVipAnimation(data)
        }
    }

    /**
     * After an item page, a rotation forces new layout managers in onResume, the next first-page
     * clear keeps the ads, and the scroll position is restored. A completed refine scrolls to the
     * top and reports the number of selected filters as the event value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MpRequestCode.VIP_FROM_LRP && data != null) {
            // The re-enter data does not carry the orientation, so compare with the one stored in onPause
            if (resources.configuration.orientation != orientationOnPause) {
                forceResetGridLayoutManager = true
            }
            allowResetAdvertising = false
            scrollToLastViewed(data.getSerializableExtra("visibleItemInReEnterScreen") as? AdapterVisiblePos)
        } else if (requestCode == MpRequestCode.REQUEST_CODE_SEARCH_FILTER
            && resultCode == Activity.RESULT_OK
            && searchRefineBadgeFragment != null
        ) {
            scrollToTop()
            trackGAEvent(
                getSearchSession(),
                "formSubmittedAdvanced",
                "",
                searchController.getNumOfSelectedFilters(searchSessionId)
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The callback removes itself after one mapping. If the last viewed item is on screen, its
     * preview image becomes the shared element and its image is animated back. Otherwise a top or
     * bottom fallback view is used, depending on whether the item lies above the previously
     * selected one.
     */
    private fun setReturnFromVipAnimation(data: Intent) {
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                super.onMapSharedElements(names, sharedElements)
                val lastViewedAdIndex: Int = VipUtils.lastViewedAdIndex
                val adapterPos = if (lastViewedAdIndex != -1 && null != recyclerAdapter) {
                    recyclerAdapter!!.getAdapterPosition(lastViewedAdIndex)
                } else -1
                // lastViewedInPager is set in onActivityReenter
                if (lastViewedInPager != null && names.isNotEmpty()) {
                    val lastViewedView = getPossibleLastViewedPagerItem()
                    val selectedAdapterPos = getPreviousSelectedPos()
                    if (lastViewedView != null) {
                        val returnImageUrl = data.getStringExtra("lastViewed")
                        val imageView = lastViewedView.findViewById<View>(R.id.preview_image)
                        sharedElements[names[0]] = imageView!!
                        if (returnImageUrl != null) {
                            animateAdImageOnReturningFromVIP(adapterPos, returnImageUrl)
                        }
                    } else if (adapterPos != -1 && selectedAdapterPos != -1 &&
                        adapterPos < selectedAdapterPos
                    ) {
                        sharedElements[names[0]] =
                            findViewById(R.id.fallbackAnimationTargetTop)
                    } else {
                        sharedElements[names[0]] =
                            findViewById(R.id.fallbackAnimationTargetBottom)
                    }
                    lastViewedInPager = null
                }
                setExitSharedElementCallback(null as SharedElementCallback?)
            }

            // Returns -1 when the extra is missing or is not an AdapterVisiblePos.
            private fun getPreviousSelectedPos(): Int {
                var adapterVisiblePos = -1

                if (data.getSerializableExtra("visibleItemInReEnterScreen") is AdapterVisiblePos) {
                    adapterVisiblePos = (data.getSerializableExtra(
                        "visibleItemInReEnterScreen"
                    ) as? AdapterVisiblePos)?.selectedItemPos ?: 0
                }

                return adapterVisiblePos
            }

            /**
             * Trigger animate the image view back to the original position on the specific pos
             */
            private fun animateAdImageOnReturningFromVIP(
                adapterPos: Int,
                returnImageUrl: String
            ) {
                // The enter transition is postponed and resumed after a fixed 500 ms, and any
                // exception while resuming it is ignored.
                ActivityCompat.postponeEnterTransition(this@LrpActivity)
                val viewHolder = recyclerView?.layoutManager?.findViewByPosition(adapterPos)
                if (viewHolder != null) {
                    recyclerAdapter?.animateAdImageOnReturningFromVIP(
                        viewHolder,
                        adapterPos,
                        selectedViewButtonIndex,
                        this@LrpActivity,
                        returnImageUrl
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        ActivityCompat.startPostponedEnterTransition(this@LrpActivity)
                    } catch (e: Exception) {
                        // ignored
                    }
                }, 500)
            }
        })
    }

    /**
     * Reuses the fragment found by its tag and points it at the session; otherwise a new fragment
     * replaces the container. The pending-update flag is cleared first.
     */
    private fun createOrUpdateRefinePanel(searchSessionId: Int) {
        refinePanelNeedsUpdate = false
        val tag = "refineSearchFragment"
        val fm = supportFragmentManager
        val fragment = fm.findFragmentByTag(tag)

        if (fragment is SearchRefineAdvancedFragment) {
            fragment.update(searchSessionId)
        } else {
            val newFragment = SearchRefineAdvancedFragment.newInstance(searchSessionId);
            fm.beginTransaction()
                .replace(
                    R.id.searchRefinePanelContainer, newFragment,
                    tag
                )
                .commit();
        }
    }

    override fun onListItemCollapse(position: Int) {
        viewModel.onListItemCollapse(position)
    }

    override fun onCompareCheckChange(position: Int, isChecked: Boolean, ad: MpAd) {
        viewModel.perform(ViewAction.OnCompareItemCheckChange(ad.adUrn, isChecked))
    }

    /**
     * Does nothing when there is no map controller.
     */
    private fun mapSearch() {
        mapSearchViewController?.apply { newSearch() }
    }

    /**
     * The compare announcement dialog's three buttons map to the confirm, dismiss and cancel
     * actions.
     */
    override fun onPositiveClicked() {
        viewModel.perform(ViewAction.CompareModalAction.CompareModalConfirm)
    }

    override fun onNegativeClicked() {
        viewModel.perform(ViewAction.CompareModalAction.CompareModalDismiss)
    }

    override fun onCloseClicked() {
        viewModel.perform(ViewAction.CompareModalAction.CompareModalCancel)
    }

    override fun onDisclaimerDismissClick() {
        viewModel.onDisclaimerDismissClick()
    }

    /**
     * Opens the ranking information link in a Chrome custom tab.
     */
    override fun onDisclaimerLoadMoreClick() {
        openUrlInChromeTab(getString(CoreR.string.LrpGenericRankingMoreInfoLink))
    }
}
