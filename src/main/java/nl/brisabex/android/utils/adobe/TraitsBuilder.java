/*
 * Collects tracking traits into a string-keyed map through a chainable builder. The constructor
 * always writes the intent event, locale, tenant and device. When asked, it also copies traits
 * from the current search session before the device is set. Public setters can then add or
 * overwrite entries, and each returns the builder. build hands back the same live map, so setter
 * calls made after build still change what the caller holds. Values are mostly strings, and
 * nullable setters can store null under a key.
 */
package nl.brisabex.android.utils.adobe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.config.TenantInfoProvider;
import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.capi.json.JsonSearchResult;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;
import nl.brisabex.android.utils.PostcodeUtils;

public class TraitsBuilder {
    /**
     * Joins the names of several selected values of one search attribute into a single trait
     * value, for example "Red|Green".
     */
    private static final String TRAIT_SEPARATOR = "|";
    /**
     * Prefixed to the lower-cased attribute name to form that attribute's trait key, for example
     * "attr_color".
     */
    private static final String SEARCH_PARAM_ATTRIBUTES_PREFIX = "attr_";
    private static final int POSTAL_CODE_MAX_LENGTH = 6;
    private static final String VALUE_DEVICE_PHONE = "phone";
    private static final String VALUE_DEVICE_TABLET = "tablet";
    private static final String VALUE_SORT_ORDER_ASCENDING = "asc";
    private static final String VALUE_SORT_ORDER_DESCENDING = "desc";

    private static final String KEY_CATEGORY_NAME = "category_name";
    private static final String KEY_CATEGORY_ID = "category_id";
    private static final String KEY_SUB_CATEGORY_ID = "sub_category_id";
    private static final String KEY_CITY = "city";
    private static final String KEY_TENANT = "tenant";
    private static final String KEY_MAX_PRICE = "max_price";
    private static final String KEY_MAX_MILEAGE = "max_kilometer";
    private static final String KEY_MAX_CONSTRUCTION_YEAR = "max_construction_year";
    private static final String KEY_MIN_PRICE = "min_price";
    private static final String KEY_MIN_MILEAGE = "min_kilometer";
    private static final String KEY_MIN_CONSTRUCTION_YEAR = "min_construction_year";
    private static final String KEY_POSTAL_CODE = "postal_code";
    private static final String KEY_DEVICE = "device";
    private static final String KEY_SEARCH_QUERY = "search_query";
    private static final String KEY_LOCALE = "locale";
    private static final String KEY_SORT_ORDER = "sort_order";
    private static final String KEY_SUB_CATEGORY_NAME = "sub_category_name";
    private static final String KEY_SORT_TYPE = "sort_type";
    private static final String KEY_PLACED_SINCE = "live_since";
    private static final String KEY_INTENT_EVENT = "intent_event";

    /**
     * Backing store for every trait: the KEY_ constants, "ad_title" and the attr_ keys. It is
     * created once in the constructor and returned as is by build.
     */
    private Map<String, Object> map;

    /**
     * Specifies an 'intent' event that has occurred.
     */
    public enum IntentEvent {
        SEARCH("search"),
        ASQ("asq"),
        BID("bid"),
        SMS("sms"),
        FAVORITE("favorite"),
        PHONE("phone"),
        URL_CLICK_REGULAR("url_click_regular"),
        URL_CLICK_ADMARKT("url_click_admarkt"),
        SYI_PAID("syi_paid"),
        SYI_FREE("syi_free"),
        FEATURE_BOUGHT("feature_bought"),
        SAVED_SEARCH("saved_search"),
        VIP_VIEW("vip_view"),
        /**
         * Its value is the empty string, so an intent_event entry is still written, with "" as its
         * value, rather than left out.
         */
        NO_EVENT(""),
        ;

        private final String value;

        IntentEvent(final String value) {
            this.value = value;
        }

        /**
         * setIntentEvent reads this string, so it is the value that ends up under intent_event.
         */
        @Override
        public String toString() {
            return this.value;
        }
    }

