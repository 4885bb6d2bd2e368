/*
 * Holds the state of one ad search: the params it ran with, the ads loaded so far, the histogram
 * data from the latest response, and the list of result items the search screens show. init starts
 * a session from a first response and resets derived state, while add appends a later page's ads
 * and replaces the histogram data. The result item list is guarded by a private lock and is
 * cleared when items for page 0 arrive. getCopy returns a session whose ad, category and attribute
 * lists and search params are separate from this one.
 */
package nl.brisabex.android.activity.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.brisabex.android.capi.json.JsonAds;
import nl.brisabex.android.capi.json.JsonSearchResult;
import com.evtetec.android.core.datamodel.RelevantItemsWrapper;
import nl.brisabex.android.capi.json.SearchHeaderData;
import com.evtetec.android.core.datamodel.TargetingConfiguration;
import com.evtetec.android.core.datamodel.analytics.AnalyticsData;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.MpCategoryCount;
import com.evtetec.android.core.datamodel.RelevantItem;
import com.evtetec.android.core.datamodel.SellerInformation;
import nl.brisabex.android.features.search.model.SearchResultItem;
import nl.brisabex.android.features.search.model.SearchResultItemType;
import com.evtetec.android.core.datamodel.BannerTargetingPosition;

public class SearchSession implements Cloneable {
    /**
     * Only read and written through isInProgress and setInProgress; nothing in this class changes
     * it on its own.
     */
    private boolean inProgress = false;
    public int id;

    /**
     * search params for retrieving ads
     */
    public SearchParams searchParams;

    /**
     * current loaded ads
     */
    private List<MpAd> ads;

    /**
     * Search results represented as u-cells used mainly in search result screens
     */
    @NonNull
    private final List<SearchResultItem> flexibleSearchItems = new ArrayList<>();

    /**
     * Relevant items together with their correlation ID
     */
    private RelevantItemsWrapper relevantItemsWrapper = new RelevantItemsWrapper();

    /**
     * current total amount of found ads and all sortable fields
     */
    public Integer numFound;
    /**
     * Like numFound, this is only replaced when a response carries histograms, so a response
     * without them leaves the previous values in place.
     */
    public List<String> sortableFields;

    public @Nullable String apiErrorMessage;

    /**
     * last loaded total histogram of ads. can be used to populate category dropdown
     */
    public List<MpCategoryCount> categories = new ArrayList<>();
    /**
     * Cleared by init for every new search; add leaves them alone, so they survive loading further
     * pages.
     */
    private Integer dominantCategoryIdL1 = null;
    private Integer dominantCategoryIdL2 = null;

    /**
     * total histogram of all top attributes belonging to last query. can be used to populate attributes dropdowns
     */
    public List<SearchAttribute> attributes;

    /**
     * May stay null; getTargetingConfigurations hides that from callers.
     */
    private HashMap<BannerTargetingPosition, TargetingConfiguration> targetingConfigurations;

    private JsonSearchResult.SearchCorrection searchCorrection;

    private AnalyticsData analyticsData;

    public @Nullable SearchHeaderData searchHeaderData;

    private @Nullable SellerInformation sellerInformation;

    public boolean isInMapSearch = false;
    public boolean hasComparison = false;

    public ClusterResponse clusterData;

    /**
     * Guards every access to flexibleSearchItems inside this class; the other fields are read and
     * written without it.
     */
    private final Object lock = new Object();
    public boolean hasErrors; //  this is set when there are errors on search screen

    /**
     * Copies the id, name and count of each value into a new JSON value object.
     */
    private List<JsonSearchResult.SearchAttributeValue> getCapiAttrValues(SearchAttribute svAttribute) {
        ArrayList<JsonSearchResult.SearchAttributeValue> svValuesForCapi = new ArrayList<>();
        // A null attribute or one without values yields an empty list rather than null.
        if (svAttribute != null && !svAttribute.getValues().isEmpty()) {
            for (SearchAttributeValue svValue : svAttribute.getValues()) {
                JsonSearchResult.SearchAttributeValue capiValue = new JsonSearchResult.SearchAttributeValue();
                capiValue.id = svValue.getId();
                capiValue.name = svValue.getName();
                capiValue.count = svValue.getCount();
                svValuesForCapi.add(capiValue);
            }
        }
        return svValuesForCapi;
    }

    private void logExceptionIfItemsAreLost() {
        int page = searchParams.getPage();
        // This runs after page 0 has already cleared the list, so it reports only when a later
        // page arrives and finds no earlier items cached.
        if (flexibleSearchItems.isEmpty() && page > 0) {
            String message = "cached flexibleSearchItems is empty. page: " + page + " hasAds: "
                    + hasAds();
            MpCrashAnalytics.logException(new IllegalStateException(), message);
        }
    }

