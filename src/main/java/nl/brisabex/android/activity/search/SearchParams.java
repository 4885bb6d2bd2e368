/*
 * Holds the complete state of a listing search as one mutable, cloneable and serializable object:
 * the term, main and sub category, attribute filters, location and radius, price, kilometer and
 * construction-year ranges, map bounds, sort order, placed-since window and paging. Most setters
 * that change what is searched call setPage(0), which also clears savedSearchId, so changing a
 * filter restarts paging and detaches the search from a saved search. Two equality notions exist:
 * equals/hashCode compare a core set of fields including page, while equalsSavedSearch ignores
 * page and compares term, category, user, radius-dependent postcode, ranges and attributes.
 * getCopy builds an independent snapshot by deep-copying the attribute lists over a shallow clone.
 * Nested enums map sort orders and placed-since choices to numeric ids, display strings and start
 * timestamps.
 */
package nl.brisabex.android.activity.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.datamodel.search.RangeAttributeBody;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.utils.formatter.HzDateFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import nl.brisabex.android.nativead.model.NativeAdSearchAttribute;
import nl.brisabex.android.nativead.model.NativeAdSearchFilters;
import nl.brisabex.android.nativead.model.NativeAdSearchRequest;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Cloneable backs getCopy. Because the class is Serializable, its nested PlacedSinceSelection also
 * implements Serializable.
 */
public class SearchParams implements Cloneable, Serializable {

    /**
     * Zero means "no category". getMostDetailedCategoryId and isSiteWideSearch treat an id of 0 as
     * having no category filter.
     */
    public static final int ROOT_CATEGORY_ID = 0;
    /**
     * Joins the two parts written by setDisplayString(StringBuilder, StringBuilder), and
     * getDisplayStrings splits on it. For example, "Bikes" and "Amsterdam" are stored as
     * "Bikes<::>Amsterdam".
     */
    private static final String SPLITTER_TOKEN = "<::>";
    /**
     * A non-empty id makes isRecentSearch return true.
     */
    public String id;

    private String searchTerm = "";
    private boolean allowAutoCorrectSpelling = true;
    private int mainCategoryId = ROOT_CATEGORY_ID; // default find everything, no category
    /**
     * When this is 0, getMostDetailedCategoryId falls back to mainCategoryId.
     */
    private int subCategoryId = 0;
    @NonNull
    private Map<String, ArrayList<String>> attributes = new HashMap<>();
    private String postcode;
    /**
     * -1 means no radius. equalsSavedSearch treats any value of 0 or below as "no radius" and
     * compares the postcode only when the radius is positive.
     */
    private int radius = -1;
    private boolean isPostcodeSearch = false;
    /**
     * setPage(0) clears this, so any setter that resets paging also drops the saved-search link.
     */
    private String savedSearchId;
    @NonNull private PlacedSinceSelection placedSinceSelection = new PlacedSinceSelection();

    @Nullable private List<String> languageSelection = new ArrayList<>();

    /**
     * Page 0 is the first page. setToNextPage moves forward one page at a time.
     */
    private int page = 0;
    private String mainCategoryName;
    @Nullable
    private String subCategoryName;
    public boolean isARefineSearch;
    private boolean isCarSearch = false;
    private boolean isCarsL1Search = false;
    /**
     * Either a free string or two parts joined by SPLITTER_TOKEN.
     */
    private String displayString = "";

    // user related attributes
    private String userId;
    private String userName;

    /**
     * For all six range bounds below, rangeIsEqual treats null and negative values alike as "not
     * set".
     */
    @Nullable
    private Integer fromPriceInCents;
    @Nullable
    private Integer toPriceInCents;

    @Nullable
    private Integer fromKilometers;
    @Nullable
    private Integer toKilometers;

    @Nullable
    private Integer fromConstructionYear;
    @Nullable
    private Integer toConstructionYear;
    private Double longitude;
    private Double latitude;
    /**
     * The two corners of the visible map area. getMapBounds returns bounds only when all four
     * coordinates are non-null.
     */
    @Nullable
    private Double mapneBoundLat;
    @Nullable
    private Double mapneBoundLng;

    @Nullable
    private Double mapswBoundLat;
    @Nullable
    private Double mapswBoundLng;
    private double clusterDistance;
    private int availableTilesInLastRow;
    private SortOrder sortOrder = SortOrder.DEFAULT;
    public long searchTimestamp;
    private boolean showListings = true;

    private boolean showRelevantItems = false;
    private boolean searchOnTitleAndDescription;
    private long lrpDisclaimerDismissTime = 0;

    private List<String> userSegments = null;
    private String dismissedShippingPromotionId = null;
    /**
     * setRangeAttribute keeps at most one entry per attribute key in this list.
     */
    private ArrayList<RangeAttributeBody> rangeAttributes = new ArrayList<>();

