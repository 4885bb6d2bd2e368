/*
 * Keeps one process-wide list of search sessions and runs each search's life cycle on it.
 * buildSearch or startNewSearch appends a session whose id is its position in SearchSessionCache.
 * The refine methods change that session's SearchParams and ask for map results when the session
 * is in map search. API responses passed to processReceivedResults or processReceivedResultsForMap
 * are written back into the session, update the shared category-count cache and analytics, and are
 * announced on the EventBus by session id. Every lookup through getSearchSession also drops
 * sessions newer than the requested one, so going back to an older id discards later searches.
 */
package nl.brisabex.android.activity.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.HzSearchLanguageHelper;
import com.evtetec.android.core.base.settings.HzSearchSettings;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;
import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider;
import com.evtetec.android.core.tracking.adobe.IntentEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.tracking.facebook.FbEventsTracker;
import com.evtetec.android.core.utils.location.LocationProvider;
import com.evtetec.android.feature.search.config.ModuleConfig;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.json.JsonAds;
import com.evtetec.android.core.datamodel.AdProxy;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpCategoryCount;
import nl.brisabex.android.datamodel.RecentSearchesRepo;
import com.evtetec.android.core.datamodel.RelevantItem;
import nl.brisabex.android.datamodel.SearchNonAttributeEnum;
import nl.brisabex.android.event.MapSearchResultsReceivedEvent;
import nl.brisabex.android.event.MpAdReceivedEvent;
import nl.brisabex.android.event.SearchResultsReceivedEvent;
import nl.brisabex.android.features.searchrefine.SearchRefineAnalytics;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.features.vip.VipItemCache;
import nl.brisabex.android.utils.CategoryCache;
import nl.brisabex.android.utils.analytics.AnalyticsSearch;

import org.koin.java.KoinJavaComponent;

/**
 * Solves the use case of asynchronously processing and saving the results of search api calls
 */
public class SearchController {

    /**
     * Session id that getSearchSession never trims for. After a reset it is also the id the first
     * built session receives, since ids equal the cache size at creation.
     */
    public static final int DEFAULT_SEARCH_SESSION_ID = 0;

    /**
     * Created eagerly when the class loads, so the constructor's reset and EventBus registration
     * run once, before any caller can reach the instance.
     */
    @NonNull
    private static SearchController singletonInstance = new SearchController();

    /**
     * Process-wide session list; a session's id doubles as its index here, which getSearchSession
     * and removeSearchSession rely on.
     */
    private final SearchSessionCache  searchSessionCache   = SearchSessionCache.instance();
    /**
     * Category counts from the first page of a search, kept across refinements; processSearch
     * fills it only when empty and resets it for deeper categories.
     */
    private final CategoryCountCache  categoryCountCache   = CategoryCountCache.instance();
    /**
     * Resolved from Koin while the singleton is built, so the Koin graph must be started before
     * this class is first touched.
     */
    private final RecentSearchesRepo  recentSearchesRepo   = (RecentSearchesRepo) KoinJavaComponent.get(RecentSearchesRepo.class);
    /**
     * Holds the remembered language selection; languageSelected writes it and
     * processReceivedResults copies it back into the params after every response.
     */
    private final HzSearchSettings    hzSearchSettings     = new HzSearchSettings();
    /**
     * Both trackers come from Koin; this helper sets the search custom dimensions that
     * processSearch and the refine methods update.
     */
    private final AnalyticsSearch     analyticsSearch      = new AnalyticsSearch((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class), (LocationProvider) KoinJavaComponent.get(LocationProvider.class));
    private final SearchRefineAnalytics searchRefineAnalytics = new SearchRefineAnalytics((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class));
    private final FbEventsTracker     fbEventsTracker      = (FbEventsTracker) KoinJavaComponent.get(FbEventsTracker.class);
    private final AdobeTrackerProvider adobeTrackerProvider = (AdobeTrackerProvider) KoinJavaComponent.get(AdobeTrackerProvider.class);
    private final AnalyticsTracker    analyticsTracker     = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
    private final ModuleConfig        moduleConfig         = (ModuleConfig) KoinJavaComponent.get(ModuleConfig.class);
    private final CategoryCache       categoryCache        = (CategoryCache) KoinJavaComponent.get(CategoryCache.class);

