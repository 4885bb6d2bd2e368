/*
 * Translates a SearchParams into entries of a caller-supplied parameter map. It writes keys for
 * the term, ranges, category, price, mileage, seller, paging, radius, location, attributes, sort,
 * languages and map bounds. The public entry point fixes the result size at 30 and delegates to
 * the private builder. That builder writes the simple fields first and then calls the helpers for
 * location, attributes, sort and language. Everything goes into one map, so a later put replaces
 * an earlier value under the same key. Every build resolves a ModuleConfig through Koin, so one
 * must be available there.
 */
package unnamed;

import android.location.Location;
import android.text.TextUtils;

import com.evtetec.android.core.datamodel.search.RangeAttributeBody;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.feature.search.config.ModuleConfig;

import java.util.ArrayList;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

import com.evtetec.android.core.utils.PostcodeUtils;
import com.google.android.gms.maps.model.LatLngBounds;

public class SearchQueryBuilder {
    public static final String KEY_SORT_BY = "sortBy";
    public static final String KEY_SORT_ORDER = "sortOrder";
    public static final String KEY_LANGUAGES = "languages";

    public static final String SORT_BY_DEFAULT = "DEFAULT";
    public static final String SORT_BY_PRICE = "PRICE";
    public static final String SORT_BY_DATE = "DATE";
    public static final String SORT_BY_LOCATION = "LOCATION";
    public static final String SORT_BY_MILEAGE = "MILEAGE";
    public static final String SORT_BY_CONSTRUCTION_YEAR = "CONSTRUCTION_YEAR";
    public static final String SORT_BY_RELEVANCY = "RELEVANCY";

    public static final String DESCENDING = "DESCENDING";
    public static final String ASCENDING = "ASCENDING";


    /**
     * The result size is always 30 here, and forceLocation and includePage are passed through
     * unchanged.
     */
    public static void buildSearchParams(SearchParams searchParams,
                                         boolean forceLocation,
                                         boolean includePage,
                                         Map<String, Object> params,
                                         Location currentLocation) {
        buildSearchParams(searchParams, forceLocation, includePage, params, 30, currentLocation);
    }

    private static void buildSearchParams(SearchParams searchParams,
                                          boolean forceLocation,
                                          boolean includePage,
                                          Map<String, Object> params,
                                          int size,
                                          Location location) {

        // Add basic search parameters
        if (!TextUtils.isEmpty(searchParams.getSearchTerm())) {
            // The term-related flags are sent only with a non-empty term; with no term, none of q,
            // searchOnTitleAndDescription or allowCorrection is written.
            params.put("q", searchParams.getSearchTerm());
            params.put("searchOnTitleAndDescription", searchParams.isSearchOnTitleAndDescription());

            // Whether the backend may auto-correct the spelling.
            params.put("allowCorrection", searchParams.allowAutoCorrectSpelling());
        }

        params.put("showListings", searchParams.isShowListings());
        params.put("showSimilarItems", searchParams.isShowRelevantItems());


        // Each range attribute with key k yields kFrom and kTo for whichever bound is non-null.
        // The key constructionYear also writes yearFrom and yearTo with the same values, so
        // constructionYear from 2010 to null gives only constructionYearFrom=2010 and
        // yearFrom=2010.
        for (RangeAttributeBody rangeAttribute : searchParams.getRangeAttributes()) {
            if (rangeAttribute.getFrom() != null) {
                params.put(rangeAttribute.getAttributeKey() + "From", rangeAttribute.getFrom());
                if (rangeAttribute.getAttributeKey().equals("constructionYear")) {
                    params.put("yearFrom", rangeAttribute.getFrom());
                }
            }

            if (rangeAttribute.getTo() != null) {
                params.put(rangeAttribute.getAttributeKey() + "To", rangeAttribute.getTo());
                if (rangeAttribute.getAttributeKey().equals("constructionYear")) {
                    params.put("yearTo", rangeAttribute.getTo());
                }
            }
        }

        // A positive sub category id wins over the main one; with both at zero or below, no
        // categoryId is sent.
        if (searchParams.getSubCategoryId() > 0) {
            params.put("categoryId", searchParams.getSubCategoryId());
        } else if (searchParams.getMainCategoryId() > 0) {
            params.put("categoryId", searchParams.getMainCategoryId());
        }

        if (searchParams.getFromPriceInCents() != null) {
            params.put("minPrice", searchParams.getFromPriceInCents());
        }

        if (searchParams.getToPriceInCents() != null) {
            params.put("maxPrice", searchParams.getToPriceInCents());
        }

        // These are written after the range attributes, so they replace a mileageFrom or mileageTo
        // produced by a range attribute keyed mileage.
        if (searchParams.getFromKilometers() != null) {
            params.put("mileageFrom", searchParams.getFromKilometers());
        }

        if (searchParams.getToKilometers() != null) {
            params.put("mileageTo", searchParams.getToKilometers());
        }

        if (!TextUtils.isEmpty(searchParams.getUserId())) {
            params.put("sellerId", searchParams.getUserId());
        }

        // The page is written only when includePage is false, and it is sent as getPage() plus
        // one, so page 0 goes out as 1.
        if (!includePage) {
            params.put("page", searchParams.getPage() + 1);
        }

        params.put("size", size);


        //distance in meters
        if (searchParams.getRadius() > 0) {
            // The radius is multiplied by 1000, so a radius of 5 is sent as 5000; a zero or
            // negative radius sends no distance.
            params.put("distanceInMeter", searchParams.getRadius() * 1000);
        }

        long fromDate = searchParams.getFromStartDate();
        if (fromDate > 0) {
            params.put("startDateFrom", fromDate);
        }

        // Forcing applies only when the radius is negative. It then stops the device location from
        // being used as a fallback, while explicit coordinates or a valid postcode are still sent.
        boolean shouldForceLocation = forceLocation && searchParams.getRadius() < 0;
        getDistanceSearchParams(params, searchParams, shouldForceLocation, location);

        appendAttributeParams(params, searchParams.getAttributes());

        addSortParams(params, searchParams);

        addLanguageSelection(params, searchParams);

        // The south-west corner is sent as left bottom and the north-east corner as right top,
        // together with the cluster distance.
        LatLngBounds mapBounds = searchParams.getMapBounds();
        if (mapBounds != null) {
            params.put("left_bottom_latitude", mapBounds.southwest.latitude);
            params.put("left_bottom_longitude", mapBounds.southwest.longitude);
            params.put("right_top_latitude", mapBounds.northeast.latitude);
            params.put("right_top_longitude", mapBounds.northeast.longitude);
            params.put("distance_between_clusters", searchParams.getClusterDistance());
        }
    }

