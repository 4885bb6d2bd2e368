/*
 * Holds the query parameter names that SearchUriParser reads from a search URI. It also holds the
 * meter-to-kilometer divisor and a shared Dutch-locale number format used to parse the numeric
 * values.
 */
package nl.brisabex.android.activity.search;

import com.evtetec.android.core.base.BaseConstants;

import java.text.NumberFormat;

/**
 * Query parameter names and number format used for parsing searchparams from uri
 */
public class SearchUriParameters {

    static final String PARAM_SEARCH_TERM = "query";
    static final String PARAM_SEARCH_TITLE = "searchOnTitleAndDescription";
    static final String PARAM_CATEGORY_ID = "categoryId";
    static final String PARAM_USER_ID = "sellerId";
    static final String PARAM_PRICE_FROM = "priceFrom";
    static final String PARAM_PRICE_TO = "priceTo";
    static final String PARAM_MILEAGE_FROM = "mileageFrom";
    static final String PARAM_MILEAGE_TO = "mileageTo";
    static final String PARAM_YEAR_FROM = "yearFrom";
    static final String PARAM_YEAR_TO = "yearTo";
    static final String PARAM_DISTANCE = "distance";
    public static final String PARAM_ATTRIBUTES = "attributes";
    static final String PARAM_POSTCODE = "postcode";
    static final String PARAM_START_DATE_FROM = "startDateFrom";

    static final String PARAM_LAT = "latitude";
    static final String PARAM_LONG = "longitude";

    /**
     * SearchUriParser divides the distance parameter by this, so 5000 meters become 5 kilometers.
     */
    static final int DISTANCE_METERS_TO_KILOMETERS_MULTIPLIER = 1000;

    /**
     * In the Dutch locale the dot groups thousands and the comma marks decimals, so "1.000" parses
     * as 1000.
     */
    static final NumberFormat numberInstance = NumberFormat.getNumberInstance(BaseConstants.INSTANCE.getLOCALE_DUTCH());
}
