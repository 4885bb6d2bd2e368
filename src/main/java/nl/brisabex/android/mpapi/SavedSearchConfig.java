/*
 * Holds a saved search as public fields (id, owner, creation time and a nested request with
 * filters) and converts it into SearchParams. toSearchParams looks the category up in the category
 * cache, then copies seller, date, location, price, range and attribute filters. It adds the saved
 * search id only when the logged-in user owns the search. It returns null when the category is
 * missing from the cache, after recording breadcrumbs and an exception for crash analytics.
 */
package nl.brisabex.android.mpapi;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchUtils;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

/**
 * Maps a saved search JSON object.
 */
public class SavedSearchConfig {

    public static class SearchFilters {
        public String postCode;
        public Integer distance;
        public boolean searchOnDescription; // When false, search in titles only
        public Price price;
        /**
         * toSearchParams ignores the map keys and reads only configId and values.
         */
        public Map<String, ExtraAttribute> extra;
        /**
         * toSearchParams handles only the keys "constructionYear" and "mileage"; entries under any
         * other key have no effect.
         */
        public Map<String, RangeAttribute> extraRanges;

        public static class AttributeValue {
            public int id;
            public String key;
        }

        public static class ExtraAttribute {
            public Integer configId;
            public List<AttributeValue> values;

            /**
             * Turns each value's numeric id into a string, e.g. ids 3 and 7 give ["3", "7"];
             * values must not be null.
             */
            public ArrayList<String> toValueList() {
                ArrayList<String> list = new ArrayList<>(values.size());
                for (AttributeValue val : values) {
                    list.add(Integer.toString(val.id));
                }
                return list;
            }

            /**
             * Keys are copied as they are, including null ones, in the same order as toValueList.
             */
            public ArrayList<String> toKeyList() {
                ArrayList<String> list = new ArrayList<>(values.size());
                for (AttributeValue val : values) {
                        list.add(val.key);
                }
                return list;
            }

        }

        public static class RangeAttribute {
            public Integer configId;
            public Integer from;
            public Integer to;
        }

        public static class Price {
            public Integer from; // Money in cents
            public Integer to; // Money in cents
        }
    }

    public static class SearchConfig {
        public String query;
        public Integer categoryId;
        public Integer sellerId;
        public String sellerName;
        public Long placedSince;
        /**
         * Starts non-null so toSearchParams can read filters fields without checking filters
         * first.
         */
        public SearchFilters filters = new SearchFilters();
    }

    public String id;
    public String userId;
    public SearchConfig searchRequest;
    public long creationDate;

    /**
     * Resolved from Koin when the object is constructed, so Koin must already be started.
     */
    public HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);

    public SavedSearchConfig() {
    }

    /**
     * Treats null and both int extremes as "no bound", e.g. from = Integer.MIN_VALUE, to = 2010
     * gives the range (null, 2010).
     */
    private Integer getSaneValue(Integer value) {
        if (value == null || value.equals(Integer.MAX_VALUE) || value.equals(Integer.MIN_VALUE)) {
            return null;
        }
        return value;
    }


    /**
     * Convert the search request to the internal representation
     */
    public SearchParams toSearchParams() {
        SearchParams params = new SearchParams();
        // searchRequest must be set before this is called; every later step reads it.
        params.setSearchTerm(searchRequest.query);
        params.searchTimestamp = creationDate; // Store the date when this search was saved
        // A null or non-positive category id leaves the category unset instead of being looked up.
        if (searchRequest.categoryId != null && searchRequest.categoryId > 0) {
            CategoryCache cache = KoinJavaComponent.get(CategoryCache.class);
            MpCategory category = cache.getCachedCategory(searchRequest.categoryId);
            if (category == null) {
                // Cache size and eTag are recorded to help explain why the lookup failed.
                MpCrashAnalytics.leaveBreadcrumb("toSearchParams category not in cache " + searchRequest.categoryId + " (Cache size: " + cache.getCategories().size() + ")");
                MpCrashAnalytics.leaveBreadcrumb("toSearchParams eTag " + MpSettings.getCategoryCacheEtag());

                MpCrashAnalytics.logException(new Exception("toSearchParams category not in cache"));
                // category not found in cache
                return null;
            }
            // Callers must handle a null result from the branch above.
            params.setCategory(category);
        }
        // The seller name is copied only with a positive seller id and may still be null.
        if (searchRequest.sellerId != null && searchRequest.sellerId > 0) {
            params.setUserId(searchRequest.sellerId.toString());
            params.setUserName(searchRequest.sellerName);
        }
        if (searchRequest.placedSince != null) {
            params.setPlacedSinceSelection(SearchParams.PlacedSince.PICK_DATE, searchRequest.placedSince);
        }
        if (searchRequest.filters.postCode != null) {
            params.setPostcode(searchRequest.filters.postCode);
        }
        if (searchRequest.filters.distance != null) {
            // Integer division truncates, e.g. 2500 m becomes 2 km and 999 m becomes 0.
            params.setRadius((searchRequest.filters.distance) / 1000); // Meters -> KM.
        }
        if (searchRequest.filters.price != null) {
            // Negative prices are dropped; zero is kept as a real bound.
            if (searchRequest.filters.price.from != null && searchRequest.filters.price.from >= 0) {
                params.setFromPriceInCents(searchRequest.filters.price.from);
            }
            if (searchRequest.filters.price.to != null && searchRequest.filters.price.to >= 0) {
                params.setToPriceInCents(searchRequest.filters.price.to);
            }
        }
        // The field is primitive, so a missing value reads as false and only titles are searched.
        params.setSearchOnTitleAndDescription(searchRequest.filters.searchOnDescription);

        if (searchRequest.filters.extraRanges != null) {
            for (Map.Entry<String, SearchFilters.RangeAttribute> entry : searchRequest.filters.extraRanges.entrySet()) {
                switch (entry.getKey()) {
                    case "constructionYear":
                        // Each bound is cleaned on its own, so one side can stay open.
                        params.setConstructionYearRange(getSaneValue(entry.getValue().from), getSaneValue(entry.getValue().to));
                        break;
                    case "mileage":
                        params.setKilometerRange(getSaneValue(entry.getValue().from), getSaneValue(entry.getValue().to));
                        break;
                }
            }
        }

        ArrayList<String> keys = new ArrayList<>();
        if (searchRequest.filters.extra != null) {
            for (Map.Entry<String, SearchFilters.ExtraAttribute> entry : searchRequest.filters.extra.entrySet()) {
                // configId is unboxed here, so it must be set for every entry.
                params.addAttribute(Integer.toString(entry.getValue().configId), entry.getValue().toValueList());
                // Keys from all attributes are collected in map iteration order and then used by
                // setLinesForSearchParams.
                keys.addAll(entry.getValue().toKeyList());
            }
        }
        SearchUtils.setLinesForSearchParams(params, keys);

        // Only add the saved search id when it belongs to the current user
        if (hzUserSettings.isUserLoggedIn() && hzUserSettings.getCurrentUserId().equals(userId)) {
            params.setSavedSearchId(id);
        }

        return params;
    }
}
