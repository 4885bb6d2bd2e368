/*
 * Fills analytics custom dimensions from the current search session, then sends the matching page
 * view and search-or-browse event. trackPageView is the entry point: it returns early on a null
 * session or params, has setSearchCustomDimensions push every dimension, then builds the L2 url
 * and page type and sends them. Each dimension is written through setCd or cleared through
 * removeCd, and both touch the tracker's general and current-page stores. Most dimensions this
 * search lacks are removed rather than left over from an earlier search. The public setters can
 * also be called alone to refresh one group of dimensions.
 */
package nl.brisabex.android.utils.analytics;

import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.utils.location.LocationProvider;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.activity.search.ItemsVisualisation;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.SellerInformation;
import com.evtetec.android.core.datamodel.analytics.AnalyticsData;

public class AnalyticsSearch {

    /**
     * Used as both the action and the label of the event sent at the end of trackPageView.
     */
    public static final String SEARCH_OR_BROWSE = "SearchOrBrowse";

    private AnalyticsTracker analyticsTracker;
    private LocationProvider locationProvider;
    /**
     * Static, so one mapper is shared by every instance; it only serialises the
     * selected-attributes map.
     */
    private static ObjectMapper jsonAttributesMapper = new ObjectMapper();

    public AnalyticsSearch(@NonNull AnalyticsTracker analyticsTracker,
                           @NonNull LocationProvider locationProvider) {
        this.analyticsTracker = analyticsTracker;
        this.locationProvider = locationProvider;
    }

    /**
     * Creates a JSON String representing the search attributes that have been selected.
     * @param attributeDefinitions The attributes and their values' definitions (from the search API).
     * @param searchParams The search params, specifying which attributes have been selected.
     * @return A String in the format: { "Color": ["Black", "Red"], "CC": ["2000cc"], "etc": "etc" }
     */
    private String createAttributesCd(List<SearchAttribute> attributeDefinitions, SearchParams searchParams) {
        // Returns null when there are no definitions, when no selection matches, or when
        // serialisation fails; setAttributesCd treats null as a reason to clear the dimension.
        if (attributeDefinitions != null && !attributeDefinitions.isEmpty()) {
            try {
                HashMap<String, ArrayList<String>> selectedAttributesAndValues = new HashMap<>();
                Map<String, ArrayList<String>> searchAttributes = searchParams.getAttributes();

                // Selections are looked up by attribute id, but the output is keyed by attribute
                // name and lists value names. Example: definition Color (id c) with values 1 Black
                // and 2 Red, and params {c: [2]}, gives {"Color":["Red"]}.
                for (SearchAttribute attribute: attributeDefinitions) {
                    if (searchAttributes.containsKey(attribute.getId())) {
                        ArrayList<String> selectedAttributeIds = searchAttributes.get(attribute.getId());
                        ArrayList<String> selectedValues = new ArrayList<>(selectedAttributeIds.size());
                        // Definitions without values are skipped, and an attribute whose selected
                        // ids match none of its values is left out, so the JSON holds no empty
                        // arrays.
                        if (attribute.getValues() != null) {
                            for (SearchAttributeValue value : attribute.getValues()) {
                                if (selectedAttributeIds.contains(value.getId())) {
                                    selectedValues.add(value.getName());
                                }
                            }
                            if (!selectedValues.isEmpty()) {
                                // Two definitions with the same name overwrite each other here,
                                // and the later one wins.
                                selectedAttributesAndValues.put(attribute.getName(), selectedValues);
                            }
                        }
                    }
                }
                if (!selectedAttributesAndValues.isEmpty()) {
                    // The map is a HashMap, so the key order in the JSON is not fixed.
                    return jsonAttributesMapper.writeValueAsString(selectedAttributesAndValues);  // { "Color": ["Black", "Red"], "CC": ["2000cc"], "etc": "etc" }
                }
            } catch (JsonProcessingException ignored) { }
        }
        return null;
    }

    @NonNull
    private AnalyticsPageType determinePageType(ItemsVisualisation visualisation, SearchParams searchParams) {
        AnalyticsPageType type;

        // The checks run in priority order: map view beats SOI, SOI beats a search term, and
        // anything else counts as browse.
        if (visualisation == ItemsVisualisation.MAP) {
            type = AnalyticsPageType.LR_MAP;
        } else if (searchParams.isSoiSearch()) {
            type = AnalyticsPageType.LR_SOI;
        } else if (searchParams.hasSearchTerm()) {
            type = AnalyticsPageType.LR_SEARCH;
        } else {
            type = AnalyticsPageType.LR_BROWSE;
        }
        return type;
    }

    /**
     * Mirror of setCd: clears the dimension from both the general tracker state and the current
     * page.
     */
    private void removeCd(CustomDimension cd) {
        analyticsTracker.removeCustomDimension(cd);
        analyticsTracker.removeCustomDimensionOnCurrentPage(cd);
    }

    private void removeCds(CustomDimension... cds) {
        for (CustomDimension cd : cds) {
            removeCd(cd);
        }
    }