    /**
     * Builder to fill several traits and returns a Hashmap to be used with Adobe's tracking methods.
     */
    public TraitsBuilder(@NonNull IntentEvent intentEvent, boolean fillSearchTraits) {
        map = new HashMap<String, Object>();

        // Locale and tenant are read from app-wide singletons, so the constructor needs the
        // application instance to exist and a TenantInfoProvider to be registered with Koin.
        setIntentEvent(intentEvent);
        setLocale();
        setTenant();

        // Prefill runs inside the constructor, before the caller can chain setters, so any later
        // setter call replaces a prefilled value under the same key.
        if (fillSearchTraits) {
            prefillSearchTraits();
        }

        // The device trait is chosen from a boolean resource: true gives "tablet" and false gives
        // "phone".
        final String deviceStr = (MpApplication.getInstance().getResources().getBoolean(R.bool.isTabletForVip) ? VALUE_DEVICE_TABLET : VALUE_DEVICE_PHONE);
        setDevice(deviceStr);
    }

    /**
     * Maps a tracked action to its intent event. Clickouts from both list and detail screens split
     * on the ad's isAdmarktAd flag. Any action without a case here, because the switch has no
     * default, keeps NO_EVENT. The action must not be null, since switching on null throws.
     */
    static IntentEvent mapActionToIntentEvent(@NonNull AdobeAction action, @NonNull MpAd ad) {
        IntentEvent ret = IntentEvent.NO_EVENT;
        switch (action) {
            case LRP_CLICKOUT:
            case VIP_CLICKOUT:
                ret = ad.isAdmarktAd() ? IntentEvent.URL_CLICK_ADMARKT : IntentEvent.URL_CLICK_REGULAR;
                break;
            case PHONE:
                ret = IntentEvent.PHONE;
                break;
            case SMS:
                ret = IntentEvent.SMS;
                break;
            case ASQ:
                ret = IntentEvent.ASQ;
                break;
            case BID:
                ret = IntentEvent.BID;
                break;
            case SEARCH:
                ret = IntentEvent.SEARCH;
                break;
        }
        return ret;
    }

    private void setIntentEvent(@NonNull final IntentEvent intentEvent) {
        map.put(KEY_INTENT_EVENT, intentEvent.toString());
    }

    /**
     * Only the title is taken from the ad. A null or empty title writes nothing, so an earlier
     * ad_title stays in place.
     */
    public TraitsBuilder setAd(@NonNull MpAd ad) {
        if (!TextUtils.isEmpty(ad.getTitle())) {
            map.put("ad_title", ad.getTitle());
        }

        return this;
    }

    /**
     * Also called by the constructor. A null argument is stored as a null value rather than
     * removing the key.
     */
    public TraitsBuilder setDevice(@Nullable final String device) {
        map.put(KEY_DEVICE, device);
        return this;
    }

    private void setLocale() {
        // Locale as configured in the app
        map.put(KEY_LOCALE, MpApplication.getInstance().getLocaleAsString());
    }

    private void setTenant() {
        // Upper-cases the tenant name before storing it, so the same tenant always yields the same
        // casing.
        map.put(KEY_TENANT, KoinJavaComponent.<TenantInfoProvider>get(TenantInfoProvider.class).getTenantName().toUpperCase());
    }

    /**
     * Get the correct sort order based on the sort order
     * @param sortOrder the sortOrder to check against.
     * @return The sort order string, or null if no relevant order was found.
     */
    @Nullable
    private String getOrderValue(SearchParams.SortOrder sortOrder) {
        // Returns only the direction of a sort, not its field. Every PRICE, MILEAGE, DISTANCE and
        // CONSTRUCTION_YEAR order maps to "asc" or "desc", and all other constants fall to null.
        // The argument must be non-null, which setSortOrder checks first.
        switch (sortOrder) {
            case PRICE_ASCENDING:
            case MILEAGE_ASCENDING:
            case DISTANCE_ASCENDING:
            case CONSTRUCTION_YEAR_ASCENDING:
                return VALUE_SORT_ORDER_ASCENDING;
            case PRICE_DESCENDING:
            case MILEAGE_DESCENDING:
            case DISTANCE_DESCENDING:
            case CONSTRUCTION_YEAR_DESCENDING:
                return VALUE_SORT_ORDER_DESCENDING;
            default:
                return null;
        }
    }