    private static void addLanguageSelection(Map<String, Object> params, SearchParams searchParams) {
        // getConfig is evaluated first, so the config is resolved even when no language selection
        // is set; an empty joined string sends no languages key.
        if (getConfig().getSupportsMultipleSearchLanguages() && searchParams.getLanguageSelection() != null) {
            String languages = new SearchLanguageHelper().toQueryParamString(searchParams.getLanguageSelection());
            if (!TextUtils.isEmpty(languages)) {
                params.put(KEY_LANGUAGES, languages);
            }
        }
    }

    /**
     * The first switch picks the field and the second the direction. RELEVANCY and any unlisted
     * order send sortBy only, as RELEVANCY or DEFAULT, with no sortOrder.
     */
    private static void addSortParams(Map<String, Object> params, SearchParams searchParams) {
        switch (searchParams.getSortOrder()) {
            case PRICE_DESCENDING:
            case PRICE_ASCENDING:
                params.put(KEY_SORT_BY, SORT_BY_PRICE);
                break;
            case DATE_DESCENDING:
            case DATE_ASCENDING:
                params.put(KEY_SORT_BY, SORT_BY_DATE);
                break;
            case DISTANCE_DESCENDING:
            case DISTANCE_ASCENDING:
                params.put(KEY_SORT_BY, SORT_BY_LOCATION);
                break;
            case MILEAGE_DESCENDING:
            case MILEAGE_ASCENDING:
                params.put(KEY_SORT_BY, SORT_BY_MILEAGE);
                break;
            case CONSTRUCTION_YEAR_DESCENDING:
            case CONSTRUCTION_YEAR_ASCENDING:
                params.put(KEY_SORT_BY, SORT_BY_CONSTRUCTION_YEAR);
                break;
            case RELEVANCY:
                params.put(KEY_SORT_BY, SORT_BY_RELEVANCY);
                break;
            default:
                params.put(KEY_SORT_BY, SORT_BY_DEFAULT);
                break;
        }
        switch (searchParams.getSortOrder()) {
            case PRICE_DESCENDING:
            case DATE_DESCENDING:
            case DISTANCE_DESCENDING:
            case MILEAGE_DESCENDING:
            case CONSTRUCTION_YEAR_DESCENDING:
                params.put(KEY_SORT_ORDER, DESCENDING);
                break;
            case PRICE_ASCENDING:
            case DATE_ASCENDING:
            case DISTANCE_ASCENDING:
            case MILEAGE_ASCENDING:
            case CONSTRUCTION_YEAR_ASCENDING:
                params.put(KEY_SORT_ORDER, ASCENDING);
                break;
            default:
                //Skip putting sortOrder to the params.
        }
    }

    /**
     * Each attribute becomes a key attr[name] holding its whole list; for example, color with
     * [red, blue] gives attr[color] -> [red, blue], replacing any existing key of that name.
     */
    public static void appendAttributeParams(Map<String, Object> params, Map<String, ArrayList<String>> attributes) {
        for (Map.Entry<String, ArrayList<String>> attr : attributes.entrySet()) {
            params.put(String.format("attr[%s]", attr.getKey()), attr.getValue());
        }
    }

    /**
     * Looks the config up from Koin on every call instead of keeping it in a field.
     */
    private static ModuleConfig getConfig() {
        return (ModuleConfig) KoinJavaComponent.get(ModuleConfig.class);
    }

    /**
     * Chooses one location source. Explicit latitude and longitude come first, plus a postcode if
     * one can be extracted. Otherwise it uses a postcode search whose postcode passes validation,
     * and failing that the device location when not forced and not null.
     */
    private static void getDistanceSearchParams(Map<String, Object> params, SearchParams searchParams, boolean forceLocation,
                                                Location currentLocation) {
        if (searchParams.getLatitude() != null && searchParams.getLongitude() != null) {
            params.put("latitude", searchParams.getLatitude());
            params.put("longitude", searchParams.getLongitude());

            final String postcode = PostcodeUtils.extractPostcode(searchParams.getPostcode());
            if (postcode != null) {
                params.put("postcode", postcode);
            }

        } else if (searchParams.isPostcodeSearch() && PostcodeUtils.isValidForSearch(searchParams.getPostcode())) {
            params.put("postcode", searchParams.getPostcode());
        } else if (!forceLocation && currentLocation != null) {
            params.put("latitude", currentLocation.getLatitude());
            params.put("longitude", currentLocation.getLongitude());
        }
    }
}
