/*
 * Builds the two text lines that describe a saved search. line1 holds the search term, the
 * category or an advertiser heading. line2 holds the category, chosen attribute values, radius and
 * price, joined with " | " separators. setLinesForSearchParams picks one of two layouts depending
 * on whether a user id is set, and each layout appends to the caller's builders in a fixed order.
 * Helpers read strings from one application context and leave out parts whose parameters are
 * empty.
 */
package nl.brisabex.android.activity.search;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.datamodel.DisplayAttribute;

public class LegacySearchUtils {

    /**
     * Taken once at class initialisation and reused by every helper.
     */
    private static final Context appContext = MpApplication.getAppContext();

    private LegacySearchUtils() {
    }

    /**
     * Appends a price segment, preceded by " | " only when filterLabel already has text. Nothing
     * is appended when the lower price is null or zero and the upper price is null.
     */
    private static void appendPrice(@NonNull StringBuilder filterLabel, @NonNull SearchParams searchParams) {
        if ((searchParams.getFromPriceInCents() == null || searchParams.getFromPriceInCents() == 0)
                && searchParams.getToPriceInCents() == null) {
            return;
        }

        filterLabel.append(
        filterLabel.length() != 0
                ? " | " + appContext.getString(R.string.searchHistoryLabelPrice)
                : appContext.getString(R.string.searchHistoryLabelPrice));

        // A null or zero lower bound with a zero upper bound shows the free label, and with a
        // non-zero upper bound it shows the "to" label and that amount. Example: from null and to
        // 0 pass the early return and give the free label.
        if (isZero(searchParams.getFromPriceInCents())) {
            filterLabel.append(isZero(searchParams.getToPriceInCents())
                    ? appContext.getString(R.string.priceTypeFree)
                    : appContext.getString(R.string.searchHistoryLabelPriceTo)
                    + PriceUtils.centsToEuroString(searchParams.getToPriceInCents() * 100L));
        } else if (isZero(searchParams.getToPriceInCents())) {
            // Reached with a non-zero lower bound and a null or zero upper bound, which gives an
            // open-ended "from" price.
            filterLabel.append(appContext.getString(R.string.searchHistoryLabelPriceFrom));
            filterLabel.append(PriceUtils.centsToEuroString(searchParams.getFromPriceInCents() * 100L));
        } else if (isZero(searchParams.getFromPriceInCents()) && isZero(searchParams.getToPriceInCents())) {
            filterLabel.append(appContext.getString(R.string.priceTypeFree));
        } else {
            // Both bounds are non-zero here, so both amounts are shown joined by a dash.
            filterLabel.append(PriceUtils.centsToEuroString(searchParams.getFromPriceInCents() * 100L));
            filterLabel.append(" - ");
            filterLabel.append(PriceUtils.centsToEuroString(searchParams.getToPriceInCents() * 100L));
        }
    }

    @NonNull
    private static String getAttributesString(@NonNull SearchParams searchParams, List<DisplayAttribute> attributes) {
        return getAttributesStringWithGivenSeparator(searchParams, " | ", attributes);
    }

    @NonNull
    private static String getAttributesStringWithGivenSeparator(@NonNull SearchParams searchParams, String firstSeparator, List<DisplayAttribute> attributes) {
        Map<String, ArrayList<String>> attributeDataModel = searchParams.getAttributes();
        if (attributeDataModel == null || attributeDataModel.isEmpty()) {
            return "";
        }

        StringBuilder result = new StringBuilder("");
        boolean isFirstResultInAttributes = true;

        if (attributes == null) {
            return "";
        }

        for (DisplayAttribute attribute : attributes) {
            ArrayList<String> attributeValues = attributeDataModel.get(attribute.key);
            if (attributeValues != null) {
                if (isFirstResultInAttributes) {
                    result.append(firstSeparator);
                    isFirstResultInAttributes = false;
                } else {
                    result.append(" | ");
                }
                result.append(attribute.name);
                // Without supported values only the attribute name is shown. Otherwise each
                // selected id is replaced by its supported value's name and ids with no match are
                // dropped: supported {1: "A", 2: "B"} with selected ["2", "7"] gives "name: B".
                if (attribute.supportedValues != null) {
                    result.append(": ");

                    int appendCount = 0;
                    for (String attributeValue : attributeValues) {
                        for (DisplayAttribute.Value supportedValue : attribute.supportedValues) {
                            if (supportedValue.id.equals(attributeValue)) {
                                if (appendCount != 0) {
                                    result.append(", ");
                                }
                                result.append(supportedValue.name);
                                appendCount++;
                                // Stops at the first matching supported value, so each selected id
                                // adds at most one name.
                                break;
                            }
                        }
                    }

                }
            }
        }
        return result.toString();
    }

    @NonNull
    private static String getLocationFromString(@NonNull SearchParams searchParams) {
        // Postcode searches name the postcode, and all other searches use the label for the user's
        // own position.
        return (searchParams.isPostcodeSearch()) ? searchParams.getPostcode() : appContext.getString(R.string.searchHistoryLabelYou);
    }

