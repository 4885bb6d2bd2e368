/*
 * Collects the query parameter names used for searches, a factor of 1000 between meters and
 * kilometers and a shared number format built for the Dutch locale taken from LocaleProvider.
 */
package unnamed;

import java.text.NumberFormat;

public class SearchParams2 {

    static final String PARAM_SEARCH_TERM = "query";
    static final String PARAM_USER_ID = "sellerId";
    static final String PARAM_CATEGORY_ID = "categoryId";
    static final String PARAM_PRICE_FROM = "priceFrom";
    static final String PARAM_PRICE_TO = "priceTo";
    static final String PARAM_LAT = "latitude";
    static final String PARAM_LONG = "longitude";
    static final String PARAM_POSTCODE = "postcode";
    static final String PARAM_DISTANCE = "distance";
    static final String PARAM_SEARCH_TITLE = "searchOnTitleAndDescription";
    static final String PARAM_YEAR_FROM = "yearFrom";
    static final String PARAM_YEAR_TO = "yearTo";
    static final String PARAM_MILEAGE_FROM = "mileageFrom";
    static final String PARAM_MILEAGE_TO = "mileageTo";
    static final String PARAM_START_DATE_FROM = "startDateFrom";
    /**
     * Only the attributes name is public; the other names are visible inside the package only.
     */
    public static final String PARAM_ATTRIBUTES = "attributes";
    /**
     * Multiplies a kilometer count into meters, e.g. 5 times 1000 gives 5000.
     */
    static final int DISTANCE_METERS_TO_KILOMETERS_MULTIPLIER = 1000;
    /**
     * Created once when the class loads and shared; NumberFormat instances are not thread-safe, so
     * concurrent use needs outside synchronization.
     */
    static final NumberFormat numberInstance = NumberFormat.getNumberInstance(LocaleProvider.INSTANCE.getLOCALE_DUTCH());
}
