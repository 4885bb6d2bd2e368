/*
 * Turns a SearchParams into a shareable web URI whose query string mirrors the search's filters.
 * composeUniversalLink sets the scheme, domain and two path segments. compose then appends each
 * filter through a helper that skips unset values, and its fixed order decides the parameter order
 * in the result. Attribute filters are written only for ids that also appear in the attribute list
 * the caller passes, which supplies each attribute's type.
 */
package nl.brisabex.android.activity.search;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.redirect.TenantRedirectPaths;
import nl.brisabex.android.capi.json.JsonSearchResult;
import nl.brisabex.android.utils.PostcodeUtils;
import nl.brisabex.android.utils.PriceUtils;

public class SearchUriBuilder {
    /**
     * For each attribute id in the params, finds the SearchAttribute with that id and writes one
     * 'attributes' parameter per selected value. Ids missing from currentAttributes are dropped,
     * and a null list writes none. Two values give two repeated parameters, since
     * appendQueryParameter adds rather than replaces.
     */
    private static void appendAttributes(Uri.Builder builder, Map<String, ArrayList<String>> attributesData, List<JsonSearchResult.SearchAttribute> currentAttributes) {
        if (currentAttributes != null) {
            for (Map.Entry<String, ArrayList<String>> eachAttr : attributesData.entrySet()) {
                String key = eachAttr.getKey();
                ArrayList<String> values = eachAttr.getValue();
                for (JsonSearchResult.SearchAttribute eachSearchAttribute : currentAttributes) {
                    if (eachSearchAttribute.id.equals(key)) {
                        for (String value : values) {
                            appendAttributeValue(builder, eachSearchAttribute.attributeType, value);
                        }
                        // Stops at the first attribute with this id, so a duplicate id in the list
                        // cannot write the values twice.
                        break;
                    }
                }
            }
        }
    }

    private static void appendAttributeValue(Uri.Builder builder, JsonSearchResult.AttributeType attrType, String value) {
        // Written as the type's toValue() string, a comma, then the value; type T and value red
        // give 'T,red'.
        builder.appendQueryParameter("attributes", attrType.toValue().concat(",").concat(value));
    }

    private static void appendCategory(Uri.Builder builder, int mostDetailedCategoryId) {
        // An id of 0 or below means no category, and nothing is written.
        if (mostDetailedCategoryId > 0) {
            builder.appendQueryParameter("categoryId", "" + mostDetailedCategoryId);
        }
    }

    private static void appendConstructionYearRange(Uri.Builder builder, Integer fromConstructionYear, Integer toConstructionYear) {
        appendIntegerValue(builder, fromConstructionYear, "yearFrom");
        appendIntegerValue(builder, toConstructionYear, "yearTo");
    }

    private static void appendIntegerValue(Uri.Builder builder, Integer value, String name) {
        // Null or negative means unset, while 0 is written, e.g. mileageFrom=0.
        if (value != null && value.intValue() >= 0) {
            builder.appendQueryParameter(name, value.toString());
        }
    }

    private static void appendLocationData(Uri.Builder builder, int radius, String postcode, boolean isDistanceRelevant) {
        // Needs a postcode plus either a positive radius or a distance-related sort; a distance
        // sort with radius 0 sends the postcode without a distance. The radius is multiplied by
        // 1000, so 5 becomes distance=5000.
        if (!TextUtils.isEmpty(postcode) && (radius > 0 || isDistanceRelevant)) {
            if (radius > 0) {
                builder.appendQueryParameter("distance", "" + (radius * 1000));
            }
            // Omitted when extractPostcode yields an empty string.
            String nakedPostcode = PostcodeUtils.extractPostcode(postcode);
            if (!TextUtils.isEmpty(nakedPostcode)) {
                builder.appendQueryParameter("postcode", nakedPostcode);
            }
        }
    }

    private static void appendMileageRange(Uri.Builder builder, Integer fromKilometers, Integer toKilometers) {
        appendIntegerValue(builder, fromKilometers, "mileageFrom");
        appendIntegerValue(builder, toKilometers, "mileageTo");
    }

    private static void appendPriceRange(Uri.Builder builder, Integer fromPriceInCents, Integer toPriceInCents) {
        // Stored in cents and written through centsToEuros. A null or negative bound is skipped; 0
        // is written.
        if (fromPriceInCents != null && fromPriceInCents.intValue() >= 0) {
            builder.appendQueryParameter("priceFrom", PriceUtils.centsToEuros(fromPriceInCents.intValue()));
        }
        if (toPriceInCents != null && toPriceInCents.intValue() >= 0) {
            builder.appendQueryParameter("priceTo", PriceUtils.centsToEuros(toPriceInCents.intValue()));
        }
    }

    private static void appendSearchTerm(Uri.Builder builder, String searchTerm, boolean isSearchOnTitleAndDescription) {
        if (!TextUtils.isEmpty(searchTerm)) {
            // The title-and-description flag, 'true' or 'false', is written only alongside a
            // non-empty query.
            builder.appendQueryParameter("query", searchTerm);
            builder.appendQueryParameter("searchOnTitleAndDescription", "" + isSearchOnTitleAndDescription);
        }
    }

    private static void appendSortOrder(Uri.Builder builder, SearchParams.SortOrder sortOrder) {
    }

    private static void appendStartDateFrom(Uri.Builder builder, long startDateFrom) {
        // Only positive values are written; SavedSearchUriParser reads this same parameter back.
        if (startDateFrom > 0) {
            builder.appendQueryParameter("startDateFrom", "" + startDateFrom);
        }
    }

    private static void appendUserId(Uri.Builder builder, String userId) {
        if (!TextUtils.isEmpty(userId)) {
            // The user id is sent as sellerId.
            builder.appendQueryParameter("sellerId", userId);
        }
    }

    private static Uri compose(Uri.Builder builder, SearchParams searchParams, List<JsonSearchResult.SearchAttribute> currentAttributes) {
        appendSearchTerm(builder, searchParams.getSearchTerm(), searchParams.isSearchOnTitleAndDescription());
        appendCategory(builder, searchParams.getMostDetailedCategoryId());
        appendUserId(builder, searchParams.getUserId());
        appendPriceRange(builder, searchParams.getFromPriceInCents(), searchParams.getToPriceInCents());
        appendConstructionYearRange(builder, searchParams.getFromConstructionYear(), searchParams.getToConstructionYear());
        appendMileageRange(builder, searchParams.getFromKilometers(), searchParams.getToKilometers());
        // getSortOrder() is dereferenced here, so the params must carry a non-null sort order.
        appendLocationData(builder, searchParams.getRadius(), PostcodeUtils.extractPostcode(searchParams.getPostcode()), searchParams.getSortOrder().isDistanceRelated());
        appendAttributes(builder, searchParams.getAttributes(), currentAttributes);
        appendStartDateFrom(builder, searchParams.getFromStartDate());
        appendSortOrder(builder, searchParams.getSortOrder());
        return builder.build();
    }

    public static Uri composeUniversalLink(SearchParams searchParams, List<JsonSearchResult.SearchAttribute> currentAttributes, Context context) {
        // Uses plain http. The path is the universal-link prefix followed by the first path listed
        // for the search link, so that list must not be empty.
        return compose(new Uri.Builder().scheme("http").authority(context.getString(R.string.webDomain)).appendPath(TenantRedirectPaths.INSTANCE.getULinkPath()).appendPath(TenantRedirectPaths.INSTANCE.getSearchULink().getPaths().get(0)), searchParams, currentAttributes);
    }
}