    /**
     * adds the given CapiAds to the already existing ads
     */
    public void add(@NonNull JsonAds ads) {
        // The first page's list from the response is kept as is, and later pages are appended into
        // that same list.
        if (getAds() == null) {
            this.setAds(ads.getAd());
        } else {
            this.getAds().addAll(ads.getAd());
        }
        // Categories and attributes are reset even when there are no histograms, so they only ever
        // hold the latest response's values.
        this.categories = new ArrayList<>();
        this.attributes = new ArrayList<>();
        this.searchHeaderData = ads.getSearchHeaderData();
        this.sellerInformation = ads.getSellerInformation();

        if (ads.getHistograms() != null) {
            this.numFound = ads.getHistograms().numFound;
            this.sortableFields = ads.getHistograms().sortableFields;

            if (ads.getHistograms().categories != null) {
                this.categories = ads.getHistograms().categories;
            }

            if (ads.getHistograms().getAttributes() != null) {
                this.attributes = ads.getHistograms().getAttributes();
            }
        }

        this.setAnalyticsData(ads.getAnalyticsData());

    }

    public void addFlexibleSearchItems(@NonNull List<SearchResultItem> mergedItems) {
        synchronized (lock) {
            // A first page replaces the list; any other page appends to it.
            if (searchParams.getPage() == 0) {
                flexibleSearchItems.clear();
            }
            logExceptionIfItemsAreLost();
            flexibleSearchItems.addAll(mergedItems);
        }
    }

    public List<MpAd> getAds() {
        return ads;
    }

    /**
     * @return the analyticsData
     */
    public AnalyticsData getAnalyticsData() {
        return analyticsData;
    }

    /**
     * Zero when no search params are set yet.
     */
    public int getAppliedFiltersCount() {
        if(searchParams == null)
            return 0;
        return SearchParamsExtKt.numOfFilters(searchParams);
    }

    /**
     * Calculate the attributes based on SvAttributes for CapiAttributes
     */
    @NonNull
    public List<JsonSearchResult.SearchAttribute> getCapiAttributes() {
        // Builds a fresh list on each call, so changing it does not affect this session; it is
        // empty when no attributes are loaded.
        ArrayList<JsonSearchResult.SearchAttribute> currentCapiAttributes = new ArrayList<>();

        if (attributes != null && attributes.size() > 0) {
            for (SearchAttribute svAttribute : attributes) {
                JsonSearchResult.SearchAttribute capiAttribute = new JsonSearchResult.SearchAttribute();
                capiAttribute.id = svAttribute.getId();
                capiAttribute.name = svAttribute.getName();
                capiAttribute.key = svAttribute.getKey();
                capiAttribute.values = getCapiAttrValues(svAttribute);
                currentCapiAttributes.add(capiAttribute);
            }
        }
        return currentCapiAttributes;
    }

    /**
     * @return a copy of this session with its own lists and search params, or null if cloning fails
     */
    @Nullable
    public SearchSession getCopy() {
        SearchSession copy = null;
        try {

            // Object.clone copies fields shallowly, so the copy still shares flexibleSearchItems,
            // the lock, the relevant items and the targeting map with this session. The lines
            // below give it its own ad, category and attribute lists. searchParams must be set
            // before this is called.
            copy = (SearchSession) clone();
            copy.setAds(getAds() == null ? null : new ArrayList<>(getAds()));
            copy.categories = new ArrayList<>(categories);
            copy.attributes = attributes == null ? new ArrayList<>() : new ArrayList<>(attributes);
            copy.searchParams = searchParams.getCopy();
            copy.setAnalyticsData(getAnalyticsData());
            copy.searchHeaderData = searchHeaderData;
            copy.sellerInformation = sellerInformation;
        } catch (CloneNotSupportedException ignored) {
        }
        return copy;
    }

    @Nullable
    public Integer getDominantCategoryIdL1() {
        return dominantCategoryIdL1;
    }

    @Nullable
    public Integer getDominantCategoryIdL2() {
        return dominantCategoryIdL2;
    }

    @Nullable
    public SearchResultItemType getFlexibleSearchItemType(int position) {
        synchronized (lock) {
            // Positions at or past the end give null instead of throwing.
            if (position < flexibleSearchItems.size()) {
                return flexibleSearchItems.get(position).getItemType();
            }
            return null;
        }
    }

    @NonNull
    public List<SearchResultItem> getFlexibleSearchItems() {
        synchronized (lock) {
            return flexibleSearchItems;
        }
    }

    @Nullable
    public List<RelevantItem> getRelevantItems() {
        // The field starts as an empty wrapper, but init and setRelevantItemsWrapper may replace
        // it with null, hence the checks.
        return relevantItemsWrapper != null ? relevantItemsWrapper.getItems() : null;
    }

    @Nullable
    public String getRelevantItemsCorrelationId() {
        return relevantItemsWrapper != null ? relevantItemsWrapper.getCorrelationId() : null;
    }

    @Nullable
    public RelevantItemsWrapper getRelevantItemsWrapper() {
        return relevantItemsWrapper;
    }