    /**
     * Never null, because the instance is created in the static field initializer.
     */
    @NonNull
    public static SearchController getInstance() {
        return singletonInstance;
    }

    /**
     * Clearing first leaves a crash breadcrumb only if sessions already existed. Registering lets
     * EventBus deliver MpAdReceivedEvent to onEventBackgroundThread.
     */
    private SearchController() {
        resetSessions("Constructor");
        EventBus.getDefault().register(this);
    }

    /**
     * Sends up to three listing ids to Adjust. Any exception, including one from a null ad list,
     * is logged to crash analytics and swallowed so result processing goes on.
     */
    private void createAndTrackListingsViewedEvent(@NonNull List<MpAd> listToReturn) {
        try {

            List<String> listingIds = takeThreeNonAdmarktAdIds(listToReturn);

            AdjustTracker.get().trackListingEvent(listingIds);
        } catch (Exception e) {
            MpCrashAnalytics.logException(e);
        }
    }

    /**
     * Builds the two display lines from the whole session and stores them on its params; it is
     * called right before each addRecentSearch so the saved entry carries current text.
     */
    private void createDisplayStringForParams(@NonNull SearchSession searchSession) {
        final StringBuilder line1 = new StringBuilder();
        final StringBuilder line2 = new StringBuilder();
        SearchUtils.setLinesForSearchParams(line1, line2, searchSession);
        searchSession.searchParams.setDisplayString(line1, line2);
    }

