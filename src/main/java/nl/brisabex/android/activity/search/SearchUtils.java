/*
 * Builds the two display lines that summarise a saved search: a heading and a detail line made up
 * of category, attribute values, distance and price. setLinesForSearchParams chooses one of two
 * layouts depending on whether the search parameters carry a user id, and each layout assembles
 * its text from the attribute, radius and price helpers in a fixed order. Labels come from string
 * resources read through a shared application context. When attribute definitions are missing, a
 * placeholder token is written instead, and the SearchParams overload later swaps it for a list of
 * names before storing both lines.
 */
package nl.brisabex.android.activity.search;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.utils.PriceUtils;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;

public class SearchUtils {

    private static final Context appContext = MpApplication.getAppContext();
    /**
     * Sentinel that stands in for a null price bound, so the price logic can compare plain ints.
     */
    public static final int NO_VALUE_SPECIFIED = -1;
    /**
     * Put between the segments of the detail line, such as attributes, radius and price.
     */
    private static final String LINE_SEPARATOR = " | ";
    private static final String VALUE_SEPARATOR = ", ";
    private static final String SOI_KAPSEL = "<::>";


    /**
     * Appends the price segment, treating a lower bound of 0 like a missing one. For example, from
     * 500 with no upper bound gives the price label, the "from" label and centsToEuroString(500),
     * while 0 to 0 gives the "free" label.
     */
    private static void appendPrice(@NonNull StringBuilder subTitle, @NonNull SearchParams searchParams) {

        int lowerPrice = searchParams.getFromPriceInCents() == null ? NO_VALUE_SPECIFIED : searchParams.getFromPriceInCents();
        int higherPrice = searchParams.getToPriceInCents() == null ? NO_VALUE_SPECIFIED : searchParams.getToPriceInCents();

        // With no effective lower bound and no upper bound there is no price filter, so nothing is
        // appended.
        if ((lowerPrice == NO_VALUE_SPECIFIED || lowerPrice == 0) && higherPrice == NO_VALUE_SPECIFIED) {
            return;
        }
        // A separator is only needed when earlier segments already wrote text into the line.
        if (subTitle.length() != 0) {
            subTitle.append(LINE_SEPARATOR + appContext.getString(R.string.searchHistoryLabelPrice));
        } else {
            subTitle.append(appContext.getString(R.string.searchHistoryLabelPrice));
        }
        // Upper bound only: an upper bound of 0 reads as free, and any other value reads as "to"
        // plus the amount.
        if (lowerPrice == NO_VALUE_SPECIFIED || lowerPrice == 0) {
            subTitle.append(higherPrice == 0 ? appContext.getString(R.string.priceTypeFree)
                    : appContext.getString(R.string.searchHistoryLabelPriceTo) + PriceUtils.centsToEuroString(higherPrice));
        } else {
            if (higherPrice == NO_VALUE_SPECIFIED) {
                subTitle.append(appContext.getString(R.string.searchHistoryLabelPriceFrom));
                subTitle.append(PriceUtils.centsToEuroString(lowerPrice));
            } else {
                // With both bounds set, an upper bound of 0 still wins and shows as free, whatever
                // the lower bound is.
                if (higherPrice == 0) {
                    subTitle.append(appContext.getString(R.string.priceTypeFree));
                } else {
                    subTitle.append(PriceUtils.centsToEuroString(lowerPrice));
                    subTitle.append(" - ");
                    subTitle.append(PriceUtils.centsToEuroString(higherPrice));
                }
            }
        }
    }

    @NonNull
    public static String getAttributesString(@NonNull SearchSession searchSession) {
        return getAttributesStringWithGivenSeparator(searchSession, LINE_SEPARATOR);
    }