    /**
     * Searching on title and description starts enabled in both constructors.
     */
    public SearchParams() {
        super();
        searchOnTitleAndDescription = true;
    }

    public SearchParams(boolean isCarsSearch) {
        super();
        this.isCarSearch = isCarsSearch;
        searchOnTitleAndDescription = true;
    }

    /**
     * Equal when both maps are null or empty. Otherwise the sizes must match, and for each key
     * this list must have the same size as the other list and contain all of its values, so value
     * order is ignored. For example, {color=[red, blue]} equals {color=[blue, red]}. If this map
     * is empty and the other is null, the result is true. If this map is empty and the other is
     * not, the sizes differ and the result is false.
     */
    private boolean attributeIsEqual(@Nullable Map<String, ArrayList<String>> arty) {
        if (arty == null || arty.isEmpty()) {
            if (attributes == null || attributes.isEmpty()) {
                return true;
            }
        }

        if (arty != null && attributes != null && attributes.size() == arty.size()) {
            for (Map.Entry<String, ArrayList<String>> entry : attributes.entrySet()) {
                ArrayList<String> otherAtty = arty.get(entry.getKey());
                if (otherAtty == null) return false;

                if (entry.getValue().size() != otherAtty.size()) return false;

                if (!entry.getValue().containsAll(otherAtty)) return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Compares against the sub category if one is set, otherwise the main category.
     */
    private boolean categorySameAs(int mkCatId) {
        return getMostDetailedCategoryId() == mkCatId;
    }

    /**
     * Unwraps the session's params and delegates, so a null session behaves like null params.
     */
    @NonNull
    public static GAEventCategory getGaEventCategory(boolean isMap, @Nullable SearchSession searchSession) {
        return getGaEventCategory(isMap, searchSession == null ? null : searchSession.searchParams);
    }

    /**
     * Map view takes priority over everything else. Next, a search with a user id maps to LR_SOI.
     * Otherwise the presence of a term chooses between search and browse. Null params default to
     * LR_SEARCH.
     */
    @NonNull
    public static GAEventCategory getGaEventCategory(boolean isMap, @Nullable SearchParams currentSearchParams) {
        if (isMap) {
            return GAEventCategory.LR_MAP;
        }
        if (currentSearchParams != null) {
            if (currentSearchParams.isSoiSearch()) {
                return GAEventCategory.LR_SOI;
            }
            return currentSearchParams.hasSearchTerm() ? GAEventCategory.LR_SEARCH : GAEventCategory.LR_BROWSE;
        }
        return GAEventCategory.LR_SEARCH;
    }

    private boolean hasMapBounds() {
        return mapneBoundLat != null && mapneBoundLng != null && mapswBoundLat != null && mapswBoundLng != null;
    }

    /**
     * A null or negative value counts as unset. (null, -1) is equal, (null, 500) is not, (500,
     * 500) is equal, and (500, null) is not.
     */
    private boolean rangeIsEqual(@Nullable Integer range, @Nullable Integer otherRange) {
        if (range == null || range < 0) {
            if (otherRange != null && otherRange >= 0)
                return false;
        } else if (!range.equals(otherRange)) {
            return false;
        }
        return true;
    }

    /**
     * All six bounds must match under rangeIsEqual. The first mismatch returns false.
     */
    private boolean rangesAreEqual(@NonNull SearchParams other) {
        if (!rangeIsEqual(fromPriceInCents, other.fromPriceInCents)) return false;
        if (!rangeIsEqual(toPriceInCents, other.toPriceInCents)) return false;
        if (!rangeIsEqual(fromKilometers, other.fromKilometers)) return false;
        if (!rangeIsEqual(toKilometers, other.toKilometers)) return false;
        if (!rangeIsEqual(fromConstructionYear, other.fromConstructionYear)) return false;
        if (!rangeIsEqual(toConstructionYear, other.toConstructionYear)) return false;
        return true;
    }

    /**
     * A null term and an empty term are treated as the same, so null equals "".
     */
    private boolean searchTermEqualsTo(String queryOTH) {
        if (TextUtils.isEmpty(searchTerm)) {
            return TextUtils.isEmpty(queryOTH);
        } else {
            return searchTerm.equals(queryOTH);
        }
    }

    /**
     * These two setters are private and are reached only through setKilometerRange, which resets
     * the page.
     */
    private void setFromKilometers(Integer fromKilometers) {
        setPage(0);
        this.fromKilometers = fromKilometers;
    }

    private void setToKilometers(Integer toKilometers) {
        setPage(0);
        this.toKilometers = toKilometers;
    }

    /**
     * Wraps the single value in a new list. The entry replaces any values already stored under
     * that name rather than adding to them.
     */
    public void addAttribute(String name, String value) {
        ArrayList<String> values = new ArrayList<String>();
        values.add(value);
        addAttribute(name, values);
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list show
     * up in these params.
     */
    public void addAttribute(String name, @NonNull ArrayList<String> values) {
        setPage(0);
        attributes.put(name, values);
    }

    public boolean allowAutoCorrectSpelling() {
        return allowAutoCorrectSpelling;
    }

    public void allowAutoCorrectSpelling(boolean value) {
        this.allowAutoCorrectSpelling = value;
    }

    /**
     * Besides emptying the map, this leaves a crash-report breadcrumb so the clear can be traced.
     */
    public void clearAttributes() {
        setPage(0);
        attributes.clear();

        MpCrashAnalytics.leaveBreadcrumb("Search params clear attributes");

    }

    // completes the main category name and id if we have the id of the sub category
    public void completeCategoryInfo() {
        // Acts only when a sub category is set and the main one is not. If the cache holds no
        // entry for the sub category, or that entry has no parent, nothing changes.
        if (subCategoryId > 0 && mainCategoryId <= 0) {
            CategoryCache cache = KoinJavaComponent.get(CategoryCache.class);
            MpCategory subCategory = cache.getCachedCategory(subCategoryId);
            if (subCategory != null && subCategory.getParentCategory() != null) {
                mainCategoryId = subCategory.getParentCategory().categoryId;
                mainCategoryName = subCategory.getParentCategory().name;
            }
        }
    }

    /**
     * True for searches within one user's listings, or when the main category is one of the two
     * that CategorySelectionHelper recognises as cars or motors.
     */
    public boolean enableSearchInAllLanguages() {
        CategorySelectionHelper categorySelectionHelper = new CategorySelectionHelper(getMainCategoryId());
        return isSoiSearch() || categorySelectionHelper.isCarsCategorySelected() || categorySelectionHelper.isMotorsCategorySelected();
    }

    /**
     * Compares the attributes map, the refine and postcode flags, both category ids and names,
     * page, radius and the search term. It does not compare ranges, postcode, user, sort order or
     * map bounds.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        final SearchParams other = (SearchParams) obj;
        if (attributes == null) {
            if (other.attributes != null) return false;
        } else if (!attributes.equals(other.attributes)) return false;
        if (isARefineSearch != other.isARefineSearch) return false;
        if (isPostcodeSearch != other.isPostcodeSearch) return false;
        if (mainCategoryId != other.mainCategoryId) return false;
        if (mainCategoryName == null) {
            if (other.mainCategoryName != null) return false;
        } else if (!mainCategoryName.equals(other.mainCategoryName)) return false;
        if (page != other.page) return false;
        if (radius != other.radius) return false;
        if (!searchTermEqualsTo(other.searchTerm)) return false;
        if (subCategoryId != other.subCategoryId) return false;
        if (subCategoryName == null) {
            if (other.subCategoryName != null) return false;
        } else if (!subCategoryName.equals(other.subCategoryName)) return false;
        return true;
    }

    /**
     * Equals function which ignores the page and displayString; the postcode only counts when a radius is set.
     */
    public boolean equalsSavedSearch(@Nullable SearchParams searchParamsA) {
        if (this == searchParamsA) return true;
        if (searchParamsA == null) return false;
        if (getClass() != searchParamsA.getClass()) return false;
        if (!searchTermEqualsTo(searchParamsA.searchTerm)) return false;
        if (!categorySameAs(searchParamsA.getMostDetailedCategoryId())) return false;
        // An empty user id must be matched by an empty user id. Otherwise the ids must be equal.
        if (TextUtils.isEmpty(userId)) {
            if (!TextUtils.isEmpty(searchParamsA.userId)) {
                return false;
            }
        } else {
            if (!userId.equals(searchParamsA.userId)) return false;
        }
        // Example: radius 0 against -1 is equal and the postcodes are not checked. Radius 10
        // against 10 requires equal postcodes.
        if (radius <= 0) {
            if (searchParamsA.radius > 0) return false;
        } else {
            if (radius != searchParamsA.radius) return false;
            if (postcode == null) {
                if (searchParamsA.postcode != null) return false;
            } else if (!postcode.equals(searchParamsA.postcode)) return false;
        }

        // The title-and-description flag matters only when this search has a term.
        if (!TextUtils.isEmpty(searchTerm)) {
            if (searchOnTitleAndDescription != searchParamsA.searchOnTitleAndDescription) return false;
        }

        if (!rangesAreEqual(searchParamsA)) return false;

        // Passing a null attributes map to attributeIsEqual with a non-empty map on this side
        // already returns false. This line covers the remaining case where this map is null.
        if (attributes == null && searchParamsA.attributes != null) return false;
        if (!attributeIsEqual(searchParamsA.attributes)) return false;

        return true;
    }

    @NonNull
    public Map<String, ArrayList<String>> getAttributes() {
        return attributes;
    }
    public int getAvailableTilesInLastRow() {
        return availableTilesInLastRow;
    }
    public double getClusterDistance() {
        return clusterDistance;
    }
    /**
     * Object.clone copies fields shallowly. The attributes map is then rebuilt with a copy of each
     * value list, and rangeAttributes gets a new list that still shares its elements.
     * placedSinceSelection, languageSelection and userSegments stay shared with the original. If
     * cloning fails, a fresh default instance is returned instead.
     */
    @NonNull
    public SearchParams getCopy() {
        SearchParams snapShot = null;
        try {
            snapShot = (SearchParams) this.clone();
            snapShot.rangeAttributes = rangeAttributes == null ? null : new ArrayList<>(rangeAttributes);
            snapShot.attributes = new HashMap<String, ArrayList<String>>();
            for (Map.Entry<String, ArrayList<String>> entry : attributes.entrySet()) {
                ArrayList<String> copyValues = new ArrayList<String>(entry.getValue());
                snapShot.attributes.put(entry.getKey(), copyValues);
            }
        } catch (CloneNotSupportedException e) {
            Timber.e(e, "exception caught");
            snapShot = new SearchParams();
        }
        return snapShot;
    }

    public String getDisplayString() {
        return displayString;
    }

    /**
     * Splits on SPLITTER_TOKEN. For example, "Bikes<::>Amsterdam" gives ["Bikes", "Amsterdam"],
     * and a string without the token gives a single element.
     */
    public String[] getDisplayStrings() {
        return TextUtils.split(displayString, SPLITTER_TOKEN);
    }

    public Integer getFromConstructionYear() {
        return fromConstructionYear;
    }

    public Integer getFromKilometers() {
        return fromKilometers;
    }

    public Integer getFromPriceInCents() {
        return fromPriceInCents;
    }

    /**
     * Returns the chosen date for PICK_DATE. For the other choices it computes the value from
     * today's date each time it is called.
     */
    public long getFromStartDate() {
        return placedSinceSelection.getTimestamp();
    }

    @Nullable
    public List<String> getLanguageSelection() {
        return languageSelection;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public long getLrpDisclaimerDismissTime() {
        return lrpDisclaimerDismissTime;
    }

    /**
     * Builds the bounds from the southwest and northeast corners that setMapBounds stored, in the
     * order the LatLngBounds constructor expects.
     */
    @Nullable
    public LatLngBounds getMapBounds() {
        if (hasMapBounds()) {
            final LatLng sw = new LatLng(mapswBoundLat, mapswBoundLng);
            final LatLng ne = new LatLng(mapneBoundLat, mapneBoundLng);

            return new LatLngBounds(sw, ne);
        } else {
            return null;
        }
    }

    public int getMainCategoryId() {
        return mainCategoryId;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }

    /**
     * The sub category name wins when its id is non-zero and its name is non-empty. Otherwise the
     * main name is used under the same test, and null is returned if neither qualifies. Example:
     * main 5 "Bikes" with sub 12 "Racing" gives "Racing", while sub 12 with a null name gives
     * "Bikes".
     */
    @Nullable
    public String getMostDetailedCategory() {
        String catName = null;
        if (mainCategoryId != 0 && !TextUtils.isEmpty(mainCategoryName)) {
            catName = mainCategoryName;
        } else if (subCategoryId != 0 && !TextUtils.isEmpty(subCategoryName)) {
            catName = subCategoryName;
        }
        if (subCategoryId != 0 && !TextUtils.isEmpty(subCategoryName)) {
            catName = subCategoryName;
        }
        return catName;
    }

    /**
     * Example: main 5 with sub 0 gives 5, and main 5 with sub 12 gives 12.
     */
    public int getMostDetailedCategoryId() {
        if (subCategoryId == 0) return mainCategoryId;
        return subCategoryId;
    }

    /**
     * Builds the ad request from the attributes, skipping entries with an empty key or a null or
     * empty value list. An empty term is sent as null, and the filters are sent as null when no
     * attribute remains.
     */
    public NativeAdSearchRequest getNativeAdvertisementRequest() {
        final ArrayList<NativeAdSearchAttribute> attributesList = new ArrayList<>();
        for (Map.Entry<String, ArrayList<String>> entry : getAttributes().entrySet()) {
            final String key = entry.getKey();
            final ArrayList<String> values = entry.getValue();
            if (!TextUtils.isEmpty(key) && values != null && !values.isEmpty()) {
                final NativeAdSearchAttribute attribute = new NativeAdSearchAttribute(key, values);
                attributesList.add(attribute);
            }
        }
        final NativeAdSearchFilters nativeAdSearchFilters = new NativeAdSearchFilters(attributesList);
        return new NativeAdSearchRequest(getMainCategoryId(),
                getMostDetailedCategoryId(),
                TextUtils.isEmpty(getSearchTerm())?null:getSearchTerm(),
                                         attributesList.isEmpty() ? null : nativeAdSearchFilters);
    }

    public int getPage() {
        return page;
    }

    @NonNull
    public PlacedSinceSelection getPlacedSinceSelection() {
        return placedSinceSelection;
    }

    /**
     * @return the zip
     */
    public String getPostcode() {
        return postcode;
    }

    public int getRadius() {
        return radius;
    }

    public String getSavedSearchId() {
        return savedSearchId;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    @Nullable
    public String getSubCategoryName() {
        return subCategoryName;
    }

    public Integer getToConstructionYear() {
        return toConstructionYear;
    }

    public Integer getToKilometers() {
        return toKilometers;
    }

    public Integer getToPriceInCents() {
        return toPriceInCents;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
    @Nullable
    public List<String> getUserSegments() {
        return userSegments;
    }
    public boolean hasCoordinates() {
        return latitude != null && longitude != null;
    }

    public boolean hasSearchTerm() {
        return !TextUtils.isEmpty(searchTerm);
    }

    /**
     * Each field hashed here is also compared by equals, so equal objects hash alike. A null and
     * an empty search term both contribute 0, which matches searchTermEqualsTo.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((attributes == null) ? 0 : attributes.hashCode());
        result = prime * result + (isPostcodeSearch ? 1231 : 1237);
        result = prime * result + mainCategoryId;
        result = prime * result + ((mainCategoryName == null) ? 0 : mainCategoryName.hashCode());
        result = prime * result + radius;
        result = prime * result + ((searchTerm == null) ? 0 : searchTerm.hashCode());
        result = prime * result + subCategoryId;
        result = prime * result + ((subCategoryName == null) ? 0 : subCategoryName.hashCode());
        return result;
    }

    /**
     * The inverse of hasSearchTerm: any search without a term counts as browsing.
     */
    public boolean isBrowse() {
        return TextUtils.isEmpty(searchTerm);
    }

    public boolean isCarSearch() {
        return isCarSearch;
    }

    public boolean isCarsL1Search() {
        return isCarsL1Search;
    }

    public boolean isDefaultSortOrder() {
        return sortOrder == SortOrder.DEFAULT;
    }

    public boolean isPostcodeSearch() {
        return isPostcodeSearch;
    }

    /**
     * @return true if and only if it's a recent search
     */
    public boolean isRecentSearch() {
        return !TextUtils.isEmpty(id);
    }

    public boolean isSavedSearch() {
        return !TextUtils.isEmpty(savedSearchId);
    }

    public boolean isSearchOnTitleAndDescription() {
        return searchOnTitleAndDescription;
    }

    public boolean isShowListings() {
        return showListings;
    }

    public boolean isShowRelevantItems() {
        return showRelevantItems;
    }

    /**
     * Checks whether this is a site wide search without search term, category or user.
     *
     * @return boolean
     */
    public boolean isSiteWideSearch() {
        // The most detailed category id is 0 only when both the sub and main category ids are 0.
        return getMostDetailedCategoryId() == 0 && TextUtils.isEmpty(userId) && TextUtils.isEmpty(searchTerm);
    }

    /**
     * Any non-empty user id turns the search into a search of that user's listings.
     */
    public boolean isSoiSearch() {
        return !TextUtils.isEmpty(userId);
    }

    /**
     * Clears the existing map in place and re-adds each entry through addAttribute. The value
     * lists are stored as given, not copied.
     */
    public void setAttributes(@NonNull Map<String, ArrayList<String>> attributes) {
        setPage(0);
        this.attributes.clear();

        MpCrashAnalytics.leaveBreadcrumb("Search params clear and set attribute, new size: " + attributes.size());

        for (Map.Entry<String, ArrayList<String>> entry : attributes.entrySet()) {
            addAttribute(entry.getKey(), entry.getValue());
        }
    }

    public void setAvailableTilesInLastRow(int availableTilesInLastRow) {
        this.availableTilesInLastRow = availableTilesInLastRow;
    }

    public void setCarsL1Search(boolean isCarsL1Search) {
        this.isCarsL1Search = isCarsL1Search;
    }

    /**
     * An L1 category becomes the main category and clears the sub category. Any other category
     * must have a non-null parent, which becomes the main category while the category itself
     * becomes the sub category.
     */
    public void setCategory(@NonNull MpCategory category) {
        setPage(0);
        if (category.isL1()) {
            mainCategoryId = category.getCategoryId();
            mainCategoryName = category.getName();
            subCategoryId = ROOT_CATEGORY_ID;
            subCategoryName = null;
        } else {
            mainCategoryId = category.getParentCategory().getCategoryId();
            mainCategoryName = category.getParentCategory().getName();
            subCategoryId = category.getCategoryId();
            subCategoryName = category.getName();
        }
    }
    public void setClusterDistance(double clusterDistance) {
        this.clusterDistance = clusterDistance;
    }

    public void setConstructionYearRange(Integer fromConstructionYear, Integer toConstructionYear) {
        setFromConstructionYear(fromConstructionYear);
        setToConstructionYear(toConstructionYear);
    }

    /**
     * Joins the two parts with SPLITTER_TOKEN so that getDisplayStrings can separate them again.
     */
    public void setDisplayString(@NonNull StringBuilder text, @NonNull StringBuilder details) {
        this.displayString = text.toString() + SPLITTER_TOKEN + details.toString();
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public void setFromConstructionYear(Integer fromConstructionYear) {
        setPage(0);
        this.fromConstructionYear = fromConstructionYear;
    }

    public void setFromPriceInCents(Integer fromPriceInCents) {
        setPage(0);
        this.fromPriceInCents = fromPriceInCents;
    }

    public void setIsCarSearch(boolean isCarSearch) {
        this.isCarSearch = isCarSearch;
    }
    public void setKilometerRange(Integer fromKilometers, Integer toKilometers) {
        setFromKilometers(fromKilometers);
        setToKilometers(toKilometers);
    }

    public void setLanguageSelection(@Nullable List<String> languageSelection) {
        this.languageSelection = languageSelection;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLrpDisclaimerDismissTime(long lrpDisclaimerDismissTime) {
        this.lrpDisclaimerDismissTime = lrpDisclaimerDismissTime;
    }

    public void setMainCategoryId(int mainCategoryId) {
        setPage(0);
        this.mainCategoryId = mainCategoryId;
    }

    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    /**
     * A null argument clears all four coordinates, so getMapBounds then returns null.
     */
    public void setMapBounds(@Nullable LatLngBounds bounds) {
        if (bounds == null) {
            mapneBoundLat = null;
            mapneBoundLng = null;
            mapswBoundLat = null;
            mapswBoundLng = null;
        } else {
            mapneBoundLat = bounds.northeast.latitude;
            mapneBoundLng = bounds.northeast.longitude;
            mapswBoundLat = bounds.southwest.latitude;
            mapswBoundLng = bounds.southwest.longitude;
        }
    }

    /**
     * Most filter setters call this with 0, which both rewinds paging and unlinks the saved
     * search.
     */
    public void setPage(int page) {
        this.page = page;
        if (page == 0) {
            // reset saved search id
            setSavedSearchId(null);
        }
    }

    /**
     * PICK_DATE requires a timestamp, because getTimestamp and getDisplayString unbox or wrap it.
     * The selection object is changed in place rather than replaced, and getCopy does not
     * duplicate it, so a copy and its source see the same change.
     */
    public void setPlacedSinceSelection(PlacedSince selection, @Nullable Long timestamp) {
        if (PlacedSince.PICK_DATE.equals(selection) && timestamp == null) {
            throw new IllegalStateException("timestamp can't be null when PICK_DATE selected");
        }
        placedSinceSelection.placedSince = selection;
        placedSinceSelection.timestamp = timestamp;

        setPage(0);
    }

    /**
     * @param postCode the postCode to set
     */
    public void setPostcode(String postCode) {
        // The postcode flag follows the postcode: a non-empty postcode sets it and a null or empty
        // one clears it.
        setPage(0);
        this.postcode = postCode;
        setPostcodeSearch(!TextUtils.isEmpty(postCode));
    }

    public void setPostcodeSearch(boolean isPostcodeSearch) {
        setPage(0);
        this.isPostcodeSearch = isPostcodeSearch;
    }

    public void setPriceRangeInCents(Integer fromPriceInCents, Integer toPriceInCents) {
        setFromPriceInCents(fromPriceInCents);
        setToPriceInCents(toPriceInCents);
    }

    public void setRadius(int radius) {
        setPage(0);
        this.radius = radius;
    }

    public void setSavedSearchId(String savedSearchId) {
        this.savedSearchId = savedSearchId;
    }

    public void setSearchOnTitleAndDescription(boolean isSearchOnTitleAndDescription) {
        setPage(0);
        this.searchOnTitleAndDescription = isSearchOnTitleAndDescription;
    }

    public void setSearchTerm(String queryOTH) {
        setPage(0);
        this.searchTerm = queryOTH;
    }

    public void setShowListings(boolean showListings) {
        this.showListings = showListings;
    }
    public void setShowRelevantItems(boolean showRelevantItems) {
        this.showRelevantItems = showRelevantItems;
    }
    public void setSortOrder(SortOrder sortOrder) {
        setPage(0);
        this.sortOrder = sortOrder;
    }
    public void setSubCategoryId(int subCategoryId) {
        setPage(0);
        this.subCategoryId = subCategoryId;
    }
    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }
    public void setToConstructionYear(Integer toConstructionYear) {
        setPage(0);
        this.toConstructionYear = toConstructionYear;
    }
    /**
     * Increments the page directly rather than through setPage, so the saved search id is kept
     * while paging forward.
     */
    public void setToNextPage() {
        this.page++;
    }

    public void setToPriceInCents(Integer toPriceInCents) {
        setPage(0);
        this.toPriceInCents = toPriceInCents;
    }

    public void setUserId(String userId) {
        setPage(0);
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    public void setUserSegments(@Nullable List<String> userSegments) {
        this.userSegments = userSegments;
    }
    public void addAttribute(String name) {
        addAttribute(name, new ArrayList<String>());
    }
    /**
     * Unlike setMainCategoryId, this does not reset the page or the saved search id.
     */
    public void addMainCategoryInfo(int mainCategoryId, String mainCategoryName) {
        this.mainCategoryId = mainCategoryId;
        this.mainCategoryName = mainCategoryName;
    }
    @Nullable public String getDismissedShippingPromotionId() {
        return dismissedShippingPromotionId;
    }
    public void setDismissedShippingPromotionId(String dismissedShippingPromotionId) {
        this.dismissedShippingPromotionId = dismissedShippingPromotionId;
    }
    public ArrayList<RangeAttributeBody> getRangeAttributes() {
        return rangeAttributes;
    }
    /**
     * Keeps one range per attribute key: an existing range with the same key is replaced.
     */
    public void setRangeAttribute(RangeAttributeBody rangeAttribute) {
        // Removes at most one matching entry and breaks immediately, since continuing to iterate
        // after a remove would fail. The new range is then appended at the end.
        setPage(0);
        for (RangeAttributeBody att : rangeAttributes) {
            if (att.getAttributeKey().equals(rangeAttribute.getAttributeKey())) {
                rangeAttributes.remove(att);
                break;
            }
        }
        rangeAttributes.add(rangeAttribute);
    }
    /**
     * Stores the given list itself, without copying it, so later changes the caller makes to that
     * list show up here.
     */
    public void setRangeAttributes(ArrayList<RangeAttributeBody> rangeAttributes) {
        setPage(0);
        this.rangeAttributes = rangeAttributes;
    }
    @NonNull
    @Override
    public String toString() {
        // Lists only a subset of the fields, and omits sort order, map bounds, coordinates and
        // range attributes.
        return "SearchParams [id=" + this.id + ", searchTerm=" + searchTerm + ", mainCategoryName=" + mainCategoryName + ", mainCategoryId=" + mainCategoryId + ", subCategoryName="
                + subCategoryName + ", subCategoryId=" + subCategoryId + ", attributes=" + attributes + ", radius=" + radius + ", isPostcodeSearch=" + isPostcodeSearch
                + ", fromPriceInCents=" + fromPriceInCents + ", toPriceInCents=" + toPriceInCents
                + ", page=" + page + ", isARefineSearch=" + isARefineSearch + ", displayString=" + displayString + ", userId=" + userId + ", userName=" + userName
                + ", fromKilometers=" + fromKilometers + ", toKilometers=" + toKilometers + ", fromConstructionYear=" + fromConstructionYear + ", toConstructionYear="
                + toConstructionYear + ", isCarSearch=" + isCarSearch + "]";
    }

    /**
     * Each constant carries a numeric id, a string resource and a sortable field name. The
     * ascending and descending variants share the same field, and UNKNOWN has none.
     */
    public enum SortOrder {

        UNKNOWN(-1, R.string.sortingSortOn, null),
        PRICE_ASCENDING(2, R.string.sortingPriceLowestFirst, "PRICE"),
        PRICE_DESCENDING(3, R.string.sortingPriceHighestFirst, "PRICE"),
        DATE_DESCENDING(0, R.string.sortingDateNewestFirst, "DATE"),
        DATE_ASCENDING(1, R.string.sortingDateOldestFirst, "DATE"),
        DISTANCE_ASCENDING(4, R.string.sortingDistanceClosestFirst, "LOCATION"),
        DISTANCE_DESCENDING(5, R.string.sortingDistanceFarawayFirst, "LOCATION"),
        MILEAGE_ASCENDING(6, R.string.sortingMileageLowestFirst, "MILEAGE"),
        MILEAGE_DESCENDING(7, R.string.sortingMileageHighestFirst, "MILEAGE"),
        CONSTRUCTION_YEAR_DESCENDING(8, R.string.sortingBuildyearNewestFirst, "CONSTRUCTION_YEAR"),
        CONSTRUCTION_YEAR_ASCENDING(9, R.string.sortingBuildyearOldestFirst, "CONSTRUCTION_YEAR"),
        DEFAULT(10, R.string.sortOrderDefault, "DEFAULT"),
        RELEVANCY(11, R.string.sortOrderRelevancy, "RELEVANCY");

        private final int id;
        private final int diplayString;
        private final String sortableField;

        SortOrder(int id, int str, String sortableField) {
            this.id = id;
            this.diplayString = str;
            this.sortableField = sortableField;
        }

        /**
         * Returns the constant with a matching id, or DATE_DESCENDING when no id matches. For
         * example, 3 gives PRICE_DESCENDING and 42 gives DATE_DESCENDING.
         */
        @NonNull
        public static SortOrder getSortOrderById(int id) {
            for (SortOrder sortOrder : SortOrder.values()) {
                if (sortOrder.getId() == id)
                    return sortOrder;
            }
            return DATE_DESCENDING;
        }

        /**
         * Returns the matching constants in declaration order. For example, "PRICE" gives
         * [PRICE_ASCENDING, PRICE_DESCENDING]. UNKNOWN's null field never matches, so a null
         * argument yields an empty list.
         */
        @NonNull
        public static List<SortOrder> getSortOrdersForSortableField(String sortableField) {
            final List<SortOrder> sortOrders = new ArrayList<>();
            for (SortOrder sortOrder : SortOrder.values()) {
                final String curSortableField = sortOrder.getSortableField();
                if (curSortableField != null && curSortableField.equals(sortableField)) {
                    sortOrders.add(sortOrder);
                }
            }
            return sortOrders;
        }

        /**
         * Resolves the resource through the application context, so it must be called after that
         * context is available. toString resolves it the same way.
         */
        @NonNull
        public String getDisplayString() {
            return MpApplication.getAppContext().getString(diplayString);
        }
        public int getId() {
            return id;
        }
        public String getSortableField() {
            return sortableField;
        }
        public boolean isDistanceRelated() {
            return this.equals(SortOrder.DISTANCE_ASCENDING) || this.equals(SortOrder.DISTANCE_DESCENDING);
        }

        @Override
        @NonNull
        public String toString() {
            return MpApplication.getAppContext().getString(diplayString);
        }
    }

    public enum PlacedSince {
        TODAY(1, R.string.today), YESTERDAY(2, R.string.yesterday), ONE_WEEK(3, R.string.aWeek), PICK_DATE(4, R.string.chooseDate), ALWAYS(5, R.string.always);

        /**
         * An unknown id falls back to ALWAYS, which means no date limit.
         */
        @NonNull
        public static PlacedSince forId(int id) {
            for (PlacedSince v : values()) {
                if (v.getId() == id) {
                    return v;
                }
            }
            return ALWAYS;
        }

        private final int id;
        private final int diplayString;

        PlacedSince(int id, int str) {
            this.id = id;
            this.diplayString = str;
        }

        @NonNull
        public String getDisplayString() {
            return MpApplication.getAppContext().getString(diplayString);
        }
        /**
         * Starts at local midnight today. TODAY returns that instant, YESTERDAY the midnight one
         * day earlier, and ONE_WEEK the same midnight one week earlier. PICK_DATE and ALWAYS
         * return 0, and PICK_DATE's real value comes from PlacedSinceSelection.
         */
        public long getFromStartDateInMillis() {

            final Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            switch (this) {
            case TODAY:
                return calendar.getTimeInMillis();
            case YESTERDAY:
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                return calendar.getTimeInMillis();
            case ONE_WEEK:
                calendar.add(Calendar.WEEK_OF_MONTH, -1);
                return calendar.getTimeInMillis();
            default:
                break;
            }

            return 0;
        }

        public int getId() {
            return id;
        }
        @Override
        @NonNull
        public String toString() {
            return MpApplication.getAppContext().getString(diplayString);
        }
    }

    /**
     * Pairs a placed-since choice with the timestamp that only PICK_DATE uses. It defaults to
     * ALWAYS with no timestamp.
     */
    public static class PlacedSinceSelection implements Serializable {
        public PlacedSince placedSince = PlacedSince.ALWAYS;
        @Nullable
        public Long timestamp;

        /**
         * For PICK_DATE this formats the stored timestamp as a date. Otherwise it shows the
         * choice's own label.
         */
        @NonNull
        public String getDisplayString() {
            if (PlacedSince.PICK_DATE.equals(placedSince)) {
                return HzDateFormatter.instance.getFormattedDateInDutch(new Date(timestamp));
            }
            return placedSince.getDisplayString();
        }

        /**
         * Returns the stored timestamp for PICK_DATE. For the other choices it recomputes the
         * value on each call, so the result for TODAY moves forward once midnight passes.
         */
        public long getTimestamp() {
            if (PlacedSince.PICK_DATE.equals(placedSince)) {
                return timestamp;
            }
            return placedSince.getFromStartDateInMillis();
        }
    }
}