    /**
     * Returns the first non-empty nickname among the ads, skipping null ads and ads without a
     * user; returns an empty string for a null list or when no nickname is found.
     */
    private String getSellerNameFromSearchResults(@Nullable final List<MpAd> ads) {
        if (ads != null) {
            for (final MpAd ad : ads) {
                if (ad != null && ad.getUser() != null) {
                    final String nickname = ad.getUser().getNickname();
                    if (!TextUtils.isEmpty(nickname)) {
                        return nickname;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Only when the module supports several languages and the params ask for all of them, the
     * selection is replaced by every code the language helper lists for the app context.
     */
    private void processLanguageParams(@NonNull final SearchParams searchParams) {
        if (moduleConfig.getSupportsMultipleSearchLanguages() && searchParams.enableSearchInAllLanguages()) {
            searchParams.setLanguageSelection(
                    Arrays.asList(
                            new HzSearchLanguageHelper()
                                    .getLanguageCodes(BaseApplication.Companion.getAppContext())
                    )
            );
        }
    }

    /**
     * Handles pages after the first: the response is appended to the session. When a page brings
     * no ads, numFound becomes the count already loaded; for example 30 loaded ads plus an empty
     * page gives numFound 30. In-progress is cleared even for a null response.
     */
    private static void processMoreItemsSearch(@Nullable final JsonAds jsonAds,
                                               @NonNull final SearchSession searchSession) {

        if (jsonAds != null) {
            searchSession.add(jsonAds);
            searchSession.setAnalyticsData(jsonAds.getAnalyticsData());

            // Use the size of accumulated ads if nothing was returned
            if ((jsonAds.getAd() == null) || jsonAds.getAd().isEmpty()) {
                searchSession.numFound = (searchSession.getAds() == null) ? 0 : searchSession.getAds().size();
            }
        }
        searchSession.setInProgress(false);
    }

    /**
     * Handles the first page of listings: it initialises the session from the response, records
     * recent searches, updates category counts and dominant category, fixes numFound and error
     * state, then sets analytics dimensions and sends the Adobe search event.
     */
    private void processSearch(@Nullable JsonAds jsonAds, @NonNull SearchSession searchSession) {
        MpCategoryCount dummyCategoryCount;
        final SearchParams searchParams = searchSession.searchParams;
        if (jsonAds != null) {
            // With spelling corrections the ads are cleared before init, so the session starts
            // with no results and shows the suggestions instead.
            if (jsonAds.hasSpellingCorrections()) {
                jsonAds.getAd().clear();
                searchSession.setZSRPSuggestions(jsonAds.getSearchCorrection());
            } else {
                searchSession.setZSRPSuggestions(null);
            }

            // Runs after the correction check so init sees the already-cleared ad list when
            // corrections exist.
            searchSession.init(jsonAds, searchParams);

            // The refine flag is consumed here, after init, so only the first response after a
            // user refinement is treated as refined.
            if (searchParams.isARefineSearch) {
                // From now on searches will not be refine searches any more unless further
                // refinement is actually made by the user
                searchParams.isARefineSearch = false;
            }

            analyticsSearch.setAttributesCd(searchSession.attributes, searchParams);

            // Saved to recent searches unless it is a cars L1 search, and only when ads came back
            // or it is a car search; car searches are saved even when empty.
            if (!searchParams.isCarsL1Search() && (!jsonAds.getAd().isEmpty() || searchParams.isCarSearch())) {
                // Hack to make sure "cars" search is added to the recent search list.
                createDisplayStringForParams(searchSession);
                recentSearchesRepo.addRecentSearch(searchParams);
            }

            // An empty result in a subcategory without corrections still lists that subcategory
            // with count zero; for example subcategory 123 adds an entry with id 123 and count 0
            // so the selection stays visible.
            if (jsonAds.getAd().isEmpty()) {
                if ((searchParams.getSubCategoryId() > 0) && !jsonAds.hasSpellingCorrections()) {
                    dummyCategoryCount = new MpCategoryCount();
                    dummyCategoryCount.id = searchParams.getSubCategoryId();
                    dummyCategoryCount.count = 0;
                    searchSession.categories.add(dummyCategoryCount);
                }
            }
            searchSession.setAnalyticsData(jsonAds.getAnalyticsData());
        }
        // for categorising: do category stuff, we need to show all possible categories
        MpCategory mpCategory = categoryCache.getCachedCategory(searchParams.getMostDetailedCategoryId());

        // Counts are kept for seller, term, unknown-category or L1 searches, and filled only while
        // the cache is empty, so the first page's counts survive later refinements. Any deeper
        // category without a term clears the cache.
        if (searchParams.isSoiSearch() || searchParams.hasSearchTerm() || mpCategory == null || mpCategory.isL1()) {
            if (categoryCountCache.isNullOrEmpty()) {
                categoryCountCache.put(searchSession.categories);
            }
        } else {
            categoryCountCache.reset();
        }

        // Needs a cached category; when the lookup returned null the dominant category values are
        // left as they were.
        if (mpCategory != null) {
            setDominantCategory(searchSession, mpCategory);
        }

        // No loaded ads forces numFound to 0 even if the server reported a higher total.
        if ((searchSession.getAds() == null) || searchSession.getAds().isEmpty()) {
            searchSession.numFound = 0;
        }
        // A null response counts as no errors.
        searchSession.hasErrors = (jsonAds != null && jsonAds.getHasErrors());
        searchSession.setInProgress(false);

        // Set after numFound and the dominant category are final so the dimensions match what the
        // session holds.
        analyticsSearch.setResultCountCD(searchSession.numFound);
        analyticsSearch.setFiltersCountCD(searchSession.getAppliedFiltersCount());
        analyticsSearch.setDominantCategoryCD(searchSession.getDominantCategoryIdL2());
        //Track Adobe event for Search
        adobeTrackerProvider.getAdobeTracker().track(IntentEvent.SEARCH, true);
    }

    /**
     * Only for a root category with at least one count and outside a seller search: the first
     * count entry becomes the dominant L2 id, and its cached parent, when present, the dominant L1
     * id. Otherwise nothing is changed.
     */
    private void setDominantCategory(SearchSession searchSession, MpCategory mpCategory) {
        List<MpCategoryCount> categories = searchSession.categories;
        SearchParams searchParams = searchSession.searchParams;
        boolean categoryIsRoot = mpCategory.isRoot();
        boolean hasCategoryCounts = categories != null && !categories.isEmpty();

        if (hasCategoryCounts && categoryIsRoot) {
            if (!searchParams.isSoiSearch()) {
                MpCategoryCount categoryCount = categories.get(0);
                // store the dominant category
                // get will look in cache, which _should_ be populated at this time
                // if it isn't, do not update
                searchSession.setDominantCategoryIdL2(categoryCount.id);
                MpCategory firstCategory = categoryCache.getCachedCategory(categoryCount.id);
                if (firstCategory != null) {
                    MpCategory parentCategory = firstCategory.getParentCategory();

                    if (parentCategory != null) {
                        searchSession.setDominantCategoryIdL1(parentCategory.categoryId);
                    }
                }
            }
        }
    }

    /**
     * True for a null category or an id of zero or below. Otherwise it compares the L1 of the new
     * category (itself if L1, else its parent) with the previous main id; for example moving from
     * main 91 to a subcategory under 91 gives false and keeps attributes.
     */
    private boolean shouldClearAttributes(final int prevCatId, @Nullable final MpCategory newCategory) {
        if (newCategory == null || newCategory.getCategoryId() <= 0) {
            return true;
        } else {
            MpCategory newCatL1 = newCategory.isL1() ? newCategory : newCategory.getParentCategory();
            return newCatL1.categoryId != prevCatId;
        }
    }

    /**
     * Skips Admarkt ads and stops once three ids are collected, because the check runs after
     * adding; for input [admarkt, a, b, c, d] it returns [a, b, c].
     */
    @NonNull
    private List<String> takeThreeNonAdmarktAdIds(@NonNull List<MpAd> ads) {
        List<String> ids = new ArrayList<String>();
        for(MpAd ad: ads) {
            if(ad.isAdmarktAd()) continue;
            ids.add(ad.getAdUrn());
            if(ids.size() > 2) break;
        }
        return ids;
    }

    /**
     * The GA event category is chosen from the map-search flag and the params, so the same action
     * is reported under different categories in list and map.
     */
    private void trackGAEvent(final boolean isInMapsSearchSession, @NonNull final
    SearchParams searchParams, String action, String label) {
        analyticsTracker.sendEvent(SearchParams.getGaEventCategory(isInMapsSearchSession, searchParams), action, label);
    }

    /**
     * Null or empty terms are not sent to Facebook.
     */
    private void trackSearchTermFbEvent(String searchTerm) {
        if (!TextUtils.isEmpty(searchTerm)) {
            fbEventsTracker.trackSearchTerm(searchTerm);
        }
    }

    /**
     * Collects the ids of the chosen values and stores them under the attribute id. The selection
     * is tracked before the params change and the application after, then map results are
     * refreshed if the session is in map search.
     */
    public void attributesSelected(final SearchAttribute attribute, @NonNull final List<SearchAttributeValue> attributeValues, final int searchSessionId,
                                   final SearchRefineSource searchRefineSource) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;

        ArrayList<String> selectedValues = new ArrayList<String>();

        // Track the attribute being selected even if the filter wasn't applied yet
        searchRefineAnalytics.trackAttributeSelected(searchSession, attribute);

        for (SearchAttributeValue attributeValue : attributeValues) {
            selectedValues.add(attributeValue.getId());
        }

        searchParams.addAttribute(attribute.getId(), selectedValues);
        searchParams.isARefineSearch = true;

        // Track the application of the attribute
        searchRefineAnalytics.trackAttributeApplied(searchSession, attribute.getKey(), searchRefineSource);

        callMapsApiIfNeeded(searchSessionId);
    }

    /**
     * Language handling runs first so the stored params already hold the expanded selection. The
     * new session is appended with an id equal to the old cache size, e.g. two existing sessions
     * give id 2, and the category counts are cleared so the next first page refills them.
     */
    public int buildSearch(@NonNull SearchParams searchParams) {
        processLanguageParams(searchParams);

        SearchSession searchSession = new SearchSession();
        searchParams.setIsCarSearch(searchParams.getMainCategoryId() == 91);
        searchParams.allowAutoCorrectSpelling(true);
        searchSession.searchParams = searchParams;
        searchSession.id = searchSessionCache.size();
        searchSessionCache.add(searchSession);
        // reset category list. This can be filled by the results ads values.
        // and is not related to the search result.
        categoryCountCache.reset();

        trackSearchTermFbEvent(searchParams.getSearchTerm());

        callMapsApiIfNeeded(searchSession.id);
        return searchSession.id;
    }

    /**
     * Builds a session from the params and requests its results right away; returns the session id.
     */
    public int startNewSearch(@NonNull SearchParams searchParams) {
        // Build must come first so the request carries an id already present in the cache, which
        // the response handler looks up.
        int searchSessionId = buildSearch(searchParams);
        ApiProvider.getInstance().getMergedApi().doSearch(searchSessionId, searchParams);
        return searchSessionId;
    }

    /**
     * Does nothing outside map search. In map search the session is marked in progress before the
     * request, and processReceivedResultsForMap clears that flag.
     */
    public void callMapsApiIfNeeded(int searchSessionId) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;

        if (searchSession.isInMapSearch) {
            searchSession.setInProgress(true);
            ApiProvider.getInstance().getMergedApi().getMapResultsFor(searchParams, searchSessionId);
        }
    }

    /**
     * Attributes are checked against the previous main category before setCategory replaces it;
     * the car flag is then recomputed from the new main id with the same test buildSearch uses.
     */
    @Deprecated
    public void categorySelected(@NonNull final MpCategory mpCategory, final int searchSessionId, final SearchRefineSource searchRefineSource) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;
        // Must run before setCategory, since afterwards getMainCategoryId already returns the new
        // category and every comparison would match.
        if (shouldClearAttributes(searchParams.getMainCategoryId(), mpCategory)) {
            searchParams.clearAttributes();
        }

        searchParams.setCategory(mpCategory);
        searchParams.setIsCarSearch(searchParams.getMainCategoryId() == 91);

        // Choosing an L1 category makes the old first-page counts stale, so the next first page
        // refills the cache.
        if (mpCategory.isL1()) {
            // Clear the cached category counts
            categoryCountCache.reset();
        }

        // Track the application of the attribute
        searchRefineAnalytics.trackAttributeApplied(searchSession, "Category", searchRefineSource);

        analyticsSearch.setCategoryCustomDimensions(searchParams);
        callMapsApiIfNeeded(searchSessionId);
    }

    /**
     * Null bounds are accepted; resetFilters passes null for both to remove the range.
     */
    public void constructionYearSelected(final Integer constructionYearFrom, final Integer constructionYearTo, final int searchSessionId, SearchRefineSource searchRefineSource) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setConstructionYearRange(constructionYearFrom, constructionYearTo);
        searchParams.isARefineSearch = true;

        // Track the application of the attribute
        searchRefineAnalytics.trackAttributeApplied(searchSession, SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.getKey(), searchRefineSource);

        callMapsApiIfNeeded(searchSessionId);
    }

    /**
     * The GA label is the enum constant name of the chosen period; the epoch value is stored but
     * not tracked.
     */
    public void fromDateSelected(final int searchSessionId, @NonNull final SearchParams.PlacedSince placedSinceSelection,
                                 final Long epochDateSelection, @NonNull SearchRefineSource searchRefineSource) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setPlacedSinceSelection(placedSinceSelection, epochDateSelection);
        searchParams.isARefineSearch = true;

        trackGAEvent(searchSession.isInMapSearch, searchParams, "RefineSearchDisplaySince", placedSinceSelection.name());

        // Track the application of the attribute
        searchRefineAnalytics.trackAttributeApplied(searchSession, "DisplayedSince", searchRefineSource);

        callMapsApiIfNeeded(searchSessionId);
    }