    @NonNull
    public TraitsBuilder setCity(@Nullable final String city) {
        map.put(KEY_CITY, city);
        return this;
    }

    @NonNull
    public TraitsBuilder setL1CategoryId(@Nullable final String categoryId) {
        map.put(KEY_CATEGORY_ID, categoryId);
        return this;
    }

    @NonNull
    public TraitsBuilder setL2CategoryId(final int subCategoryId) {
        // Ids of zero or below are not written, so the key stays absent or keeps any earlier
        // value.
        if (subCategoryId > 0) {
            map.put(KEY_SUB_CATEGORY_ID, Integer.toString(subCategoryId));
        }
        return this;
    }

    @NonNull
    public TraitsBuilder setL1CategoryName(@Nullable final String categoryName) {
        map.put(KEY_CATEGORY_NAME, categoryName);
        return this;
    }

    @NonNull
    public TraitsBuilder setL2CategoryName(@Nullable final String subCategoryName) {
        map.put(KEY_SUB_CATEGORY_NAME, subCategoryName);
        return this;
    }

    @NonNull
    public TraitsBuilder setPostalCode(@Nullable final String postalCode) {
        // Only a non-empty extracted postcode is stored, after lower-casing and trimming.
        // Otherwise nothing is written.
        final String extractedPostcode = PostcodeUtils.extractPostcode(postalCode);
        if (!TextUtils.isEmpty(extractedPostcode)) {
            map.put(KEY_POSTAL_CODE, extractedPostcode.toLowerCase().trim());
        }
        return this;
    }

    @NonNull
    public TraitsBuilder setSearchQuery(@Nullable final String query) {
        map.put(KEY_SEARCH_QUERY, query);
        return this;
    }

    /**
     * Prefills traits using the current search session.
     */
    private void prefillSearchTraits() {
        // Does nothing when there is no current session or the session has no search params.
        final SearchSession currentSession = SearchController.getInstance().getCurrentSearchSession();
        if (currentSession != null) {
            final SearchParams searchParams = currentSession.searchParams;
            if (searchParams != null) {
                setL1CategoryName(searchParams.getMainCategoryName());
                // The main category id is always written, so an id of 0 becomes "0". The
                // sub-category id goes through setL2CategoryId instead, which drops values of 0 or
                // below.
                setL1CategoryId(Integer.toString(searchParams.getMainCategoryId()));
                setL2CategoryName(searchParams.getSubCategoryName());
                setL2CategoryId(searchParams.getSubCategoryId());
                setSearchQuery(searchParams.getSearchTerm());
                setPostalCode(searchParams.getPostcode());
                // Combines the session's attribute definitions, which hold the value names, with
                // the params' map of attribute id to selected value ids.
                setAttributes(currentSession.attributes, searchParams.getAttributes());
                setRangeAttributes(searchParams);
                setLiveSince(searchParams);
                setSortOrder(searchParams);
            }
        }
    }