    private void setCapiAnalyticsData(AnalyticsData analyticsData) {
        if (analyticsData != null) {
            MpAnalyticsFromCapiHelper.trackCustomVariables(analyticsData.getCustomVariables());
        }
    }

    /**
     * Every dimension in this class is written here, through both set and
     * setCustomDimensionOnCurrentPage.
     */
    private void setCd(CustomDimension cd, String value) {
        analyticsTracker.set(cd, value);
        analyticsTracker.setCustomDimensionOnCurrentPage(cd, value);
    }

    private void setPriceCd(SearchParams searchParams) {
        // Prices are sent as cent values in text. A null bound removes only that dimension, so
        // From and To are independent. Example: from 100000 and to null give PRICE_FROM "100000"
        // and no PRICE_TO.
        if (searchParams.getFromPriceInCents() != null) setCd(CustomDimension.PRICE_FROM, searchParams.getFromPriceInCents().toString());
        else removeCd(CustomDimension.PRICE_FROM);

        if (searchParams.getToPriceInCents() != null) setCd(CustomDimension.PRICE_TO, searchParams.getToPriceInCents().toString());
        else removeCd(CustomDimension.PRICE_TO);
    }

    private void setSOICustomDimensions(boolean isSoiSearch, SearchSession session) {
        // Only SOI searches touch these dimensions. For other searches, and when seller info or
        // response data is absent, earlier values stay as they were.
        if (!isSoiSearch) {
            return;
        }

        SellerInformation sellerInformation = session.getSellerInformation();
        if (sellerInformation != null) {
            // The profile picture flag is reported as "1" or "0".
            setCd(CustomDimension.PROFILE_PIC, sellerInformation.hasProfilePicture() ? "1" : "0");

            if (sellerInformation.hasResponseData()) {
                setCd(CustomDimension.RESPONSE_RATE, sellerInformation.getResponseData().rate);
                setCd(CustomDimension.RESPONSE_SPEED, sellerInformation.getResponseData().speed);
            }
        }
    }

    private void setSearchCustomDimensions(@Nullable SearchSession session, @Nullable ItemsVisualisation visualisation) {
        // A null session or null params leaves every dimension unchanged.
        if (session == null) {
            return;
        }

        SearchParams searchParams = session.searchParams;
        if (searchParams == null) {
            return;
        }

        setCategoryCustomDimensions(searchParams);
        setLocationAndDistanceCD(searchParams);
        // session.attributes supplies the definitions that turn the ids selected in searchParams
        // into names.
        setAttributesCd(session.attributes, searchParams);
        setResultCountCD(session.numFound);
        setFiltersCountCD(session.getAppliedFiltersCount());
        setDominantCategoryCD(session.getDominantCategoryIdL2());
        setSOICustomDimensions(searchParams.isSoiSearch(), session);
        setCapiAnalyticsData(session.getAnalyticsData());
        setVisualisationCustomDimension(visualisation);
        setSearchTermCustomDimension(session);
    }

    private void setSearchTermCustomDimension(SearchSession session) {
        // This relies on session.searchParams being non-null, which setSearchCustomDimensions has
        // already checked.
        String searchTerm = session.searchParams.getSearchTerm();
        if (!TextUtils.isEmpty(searchTerm)) {
            setCd(CustomDimension.SEARCH_TERM, searchTerm);
        } else {
            removeCd(CustomDimension.SEARCH_TERM);
        }
    }

    public void setAttributesCd(List<SearchAttribute> attributeDefinitions, SearchParams searchParams) {
        String attributesCd = createAttributesCd(attributeDefinitions, searchParams);     // { "Merk": ["Fiat"], "Prijs": ["1000-2000"], etc }
        // Price dimensions are refreshed only when some attribute is selected. When attributesCd
        // is null, they keep their previous values.
        if (attributesCd != null) {
            setPriceCd(searchParams);
            setCd(CustomDimension.SEARCH_ATTRIBUTES, attributesCd);
        } else {
            removeCd(CustomDimension.SEARCH_ATTRIBUTES);
        }
    }

