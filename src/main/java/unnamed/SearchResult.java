/*
 * Holds the state of one search: ads, histogram data (count, categories, attributes, sortable
 * fields), header, seller and analytics data, and a list of result items guarded by a private
 * lock. init sets everything up for a fresh search, and add appends a later page's ads while
 * replacing the histogram-derived fields. addFlexibleSearchItems clears the item list only when
 * the params are on page 0. addFlexibleSearchItems, hasDefaultSortOrder, hasMoreResults and
 * getCopy read searchParams without a null check, so init must run before them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import nl.brisabex.android.capi.json.SearchHeaderData;
import android.text.TextUtils;

import com.evtetec.android.core.datamodel.BannerTargetingPosition;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.RelevantItem;
import com.evtetec.android.core.datamodel.RelevantItemsWrapper;
import com.evtetec.android.core.datamodel.SellerInformation;
import com.evtetec.android.core.datamodel.TargetingConfiguration;
import com.evtetec.android.core.datamodel.analytics.AnalyticsData;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.brisabex.android.capi.json.JsonAds;
import nl.brisabex.android.capi.json.JsonSearchResult;
import nl.brisabex.android.datamodel.MpCategoryCount;
import nl.brisabex.android.features.search.model.SearchResultItem;
import nl.brisabex.android.features.search.model.SearchResultItemType;

public class SearchResult implements Cloneable {
    public boolean hasErrors;

    public int id;

    public List<SearchAttribute> attributes;

    public List<MpCategoryCount> categories = new ArrayList<>();

    public boolean isInMapSearch = false;

    public boolean hasComparison = false;

    public SearchParams searchParams;

    public ClusterSearchArea clusterData;

    public Integer numFound;

    public @Nullable
    SearchHeaderData searchHeaderData;

    public @Nullable
    String apiErrorMessage;

    public List<String> sortableFields;

    /**
     * List of ads matching the search query
     */
    private List<MpAd> ads;

    /**
     * Set through setZSRPSuggestions and read by getSuggestions and hasSuggestions.
     */
    private JsonSearchResult.SearchCorrection searchCorrection;

    /**
     * May stay null; the getter then hands out an empty map instead.
     */
    private HashMap<BannerTargetingPosition, TargetingConfiguration> targetingConfigurations;

    private boolean inProgress = false;

    private AnalyticsData analyticsData;

    /**
     * Shared with callers of getFlexibleSearchItems, so the lock protects only the accesses made
     * inside this class.
     */
    private final @NonNull
    List<SearchResultItem> flexibleSearchItems = new ArrayList<>();

    private @Nullable
    SellerInformation sellerInformation;

    /**
     * Starts non-null, but init or the setter can make it null, which is why its getters check
     * first.
     */
    private RelevantItemsWrapper relevantItemsWrapper = new RelevantItemsWrapper();

    /**
     * Only the setters assign these; init resets both to null for each fresh search.
     */
    private Integer dominantCategoryIdL1 = null;

    private Integer dominantCategoryIdL2 = null;

    /**
     * Every method here that reads or changes flexibleSearchItems synchronizes on this object.
     */
    private final Object lock = new Object();

    /**
     * Copies id, name and count of each value into JSON value objects. A null attribute or one
     * with no values yields an empty list.
     */
    private  List<JsonSearchResult.SearchAttributeValue> getCapiAttrValues(SearchAttribute searchAttribute) {
        List<JsonSearchResult.SearchAttributeValue> values = new ArrayList<>();
        if (searchAttribute != null && !searchAttribute.getValues().isEmpty()) {
            for (SearchAttributeValue value : searchAttribute.getValues()) {
                JsonSearchResult.SearchAttributeValue capiValue = new JsonSearchResult.SearchAttributeValue();
                capiValue.id = value.getId();
                capiValue.name = value.getName();
                capiValue.count = value.getCount();
                values.add(capiValue);
            }
        }
        return values;
    }


    /**
     * Logs a non-thrown exception when the item list is empty although the page is past the first.
     * Such a state means earlier pages' items were not kept. On page 0 nothing is logged, because
     * the caller's clear is expected there.
     */
    private void logExceptionIfItemsAreLost() {
        int page = searchParams.getPage();
        if (flexibleSearchItems.isEmpty() && page > 0) {
            final String message = "cached flexibleSearchItems is empty. page: " + page + " hasAds: " + hasAds();
            MpCrashAnalytics.logException(new IllegalStateException(), message);
        }
    }

    /**
     * This method adds a searchresult to the existing result (in this SearchResult object)
     */
    public void add(@NonNull JsonAds searchResult) {
        // The first call adopts the incoming list itself; later calls append to that same list.
        if (getAds() == null) {
            this.setAds(searchResult.getAd());
        } else {
            this.getAds().addAll(searchResult.getAd());
        }
        // Categories and attributes are reset each call, so they reflect only this response and
        // stay empty when it lacks them. numFound and sortableFields keep their old values if
        // histograms are missing.
        categories = new ArrayList<>();
        attributes = new ArrayList<>();
        searchHeaderData = searchResult.getSearchHeaderData();
        sellerInformation = searchResult.getSellerInformation();
        if (searchResult.getHistograms() != null) {
            numFound = searchResult.getHistograms().numFound;
            sortableFields = searchResult.getHistograms().sortableFields;
            if (searchResult.getHistograms().categories != null) {
                categories = searchResult.getHistograms().categories;
            }
            if (searchResult.getHistograms().getAttributes() != null) {
                attributes = searchResult.getHistograms().getAttributes();
            }
        }
        setAnalyticsData(searchResult.getAnalyticsData());
    }

    /**
     * The order matters: clear on page 0, then check for lost items, then append. A new first page
     * therefore replaces the list, while pages 1 and later extend it.
     */
    public void addFlexibleSearchItems(@NonNull List<SearchResultItem> flexibleSearchItems) {
        synchronized (lock) {
            if (searchParams.getPage() == 0) {
                this.flexibleSearchItems.clear();
            }
            logExceptionIfItemsAreLost();
            this.flexibleSearchItems.addAll(flexibleSearchItems);
        }
    }

    public List<MpAd> getAds() {
        return ads;
    }

    public AnalyticsData getAnalyticsData() {
        return analyticsData;
    }

    /**
     * Without params no filters can be counted, so the result is 0.
     */
    public int getAppliedFiltersCount() {
        if (searchParams == null) {
            return 0;
        }
        return FilterUtils.numOfFilters(searchParams);
    }

    public @NonNull
    List<JsonSearchResult.SearchAttribute> getCapiAttributes() {
        List<JsonSearchResult.SearchAttribute> capiAttributes = new ArrayList<>();
        // Each attribute becomes a JSON attribute with id, name, key and converted values; null or
        // empty attributes give an empty list.
        if(attributes != null && attributes.size() > 0){
            for (SearchAttribute searchAttribute : this.attributes) {
                JsonSearchResult.SearchAttribute capiAttribute = new JsonSearchResult.SearchAttribute();
               capiAttribute.id = searchAttribute.getId();
               capiAttribute.name = searchAttribute.getName();
               capiAttribute.key = searchAttribute.getKey();
               capiAttribute.values = getCapiAttrValues(searchAttribute);
               capiAttributes.add(capiAttribute);
            }
        }
        return capiAttributes;
    }

    public @Nullable
    SearchResult getCopy() {
        try {
            // clone copies every field reference, so the copy shares flexibleSearchItems, the lock
            // and the relevant items wrapper with this object.
            SearchResult copy = (SearchResult) clone();
            // Ads, categories and attributes get fresh lists, so appending to the copy leaves this
            // object's lists untouched; their elements are still shared.
            copy.setAds(getAds() == null ? null : new ArrayList<>(getAds()));
            copy.categories = new ArrayList<>(categories);
            copy.attributes = attributes == null ? new ArrayList<>() : new ArrayList<>(attributes);
            // searchParams is duplicated through its own copy method, while the next three lines
            // reuse the same references.
            copy.searchParams = searchParams.getCopy();
            copy.setAnalyticsData(getAnalyticsData());
            copy.searchHeaderData = searchHeaderData;
            copy.sellerInformation = sellerInformation;
            return copy;
        } catch (CloneNotSupportedException e) {
            // If cloning is refused, callers get null rather than an exception.
            return null;
        }
    }

    public @Nullable
    Integer getDominantCategoryIdL1() {
        return dominantCategoryIdL1;
    }

    public @Nullable
    Integer getDominantCategoryIdL2() {
        return dominantCategoryIdL2;
    }

    public @Nullable
    SearchResultItemType getFlexibleSearchItemType(int location) {
        synchronized (lock) {
            // An index at or past the end yields null instead of throwing, but a negative index
            // still reaches get.
            if (location >= flexibleSearchItems.size()) {
                return null;
            }
            return flexibleSearchItems.get(location).getItemType();
        }
    }

    /**
     * @return thread-unsafe list - see method callers before modifying
     */
    public @NonNull
    List<SearchResultItem> getFlexibleSearchItems() {
        // The lock covers only handing out the reference; callers iterating or changing the list
        // do so unguarded.
        synchronized (lock) {
            return flexibleSearchItems;
        }
    }

    public @Nullable
    List<RelevantItem> getRelevantItems() {
        return relevantItemsWrapper != null ? relevantItemsWrapper.getItems() : null;
    }

    public @Nullable
    String getRelevantItemsCorrelationId() {
        return relevantItemsWrapper != null ? relevantItemsWrapper.getCorrelationId() : null;
    }

    public @Nullable
    RelevantItemsWrapper getRelevantItemsWrapper() {
        return relevantItemsWrapper;
    }

    public SellerInformation getSellerInformation() {
        synchronized (lock) {
            // Once params are set and items exist, the seller comes from the first item that
            // carries a seller header. If no item has one the result is null, not the stored
            // field.
            if(searchParams != null && hasAnyItem()) {
                return flexibleSearchItems.stream()
                        .filter(item -> item.getSellerHeaderInformation() != null)
                        .findFirst()
                        .map(item -> item.getSellerHeaderInformation().getSellerInformation())
                        .orElse(null);
            } else {
                return sellerInformation;
            }
        }
    }

    public JsonSearchResult.SearchCorrection getSuggestions() {
        return searchCorrection;
    }

    public @NonNull
    HashMap<BannerTargetingPosition, TargetingConfiguration> getTargetingConfigurations() {
        // The substitute map is new on each call and never stored, so entries put into it are
        // lost.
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
     * Pages are numbered from 0. On page 1, for example, numFound 61 exceeds 2 * 30 = 60 and gives
     * true, while numFound 60 gives false.
     */
    public boolean hasMoreResults() {
        // Without any ads loaded there is nothing to page through.
        if (getAds() == null) {
            return false;
        }
        // a page holds 30 results
        return numFound != null && numFound > (searchParams.getPage() + 1) * 30;
    }

    public boolean hasSuggestions() {
        // A correction counts only when its suggested query is non-empty.
        return searchCorrection != null && !TextUtils.isEmpty(searchCorrection.suggestedQuery);
    }

    /**
     * this method is used for a "fresh" search
     */
    public void init(@NonNull JsonAds searchResult, SearchParams searchParams) {
        // Unlike add, this replaces the ads instead of appending, and also sets the relevant items
        // and clears the dominant categories. numFound and sortableFields keep earlier values when
        // histograms are absent, and the item list is left to addFlexibleSearchItems.
        this.searchParams = searchParams;
        this.setAds(searchResult.getAd());
        this.setRelevantItemsWrapper(searchResult.getRelevantItemsWrapper());
        this.categories = new ArrayList<>();
        this.attributes = new ArrayList<>();
        searchHeaderData = searchResult.getSearchHeaderData();
        sellerInformation = searchResult.getSellerInformation();
        dominantCategoryIdL1 = null;
        dominantCategoryIdL2 = null;
        if (searchResult.getHistograms() != null) {
            numFound = searchResult.getHistograms().numFound;
            sortableFields = searchResult.getHistograms().sortableFields;
            if (searchResult.getHistograms().categories != null) {
                this.categories = searchResult.getHistograms().categories;
            }
            if (searchResult.getHistograms().getAttributes() != null) {
                this.attributes = searchResult.getHistograms().getAttributes();
            }
        }
        this.setAnalyticsData(searchResult.getAnalyticsData());
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void removeFlexibleSearchItem(int location) {
        synchronized (lock) {
            // An index past the end is ignored rather than throwing.
            if (location < flexibleSearchItems.size()) {
                flexibleSearchItems.remove(location);
            }
        }
    }

    public void setAds(List<MpAd> ads) {
        // Stores the given list itself, so add later appends into the caller's list.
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

    public void setRelevantItemsWrapper(@Nullable RelevantItemsWrapper relevantItemsWrapper){
        this.relevantItemsWrapper = relevantItemsWrapper;
    }

    public void setSellerInformation(@Nullable SellerInformation sellerInformation) {
        this.sellerInformation = sellerInformation;
    }

    public void setTargetingConfigurations(HashMap<BannerTargetingPosition, TargetingConfiguration> targetingConfigurations) {
        this.targetingConfigurations = targetingConfigurations;
    }

    public void setZSRPSuggestions(JsonSearchResult.SearchCorrection searchCorrection) {
        this.searchCorrection = searchCorrection;
    }
}