    @NonNull
    private static String getRadiusString(@NonNull SearchParams searchParams) {
        // Defaults to a leading separator because callers append this after other text.
        return getRadiusString(searchParams, true);
    }

    private static boolean isZero(Integer value) {
        // Treats null as zero, so absent bounds take the same branches as explicit zeros.
        return value == null || value == 0;
    }

    /**
     * An empty or null user id selects the general layout, and any other user id selects the
     * layout for one advertiser's ads.
     */
    public static void setLinesForSearchParams(@NonNull StringBuilder line1, @NonNull StringBuilder line2, @NonNull SearchParams searchParams, List<DisplayAttribute> attributes) {
        if (TextUtils.isEmpty(searchParams.getUserId())) {
            setLinesForSearchParamsNonSoi(line1, line2, searchParams, attributes);
        } else {
            setLinesForSearchParamsSoi(line1, line2, searchParams, attributes);
        }
    }

    private static void setLinesForSearchParamsNonSoi(@NonNull StringBuilder line1, @NonNull StringBuilder line2, @NonNull SearchParams searchParams, List<DisplayAttribute> attributes) {
        // With no search term, the category heads line1 and line2 starts with attributes. The
        // attribute text therefore gets no leading separator, and the radius gets one only when
        // attribute text was written.
        String categoryString = searchParams.getMostDetailedCategory();
        if (TextUtils.isEmpty(searchParams.getSearchTerm())) {
            line1.append(categoryString);
            String attributesStringWithoutSeparator = getAttributesStringWithGivenSeparator(searchParams, "", attributes);
            line2.append(attributesStringWithoutSeparator);
            line2.append(getRadiusString(searchParams, !TextUtils.isEmpty(attributesStringWithoutSeparator)));
            appendPrice(line2, searchParams);
        } else {
            line1.append(searchParams.getSearchTerm());
            // Without a category, line2 falls back to the all-groups label and lists no
            // attributes.
            if (TextUtils.isEmpty(categoryString)) {
                line2.append(MpApplication.getAppContext().getString(R.string.recentSearchesAllGroups));
                line2.append(getRadiusString(searchParams));
            } else {
                line2.append(appContext.getString(R.string.searchHistoryLabelInCategory));
                line2.append(categoryString);
                line2.append(getAttributesString(searchParams, attributes));
                line2.append(getRadiusString(searchParams));
            }
            // Price comes last in both branches, and appendPrice adds its own separator when line2
            // already has text.
            appendPrice(line2, searchParams);
        }
    }

    private static void setLinesForSearchParamsSoi(@NonNull StringBuilder line1, @NonNull StringBuilder line2, @NonNull SearchParams searchParams, List<DisplayAttribute> attributes) {
        // Unlike the general layout, this one never appends a price.
        String categoryString = searchParams.getMostDetailedCategory();
        String attributesString = getAttributesString(searchParams, attributes);
        if (TextUtils.isEmpty(searchParams.getSearchTerm())) {
            line1.append(appContext.getString(R.string.searchHistoryLabelAllAdsFromFormat, searchParams.getUserName()));
            if (TextUtils.isEmpty(categoryString)) {
                // The radius gets no leading pipe because it is the first text on line2 in this
                // branch.
                line2.append(getRadiusString(searchParams, false));
            } else {
                line2.append(appContext.getString(R.string.searchHistoryLabelInCategory));
                line2.append(categoryString);
                line2.append(attributesString);
                line2.append(getRadiusString(searchParams));
            }
        } else {
            line1.append(searchParams.getSearchTerm());
            if (TextUtils.isEmpty(categoryString)) {
                // With a search term, line2 names the advertiser before any category.
                line2.append(appContext.getString(R.string.searchHistoryLabelAdvertiser));
                line2.append(searchParams.getUserName());
                line2.append(getRadiusString(searchParams));
            } else {
                line2.append(appContext.getString(R.string.searchHistoryLabelAdvertiser));
                line2.append(searchParams.getUserName());
                line2.append(appContext.getString(R.string.searchHistoryLabelInCategory));
                line2.append(categoryString);
                line2.append(attributesString);
                line2.append(getRadiusString(searchParams));
            }
        }
    }

    @NonNull
    public static String getRadiusString(@NonNull SearchParams searchParams, boolean leadWithPipe) {
        // A radius below 1 leaves the whole segment out, including the pipe.
        if (searchParams.getRadius() < 1) {
            return "";
        }

        // Example: radius 10 on a postcode search gives the "within" label followed by the
        // distance format filled with 10 and the postcode.
        return(leadWithPipe ? " | " : "") + appContext.getString(R.string.searchHistoryLabelRangeWithin)
                + appContext.getString(R.string.searchHistoryLabelDistanceFromLocation, searchParams.getRadius(), getLocationFromString(searchParams));
    }



}
