/*
 * Holds the filters, paging state and display details of one listing search, and decides when two
 * searches count as the same. Setters such as setSearchTerm, setCategory, setRadius, the price
 * setters and the attribute setters call setPage(0). That call also clears savedSearchId, so
 * changing one of those filters restarts paging and drops the link to a saved search.
 * setToNextPage, and setPage with a non-zero page, keep the link. equals and hashCode compare a
 * fixed subset of fields strictly, while equalsSavedSearch uses looser rules for category, radius,
 * postcode, ranges and attribute lists. Nested types model the placed-since filter and the sort
 * order, each with numeric ids.
 */
package com.evtetec.android.core.datamodel.search;

import android.text.TextUtils;

import com.evtetec.android.core.datamodel.Coordinates;
import com.evtetec.android.core.datamodel.MpCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import unnamed.GeoBounds;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchParams implements Cloneable, Serializable {

    /**
     * Separator that setDisplayString(StringBuilder, StringBuilder) puts between the main and sub
     * category text, and that getDisplayStrings splits on; for example "Cars" and "Sedans" become
     * "Cars<::>Sedans", which splits back into two entries.
     */
    private static final                                              String SPLITTER_TOKEN               = "<::>";
    /**
     * Id meaning no category is chosen: getMostDetailedCategoryId falls back to the main id when
     * the sub id equals it, and isSiteWideSearch requires the resulting id to equal it.
     */
    private static final                                              int    ROOT_CATEGORY_ID             = 0;

    private String searchTerm                = "";

    private boolean allowAutoCorrectSpelling = true;

    private int mainCategoryId    = ROOT_CATEGORY_ID;

    /**
     * Stays 0 until set; while it is 0 the main category counts as the most detailed one.
     */
    private int subCategoryId     = ROOT_CATEGORY_ID;

    @Nullable
    private String subCategoryName;

    /**
     * Maps an attribute id to its selected values. addAttribute stores the given list itself, so
     * later changes the caller makes to that list show up here; getCopy gives the copy its own
     * lists.
     */
    @NonNull private Map<String, ArrayList<String>> attributes   = new HashMap<>();

    /**
     * Public and assigned from outside; a non-empty id makes isRecentSearch true.
     */
    public String  id;

    public long    searchTimestamp;

    /**
     * -1 by default; equalsSavedSearch treats any value of 0 or below as no radius, so -1 and 0
     * match each other but not a positive radius.
     */
    private int radius = -1;

    private boolean isPostcodeSearch = false;

    /**
     * Final, and shared by reference with copies made by getCopy, so setPlacedSinceSelection on a
     * copy also changes the original.
     */
    @NonNull
    private final PlacedSinceSelection placedSinceSelection = new PlacedSinceSelection();

    /**
     * An empty list by default, but setLanguageSelection may set it to null.
     */
    @Nullable
    private List<String> languageSelection = new ArrayList<>();

    private boolean searchOnTitleAndDescription;

    /**
     * When saved searches are compared in rangeIsEqual, a null or negative bound counts as no
     * bound; the kilometre bounds below follow the same rule.
     */
    @Nullable private Integer fromPriceInCents, toPriceInCents;

    @Nullable private Integer fromKilometers, toKilometers;

    /**
     * Starts at 0; any setter that calls setPage(0) returns here and clears savedSearchId.
     */
    private int               page              = 0;

    /**
     * A non-empty value makes isSavedSearch true; setPage(0) sets it to null.
     */
    private String savedSearchId;
    private int    availableTilesInLastRow;
    private double clusterDistance;

    /**
     * Compared in equals, but not in hashCode or equalsSavedSearch.
     */
    public boolean isARefineSearch = false;

    private boolean isCarSearch    = false;

    private boolean isCarsL1Search = false;

    /**
     * Either set directly, or built from two parts joined by SPLITTER_TOKEN.
     */
    private String displayString   = "";

    private String mainCategoryName;

    private SortOrder sortOrder = SortOrder.DEFAULT;

    /**
     * The four map bound corners are set and cleared together by setMapBounds; getMapBounds
     * returns null unless all four are non-null.
     */
    @Nullable
    private Double mapneBoundLat;
    @Nullable
    private Double mapneBoundLng;
    @Nullable
    private Double mapswBoundLat;
    @Nullable
    private Double mapswBoundLng;

    /**
     * A non-empty userId makes isSoiSearch true and isSiteWideSearch false.
     */
    private       String userId;
    private       String userName;
    private       Double latitude;
    private       Double longitude;
    /**
     * Normally set through setPostcode, which also turns isPostcodeSearch on for a non-empty value
     * and off for null or empty.
     */
    private       String postcode;
    private       boolean showListings = true;
    private       boolean showRelevantItems = false;
    private       long lrpDisclaimerDismissTime = 0L;
    private       String dismissedShippingPromotionId = null;
    private       List<String> userSegments = null;

    @Nullable
    public List<String> getLanguageSelection() {
        return languageSelection;
    }

    public void setLanguageSelection(@Nullable List<String> languageSelection) {
        this.languageSelection = languageSelection;
    }

    @Nullable
    public List<String> getUserSegments() {
        return userSegments;
    }

    public void setUserSegments(@Nullable List<String> userSegments) {
        this.userSegments = userSegments;
    }

    /**
     * Adds an attribute with an empty list of values - an existing list of values will be replaced.
     */
    public void addAttribute(String attributeId) {
        addAttribute(attributeId, new ArrayList<String>());
    }

    public void allowAutoCorrectSpelling(boolean allowAutoCorrectSpelling) {
        this.allowAutoCorrectSpelling = allowAutoCorrectSpelling;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public boolean allowAutoCorrectSpelling() {
        return allowAutoCorrectSpelling;
    }

    public void setDisplayString(@NonNull StringBuilder mainCategoryString, @NonNull StringBuilder subCateogoryString) {
        displayString = mainCategoryString + SPLITTER_TOKEN + subCateogoryString;
    }

    public void addAttribute(String attributeId, @NonNull ArrayList<String> values) {
        // Attribute changes restart paging and clear savedSearchId through setPage(0). The list is
        // stored without copying and replaces any list already held under attributeId.
        setPage(0);
        attributes.put(attributeId, values);
    }

    public SearchParams() {
        // Title and description search is on by default in both constructors.
        searchOnTitleAndDescription = true;
    }

    public SearchParams(boolean isCarSearch) {
        this.isCarSearch = isCarSearch;
        searchOnTitleAndDescription = true;
    }

    /**
     * Unlike setMainCategoryId, this neither resets the page nor clears savedSearchId, and it
     * leaves the sub category as it is.
     */
    public void addMainCategoryInfo(int mainCategoryId, String mainCategoryName) {
        this.mainCategoryId = mainCategoryId;
        this.mainCategoryName = mainCategoryName;
    }

    /**
     * Clear all stored attributes
     */
    public void clearAttributes() {
        setPage(0);
        attributes.clear();
    }

    /**
     * Returns whether the attributes are equal.
     * Checks: Do the attributes, and their value list, have the same values?
     */
    private boolean attributeIsEqual(@Nullable Map<String, ArrayList<String>> compareAttributes) {

        // A null or empty map on either side counts as no attributes, so null and an empty map
        // compare equal.
        if ((compareAttributes == null ||  compareAttributes.isEmpty()) && (attributes == null || attributes.isEmpty())) {
            return true;
        }

        // Past that point, a null on either side or a different number of keys means not equal.
        if (compareAttributes == null || attributes == null || attributes.size() != compareAttributes.size()) return false;

        // Each of our keys must exist in compareAttributes; since the key counts are equal, both
        // maps then have the same key set.
        Iterator<Map.Entry<String, ArrayList<String>>> myAttribs = attributes.entrySet().iterator();

        while(myAttribs.hasNext()) {
            Map.Entry<String, ArrayList<String>> myEntry = myAttribs.next();
            ArrayList<String> externalValues = compareAttributes.get(myEntry.getKey());
            if (externalValues == null) return false;
            // Value lists are compared by size and containment, so order does not matter: [red,
            // blue] matches [blue, red].
            if (myEntry.getValue().size() != externalValues.size() || !myEntry.getValue().containsAll(externalValues)) return false;
        }
        return true;
    }

    /**
     * Compares the most detailed id only, so main 5 with sub 12 matches any params whose most
     * detailed id is 12, whatever their main id.
     */
    private boolean categorySameAs(int externalCategoryId) {
        return getMostDetailedCategoryId() == externalCategoryId;
    }

    /**
     * Strict comparison over attributes, isARefineSearch, isPostcodeSearch, both category ids and
     * names, page, radius and search term; prices, postcode, userId and sort order are not
     * compared. Attribute maps use HashMap and ArrayList equality, so value order matters here,
     * unlike in equalsSavedSearch.
     */
    @Override public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SearchParams other = (SearchParams) obj;
        if (attributes == null) {
            if (other.attributes != null) {
                return false;
            }
        } else {
            if (!attributes.equals(other.attributes)) {
                return false;
            }
        }
        if (isARefineSearch != other.isARefineSearch) {
            return false;
        }
        if (isPostcodeSearch != other.isPostcodeSearch) {
            return false;
        }
        if (mainCategoryId != other.mainCategoryId) {
            return false;
        }
        if (mainCategoryName == null) {
            if (other.mainCategoryName != null) {
                return false;
            }
        } else {
            if (!mainCategoryName.equals(other.mainCategoryName)) {
                return false;
            }
        }

        if (page != other.page) {
            return false;
        }
        if (radius != other.radius) {
            return false;
        }
        // A null and an empty search term count as equal.
        if (!searchTermEqualsTo(other.searchTerm)) {
            return false;
        }
        if (subCategoryId != other.subCategoryId) {
            return false;
        }
        if (subCategoryName == null) {
            if (other.subCategoryName != null) {
                return false;
            }
        } else {
            if (!subCategoryName.equals(other.subCategoryName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Looser match used for saved searches. It compares search term, most detailed category id,
     * userId, radius and postcode, the title-and-description flag, price and kilometre ranges, and
     * attributes. Page, sort order, category names and map bounds are ignored.
     */
    public boolean equalsSavedSearch(@Nullable SearchParams obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SearchParams other = (SearchParams) obj;
        if (!searchTermEqualsTo(other.searchTerm)) {
            return false;
        }

        if (!categorySameAs(other.getMostDetailedCategoryId())) {
            return false;
        }
        // A null and an empty userId are treated as the same.
        if (TextUtils.isEmpty(userId)) {
            if (!TextUtils.isEmpty(other.userId)) {
                return false;
            }
        } else {
            if (!userId.equals(other.userId)) {
                return false;
            }
        }
        // The postcode only matters when this search has a positive radius; without one, differing
        // postcodes still match.
        if (radius > 0) {
            if (postcode == null) {
                if (other.postcode != null) {
                    return false;
                }
            } else {
                if (!postcode.equals(other.postcode)) {
                    return false;
                }
            }
        }
        // Any radius of 0 or below means no radius: -1 matches 0 but not 10, while 10 matches only
        // 10.
        if (radius <= 0) {
            if (other.radius > 0) {
                return false;
            }
        } else {
            if (radius != other.radius) {
                return false;
            }
        }

        // The title-and-description flag is compared only when this search has a non-empty term.
        if (!TextUtils.isEmpty(searchTerm)) {
            if (searchOnTitleAndDescription != other.searchOnTitleAndDescription) {
                return false;
            }
        }

        // Null and negative bounds count as unset; see rangeIsEqual.
        if (!rangesAreEqual(other)) {
            return false;
        }

        if (!attributeIsEqual(other.attributes)) {
            return false;
        }

        return true;
    }

    @NonNull public Map<String, ArrayList<String>> getAttributes() {
        return attributes;
    }

    public int getAvailableTilesInLastRow() {
        return availableTilesInLastRow;
    }

    public double getClusterDistance() {
        return clusterDistance;
    }

    /**
     * @return a copy of this object with its own copies of the attribute value lists
     */
    @NonNull
    public SearchParams getCopy() {
        try {
            // Object.clone copies fields shallowly, so attributes and rangeAttributes are rebuilt
            // below. The copy still shares languageSelection, userSegments and the same
            // placedSinceSelection object with this instance.
            SearchParams copy = (SearchParams) this.clone();
            // rangeAttributes can be null after setRangeAttributes(null), hence the check before
            // copying.
            copy.rangeAttributes = rangeAttributes == null ? null : new ArrayList<>(rangeAttributes);
            // A fresh map and a fresh list per key, so editing attribute values on the copy leaves
            // this instance unchanged.
            copy.attributes = new HashMap<>();
            for (Entry<String, ArrayList<String>> item : attributes.entrySet()) {
                ArrayList<String> itemValues = new ArrayList<>(item.getValue());
                copy.attributes.put(item.getKey(), itemValues);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only for classes that are not Cloneable, and this class is,
            // so returning default params is just a fallback.
            return new SearchParams();
        }
    }

    @Nullable public String getDismissedShippingPromotionId() {
        return dismissedShippingPromotionId;
    }

    public String getDisplayString() {
        return displayString;
    }

    /**
     * A display string without the token, set through the single-argument setter, gives a
     * one-element array.
     */
    public String[] getDisplayStrings() {
        return TextUtils.split(displayString, SPLITTER_TOKEN);
    }

    public Integer getFromKilometers() {
        return fromKilometers;
    }

    public Integer getFromPriceInCents() {
        return fromPriceInCents;
    }

    /**
     * Delegates to the placed-since selection: the picked timestamp for PICK_DATE, otherwise a
     * computed local midnight or 0.
     */
    public long getFromStartDate() {
        return placedSinceSelection.getTimestamp();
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

    public int getMainCategoryId() {
        return mainCategoryId;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }

    public String getPostcode() {
        return postcode;
    }

    @Nullable public String getSubCategoryName() {
        return subCategoryName;
    }

    private boolean hasMapBounds() {
        return  mapneBoundLat != null && mapneBoundLng != null && mapswBoundLat != null && mapswBoundLng != null;
    }

    /**
     * A name is returned only when its id is non-root and the name is non-empty, and the sub
     * category wins. For example, main 5 "Cars" with sub 0 gives "Cars", and a sub id with an
     * empty name also falls back to "Cars".
     */
    @Nullable public String getMostDetailedCategory() {
        if (mainCategoryId != ROOT_CATEGORY_ID && !TextUtils.isEmpty(mainCategoryName))
        {
            if (subCategoryId != ROOT_CATEGORY_ID && !TextUtils.isEmpty(subCategoryName))
            {
                return subCategoryName;
            }
            else
            {
                return mainCategoryName;
            }
        }
        else if (subCategoryId != ROOT_CATEGORY_ID && !TextUtils.isEmpty(subCategoryName))
        {
            return subCategoryName;
        }

        return null;
    }
    @Nullable public GeoBounds getMapBounds() {
        if (hasMapBounds()) {
            // GeoBounds is built with the southwest corner first, then the northeast corner.
            return new GeoBounds(new Coordinates(mapswBoundLat, mapswBoundLng), new Coordinates(mapneBoundLat, mapneBoundLng));
        }
        return null;
    }

    /**
     * Null and negative values both mean no bound, so two unset sides match, for example null and
     * -1. A set side needs an equal value on the other side, so 500 matches 500 but not null or
     * -1.
     */
    private boolean rangeIsEqual(@Nullable Integer from, @Nullable Integer to) {
        if (from == null || from.intValue() < 0) {
            if (to != null && to.intValue() >= 0) {
                return false;
            }
        } else { // from != null
            if (!from.equals(to)) {
                return false;
            }
        }
        return true;
    }

    private boolean rangesAreEqual(@NonNull SearchParams other) {
        if (!rangeIsEqual(fromPriceInCents, other.fromPriceInCents)) return false;
        if (!rangeIsEqual(toPriceInCents, other.toPriceInCents)) return false;
        if (!rangeIsEqual(fromKilometers, other.fromKilometers)) return false;
        if (!rangeIsEqual(toKilometers, other.toKilometers)) return false;
        return true;
    }

    /**
     * For example, main 5 with sub 0 gives 5, main 5 with sub 12 gives 12, and both 0 gives 0.
     */
    public int getMostDetailedCategoryId() {
        return subCategoryId == ROOT_CATEGORY_ID ? mainCategoryId : subCategoryId;
    }

    public int getPage() {
        return page;
    }

    @NonNull public PlacedSinceSelection getPlacedSinceSelection() {
        return placedSinceSelection;
    }

    public int getRadius() {
        return radius;
    }

    public ArrayList<RangeAttributeBody> getRangeAttributes() {
        return rangeAttributes;
    }

    public String getSavedSearchId() {
        return savedSearchId;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    /**
     * Null and empty count as the same term; otherwise the match is exact and case-sensitive.
     */
    private boolean searchTermEqualsTo(String anotherString) {
        if (TextUtils.isEmpty(searchTerm)) {
            return TextUtils.isEmpty(anotherString);
        }
        return searchTerm.equals(anotherString);
    }

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    public int getSubCategoryId() {
        return subCategoryId;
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

    public boolean hasSearchTerm() {
        return searchTerm != null && !searchTerm.isEmpty();
    }

    /**
     * Uses only fields that equals also compares, so equal objects get equal hashes; page and
     * isARefineSearch are left out. A null and an empty search term both hash to 0, in line with
     * searchTermEqualsTo.
     */
    @Override public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((attributes == null) ? 0 : attributes.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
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
     * The exact opposite of hasSearchTerm: true for a null or empty term.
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

    public boolean isShowRelevantItems() { return showRelevantItems; }

    public boolean isSiteWideSearch() {
        // we want no category and no seller to search site wide.
        return getMostDetailedCategoryId() == ROOT_CATEGORY_ID && TextUtils.isEmpty(getUserId()) && TextUtils.isEmpty(searchTerm);
    }

    public boolean isSoiSearch() {
        return this.userId != null && !this.userId.isEmpty();
    }

    /**
     * Clears first, so keys missing from the new map are dropped; each list is stored by reference
     * through addAttribute.
     */
    public void setAttributes(@NonNull Map<String, ArrayList<String>> attributes) {
        setPage(0);
        this.attributes.clear();
        for (Entry<String, ArrayList<String>> item : attributes.entrySet())
        {
            this.addAttribute(item.getKey(), item.getValue());
        }
    }

    public void setAvailableTilesInLastRow(int availableTilesInLastRow) {
        this.availableTilesInLastRow = availableTilesInLastRow;
    }

    public void setCarsL1Search(boolean isCarsL1Search) {
        this.isCarsL1Search = isCarsL1Search;
    }

    /**
     * For a non-L1 category the parent becomes the main category, so getParentCategory must not
     * return null there. An L1 category clears any sub category.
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

    public void setDismissedShippingPromotionId(String dismissedShippingPromotionId) {
        this.dismissedShippingPromotionId = dismissedShippingPromotionId;
    }

    public void setFromPriceInCents(Integer fromPrice) {
        setPage(0);
        this.fromPriceInCents = fromPrice;
    }

    public void setIsCarSearch(boolean b) {
        isCarSearch = b;
    }

    public void setKilometerRange(Integer from, Integer to) {
        setFromKilometers(from);
        setToKilometers(to);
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

    public void setMapBounds(@Nullable GeoBounds mapBounds) {
        if (mapBounds == null)  {
            mapneBoundLat = null;
            mapneBoundLng = null;
            mapswBoundLat = null;
            mapswBoundLng = null;
        } else{
            mapneBoundLat = mapBounds.getNortheast().getLatitude();
            mapneBoundLng = mapBounds.getNortheast().getLongitude();
            mapswBoundLat = mapBounds.getSouthwest().getLatitude();
            mapswBoundLng = mapBounds.getSouthwest().getLongitude();
        }
    }

    /**
     * Only page 0 clears savedSearchId, so moving to a later page keeps the saved search link.
     */
    public void setPage(int page) {
        this.page = page;
        if (page == 0) setSavedSearchId(null);
    }

    /**
     *
     * @param timestamp If using PlacedSince.PICK_DATE, this timestamp should be filled with a given date, otherwise can be null.
     */
    public void setPlacedSinceSelection(PlacedSince placedSince, @Nullable Long timestamp) {
        // Protects PlacedSinceSelection.getTimestamp, which unboxes timestamp when PICK_DATE is
        // selected.
        if(PlacedSince.PICK_DATE.equals(placedSince) && timestamp == null) {
            throw new IllegalStateException("timestamp can't be null when PICK_DATE selected");
        }
        placedSinceSelection.placedSince = placedSince;
        // For choices other than PICK_DATE, getTimestamp never reads the stored timestamp.
        placedSinceSelection.timestamp = timestamp;
        this.setPage(0);
    }

    public void setPostcode(String postcode) {
        setPage(0);
        this.postcode = postcode;
        // A non-empty postcode switches postcode search on; null or empty switches it off.
        this.setPostcodeSearch(!TextUtils.isEmpty(postcode));
    }

    public void setPostcodeSearch(boolean isPostcodeSearch) {
        setPage(0);
        this.isPostcodeSearch = isPostcodeSearch;
    }

    /**
     * Each bound setter calls setPage(0), so the page ends at 0 and savedSearchId is cleared.
     */
    public void setPriceRangeInCents(Integer startPrice, Integer endPrice) {
        setFromPriceInCents(startPrice);
        setToPriceInCents(endPrice);
    }

    public void setRadius(int radius) {
        setPage(0);
        this.radius = radius;
    }

    /**
     * Sets a range attribute. If attribute with this key is set already, the old one will be removed
     */
    public void setRangeAttribute(RangeAttributeBody rangeAttribute) {
        setPage(0);
        // Breaking right after the remove stops the loop before it advances over the changed list.
        // Only the first entry with the same key is removed, and the new entry goes to the end.
        // rangeAttributes must be non-null here.
        for (RangeAttributeBody att:rangeAttributes) {
            if (att.getAttributeKey().equals(rangeAttribute.getAttributeKey())) {
                // Only store one attribute for rangeAttribute
                rangeAttributes.remove(att);
                break;
            }
        }
        rangeAttributes.add(rangeAttribute);
    }

    public void setRangeAttributes(ArrayList<RangeAttributeBody> rangeAttributes) {
        setPage(0);
        this.rangeAttributes = rangeAttributes;
    }

    public void setSavedSearchId(String savedSearchId) {
        // Plain setter with no page reset; setPage(0) calls it with null.
        this.savedSearchId = savedSearchId;
    }

    public void setSearchOnTitleAndDescription(boolean searchOnTitleAndDescription) {
        setPage(0);
        this.searchOnTitleAndDescription = searchOnTitleAndDescription;
    }

    public void setSearchTerm(String searchTerm) {
        setPage(0);
        this.searchTerm = searchTerm;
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

    /**
     * Makes no setPage call, so savedSearchId is kept while paging forward.
     */
    public void setToNextPage() {
        this.page ++;
    }

    public void setToPriceInCents(Integer endPrice) {
        setPage(0);
        this.toPriceInCents = endPrice;
    }

    public void setUserId(String userId) {
        setPage(0);
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Private; reached through setKilometerRange, which sets both bounds and resets paging.
     */
    private void setFromKilometers(Integer from) {
        setPage(0);
        this.fromKilometers = from;
    }

    private void setToKilometers(Integer to) {
        setPage(0);
        this.toKilometers = to;
    }

    @NonNull @Override public String toString() {
        return "SearchParams [id=" + id + ", searchTerm=" + searchTerm + ", mainCategoryName=" + mainCategoryName + ", mainCategoryId="
                + mainCategoryId + ", subCategoryName=" + subCategoryName + ", subCategoryId=" + subCategoryId + ", attributes=" + attributes
                + ", radius=" + radius + ", isPostcodeSearch=" + isPostcodeSearch + ", fromPriceInCents=" + fromPriceInCents
                + ", toPriceInCents=" + toPriceInCents + ", page=" + page + ", isARefineSearch=" + isARefineSearch + ", displayString="
                + displayString + ", userId=" + userId + ", userName=" + userName + ", fromKilometers=" + fromKilometers + ", toKilometers="
                + toKilometers + ", isCarSearch=" + isCarSearch + "]";
    }

    /**
     * Ids run from 1 to 5 in declaration order; getFromStartDateInMillis turns a choice into a
     * start time in milliseconds.
     */
    public enum PlacedSince {
        TODAY(0x01), YESTERDAY(0x02), ONE_WEEK(0x03), PICK_DATE(0x04), ALWAYS(0x05);

        private final int id;

        private PlacedSince(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the date from when the ad was placed in milliseconds since January 1, 1970
         *
         * @return date in millis since January 1, 1970, 0 if {@link PlacedSince#ALWAYS} or {@link PlacedSince#PICK_DATE}
         */
        public long getFromStartDateInMillis() {
            // Starts from now in the default time zone and truncates to local midnight. A call at
            // 15:30 gives today's 00:00:00.000 for TODAY and the previous day's midnight for
            // YESTERDAY.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            switch (this) {
                case TODAY:
                    return cal.getTimeInMillis();
                case YESTERDAY:
                    cal.add(Calendar.DAY_OF_MONTH, -1);
                    return cal.getTimeInMillis();
                case ONE_WEEK:
                    // One week back from today's midnight, which is seven days earlier.
                    cal.add(Calendar.WEEK_OF_YEAR, -1);
                    return cal.getTimeInMillis();
                case ALWAYS:
                case PICK_DATE:
                default:
                    // 0 is returned here; for PICK_DATE, PlacedSinceSelection.getTimestamp uses
                    // the picked value instead of calling this method.
                    return 0;
            }
        }
    }

    /**
     * Each order has a numeric id, used by getSortOrderById, and a field name shared by its
     * ascending and descending variants. Ids do not follow declaration order: DATE_DESCENDING is 0
     * and PRICE_ASCENDING is 2.
     */
    public enum SortOrder {
        UNKNOWN(-1, null), PRICE_ASCENDING(2, "PRICE"), PRICE_DESCENDING(3, "PRICE"), DATE_DESCENDING(0, "DATE"), DATE_ASCENDING(1, "DATE"),
        DISTANCE_ASCENDING(4, "LOCATION"), DISTANCE_DESCENDING(5, "LOCATION"), MILEAGE_ASCENDING(6, "MILEAGE"), MILEAGE_DESCENDING(7, "MILEAGE"),
        CONSTRUCTION_YEAR_DESCENDING(8, "CONSTRUCTION_YEAR"), CONSTRUCTION_YEAR_ASCENDING(9, "CONSTRUCTION_YEAR"), DEFAULT(10, "DEFAULT"),
        RELEVANCY(11, "RELEVANCY");

        private final int    id;
        private final String sortableField;

        SortOrder(int id, String sortableField) {
            this.id = id;
            this.sortableField = sortableField;
        }

        /**
         * Linear search over all values; an unmatched id such as 42 returns DATE_DESCENDING, while
         * -1 returns UNKNOWN.
         */
        @NonNull public static SortOrder getSortOrderById(int id) {
            for (SortOrder sortOrder : SortOrder.values()) {
                if (sortOrder.getId() == id) {
                    return sortOrder;
                }
            }
            return SortOrder.DATE_DESCENDING;
        }

        /**
         * Matches come back in declaration order, so "PRICE" gives PRICE_ASCENDING then
         * PRICE_DESCENDING. UNKNOWN is never included because its field is null, so a null
         * argument yields an empty list.
         */
        @NonNull public static List<SortOrder> getSortOrdersForSortableField(String sortableField) {
            List<SortOrder> sortOrdersForSortableField = new ArrayList<>();
            for (SortOrder sortOrder : SortOrder.values()) {
                if (sortOrder.getSortableField() != null && sortOrder.getSortableField().equals(sortableField)) {
                    sortOrdersForSortableField.add(sortOrder);
                }
            }
            return sortOrdersForSortableField;
        }

        public int getId() {
            return id;
        }

        public String getSortableField() {
            return sortableField;
        }
    }

    /**
     * Mutable holder with public fields; by default it holds ALWAYS with a null timestamp.
     */
    public static class PlacedSinceSelection implements Serializable {
        public PlacedSince placedSince = PlacedSince.ALWAYS;
        @Nullable
        public Long timestamp;

        /**
         * @return A timestamp for selecting ads. If placedSince enum is PlacedSince.PICK_DATE we will use the picked timestamp,
         * otherwise we will use the date returned from {@link com.evtetec.android.core.datamodel.search.SearchParams.PlacedSince#getFromStartDateInMillis()}.
         */
        public long getTimestamp() {

            // For PICK_DATE the boxed timestamp is unboxed, so it must be non-null;
            // setPlacedSinceSelection enforces this on its path.
            if(PlacedSince.PICK_DATE.equals(placedSince)) {
                return timestamp;
            }
            else {
                return placedSince.getFromStartDateInMillis();
            }
        }
    }
    /**
     * Declared last but initialised along with the other field initialisers when an instance is
     * built. setRangeAttribute needs it non-null, and setRangeAttributes stores the given list by
     * reference.
     */
    private ArrayList<RangeAttributeBody> rangeAttributes = new ArrayList<>();
}
