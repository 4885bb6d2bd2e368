/*
 * Pushes the state of a search results page into analytics custom dimensions, then reports a page
 * view and a search-or-browse event. trackPageView is the entry point: it returns early if the
 * session or its parameters are missing, runs setSearchCustomDimensions, which calls the public
 * per-dimension setters in turn, and then builds the page URL and page type and sends them. Every
 * dimension write goes through setCd, which stores the value both on the tracker and on the
 * current page. Every clear goes through removeCd, which drops it from both. Most setters either
 * set or clear their dimension, so an absent field clears that dimension rather than keeping an
 * older value.
 */
package unnamed;

import nl.brisabex.android.activity.search.SearchSession;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import android.location.Location;
import android.text.TextUtils;

import com.evtetec.android.core.datamodel.SellerInformation;
import com.evtetec.android.core.datamodel.analytics.AnalyticsData;
import nl.brisabex.android.activity.search.ItemsVisualisation;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.utils.analytics.MpAnalyticsFromCapiHelper;
import com.evtetec.android.feature.search.data.SearchAttribute;

import java.util.List;

public class SearchAnalyticsTracker {


    /**
     * Used as both the action and the label of the event sent by trackPageView.
     */
    public static final String SEARCH_OR_BROWSE = "SearchOrBrowse";

    private AnalyticsTracker analyticsTracker;
    private LocationProvider locationProvider;
    private AutomotiveActionsTracker automotiveActionsTracker;

    private final CdAttributesFormatter cdAttributesFormatter;

    public SearchAnalyticsTracker(AnalyticsTracker analyticsTracker,
                                  LocationProvider locationProvider,
                                  CdAttributesFormatter cdAttributesFormatter,
                                  AutomotiveActionsTracker automotiveActionsTracker) {
        this.analyticsTracker = analyticsTracker;
        this.locationProvider = locationProvider;
        this.cdAttributesFormatter = cdAttributesFormatter;
        this.automotiveActionsTracker = automotiveActionsTracker;
    }

    /**
     * Asks the formatter to combine the session's attribute list with the selected attributes,
     * ranges, kilometre bounds and price bounds from the params. An empty result becomes null, so
     * callers test a single case. The formatter must not return null, because isEmpty is called on
     * its result directly.
     */
    private String createAttributesCd(List<SearchAttribute> attributes, SearchParams searchParams) {
        String attributesCd = cdAttributesFormatter.getFormattedSelectedAttributes(attributes,
                searchParams.getAttributes(),
                searchParams.getRangeAttributes(),
                searchParams.getFromKilometers(),
                searchParams.getToKilometers(),
                searchParams.getFromPriceInCents(),
                searchParams.getToPriceInCents());
        return attributesCd.isEmpty() ? null : attributesCd;
    }

    /**
     * Picks the page type by priority: map visualisation first, then a seller-only search, then a
     * search term, and browse otherwise. For example, a map view of a search for a term still
     * yields LR_MAP. A null visualisation simply fails the first test.
     */
    @NonNull
    private AnalyticsPageType determinePageType(ItemsVisualisation itemsVisualisation,
                                                SearchParams searchParams) {

        if (itemsVisualisation == ItemsVisualisation.MAP) {
            return AnalyticsPageType.LR_MAP;
        } else if (searchParams.isSoiSearch()) {
            return AnalyticsPageType.LR_SOI;
        } else if (searchParams.hasSearchTerm()) {
            return AnalyticsPageType.LR_SEARCH;
        } else {
            return AnalyticsPageType.LR_BROWSE;
        }
    }


    /**
     * Clears a dimension from both the tracker and the current page, mirroring setCd so the two
     * stores stay in step.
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

    /**
     * Forwards the custom variables of the session's analytics data to the helper. A null object
     * is ignored and nothing is cleared.
     */
    private void setCapiAnalyticsData(AnalyticsData analyticsData) {
        if (analyticsData!=null) {
            MpAnalyticsFromCapiHelper.trackCustomVariables(analyticsData.getCustomVariables());
        }
    }

    /**
     * Writes the value to the tracker and to the current page; every dimension set in this class
     * goes through here.
     */
    private void setCd(CustomDimension cd, String value) {
        analyticsTracker.set(cd, value);
        analyticsTracker.setCustomDimensionOnCurrentPage(cd, value);
    }

    /**
     * Sends each price bound as its cent value in text, so a lower bound of 150000 cents becomes
     * "150000". A null bound clears its own dimension independently of the other bound.
     */
    private void setPriceCd(SearchParams searchParams) {
        if (searchParams.getFromPriceInCents()!=null) {
            setCd(CustomDimension.PRICE_FROM, searchParams.getFromPriceInCents().toString());
        } else {
            removeCd(CustomDimension.PRICE_FROM);
        }

        if (searchParams.getToPriceInCents()!=null) {
            setCd(CustomDimension.PRICE_TO, searchParams.getToPriceInCents().toString());
        } else {
            removeCd(CustomDimension.PRICE_TO);
        }
    }