    /**
     * Goes through getSearchSession, so asking for an older id also discards newer sessions.
     */
    public List<MpAd> getAds(int searchSessionId) {
        return getSearchSession(searchSessionId).getAds();
    }

    /**
     * A session without an ad list counts as zero.
     */
    public int getAdsCount(Integer searchSessionId) {
        List<MpAd> ads = getAds(searchSessionId);
        return (ads == null) ? 0 : ads.size();
    }

    public SearchParams getCurrentSearchParams() {
        return getCurrentSearchSession().searchParams;
    }

    /**
     * Uses the last index, which never trims because no session lies beyond it.
     */
    public SearchSession getCurrentSearchSession() {
        return getSearchSession(searchSessionCache.size() - 1);
    }

    /**
     * Returns whatever the first-page handling last stored, which may come from an earlier search
     * if it was not reset since.
     */
    public List<MpCategoryCount> getLastCategoryCounts() {
        return categoryCountCache.get();
    }

    public int getNumOfSelectedFilters(int searchSessionId) {
        return SearchParamsExtKt.numOfFilters(getSearchSession(searchSessionId).searchParams);
    }

    public int getRelevantItemsCount(int searchSessionId) {
        List<RelevantItem> items = getSearchSession(searchSessionId).getRelevantItems();
        return (items == null) ? 0 : items.size();
    }