    /**
     * Walks the attribute definitions in session order and, for each one that has selected value
     * ids, writes the names of those values. The caller's separator goes before the first
     * attribute written and LINE_SEPARATOR before each later one, so passing "" lets the text
     * start a line.
     */
    @NonNull
    public static String getAttributesStringWithGivenSeparator(@NonNull SearchSession searchSession, String separator) {
        final Map<String, ArrayList<String>> attributeValuesMap = searchSession.searchParams.getAttributes();

        if (attributeValuesMap == null || attributeValuesMap.isEmpty()) {
            return "";
        }
        final List<SearchAttribute> attributeList = searchSession.attributes;

        // Selected values exist but there are no definitions to resolve their names, so the
        // placeholder is returned instead. The prefix is a space when there is no search term and
        // the pipe separator otherwise.
        if (attributeList == null || attributeList.isEmpty()) {
            return (TextUtils.isEmpty(searchSession.searchParams.getSearchTerm()) ? " " : LINE_SEPARATOR) + SOI_KAPSEL;
        }

        boolean hasAddedSep = false;

        StringBuilder attrSb = new StringBuilder("");
        for (final SearchAttribute attribute : attributeList) {
            final ArrayList<String> values = attributeValuesMap.get(attribute.getId());
            if (values == null || values.isEmpty())
                continue;

            // Example: attributes A and B both selected with separator "" give "A-names |
            // B-names".
            if (hasAddedSep) {
                attrSb.append(LINE_SEPARATOR);
            } else {
                attrSb.append(separator);
                hasAddedSep = true;
            }

            final List<SearchAttributeValue> attributeValues = attribute.getValues();
            if (attributeValues == null) {
                continue;
            }

            boolean needToSeparate = false;

            // The output follows the order of the selected ids, not the order of the definitions.
            // An id with no matching definition is skipped, and the break stops at the first
            // match.
            for (String value : values) {
                for (SearchAttributeValue attributeValue : attributeValues) {
                    if (attributeValue.getId().equals(value)) {
                        if (needToSeparate) {
                            attrSb.append(VALUE_SEPARATOR);
                        }
                        attrSb.append(attributeValue.getName());
                        needToSeparate = true;
                        break;
                    }
                }
            }
        }
        return attrSb.toString();
    }

    /**
     * The location is the postcode for postcode searches and otherwise the "you" label.
     */
    @NonNull
    private static String getLocationFromString(@NonNull SearchParams obj) {
        return obj.isPostcodeSearch() ? obj.getPostcode()
                : appContext.getString(R.string.searchHistoryLabelYou);
    }

    @NonNull
    private static String getRadiusString(@NonNull SearchParams obj) {
        return getRadiusString(obj, true);
    }

    /**
     * An empty user id selects the general layout, and any user id selects the layout that names
     * the advertiser.
     */
    public static void setLinesForSearchParams(@NonNull StringBuilder line1, @NonNull StringBuilder line2, @NonNull SearchSession searchSession) {

        if (TextUtils.isEmpty(searchSession.searchParams.getUserId())) {
            setLinesForSearchParamsNonSoi(line1, line2, searchSession);
        } else {
            setLinesForSearchParamsSoi(line1, line2, searchSession);
        }
    }

    /**
     * Without a search term, the category is the heading. The detail line opens with attributes
     * and no leading separator, and the radius only gets a pipe when attributes were written, so
     * the line never starts with a separator.
     */
    private static void setLinesForSearchParamsNonSoi(@NonNull StringBuilder line1, @NonNull StringBuilder line2, @NonNull SearchSession searchSession) {

        String category = searchSession.searchParams.getMostDetailedCategory();

        if (TextUtils.isEmpty(searchSession.searchParams.getSearchTerm())) {
            line1.append(category);

            final String attributes = getAttributesStringWithGivenSeparator(searchSession, "");
            line2.append(attributes);
            line2.append(getRadiusString(searchSession.searchParams, !TextUtils.isEmpty(attributes)));
            appendPrice(line2, searchSession.searchParams);
        } else {
            // With a search term, the term is the heading and the detail line starts with either
            // the all-groups label or the category label, so the attribute and radius segments can
            // always be preceded by a pipe.
            line1.append(searchSession.searchParams.getSearchTerm());
            if (TextUtils.isEmpty(category)) {
                String lineRecentSearchesAllGroups = MpApplication.getAppContext().getString(R.string.recentSearchesAllGroups);
                line2.append(lineRecentSearchesAllGroups);
                line2.append(getAttributesString(searchSession));
                line2.append(getRadiusString(searchSession.searchParams));
            } else {
                line2.append(appContext.getString(R.string.searchHistoryLabelInCategory));
                line2.append(category);
                line2.append(getAttributesString(searchSession));
                line2.append(getRadiusString(searchSession.searchParams));
            }
            appendPrice(line2, searchSession.searchParams);
        }
    }