    /**
     * Get the attributes from the search param and set it for Adobe.
     *
     * @param attributes the attributes, which values are checked for the selected items
     *                   and if found included as trait.
     * @param activeParamsMap the selected attributes from the search params, these
     *                        ids are used to find the selected attribute value names.
     */
    private void setAttributes(List<SearchAttribute> attributes,
                               Map<String, ArrayList<String>> activeParamsMap) {
        // Returns early only when the definitions are missing or empty. The selected-values map is
        // used directly after this point.
        if (attributes == null || attributes.isEmpty()) {
            return;
        }

        // Entries are gathered in a local map first and merged into the traits with a single
        // putAll at the end.
        HashMap<String, String> attributeMap = new HashMap<>();
        for (SearchAttribute searchAttribute : attributes) {
            // skip attributes that have no selected values in the search params
            if (!activeParamsMap.containsKey(searchAttribute.getId())) {
                continue;
            }

            final ArrayList<String> attributeValues = activeParamsMap.get(searchAttribute.getId());
            if (attributeValues == null) {
                continue;
            }

            final List<SearchAttributeValue> searchAttributeValues = searchAttribute.getValues();
            if (searchAttributeValues == null) {
                continue;
            }

            // iterate through all attribute values, find the selected and add the names to a list
            StringBuilder allValues = new StringBuilder();
            for (SearchAttributeValue value : searchAttributeValues) {
                // Names are joined in the order of the attribute's own value list, not the order
                // of selection. For example, values Red(1), Blue(2), Green(3) with selected ids
                // ["3","1"] give "Red|Green".
                if (attributeValues.contains(value.getId())) {
                    if (allValues.length() > 0) {
                        allValues.append(TRAIT_SEPARATOR);
                    }
                    allValues.append(value.getName());
                }
            }

            // The key is built from the lower-cased attribute name. Two attributes whose names
            // match once lower-cased share a key, and the later one wins. An attribute with no
            // matching value still gets an empty string.
            final String attributeKey = SEARCH_PARAM_ATTRIBUTES_PREFIX + searchAttribute.getName().toLowerCase();
            attributeMap.put(attributeKey, allValues.toString());
        }
        map.putAll(attributeMap);
    }

    private void setRangeAttributes(@NonNull SearchParams searchParams) {
        // Each bound is written only when set, as a plain integer string. Prices stay in cents, so
        // 150000 cents is stored as "150000".
        if (searchParams.getFromPriceInCents() != null) {
            map.put(KEY_MIN_PRICE, Integer.toString(searchParams.getFromPriceInCents()));
        }
        if (searchParams.getToPriceInCents() != null) {
            map.put(KEY_MAX_PRICE, Integer.toString(searchParams.getToPriceInCents()));
        }
        if (searchParams.getFromConstructionYear() != null) {
            map.put(KEY_MIN_CONSTRUCTION_YEAR, Integer.toString(searchParams.getFromConstructionYear()));
        }
        if (searchParams.getToConstructionYear() != null) {
            map.put(KEY_MAX_CONSTRUCTION_YEAR, Integer.toString(searchParams.getToConstructionYear()));
        }
        if (searchParams.getFromKilometers() != null) {
            map.put(KEY_MIN_MILEAGE, Integer.toString(searchParams.getFromKilometers()));
        }
        if (searchParams.getToKilometers() != null) {
            map.put(KEY_MAX_MILEAGE, Integer.toString(searchParams.getToKilometers()));
        }
    }

    private void setLiveSince(@NonNull SearchParams searchParams) {
        final SearchParams.PlacedSinceSelection placedSelection = searchParams.getPlacedSinceSelection();
        if (placedSelection != null && placedSelection.placedSince != null) {
            // The placed-since enum constant name is stored in lower case under live_since.
            map.put(KEY_PLACED_SINCE, placedSelection.placedSince.name().toLowerCase());
        }
    }

    private void setSortOrder(@NonNull SearchParams searchParams) {
        final SearchParams.SortOrder sortOrder = searchParams.getSortOrder();
        // Null and UNKNOWN orders write neither key.
        if (sortOrder != null && sortOrder != SearchParams.SortOrder.UNKNOWN) {
            final String sortType = getOrderValue(sortOrder);
            // sort_order holds the lower-cased sortable field, and sort_type holds the direction
            // from getOrderValue. Sort type is omitted when that direction is null.
            map.put(KEY_SORT_ORDER, sortOrder.getSortableField().toLowerCase());
            if (!TextUtils.isEmpty(sortType)) {
                map.put(KEY_SORT_TYPE, getOrderValue(sortOrder));
            }
        }
    }

    /**
     * Returns the internal map itself, not a copy.
     */
    public Map<String, Object> build() {
        return map;
    }
}