    public SearchParams getSearchParams(Integer searchSessionId) {
        return getSearchSession(searchSessionId).searchParams;
    }

    /**
     * Drops sessions after the requested id unless it is 0, then clamps ids past the end to the
     * last session. With five sessions, id 2 removes indexes 4 and 3 and returns index 2; with
     * three sessions, id 7 returns index 2 and id 0 returns index 0 without trimming.
     */
    public SearchSession getSearchSession(int searchSessionId) {
        if (searchSessionCache.isEmpty()) {
            resetSessions("RetrieveUnexistingId");
        }
        while (((searchSessionId != DEFAULT_SEARCH_SESSION_ID) && ((searchSessionCache.size() - 1) > searchSessionId))) {
            searchSessionCache.remove(searchSessionCache.size() - 1);
        }

        int lastIndex = searchSessionCache.size() - 1;

        int index = (searchSessionId < searchSessionCache.size()) ? searchSessionId : lastIndex;

        return searchSessionCache.get(index);
    }

    /**
     * Plain lookup by id with no trimming and no clamping to the last session.
     */
    @Nullable
    public SearchSession getSearchSessionWithoutCleanup(int searchSessionId) {
        return searchSessionCache.get(searchSessionId);
    }

    /**
     * The selection is also saved as the app default, which processReceivedResults restores into
     * the params after each response. The GA label joins codes with commas, for example "nl,en".
     */
    public void languageSelected(int searchSessionId, @NonNull List<String> languageCodes, SearchRefineSource searchRefineSource) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.isARefineSearch = true;
        searchParams.setLanguageSelection(languageCodes);