    /**
     * Same structure as the general layout, but with the advertiser name added. No price segment
     * is written in either branch.
     */
    private static void setLinesForSearchParamsSoi(@NonNull StringBuilder line1, @NonNull StringBuilder line2, @NonNull SearchSession searchSession) {

        String category = searchSession.searchParams.getMostDetailedCategory();
        // Get the attributes
        String attributes = getAttributesString(searchSession);

        String soiUserName = searchSession.searchParams.getUserName();
        // if the username is empty then use the userId
        if (TextUtils.isEmpty(soiUserName)) {
            // Falls back to the user label followed by the raw user id when no user name is set.
            soiUserName = appContext.getString(R.string.searchHistoryLabelUser) + searchSession.searchParams.getUserId();
        }

        if (TextUtils.isEmpty(searchSession.searchParams.getSearchTerm())) {
            line1.append(appContext.getString(R.string.searchHistoryLabelAllAdsFromFormat, soiUserName));
            if (TextUtils.isEmpty(category)) {
                // The radius text is the only content of line two here, so it is written without a
                // pipe.
                line2.append(getRadiusString(searchSession.searchParams, false));
            } else {
                line2.append(appContext.getString(R.string.searchHistoryLabelInCategory));
                line2.append(category);
                line2.append(attributes);
                line2.append(getRadiusString(searchSession.searchParams));
            }
        } else {
            line1.append(searchSession.searchParams.getSearchTerm());
            if (TextUtils.isEmpty(category)) {
                line2.append(appContext.getString(R.string.searchHistoryLabelAdvertiser));
                line2.append(soiUserName);
                line2.append(getRadiusString(searchSession.searchParams));
            } else {
                line2.append(appContext.getString(R.string.searchHistoryLabelAdvertiser));
                line2.append(soiUserName);
                line2.append(appContext.getString(R.string.searchHistoryLabelInCategory));
                line2.append(category);
                line2.append(attributes);
                line2.append(getRadiusString(searchSession.searchParams));
            }
        }
    }

    /**
     * A radius below 1 means no distance filter and yields "". Otherwise the result is an optional
     * pipe, then "< ", then the formatted distance label filled with the radius and the location
     * text.
     */
    @NonNull
    public static String getRadiusString(@NonNull SearchParams searchParams, boolean addPipe) {
        if (searchParams.getRadius() < 1) {
            return "";
        }

        return (addPipe ?
                LINE_SEPARATOR :
                "") + "< " + appContext.getString(R.string.searchHistoryLabelDistanceFromLocation, searchParams.getRadius(), getLocationFromString(searchParams));
    }

    // Replaces the "<::>" placeholder in the second line with the given names
    public static void setLinesForSearchParams(@NonNull SearchParams searchParams, @Nullable ArrayList<String> names) {
        StringBuilder line1 = new StringBuilder();
        StringBuilder line2 = new StringBuilder();

        // A throwaway session holds only the given params, so the line builders can be reused
        // here.
        SearchSession tempSearchSession = new SearchSession();
        tempSearchSession.searchParams = searchParams;
        setLinesForSearchParams(line1, line2, tempSearchSession);
        if (names != null && !names.isEmpty()) {
            // Only the first placeholder is replaced. When names is null or empty, the placeholder
            // stays in the text.
            int startPos = line2.indexOf(SOI_KAPSEL);
            if(startPos != -1) {
                line2.replace(startPos, startPos + SOI_KAPSEL.length(), TextUtils.join(VALUE_SEPARATOR, names));
            }
        }
        // Both lines are stored on the params, so the search keeps its own summary text.
        searchParams.setDisplayString(line1, line2);
    }
}
