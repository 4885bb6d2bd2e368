/*
 * Keeps a process-wide list of search sessions, each a SearchResult whose id is its index, and
 * applies user refinements to them. buildSearch appends a session and returns its id; the refine
 * methods look the session up with getSearchSession, change its SearchParams, mark it as a refine
 * search, report analytics and then call callMapsApiIfNeeded, which only sends a request for
 * sessions in map mode. Responses enter through processReceivedResults or
 * processReceivedResultsForMap, which fill the session, clear its in-progress flag and post an
 * EventBus event naming the session id. The single instance registers itself on EventBus and
 * patches updated ads in the current session.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import de.greenrobot.event.EventBus;
import com.evtetec.android.core.tracking.facebook.FbEventsTracker;
import nl.brisabex.android.apis.ApiProvider;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.settings.HzSearchSettings;
import com.evtetec.android.core.datamodel.AdProxy;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.RelevantItem;
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum;
import com.evtetec.android.core.datamodel.search.RangeAttributeBody;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.eventbus.search.SearchResultsReceivedEvent;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.search.config.ModuleConfig;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;
import com.evtetec.android.feature.search.event.MapSearchResultsReceivedEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import nl.brisabex.android.capi.json.JsonAds;
import nl.brisabex.android.datamodel.MpCategoryCount;
import nl.brisabex.android.features.searchrefine.SearchRefineAnalytics;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.features.vip.VipItemCache;

import org.koin.java.KoinJavaComponent;

public class SearchSessionManager {
    /**
     * Id of the first session; getSearchSession never trims the cache when asked for this id.
     */
    public static final int DEFAULT_SEARCH_SESSION_ID = 0;

    private final SearchAnalyticsTracker analyticsSearch;
    private final AnalyticsTracker analyticsTracker;
    private final AutomotiveActionsTracker automotiveActionsTracker;
    private final CategoryCache categoryCache;
    private final CategoryCountCache categoryCountCache;
    private final CdAttributesFormatter cdAttributesFormatter;
    private final FbEventsTracker fbEventsTracker;

    /**
     * Holds the persisted language selection; languageSelected writes it and
     * processReceivedResults copies it back into the params after every response.
     */
    private final HzSearchSettings hzSearchSettings;
    private final ModuleConfig moduleConfig;
    private final RecentSearchRepository recentSearchesRepo;
    private final SearchRefineAnalytics searchRefineAnalytics;
    /**
     * Shared ordered store of sessions; buildSearch gives each new session its position as id, and
     * getSearchSession may drop later entries.
     */
    private final SearchSessionManager2 searchSessionCache;

    /**
     * Created eagerly when the class loads, so the constructor's Koin lookups, session reset and
     * EventBus registration happen at that moment and only once.
     */
    @NonNull
    private static final SearchSessionManager singletonInstance = new SearchSessionManager();

    /**
     * Sends up to three non-Admarkt ad URNs to Adjust; any exception, including one from a null
     * list, is logged so result processing still reaches its event post.
     */
    private void createAndTrackListingsViewedEvent(@NonNull List<MpAd> list) {
        try {
            AdjustTracker.get().trackListingEvent(takeThreeNonAdmarktAdIds(list));
        } catch (Exception e) {
            MpCrashAnalytics.logException(e);
        }
    }

    /**
     * SearchUtils fills two lines of text from the result and they are stored on the params;
     * callers run this before addRecentSearch so the saved search carries that text.
     */
    private void createDisplayStringForParams(@NonNull SearchResult searchResult) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        SearchUtils.setLinesForSearchParams(sb, sb2, searchResult);
        searchResult.searchParams.setDisplayString(sb, sb2);
    }

    @NonNull
    public static SearchSessionManager getInstance() {
        return singletonInstance;
    }

    /**
     * Returns the first non-empty nickname, skipping null ads and ads without a user; e.g.
     * nicknames empty, empty, then "shop1" give "shop1". A null list or no match gives an empty
     * string.
     */
    private String getSellerNameFromSearchResults(@Nullable List<MpAd> list) {
        String nickname;
        if (list != null) {
            for (MpAd mpAd : list) {
                if (mpAd != null && mpAd.getUser() != null && !TextUtils.isEmpty(nickname = mpAd.getUser().getNickname())) {
                    return nickname;
                }
            }
        }
        return "";
    }

    /**
     * Replaces the language selection with every code from SearchLanguageHelper, only when the
     * module supports several search languages and FilterUtils reports that all languages should
     * be searched.
     */
    private void processLanguageParams(@NonNull SearchParams searchParams) {
        if (this.moduleConfig.getSupportsMultipleSearchLanguages() && FilterUtils.enableSearchInAllLanguages(searchParams)) {
            searchParams.setLanguageSelection(Arrays.asList(new SearchLanguageHelper().getLanguageCodes(BaseApplication.Companion.getAppContext())));
        }
    }

    /**
     * Handles a later page by appending it. When the page brings no ads, numFound drops to the ads
     * already held, e.g. 40 loaded plus an empty page gives 40. A null response only clears the
     * in-progress flag.
     */
    private static void processMoreItemsSearch(@Nullable JsonAds jsonAds, @NonNull SearchResult searchResult) {
        if (jsonAds != null) {
            searchResult.add(jsonAds);
            searchResult.setAnalyticsData(jsonAds.getAnalyticsData());
            if (jsonAds.getAd() == null || jsonAds.getAd().isEmpty()) {
                searchResult.numFound = searchResult.getAds() == null ? 0 : searchResult.getAds().size();
            }
        }
        searchResult.setInProgress(false);
    }

    /**
     * Handles the first page of a listing search: fills the result, then the category counts,
     * dominant category and analytics dimensions. A null response skips the filling but still runs
     * the category, count and analytics steps and reports no errors.
     */
    private void processSearch(@Nullable JsonAds jsonAds, @NonNull SearchResult searchResult) {
        SearchParams searchParams = searchResult.searchParams;
        Integer zeroCount = 0;
        if (jsonAds != null) {
            if (jsonAds.hasSpellingCorrections()) {
                // With spelling suggestions the returned ads are dropped before init, so the
                // result shows only the suggestions.
                jsonAds.getAd().clear();
                searchResult.setZSRPSuggestions(jsonAds.getSearchCorrection());
            } else {
                searchResult.setZSRPSuggestions(null);
            }
            searchResult.init(jsonAds, searchParams);
            // The refine flag set by the selection methods lasts until the next first-page result
            // arrives.
            if (searchParams.isARefineSearch) {
                searchParams.isARefineSearch = false;
            }
            this.analyticsSearch.setAttributesCd(searchResult.attributes, searchParams);
            // Saved as a recent search unless it is a cars L1 search; an empty result is saved
            // only for car searches.
            if (!searchParams.isCarsL1Search() && (!jsonAds.getAd().isEmpty() || searchParams.isCarSearch())) {
                createDisplayStringForParams(searchResult);
                this.recentSearchesRepo.addRecentSearch(searchParams);
            }
            // An empty subcategory search gets an explicit zero count for that subcategory; the
            // correction check matters because corrected responses have had their ads cleared
            // above.
            if (jsonAds.getAd().isEmpty() && searchParams.getSubCategoryId() > 0 && !jsonAds.hasSpellingCorrections()) {
                MpCategoryCount categoryCount = new MpCategoryCount();
                categoryCount.id = searchParams.getSubCategoryId();
                categoryCount.count = zeroCount;
                searchResult.categories.add(categoryCount);
            }
            searchResult.setAnalyticsData(jsonAds.getAnalyticsData());
        }
        MpCategory cachedCategory = this.categoryCache.getCachedCategory(searchParams.getMostDetailedCategoryId());
        // A browse of a non-L1 category without a term, outside SOI, clears the count cache;
        // otherwise the first response that finds the cache empty fills it and later ones keep
        // those counts.
        if (!searchParams.isSoiSearch() && !searchParams.hasSearchTerm() && cachedCategory != null && !cachedCategory.isL1()) {
            this.categoryCountCache.reset();
        } else if (this.categoryCountCache.isNullOrEmpty()) {
            this.categoryCountCache.put(searchResult.categories);
        }
        if (cachedCategory != null) {
            setDominantCategory(searchResult, cachedCategory);
        }
        // Whatever count came back, a result with no ads reports zero found.
        if (searchResult.getAds() == null || searchResult.getAds().isEmpty()) {
            searchResult.numFound = zeroCount;
        }
        searchResult.hasErrors = jsonAds != null && jsonAds.getHasErrors();
        searchResult.setInProgress(false);
        // The dimensions are set after numFound and the dominant category are final, so they carry
        // the corrected values.
        this.analyticsSearch.setResultCountCD(searchResult.numFound);
        this.analyticsSearch.setFiltersCountCD(searchResult.getAppliedFiltersCount());
        this.analyticsSearch.setDominantCategoryCD(searchResult.getDominantCategoryIdL2());
    }

    /**
     * Only a root-category search outside SOI with category counts picks a dominant category: the
     * first count entry becomes L2, and its cached parent, if any, becomes L1.
     */
    private void setDominantCategory(SearchResult searchResult, MpCategory mpCategory) {
        List<MpCategoryCount> categories = searchResult.categories;
        SearchParams searchParams = searchResult.searchParams;
        boolean isRoot = mpCategory.isRoot();
        if (categories == null || categories.isEmpty() || !isRoot || searchParams.isSoiSearch()) {
            return;
        }
        MpCategoryCount mpCategoryCount = categories.get(0);
        searchResult.setDominantCategoryIdL2(mpCategoryCount.id);
        MpCategory cachedCategory = this.categoryCache.getCachedCategory(mpCategoryCount.id);
        if (cachedCategory == null) {
            return;
        }
        MpCategory parentCategory = cachedCategory.getParentCategory();
        if (parentCategory != null) {
            searchResult.setDominantCategoryIdL1(parentCategory.categoryId);
        }
    }

    /**
     * Attributes are cleared when the new category is missing, has id 0 or below, or belongs to
     * another L1 than i; e.g. i = 91 and a subcategory whose parent is 91 keeps them.
     */
    private boolean shouldClearAttributes(int i, @Nullable MpCategory mpCategory) {
        if (mpCategory == null) {
            return true;
        }
        if (mpCategory.getCategoryId() <= 0) {
            return true;
        }
        return (mpCategory.isL1() ? mpCategory : mpCategory.getParentCategory()).categoryId != i;
    }

    /**
     * Collects URNs of non-Admarkt ads in list order and stops once three are held (size above 2);
     * e.g. five eligible ads yield the first three, fewer yield all of them.
     */
    @NonNull
    private List<String> takeThreeNonAdmarktAdIds(@NonNull List<MpAd> list) {
        ArrayList arrayList = new ArrayList();
        Iterator<MpAd> it = list.iterator();
        while (it.hasNext()) {
            MpAd next = it.next();
            if (!next.isAdmarktAd()) {
                arrayList.add(next.getAdUrn());
                if (arrayList.size() > 2) {
                    break;
                }
            }
        }
        return arrayList;
    }

    /**
     * The GA event category depends on whether the session is in map mode and on its params;
     * action and label pass through unchanged.
     */
    private void trackGAEvent(boolean z, @NonNull SearchParams searchParams, String str, String str2) {
        this.analyticsTracker.sendEvent(GaEventCategoryHelper.getGaEventCategory(z, searchParams), str, str2);
    }

    /**
     * Null or empty terms send no Facebook event.
     */
    private void trackSearchTermFbEvent(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.fbEventsTracker.trackSearchTerm(str);
    }

    /**
     * Turns the chosen values into their ids and stores them under the attribute id. The selection
     * is tracked before the params change and the application after it; map sessions then refetch.
     */
    public void attributesSelected(SearchAttribute searchAttribute, @NonNull List<SearchAttributeValue> list, int i, SearchRefineSource searchRefineSource) {
        SearchResult searchSession = getSearchSession(i);
        SearchParams searchParams = searchSession.searchParams;
        ArrayList arrayList = new ArrayList();
        this.searchRefineAnalytics.trackAttributeSelected(searchSession, searchAttribute);
        Iterator<SearchAttributeValue> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getId());
        }
        searchParams.addAttribute(searchAttribute.getId(), arrayList);
        searchParams.isARefineSearch = true;
        this.searchRefineAnalytics.trackAttributeApplied(searchSession, searchAttribute.getKey(), searchRefineSource);
        callMapsApiIfNeeded(i);
    }

    /**
     * Starts a new session: its id is the cache size before the add, so with two sessions held the
     * new one gets id 2 and stays at that index. Main category 91 marks a car search, spelling
     * auto-correction is allowed and category counts are reset so the first response can refill
     * them.
     */
    public int buildSearch(@NonNull SearchParams searchParams) {
        processLanguageParams(searchParams);
        SearchResult searchResult = new SearchResult();
        searchParams.setIsCarSearch(searchParams.getMainCategoryId() == 91);
        searchParams.allowAutoCorrectSpelling(true);
        searchResult.searchParams = searchParams;
        searchResult.id = this.searchSessionCache.size();
        this.searchSessionCache.add(searchResult);
        this.categoryCountCache.reset();
        trackSearchTermFbEvent(searchParams.getSearchTerm());
        callMapsApiIfNeeded(searchResult.id);
        return searchResult.id;
    }

    /**
     * Only map sessions send a request here, marked in progress first and tagged with the session
     * id; other sessions are left untouched.
     */
    public void callMapsApiIfNeeded(int i) {
        SearchResult searchSession = getSearchSession(i);
        SearchParams searchParams = searchSession.searchParams;
        if (searchSession.isInMapSearch) {
            searchSession.setInProgress(true);
            ApiProvider.getInstance().getMergedApi().getMapResultsFor(searchParams, i);
        }
    }

    /**
     * Clears plain and range attributes when shouldClearAttributes reports an L1 change, then sets
     * the category and recomputes the car flag from main category 91. An L1 choice resets the
     * category counts. Unlike the other selection methods it does not set the refine flag.
     */
    @java.lang.Deprecated
    public void categorySelected(@NonNull MpCategory mpCategory, int i, SearchRefineSource searchRefineSource) {
        SearchResult searchSession = getSearchSession(i);
        SearchParams searchParams = searchSession.searchParams;
        if (shouldClearAttributes(searchParams.getMainCategoryId(), mpCategory)) {
            searchParams.clearAttributes();
            searchParams.setRangeAttributes(new ArrayList());
        }
        searchParams.setCategory(mpCategory);
        searchParams.setIsCarSearch(searchParams.getMainCategoryId() == 91);
        if (mpCategory.isL1()) {
            this.categoryCountCache.reset();
        }
        this.searchRefineAnalytics.trackAttributeApplied(searchSession, "Category", searchRefineSource);
        this.analyticsSearch.setCategoryCustomDimensions(searchParams);
        callMapsApiIfNeeded(i);
    }

    /**
     * Stores the year bounds as a range attribute under the construction-year key and reports that
     * key as the applied filter.
     */
    public void constructionYearSelected(Integer num, Integer num2, int i, SearchRefineSource searchRefineSource) {
        SearchResult searchSession = getSearchSession(i);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setRangeAttribute(new RangeAttributeBody(SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.getKey(), num, num2, null));
        searchParams.isARefineSearch = true;
        this.searchRefineAnalytics.trackAttributeApplied(searchSession, SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.getKey(), searchRefineSource);
        callMapsApiIfNeeded(i);
    }

    /**
     * The GA label is the PlacedSince constant's name; the date value goes only to the params.
     */
    public void fromDateSelected(int i, @NonNull SearchParams.PlacedSince placedSince, Long l, @NonNull SearchRefineSource searchRefineSource) {
        SearchResult searchSession = getSearchSession(i);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setPlacedSinceSelection(placedSince, l);
        searchParams.isARefineSearch = true;
        trackGAEvent(searchSession.isInMapSearch, searchParams, "RefineSearchDisplaySince", placedSince.name());
        this.searchRefineAnalytics.trackAttributeApplied(searchSession, "DisplayedSince", searchRefineSource);
        callMapsApiIfNeeded(i);
    }

    /**
     * Goes through getSearchSession, so asking for an older id drops the newer sessions.
     */
    public List<MpAd> getAds(int i) {
        return getSearchSession(i).getAds();
    }

    /**
     * Counts the ads of session num, giving 0 when it has no ad list.
     */
    public int getAdsCount(Integer num) {
        List<MpAd> ads = getAds(num.intValue());
        if (ads == null) {
            return 0;
        }
        return ads.size();
    }

    public SearchParams getCurrentSearchParams() {
        return getCurrentSearchSession().searchParams;
    }

    /**
     * The current session is the last one in the cache.
     */
    public SearchResult getCurrentSearchSession() {
        return getSearchSession(this.searchSessionCache.size() - 1);
    }

    public int getNumOfSelectedFilters(int i) {
        return FilterUtils.numOfFilters(getSearchSession(i).searchParams);
    }

    /**
     * Returns 0 when the session has no relevant-item list.
     */
    public int getRelevantItemsCount(int i) {
        List<RelevantItem> relevantItems = getSearchSession(i).getRelevantItems();
        if (relevantItems == null) {
            return 0;
        }
        return relevantItems.size();
    }

    public SearchParams getSearchParams(Integer num) {
        return getSearchSession(num.intValue()).searchParams;
    }

    public SearchResult getSearchSession(int i) {
        if (this.searchSessionCache.isEmpty()) {
            resetSessions("RetrieveUnexistingId");
        }
        // Drops sessions newer than the requested one; an id past the end falls back to the latest session.
        int i2 = i;
        // Worked cases with sessions 0 to 4: id 2 removes 4 and 3 and returns 2; id 0 removes
        // nothing; id 7 removes nothing and returns 4. The loop ends because the size shrinks
        // while i2 stays fixed.
        while (i2 != 0 && this.searchSessionCache.size() - 1 > i2) {
            SearchSessionManager2 searchSessionManager2 = this.searchSessionCache;
            searchSessionManager2.remove(searchSessionManager2.size() - 1);
        }
        if (i2 >= this.searchSessionCache.size()) {
            i2 = this.searchSessionCache.size() - 1;
        }
        return this.searchSessionCache.get(i2);
    }

    /**
     * Plain lookup with no trimming or clamping, leaving newer sessions in place.
     */
    @Nullable
    public SearchResult getSearchSessionWithoutCleanup(int i) {
        return this.searchSessionCache.get(i);
    }

    /**
     * The selection also goes to hzSearchSettings, from where processReceivedResults copies it
     * back into each result's params; the GA label joins the codes with commas.
     */
    public void languageSelected(int i, @NonNull List<String> list, SearchRefineSource searchRefineSource) {
        SearchResult searchSession = getSearchSession(i);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.isARefineSearch = true;
        searchParams.setLanguageSelection(list);
        this.hzSearchSettings.setSearchLanguageSelection(list);
        trackGAEvent(searchSession.isInMapSearch, searchParams, "RefineSearchLanguage", list == null ? "" : TextUtils.join(",", list));
        this.searchRefineAnalytics.trackAttributeApplied(this.searchSessionCache.get(i), "Language", searchRefineSource);
        callMapsApiIfNeeded(i);
    }

    /**
     * Radius is always set; postcode and coordinates change only when given. The GA label shows
     * the radius, e.g. 10 gives "10 km", while 0 or -1 gives "Unlimited".
     */
    public void locationSelected(int i, @Nullable String str, @Nullable LatLng latLng, int i2, @NonNull SearchRefineSource searchRefineSource) {
        SearchResult searchSession = getSearchSession(i);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setRadius(i2);
        if (str != null) {
            searchParams.setPostcode(str);
        }
        if (latLng != null) {
            searchParams.setLatitude(latLng.latitude);
            searchParams.setLongitude(latLng.longitude);
        }
        searchParams.isARefineSearch = true;
        trackGAEvent(searchSession.isInMapSearch, searchParams, "RefineSearchRadius", i2 > 0 ? i2 + " km" : "Unlimited");
        this.searchRefineAnalytics.trackAttributeApplied(this.searchSessionCache.get(i), "Location", searchRefineSource);
        this.analyticsSearch.setLocationAndDistanceCD(searchParams);
        callMapsApiIfNeeded(i);
    }

    /**
     * Stores the kilometre bounds and reports the mileage key as the applied filter.
     */
    public void mileageSelected(Integer num, Integer num2, int i, SearchRefineSource searchRefineSource) {
        SearchResult searchSession = getSearchSession(i);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setKilometerRange(num, num2);
        searchParams.isARefineSearch = true;
        this.searchRefineAnalytics.trackAttributeApplied(searchSession, SearchNonAttributeEnum.ATTRIBUTE_MILEAGE.getKey(), searchRefineSource);
        callMapsApiIfNeeded(i);
    }

    /**
     * EventBus delivers this on a background thread. Every ad in the current session with the
     * event ad's URN gets the new ad set on its AdProxy wrapper, and the cached VIP ad is swapped
     * when its URN matches the event URN.
     */
    public void onEventBackgroundThread(@NonNull AdUpdateEvent adUpdateEvent) {
        List<MpAd> ads = getCurrentSearchSession().getAds();
        if (ads != null) {
            for (int i = 0; i < ads.size(); i++) {
                if (ads.get(i).getAdUrn().equals(adUpdateEvent.getAd().getAdUrn())) {
                    ((AdProxy) ads.get(i)).setAd(adUpdateEvent.getAd());
                }
            }
        }
        if (VipItemCache.getVipAd() != null && VipItemCache.getVipAd().getAdUrn().equals(adUpdateEvent.getUrn())) {
            VipItemCache.setVipAd(adUpdateEvent.getAd());
        }
    }

    /**
     * Stores the price bounds in cents and reports the price key as the applied filter.
     */
    public void priceRangeInCentsSelected(Integer num, Integer num2, int i, SearchRefineSource searchRefineSource) {
        SearchResult searchSession = getSearchSession(i);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setPriceRangeInCents(num, num2);
        searchParams.isARefineSearch = true;
        this.searchRefineAnalytics.trackAttributeApplied(searchSession, SearchNonAttributeEnum.ATTRIBUTE_PRICE.getKey(), searchRefineSource);
        callMapsApiIfNeeded(i);
    }

    /**
     * Responses without listings only copy histogram attributes, count and sortable fields; later
     * pages are appended and page 0 goes through processSearch. The event posted last follows all
     * updates to the session.
     */
    public void processReceivedResults(@NonNull JsonAds jsonAds, @NonNull SearchResult searchResult) {
        SearchParams searchParams = searchResult.searchParams;
        if (!searchParams.isShowListings()) {
            searchResult.setInProgress(false);
            searchResult.attributes = jsonAds.getHistograms().getAttributes();
            searchResult.numFound = jsonAds.getHistograms().numFound;
            searchResult.sortableFields = jsonAds.getHistograms().sortableFields;
        } else if (searchParams.getPage() != 0) {
            processMoreItemsSearch(jsonAds, searchResult);
        } else {
            processSearch(jsonAds, searchResult);
        }
        // An SOI search without a seller name takes it from the first ad that has one, then
        // rebuilds the display text and saves the recent search with that name.
        if (searchParams.isSoiSearch() && TextUtils.isEmpty(searchParams.getUserName())) {
            searchParams.setUserName(getSellerNameFromSearchResults(jsonAds.getAd()));
            createDisplayStringForParams(searchResult);
            this.recentSearchesRepo.addRecentSearch(searchParams);
        }
        if (searchParams.isShowListings()) {
            createAndTrackListingsViewedEvent(jsonAds.getAd());
        }
        // Overwrites whatever selection the params carried, such as the list set by
        // processLanguageParams, with the saved choice.
        searchParams.setLanguageSelection(this.hzSearchSettings.getSearchLanguageSelection());
        EventBus.getDefault().post(new SearchResultsReceivedEvent(Integer.valueOf(searchResult.id)));
    }

    /**
     * Stores the cluster data and posts a sticky event, so a subscriber registering later still
     * receives the latest map result.
     */
    public void processReceivedResultsForMap(ClusterSearchArea clusterSearchArea, @NonNull SearchResult searchResult) {
        searchResult.clusterData = clusterSearchArea;
        searchResult.setInProgress(false);
        EventBus.getDefault().postSticky(new MapSearchResultsReceivedEvent(Integer.valueOf(searchResult.id)));
    }

    /**
     * Ids not below the cache size are ignored.
     */
    public void removeSearchSession(int i) {
        if (this.searchSessionCache.size() > i) {
            this.searchSessionCache.remove(i);
        }
    }

    /**
     * Clears attributes, radius (to -1), price, mileage, postcode and range attributes, and unsets
     * the refine flag; category, search term, sort order and language are kept.
     */
    public void resetFilters(int i) {
        SearchParams searchParams = getSearchSession(i).searchParams;
        searchParams.clearAttributes();
        searchParams.setRadius(-1);
        searchParams.setPriceRangeInCents(null, null);
        searchParams.setKilometerRange(null, null);
        searchParams.setPostcode(null);
        searchParams.setRangeAttributes(new ArrayList());
        searchParams.isARefineSearch = false;
        callMapsApiIfNeeded(i);
    }

    /**
     * Always empties the cache; a breadcrumb naming the caller and old size is left only when
     * something was removed, e.g. "reset_search_sessions_from_Constructor (size was 3)".
     */
    public void resetSessions(String str) {
        int size = this.searchSessionCache.size();
        this.searchSessionCache.clear();
        if (size > 0) {
            MpCrashAnalytics.leaveBreadcrumb("reset_search_sessions_from_" + str + " (size was " + size + ")");
        }
    }

    /**
     * Sets the term, marks a refine search and sends the Facebook term event; no GA or refine
     * analytics are sent here.
     */
    public void searchTermSelected(String str, int i) {
        SearchParams searchParams = getSearchSession(i).searchParams;
        searchParams.setSearchTerm(str);
        searchParams.isARefineSearch = true;
        trackSearchTermFbEvent(str);
        callMapsApiIfNeeded(i);
    }

    /**
     * Changes only the sort order and refine flag; no analytics are sent.
     */
    public void sortOrderSelected(int i, SearchParams.SortOrder sortOrder) {
        SearchParams searchParams = getSearchSession(i).searchParams;
        searchParams.setSortOrder(sortOrder);
        searchParams.isARefineSearch = true;
        callMapsApiIfNeeded(i);
    }

    /**
     * The GA label is on or off for the flag.
     */
    public void titleAndDescriptionSelected(int i, boolean z, SearchRefineSource searchRefineSource) {
        SearchResult searchSession = getSearchSession(i);
        SearchParams searchParams = searchSession.searchParams;
        searchParams.setSearchOnTitleAndDescription(z);
        searchParams.isARefineSearch = true;
        trackGAEvent(searchSession.isInMapSearch, searchParams, "RefineSearchTitleAndDescription", z ? "on" : "off");
        this.searchRefineAnalytics.trackAttributeApplied(this.searchSessionCache.get(i), "TitleAndDescription", searchRefineSource);
        callMapsApiIfNeeded(i);
    }

    /**
     * Dependencies come from Koin at class load. Sessions are reset before EventBus registration,
     * which comes last so events only reach a fully built instance.
     */
    private SearchSessionManager() {
        this.searchSessionCache = SearchSessionManager2.instance();
        this.categoryCountCache = CategoryCountCache.instance();
        this.recentSearchesRepo = (RecentSearchRepository) KoinJavaComponent.get(RecentSearchRepository.class);
        this.cdAttributesFormatter = (CdAttributesFormatter) KoinJavaComponent.get(CdAttributesFormatter.class);
        this.automotiveActionsTracker = (AutomotiveActionsTracker) KoinJavaComponent.get(AutomotiveActionsTracker.class);
        this.hzSearchSettings = new HzSearchSettings();
        this.analyticsSearch = new SearchAnalyticsTracker((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class), (LocationProvider) KoinJavaComponent.get(LocationProvider.class), this.cdAttributesFormatter, this.automotiveActionsTracker);
        this.searchRefineAnalytics = new SearchRefineAnalytics((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class));
        this.fbEventsTracker = (FbEventsTracker) KoinJavaComponent.get(FbEventsTracker.class);
        this.analyticsTracker = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
        this.moduleConfig = (ModuleConfig) KoinJavaComponent.get(ModuleConfig.class);
        this.categoryCache = (CategoryCache) KoinJavaComponent.get(CategoryCache.class);
        resetSessions("Constructor");
        EventBus.getDefault().register(this);
    }
}