    public SellerInformation getSellerInformation() {
        // When items are loaded, seller data comes from the first item that carries a seller
        // header. It is null when no item does, even if the stored field is set. The stored field
        // is used only before any items exist or when no search params are set.
        if (searchParams != null && this.hasAnyItem()) {
            SearchResultItem headerItem;
            synchronized (lock) {
                headerItem = flexibleSearchItems
                        .stream()
                        .filter(item -> item.getSellerHeaderInformation() != null)
                        .findFirst()
                        .orElse(null);
            }
            if (headerItem != null && headerItem.getSellerHeaderInformation() != null) {
                return headerItem.getSellerHeaderInformation().getSellerInformation();
            } else {
                return null;
            }
        } else {
            return sellerInformation;
        }
    }

    public JsonSearchResult.SearchCorrection getSuggestions() {
        return this.searchCorrection;
    }

    /**
     * @return the targetingConfigurations for this session retrieved from last query
     */
    @NonNull
    public HashMap<BannerTargetingPosition, TargetingConfiguration> getTargetingConfigurations() {
        // When nothing was set, a new empty map is returned each time, so entries put into it are
        // not kept.
        return targetingConfigurations == null ? new HashMap<>() : targetingConfigurations;
    }

    public boolean hasAds() {
        return ads != null && !ads.isEmpty();
    }

    public boolean hasAnyItem() {
        synchronized (lock) {
            return !flexibleSearchItems.isEmpty();
        }
    }

    public boolean hasDefaultSortOrder() {
        return searchParams.isDefaultSortOrder();
    }

    /**
     * Returns false before any ad list is loaded or when numFound is null. With numFound 75, page
     * 1 checks 75 > 60 and gives true, while page 2 checks 75 > 90 and gives false.
     */
    public boolean hasMoreResults() {
        List<MpAd> currentAds = getAds();
        if (currentAds == null) {
            return false;
        }
        // 30 results per page
        return numFound != null && numFound > (searchParams.getPage() + 1) * 30;
    }

    /**
     * Needs a correction with a non-empty suggested query; a correction object alone is not
     * enough.
     */
    public boolean hasSuggestions() {
        return searchCorrection != null && !TextUtils.isEmpty(searchCorrection.suggestedQuery);
    }

    /**
     * initialize this session
     */
    public void init(@NonNull JsonAds ads, SearchParams currentSearchParams) {
        // Unlike add, this replaces the ads list and the relevant items and takes the given
        // params, so it starts a new search rather than continuing one. The result items are not
        // touched here; addFlexibleSearchItems clears them when page 0 arrives.
        this.searchParams = currentSearchParams;
        this.setAds(ads.getAd());
        this.setRelevantItemsWrapper(ads.getRelevantItemsWrapper());
        this.categories = new ArrayList<>();
        this.attributes = new ArrayList<>();
        this.searchHeaderData = ads.getSearchHeaderData();
        this.sellerInformation = ads.getSellerInformation();
        dominantCategoryIdL1 = null;
        dominantCategoryIdL2 = null;

        if (ads.getHistograms() != null) {
            this.numFound = ads.getHistograms().numFound;
            this.sortableFields = ads.getHistograms().sortableFields;

            if (ads.getHistograms().categories != null) {
                this.categories = ads.getHistograms().categories;

            }

            if (ads.getHistograms().getAttributes() != null) {
                this.attributes = ads.getHistograms().getAttributes();
            }
        }
        this.setAnalyticsData(ads.getAnalyticsData());
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void removeFlexibleSearchItem(int position) {
        synchronized (lock) {
            // Positions past the end are ignored.
            if (position < flexibleSearchItems.size()) {
                flexibleSearchItems.remove(position);
            }
        }
    }

    public void setAds(List<MpAd> ads) {
        this.ads = ads;
    }

    public void setAnalyticsData(AnalyticsData analyticsData) {
        this.analyticsData = analyticsData;
    }

    public void setDominantCategoryIdL1(Integer dominantCategoryIdL1) {
        this.dominantCategoryIdL1 = dominantCategoryIdL1;
    }

    public void setDominantCategoryIdL2(Integer dominantCategoryIdL2) {
        this.dominantCategoryIdL2 = dominantCategoryIdL2;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public void setRelevantItemsWrapper(@Nullable RelevantItemsWrapper relevantItemsWrapper) {
        this.relevantItemsWrapper = relevantItemsWrapper;
    }

    public void setSellerInformation(@Nullable SellerInformation sellerInformation) {
        this.sellerInformation = sellerInformation;
    }

    public void setTargetingConfigurations(HashMap<BannerTargetingPosition, TargetingConfiguration> targetingConfigurations) {
        this.targetingConfigurations = targetingConfigurations;
    }


    /**
     * Stores the correction that getSuggestions and hasSuggestions read.
     */
    public void setZSRPSuggestions(JsonSearchResult.SearchCorrection correction) {
        this.searchCorrection = correction;
    }
}