    public void setCategoryCustomDimensions(SearchParams searchParams) {
        String mainCategoryName = searchParams.getMainCategoryName();
        // Each of the three category levels is gated on its name, not its id, so an empty name
        // clears both the id and the name dimension even when an id exists.
        if (!TextUtils.isEmpty(mainCategoryName)) {
            String mainCategoryId = String.valueOf(searchParams.getMainCategoryId());
            setCd(CustomDimension.CATEGORY_ID_L1, mainCategoryId);
            setCd(CustomDimension.CATEGORY_NAME_L1, mainCategoryName);
        } else {
            removeCds(CustomDimension.CATEGORY_ID_L1, CustomDimension.CATEGORY_NAME_L1);
        }

        String subCategoryName = searchParams.getSubCategoryName();
        if (!TextUtils.isEmpty(subCategoryName)) {
            String subCategoryId = String.valueOf(searchParams.getSubCategoryId());
            setCd(CustomDimension.CATEGORY_ID_L2, subCategoryId);
            setCd(CustomDimension.CATEGORY_NAME_L2, subCategoryName);
        } else {
            removeCds(CustomDimension.CATEGORY_ID_L2, CustomDimension.CATEGORY_NAME_L2);
        }

        String mostDetailedCategory = searchParams.getMostDetailedCategory();
        if (!TextUtils.isEmpty(mostDetailedCategory)) {
            String mostDetailedCategoryId = String.valueOf(searchParams.getMostDetailedCategoryId());
            setCd(CustomDimension.CATEGORY_ID_MOST_DETAILED, mostDetailedCategoryId);
            setCd(CustomDimension.CATEGORY_NAME_MOST_DETAILED, mostDetailedCategory);
        } else {
            removeCds(CustomDimension.CATEGORY_ID_MOST_DETAILED, CustomDimension.CATEGORY_NAME_MOST_DETAILED);
        }
    }

    public void setDominantCategoryCD(@Nullable Integer dominantCategoryId) {
        if (dominantCategoryId != null) {
            setCd(CustomDimension.SEARCH_DOMINANT_CATEGORY, String.valueOf(dominantCategoryId));
        } else {
            removeCd(CustomDimension.SEARCH_DOMINANT_CATEGORY);
        }
    }

    public void setFiltersCountCD(int appliedFiltersCount) {
        // Always set, so zero applied filters is reported as "0" rather than cleared.
        setCd(CustomDimension.SEARCH_FILTERS_COUNT, String.valueOf(appliedFiltersCount));
    }

    public void setLocationAndDistanceCD(SearchParams searchParams) {
        int radius = searchParams.getRadius();
        // Location is reported only with a positive radius. A zero or negative radius clears
        // distance, zipcode and coordinates together.
        if (radius > 0) {
            setCd(CustomDimension.SEARCH_DISTANCE, "" + radius);

            // A postcode takes precedence over device coordinates. Whichever of the two is not
            // reported is removed, so they are never set at once.
            if (!TextUtils.isEmpty(searchParams.getPostcode())) {
                setCd(CustomDimension.SEARCH_ZIPCODE, searchParams.getPostcode());
                removeCd(CustomDimension.SEARCH_LAT_LONG);
            } else {
                removeCd(CustomDimension.SEARCH_ZIPCODE);
                // Report search location as coordinates of user location.
                Location location = locationProvider.getLocation();
                if (location != null) {
                    // Each coordinate gets two decimals under the default locale, joined by ';'.
                    // With a dot-decimal locale, 52.3702 and 4.8952 give "52.37;4.90".
                    String latLong = String.format("%.2f;%.2f", location.getLatitude(), location.getLongitude());
                    setCd(CustomDimension.SEARCH_LAT_LONG, latLong);
                } else {
                    removeCd(CustomDimension.SEARCH_LAT_LONG);
                }
            }
        } else {
            removeCds(CustomDimension.SEARCH_DISTANCE, CustomDimension.SEARCH_ZIPCODE, CustomDimension.SEARCH_LAT_LONG);
        }
    }

    public void setResultCountCD(Integer resultCount) {
        // Null clears the dimension, while zero is still reported as "0".
        if (resultCount != null) setCd(CustomDimension.SEARCH_RESULT_COUNT, String.valueOf(resultCount));
        else removeCd(CustomDimension.SEARCH_RESULT_COUNT);
    }

    public void setVisualisationCustomDimension(ItemsVisualisation visualisation) {
        if (visualisation != null) {
            // The value comes from the visualisation's analytics descriptor.
            setCd(CustomDimension.PAGE_VIEW_TYPE, visualisation.getAnalytics().getCustomDimension());
        } else {
            removeCd(CustomDimension.PAGE_VIEW_TYPE);
        }
    }

    public void trackPageView(@Nullable SearchSession searchSession, @Nullable ItemsVisualisation visualisation) {
        if (searchSession == null) {
            return;
        }
        SearchParams searchParams = searchSession.searchParams;
        if (searchParams == null) {
            return;
        }

        // Dimensions are written before sendPageView so the tracker already holds this search's
        // values when the page view goes out.
        setSearchCustomDimensions(searchSession, visualisation);
        // buildL2Url also reads the controller's current search session to decide between the ZSRP
        // and listview urls.
        String url = GoogleAnalyticsUrlBuilder.buildL2Url(searchParams, visualisation);
        analyticsTracker.sendPageView(url, determinePageType(visualisation, searchParams));

        boolean isBrowse = searchParams.isBrowse();
        // The event fires only for a search term or a browse. When both hold, browse decides the
        // category.
        if (searchParams.hasSearchTerm() || isBrowse) {
            GAEventCategory category = isBrowse ? GAEventCategory.LR_BROWSE : GAEventCategory.LR_SEARCH;
            analyticsTracker.sendEvent(category, SEARCH_OR_BROWSE, SEARCH_OR_BROWSE);
        }
    }
}