    /**
     * Runs only for seller-only searches. The profile picture flag is sent as "1" or "0", and rate
     * and speed are sent only when response data exists. Without seller information or response
     * data, these dimensions keep whatever they held before.
     */
    private void setSOICustomDimensions(boolean isSoiSearch, SearchSession searchResult) {
        if (!isSoiSearch) return;

        SellerInformation sellerInformation = searchResult.getSellerInformation();
        if (sellerInformation != null) {
            setCd(CustomDimension.PROFILE_PIC, sellerInformation.hasProfilePicture() ? "1" : "0");
            if (sellerInformation.hasResponseData()) {
                setCd(CustomDimension.RESPONSE_RATE, sellerInformation.getResponseData().rate);
                setCd(CustomDimension.RESPONSE_SPEED, sellerInformation.getResponseData().speed);
            }
        }
    }

    /**
     * Both null checks return early and leave every dimension untouched.
     * setSearchTermCustomDimension relies on the searchParams check here, because it rereads
     * searchResult.searchParams without testing it.
     */
    private void setSearchCustomDimensions(@Nullable SearchSession searchResult,
                                           @Nullable ItemsVisualisation itemsVisualisation) {
        if (searchResult == null) return;
        SearchParams searchParams = searchResult.searchParams;
        if (searchParams == null) return;

        setCategoryCustomDimensions(searchParams);

        setLocationAndDistanceCD(searchParams);

        setAttributesCd(searchResult.attributes, searchParams);

        setResultCountCD(searchResult.numFound);

        setFiltersCountCD(searchResult.getAppliedFiltersCount());
        setDominantCategoryCD(searchResult.getDominantCategoryIdL2());

        setSOICustomDimensions(searchParams.isSoiSearch(), searchResult);

        setCapiAnalyticsData(searchResult.getAnalyticsData());
        setVisualisationCustomDimension(itemsVisualisation);
        setSearchTermCustomDimension(searchResult);
    }

    private void setSearchTermCustomDimension(SearchSession searchResult) {
        String searchTerm = searchResult.searchParams.getSearchTerm();
        if (!TextUtils.isEmpty(searchTerm)) {
            setCd(CustomDimension.SEARCH_TERM, searchTerm);
        } else {
            removeCd(CustomDimension.SEARCH_TERM);
        }
    }

    /**
     * The price dimensions are refreshed only when the formatted attribute string is non-empty.
     * Otherwise only the attribute dimension is cleared, and the price dimensions are left as they
     * were.
     */
    public void setAttributesCd(List<SearchAttribute> attributes,
                                SearchParams searchParams) {
        String attributesCd = createAttributesCd(attributes, searchParams);
        if (attributesCd!=null) {
            setPriceCd(searchParams);
            setCd(CustomDimension.SEARCH_ATTRIBUTES, attributesCd);
        } else {
            removeCd(CustomDimension.SEARCH_ATTRIBUTES);
        }
    }

    /**
     * Handles three category levels the same way. A non-empty name sets both the id, turned to
     * text, and the name. An empty or null name clears both dimensions of that level, so here id
     * and name are always set or cleared together.
     */
    public void setCategoryCustomDimensions(SearchParams searchParams) {
        String categoryName = searchParams.getMainCategoryName();
        if (!TextUtils.isEmpty(categoryName)) {
            String categoryId = String.valueOf(searchParams.getMainCategoryId());
            setCd(CustomDimension.CATEGORY_ID_L1, categoryId);
            setCd(CustomDimension.CATEGORY_NAME_L1, categoryName);
        } else {
            removeCds(CustomDimension.CATEGORY_ID_L1, CustomDimension.CATEGORY_NAME_L1);
        }


        categoryName = searchParams.getSubCategoryName();
        if (!TextUtils.isEmpty(categoryName)) {
            String categoryId = String.valueOf(searchParams.getSubCategoryId());
            setCd(CustomDimension.CATEGORY_ID_L2, categoryId);
            setCd(CustomDimension.CATEGORY_NAME_L2, categoryName);
        } else {
            removeCds(CustomDimension.CATEGORY_ID_L2, CustomDimension.CATEGORY_NAME_L2);
        }

        categoryName = searchParams.getMostDetailedCategory();
        if (!TextUtils.isEmpty(categoryName)) {
            String categoryId = String.valueOf(searchParams.getMostDetailedCategoryId());
            setCd(CustomDimension.CATEGORY_ID_MOST_DETAILED, categoryId);
            setCd(CustomDimension.CATEGORY_NAME_MOST_DETAILED, categoryName);
        } else {
            removeCds(CustomDimension.CATEGORY_ID_MOST_DETAILED,
                    CustomDimension.CATEGORY_NAME_MOST_DETAILED);
        }
    }