        // Remember the selected language as the default in the app
        hzSearchSettings.setSearchLanguageSelection(languageCodes);

        trackGAEvent(searchSession.isInMapSearch, searchParams, "RefineSearchLanguage", languageCodes == null ? "" : TextUtils.join(",", languageCodes));

        // Track the application of the attribute
        searchRefineAnalytics.trackAttributeApplied(searchSession, "Language", searchRefineSource);

        callMapsApiIfNeeded(searchSessionId);
    }

    /**
     * Radius is always replaced; postcode and coordinates change only when given, so nulls keep
     * the earlier values. A radius of 25 is tracked as "25 km", zero or below as "Unlimited".
     */
    public void locationSelected(int searchSessionId, @Nullable String postcode, @Nullable LatLng latLng, int radiusInKm, @NonNull SearchRefineSource searchRefineSource) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setRadius(radiusInKm);
        if (postcode != null) {
            searchParams.setPostcode(postcode);
        }
        if (latLng != null) {
            searchParams.setLatitude(latLng.latitude);
            searchParams.setLongitude(latLng.longitude);
        }
        searchParams.isARefineSearch = true;

        trackGAEvent(searchSession.isInMapSearch, searchParams, "RefineSearchRadius", radiusInKm > 0 ? radiusInKm + " km" : "Unlimited");

        // Track the application of the attribute
        searchRefineAnalytics.trackAttributeApplied(searchSession, "Location", searchRefineSource);
        analyticsSearch.setLocationAndDistanceCD(searchParams);

        callMapsApiIfNeeded(searchSessionId);
    }

    /**
     * Null bounds are accepted; resetFilters passes null for both to remove the range.
     */
    public void mileageSelected(final Integer mileageMinSelection, final Integer mileageMaxSelection, final int searchSessionId,
                                SearchRefineSource searchRefineSource) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setKilometerRange(mileageMinSelection, mileageMaxSelection);
        searchParams.isARefineSearch = true;

        // Track the application of the attribute
        searchRefineAnalytics.trackAttributeApplied(searchSession, SearchNonAttributeEnum.ATTRIBUTE_MILEAGE.getKey(), searchRefineSource);

        callMapsApiIfNeeded(searchSessionId);
    }

    /**
     * Run by EventBus on a background thread. Every ad in the current session with the same URN
     * gets the fresh ad through its AdProxy wrapper, so entries are assumed to be AdProxy
     * instances; the VIP cache is updated when its URN matches the event's urn field.
     */
    @SuppressWarnings("unused")
    public void onEventBackgroundThread(@NonNull MpAdReceivedEvent mpAdReceivedEvent) {

        if (mpAdReceivedEvent.ad != null) {
            List<MpAd> adsToEdit = getCurrentSearchSession().getAds();
            if (adsToEdit != null) {
                for (int i = 0; i < adsToEdit.size(); i++) {
                    if (adsToEdit.get(i).getAdUrn().equals(mpAdReceivedEvent.ad.getAdUrn())) {
                        ((AdProxy) adsToEdit.get(i)).setAd(mpAdReceivedEvent.ad);
                    }
                }
            }

            if (VipItemCache.getVipAd() != null && VipItemCache.getVipAd().getAdUrn().equals(mpAdReceivedEvent.urn)) {
                VipItemCache.setVipAd(mpAdReceivedEvent.ad);
            }
        }
    }

    /**
     * Bounds are in cents; null for both, as in resetFilters, removes the price filter.
     */
    public void priceRangeInCentsSelected(final Integer priceRangeInCentsMinSelection, final Integer priceRangeInCentsMaxSelection, final int searchSessionId,
                                          SearchRefineSource searchRefineSource) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setPriceRangeInCents(priceRangeInCentsMinSelection, priceRangeInCentsMaxSelection);
        searchParams.isARefineSearch = true;

        // Track the application of the attribute
        searchRefineAnalytics.trackAttributeApplied(searchSession, SearchNonAttributeEnum.ATTRIBUTE_PRICE.getKey(), searchRefineSource);

        callMapsApiIfNeeded(searchSessionId);
    }

    /**
     * Histogram-only requests update attributes, counts and sortable fields; later pages append;
     * page 0 goes through processSearch. After that, seller searches get a name and a
     * recent-search entry, listings are tracked, the language selection is restored, and a
     * non-sticky event with the session id is posted, so only current subscribers receive it.
     */
    public void processReceivedResults(@NonNull final JsonAds jsonAds, @NonNull final SearchSession searchSession) {
        final SearchParams searchParams = searchSession.searchParams;
        if (!searchParams.isShowListings()) {
            searchSession.setInProgress(false);
            searchSession.attributes = jsonAds.getHistograms().getAttributes();
            searchSession.numFound = jsonAds.getHistograms().numFound;
            searchSession.sortableFields = jsonAds.getHistograms().sortableFields;

        } else if (searchParams.getPage() != 0) {
            processMoreItemsSearch(jsonAds, searchSession);
        } else {
            processSearch(jsonAds, searchSession);
        }

        // A seller search without a name takes the first nickname found in the results, then is
        // saved to recent searches with fresh display lines.
        if (searchParams.isSoiSearch() && TextUtils.isEmpty(searchParams.getUserName())) {
            searchParams.setUserName(getSellerNameFromSearchResults(jsonAds.getAd()));
            createDisplayStringForParams(searchSession);
            recentSearchesRepo.addRecentSearch(searchParams);

        }
        // Only listing responses count as viewed listings; histogram-only responses are not
        // tracked.
        if (searchParams.isShowListings()) {
            createAndTrackListingsViewedEvent(jsonAds.getAd());
        }

        // Reset the language selection to the one we remembered
        searchParams.setLanguageSelection(hzSearchSettings.getSearchLanguageSelection());

        // Not sticky: this event is gone once it has been delivered
        EventBus.getDefault().post(new SearchResultsReceivedEvent().setSessionId(searchSession.id));
    }

    /**
     * The event is posted sticky, unlike the list event, so a subscriber registering later still
     * receives the latest map result.
     */
    public void processReceivedResultsForMap(final ClusterResponse clusterResponse, @NonNull final SearchSession searchSession) {
        searchSession.clusterData = clusterResponse;
        searchSession.setInProgress(false);
        EventBus.getDefault().postSticky(new MapSearchResultsReceivedEvent().setSessionId(searchSession.id));
    }

    /**
     * Ids at or beyond the cache size are ignored.
     */
    public void removeSearchSession(int searchSessionId) {
        if (searchSessionCache.size() > searchSessionId) {
            searchSessionCache.remove(searchSessionId);
        }
    }

    /**
     * Clears attributes, radius, price, mileage, construction year and postcode; search term,
     * category, language and sort order stay. Radius -1 is later reported as "Unlimited".
     */
    public void resetFilters(int searchSessionId) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.clearAttributes();
        searchParams.setRadius(-1);
        searchParams.setPriceRangeInCents(null, null);

        // Easiest way to remove any mileage/construction year filters
        searchParams.setKilometerRange(null, null);
        searchParams.setConstructionYearRange(null, null);

        // Easiest way to remove postcode filter.
        searchParams.setPostcode(null);

        // Unlike the other refine methods this clears the refine flag, so the reset is not treated
        // as a refinement.
        searchParams.isARefineSearch = false;
        callMapsApiIfNeeded(searchSessionId);
    }

    /**
     * The reason is only used in the crash breadcrumb, which is written only when sessions were
     * actually dropped.
     */
    public void resetSessions(String reason) {
        int sessionSize = searchSessionCache.size();
        searchSessionCache.clear();
        if (sessionSize > 0) {
            MpCrashAnalytics.leaveBreadcrumb("reset_search_sessions_from_" + reason + " (size was " + sessionSize + ")");
        }

    }

    /**
     * The term is sent to Facebook but no refine analytics are recorded here.
     */
    public void searchTermSelected(String searchTerm, int searchSessionId) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setSearchTerm(searchTerm);
        searchParams.isARefineSearch = true;

        trackSearchTermFbEvent(searchTerm);

        callMapsApiIfNeeded(searchSessionId);
    }

    /**
     * Changes only the sort order; no analytics are sent.
     */
    public void sortOrderSelected(int searchSessionId, SearchParams.SortOrder sortOrder) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setSortOrder(sortOrder);
        searchParams.isARefineSearch = true;
        callMapsApiIfNeeded(searchSessionId);
    }

    /**
     * Tracked as "on" or "off" in GA as well as through the refine analytics.
     */
    public void titleAndDescriptionSelected(int searchSessionId, boolean isTurnedOn, SearchRefineSource searchRefineSource) {
        SearchSession searchSession = getSearchSession(searchSessionId);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setSearchOnTitleAndDescription(isTurnedOn);
        searchParams.isARefineSearch = true;

        trackGAEvent(searchSession.isInMapSearch, searchParams,
                "RefineSearchTitleAndDescription", isTurnedOn ? "on" : "off");

        // Track the application of the attribute
        searchRefineAnalytics.trackAttributeApplied(searchSession, "TitleAndDescription", searchRefineSource);

        callMapsApiIfNeeded(searchSessionId);
    }
}
