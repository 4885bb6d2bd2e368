/*
 * Builds a new SearchParams from a URI's query parameters. Text and flags are copied, prices go
 * through PriceUtils into cents, and numeric ranges and distance are parsed with the Dutch number
 * format. The category id is looked up in a CategoryCache obtained from Koin. Missing or
 * unparsable numeric, date and category values leave the matching setting unset instead of failing
 * the whole parse.
 */
package nl.brisabex.android.activity.search;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.evtetec.android.core.utils.PostcodeUtils;
import com.evtetec.android.core.utils.PriceUtils;

import java.text.ParseException;
import java.util.List;

import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

/**
 * Converter to parse query parameters from passed uri to SearchParams
 */
public class SearchUriParser {

    /**
     * Any value other than "true", ignoring case, reads as false; the default applies only when
     * the parameter is absent.
     */
    private static boolean getBooleanQueryParam(@NonNull Uri uri, @NonNull String name, boolean defaultValue) {
        String booleanText = uri.getQueryParameter(name);
        if (booleanText != null) {
            try {
                return Boolean.parseBoolean(booleanText);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    private static int getIntQueryParam(@NonNull Uri uri, @NonNull String name, int defaultValue) {
        String intText = uri.getQueryParameter(name);
        if (intText != null) {
            try {
                // NumberFormat.parse reads the leading number, and intValue drops decimals, so
                // "12abc" gives 12 and "2,5" gives 2. Text that does not start with a number gives
                // the default.
                return SearchUriParameters.numberInstance.parse(intText).intValue();
            } catch (ParseException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    private static Integer getIntegerQueryParam(@NonNull Uri uri, @NonNull String name, Integer defaultValue) {
        // -1 marks an absent or unparsable value, so an explicit -1 in the URI also yields the
        // default.
        int value = getIntQueryParam(uri, name, -1);
        return value != -1 ? Integer.valueOf(value) : defaultValue;
    }

    @NonNull
    public static SearchParams parse(@NonNull Uri uri) {
        SearchParams searchParams = new SearchParams();

        searchParams.setSearchTerm(uri.getQueryParameter(SearchUriParameters.PARAM_SEARCH_TERM));
        searchParams.setSearchOnTitleAndDescription(getBooleanQueryParam(uri, SearchUriParameters.PARAM_SEARCH_TITLE, false));
        searchParams.setUserId(uri.getQueryParameter(SearchUriParameters.PARAM_USER_ID));

        Integer minPrice = PriceUtils.fromFormattedStringToCents(uri.getQueryParameter(SearchUriParameters.PARAM_PRICE_FROM), null);
        Integer maxPrice = PriceUtils.fromFormattedStringToCents(uri.getQueryParameter(SearchUriParameters.PARAM_PRICE_TO), null);
        searchParams.setPriceRangeInCents(minPrice, maxPrice);

        searchParams.setConstructionYearRange(getIntegerQueryParam(uri, SearchUriParameters.PARAM_YEAR_FROM, null),
                getIntegerQueryParam(uri, SearchUriParameters.PARAM_YEAR_TO, null));
        searchParams.setKilometerRange(getIntegerQueryParam(uri, SearchUriParameters.PARAM_MILEAGE_FROM, null),
                getIntegerQueryParam(uri, SearchUriParameters.PARAM_MILEAGE_TO, null));

        int distanceInMeters = getIntQueryParam(uri, SearchUriParameters.PARAM_DISTANCE, -1);
        if (distanceInMeters != -1) {
            // This is integer division, so 1500 meters become 1 kilometer and anything under 1000
            // becomes 0.
            searchParams.setRadius(distanceInMeters / SearchUriParameters.DISTANCE_METERS_TO_KILOMETERS_MULTIPLIER);
        }

        String postcode = uri.getQueryParameter(SearchUriParameters.PARAM_POSTCODE);
        // Postcodes that fail this check are dropped, leaving the params without a postcode.
        if (PostcodeUtils.isValidForSyi(postcode)) {
            searchParams.setPostcode(PostcodeUtils.prepareForStoring(postcode));
        }

        parseCategory(searchParams, uri);

        parseAttributes(searchParams, uri);

        parseStartDate(searchParams, uri);

        return searchParams;
    }

    private static void parseAttributes(@NonNull SearchParams searchParams, @NonNull Uri uri) {
        // Each attributes entry is "key,value": "color,red" adds key color with value red. Parts
        // after the second are ignored, and an entry without a comma is skipped. An absent
        // parameter gives an empty list, so the loop does nothing.
        List<String> attributes = uri.getQueryParameters(SearchUriParameters.PARAM_ATTRIBUTES);
        for (String attribute : attributes) {
            String[] attributeParts = attribute.split(",");
            if (attributeParts.length >= 2) {
                searchParams.addAttribute(attributeParts[0], attributeParts[1]);
            }
        }
    }

    public static void parseCategory(@NonNull SearchParams searchParams, @NonNull Uri uri) {
        // Only ids found in the category cache are applied; an unknown id leaves the category
        // unset.
        int categoryId = getIntQueryParam(uri, SearchUriParameters.PARAM_CATEGORY_ID, -1);

        if (categoryId != -1) {
            MpCategory category = KoinJavaComponent.<CategoryCache>get(CategoryCache.class).getCachedCategory(categoryId);
            if (category != null) {
                searchParams.setCategory(category);
            }
        }
    }

    private static void parseStartDate(@NonNull SearchParams searchParams, @NonNull Uri uri) {
        // Only a positive whole number is used, and it selects PICK_DATE with that value. Zero,
        // negative numbers and non-numeric text are ignored.
        String millis = uri.getQueryParameter(SearchUriParameters.PARAM_START_DATE_FROM);
        if (millis != null) {
            try {
                Long millisValue = Long.valueOf(Long.parseLong(millis));
                if (millisValue > 0) {
                    searchParams.setPlacedSinceSelection(SearchParams.PlacedSince.PICK_DATE, millisValue);
                }
            } catch (NumberFormatException ignored) {
            }
        }
    }

}