    /**
     * A null id clears the dimension instead of sending the text "null".
     */
    public void setDominantCategoryCD(@Nullable Integer dominantCategoryIdL2) {
        if (dominantCategoryIdL2 != null) {
            setCd(CustomDimension.SEARCH_DOMINANT_CATEGORY, String.valueOf(dominantCategoryIdL2));
        } else {
            removeCd(CustomDimension.SEARCH_DOMINANT_CATEGORY);
        }
    }

    /**
     * Always sets the dimension, so zero filters is sent as "0" rather than cleared.
     */
    public void setFiltersCountCD(int filtersCount) {
        setCd(CustomDimension.SEARCH_FILTERS_COUNT, String.valueOf(filtersCount));
    }

    /**
     * With a positive radius, the distance is sent and the search is located either by postcode
     * or, when the postcode is empty, by the provider's device location. Exactly one of zipcode
     * and lat/long ends up set, or neither when no location is available. A radius of zero or
     * below clears all three.
     */
    public void setLocationAndDistanceCD(SearchParams searchParams) {
        int radius = searchParams.getRadius();

        if (radius > 0) {
            setCd(CustomDimension.SEARCH_DISTANCE, radius + "");

            String postcode = searchParams.getPostcode();

            if (!TextUtils.isEmpty(postcode)) {
                setCd(CustomDimension.SEARCH_ZIPCODE, postcode);
                removeCd(CustomDimension.SEARCH_LAT_LONG);
            } else {
                removeCd(CustomDimension.SEARCH_ZIPCODE);
                Location location = locationProvider.getLocation();
                if (location != null) {
                    // Rounds both coordinates to two decimals joined by a semicolon, so 52.3702
                    // and 4.8952 give "52.37;4.90". String.format uses the default locale, so some
                    // locales write a comma as the decimal separator.
                    String latLongString = String.format("%.2f;%.2f", location.getLatitude(), location.getLongitude());
                    setCd(CustomDimension.SEARCH_LAT_LONG, latLongString);
                } else {
                    removeCd(CustomDimension.SEARCH_LAT_LONG);
                }
            }
        } else {
            removeCds(CustomDimension.SEARCH_DISTANCE,
                    CustomDimension.SEARCH_ZIPCODE,
                    CustomDimension.SEARCH_LAT_LONG);

        }
    }

    /**
     * A null count clears the dimension, while zero is sent as "0".
     */
    public void setResultCountCD(Integer numFound) {
        if (numFound != null) {
            setCd(CustomDimension.SEARCH_RESULT_COUNT, String.valueOf(numFound));
        } else {
            removeCd(CustomDimension.SEARCH_RESULT_COUNT);
        }
    }

    /**
     * The value comes from the analytics mapping for the visualisation; a null visualisation
     * clears the dimension.
     */
    public void setVisualisationCustomDimension(ItemsVisualisation itemsVisualisation) {
        if (itemsVisualisation != null) {
            setCd(CustomDimension.PAGE_VIEW_TYPE,
                    VisualisationAnalytics.getAnalytics(itemsVisualisation).getCustomDimension());
        } else {
            removeCd(CustomDimension.PAGE_VIEW_TYPE);
        }
    }

    /**
     * Dimensions are set before sendPageView so they are in place when the page view is sent. The
     * automotive browse tracking and the event fire only for a search term or a browse.
     */
    public void trackPageView(@Nullable SearchSession searchResult,
                              @Nullable ItemsVisualisation itemsVisualisation) {
        if (searchResult == null) return;
        SearchParams searchParams = searchResult.searchParams;
        if (searchParams == null) return;

        setSearchCustomDimensions(searchResult, itemsVisualisation);

        String l2Url = UrlBuilder.buildL2Url(searchParams, itemsVisualisation);
        analyticsTracker.sendPageView(l2Url, determinePageType(itemsVisualisation, searchParams));

        if (searchParams.hasSearchTerm() || searchParams.isBrowse()) {

            automotiveActionsTracker.trackLrpBrowse(searchParams);

            // When the params are both a browse and carry a search term, browse wins and the
            // category is LR_BROWSE.
            GAEventCategory gaEventCategory = searchParams.isBrowse() ? GAEventCategory.LR_BROWSE : GAEventCategory.LR_SEARCH;
            analyticsTracker.sendEvent(gaEventCategory, SEARCH_OR_BROWSE, SEARCH_OR_BROWSE);
        }
    }
}
