/*
 * Builds the two display lines that describe a search and stores them on its SearchParams. The
 * static entry points hand off to the nested formatter. It picks one layout when the params carry
 * a user id and another when they do not, putting the search term or category on the first line
 * and category, attribute values, radius and, only in the layout without a user id, price on the
 * second. Attribute text comes from the SearchResult's attribute definitions matched against the
 * selected ids and ranges in the params. When selected values exist but no definitions or range
 * attributes do, a "<::>" placeholder is emitted, which the SearchParams entry point later swaps
 * for texts the caller supplies. The application context and range formatter are static state
 * shared by every call.
 */
package unnamed;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.utils.PriceUtils;
import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.datamodel.search.RangeAttributeBody;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An util class related to search requests, building the display strings of searches.
 */
@StabilityInferred(parameters = 1)
public final class SearchUtils {
    public static final int $stable = 0;
    @NotNull
    public static final SearchDisplayFormatter Companion = new SearchDisplayFormatter(null);

    /**
     * Read once when the class is initialized; every label lookup below goes through this one
     * reference, except the all-groups label, which fetches the context again.
     */
    private static final Context appContext = MpApplication.getAppContext();

    /**
     * Used only to turn the names found for a range's lower and upper bound into one text; either
     * name may be null when no value matches.
     */
    @NotNull
    private static final SearchRangeFormatter selectedAttributeValuesFormatter = new SearchRangeFormatter(MpApplication.getInstance());

    /**
     * Converts the search session information to display strings and appends them
     * to firstLine and secondLine.
     *
     * @param firstLine     buffer for the first line
     * @param secondLine    buffer for the second line
     * @param searchSession search session
     */
    @JvmStatic
    public static final void setLinesForSearchParams(@NotNull StringBuilder firstLine, @NotNull StringBuilder secondLine, @NotNull SearchResult searchSession) {
        // Static wrapper so callers can skip the Companion; the formatter does the work and
        // appends to the given builders without clearing them first.
        Companion.setLinesForSearchParams(firstLine, secondLine, searchSession);
    }

    /**
     * Builds the display strings of the given search params and stores them on the search params.
     * <p/>
     * The search text or category text is stored in the first line.
     * The other info is stored in the second line.
     * </p>
     *
     * @param searchParams the searchParams to build the display strings for
     * @param attributeValueTextsFromSelectedOtherAttributes All of the attribute values that were selected through the expanded attriubtes, optional and can be null
     */
    @JvmStatic
    public static final void setLinesForSearchParams(@NotNull SearchParams searchParams, @Nullable ArrayList<String> attributeValueTextsFromSelectedOtherAttributes) {
        Companion.setLinesForSearchParams(searchParams, attributeValueTextsFromSelectedOtherAttributes);
    }

    /**
     * Holds all formatting logic; the only instance is the Companion field, created through the
     * marker constructor with null.
     */
    @SourceDebugExtension({"SMAP\nSearchUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchUtils.kt\nnl/brisabex/android/activity/search/SearchUtils$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,262:1\n766#2:263\n857#2,2:264\n766#2:266\n857#2:267\n1549#2:268\n1620#2,3:269\n858#2:272\n1855#2:273\n1855#2:274\n1855#2,2:275\n1856#2:277\n1856#2:278\n1855#2:279\n1855#2:280\n1856#2:282\n1856#2:283\n1#3:281\n*S KotlinDebug\n*F\n+ 1 SearchUtils.kt\nnl/brisabex/android/activity/search/SearchUtils$Companion\n*L\n166#1:263\n166#1:264,2\n167#1:266\n167#1:267\n168#1:268\n168#1:269,3\n167#1:272\n171#1:273\n172#1:274\n173#1:275,2\n172#1:277\n171#1:278\n183#1:279\n184#1:280\n184#1:282\n183#1:283\n*E\n"})
    public static final class SearchDisplayFormatter {
        public SearchDisplayFormatter(DefaultConstructorMarker marker) {
            this();
        }

        private SearchDisplayFormatter() {
        }

        @JvmStatic
        public final void setLinesForSearchParams(@NotNull StringBuilder firstLine, @NotNull StringBuilder secondLine, @NotNull SearchResult searchSession) {
            Intrinsics.checkNotNullParameter(firstLine, "firstLine");
            Intrinsics.checkNotNullParameter(secondLine, "secondLine");
            Intrinsics.checkNotNullParameter(searchSession, "searchSession");
            // TextUtils.isEmpty treats both null and "" as empty, so a missing user id selects the
            // layout without a user, and any non-empty id selects the Soi layout.
            if (TextUtils.isEmpty(searchSession.searchParams.getUserId())) {
                setLinesForSearchParamsNonSoi(firstLine, secondLine, searchSession);
            } else {
                setLinesForSearchParamsSoi(firstLine, secondLine, searchSession);
            }
        }

        @JvmStatic
        public final void setLinesForSearchParams(@NotNull SearchParams searchParams, @Nullable ArrayList<String> attributeValueTextsFromSelectedOtherAttributes) {
            Intrinsics.checkNotNullParameter(searchParams, "searchParams");
            StringBuilder firstLine = new StringBuilder();
            StringBuilder secondLine = new StringBuilder();
            // Only searchParams is assigned on the new SearchResult; whatever attribute
            // definitions it starts with decide whether attribute names or the "<::>" placeholder
            // end up in the second line.
            SearchResult searchResult = new SearchResult();
            searchResult.searchParams = searchParams;
            setLinesForSearchParams(firstLine, secondLine, searchResult);
            // A null or empty list leaves any placeholder in the stored text. Otherwise only the
            // first "<::>" is replaced, with its four characters giving the end index. For
            // example, " | <::>" with ["Red", "Blue"] becomes " | Red, Blue".
            if (attributeValueTextsFromSelectedOtherAttributes != null && !attributeValueTextsFromSelectedOtherAttributes.isEmpty()) {
                // Replace the attribute placeholder with the selected attribute value texts
                int placeholderIndex = secondLine.indexOf("<::>");
                if (placeholderIndex != -1) {
                    secondLine.replace(placeholderIndex, placeholderIndex + 4, TextUtils.join(", ", attributeValueTextsFromSelectedOtherAttributes));
                }
            }
            // Both lines are stored only after the placeholder swap, so the params never hold the
            // unreplaced text when texts were supplied.
            searchParams.setDisplayString(firstLine, secondLine);
        }

        // Layout used when a user id is set. With no search term, the first line is the formatted
        // all-ads-from label with the user name. With a term, the first line is the term and the
        // second starts with the advertiser label and user name. The category label, category and
        // attribute text follow only when a category exists, and the radius text always comes
        // last. No price is ever appended here.
        private final void setLinesForSearchParamsSoi(StringBuilder firstLine, StringBuilder secondLine, SearchResult searchResult) {
            String mostDetailedCategory = searchResult.searchParams.getMostDetailedCategory();
            // Computed up front but appended only in the branches that have a category.
            String attributesString = getAttributesString(searchResult);
            String userName = searchResult.searchParams.getUserName();
            // Without a user name, the user label is followed directly by the id, so an id of "42"
            // gives that label with "42" at its end.
            if (TextUtils.isEmpty(userName)) {
                String userLabel = appContext.getString(ResourceIds8.StringIds.searchHistoryLabelUser);
                userName = userLabel + searchResult.searchParams.getUserId();
            }
            if (TextUtils.isEmpty(searchResult.searchParams.getSearchTerm())) {
                firstLine.append(appContext.getString(ResourceIds8.StringIds.searchHistoryLabelAllAdsFromFormat, userName));
                if (TextUtils.isEmpty(mostDetailedCategory)) {
                    SearchParams searchParams = searchResult.searchParams;
                    Intrinsics.checkNotNullExpressionValue(searchParams, "searchParams");
                    secondLine.append(getRadiusString(searchParams));
                } else {
                    String inCategoryLabel = appContext.getString(ResourceIds8.StringIds.searchHistoryLabelInCategory);
                    secondLine.append(inCategoryLabel);
                    secondLine.append(mostDetailedCategory);
                    secondLine.append(attributesString);
                    SearchParams searchParams = searchResult.searchParams;
                    Intrinsics.checkNotNullExpressionValue(searchParams, "searchParams");
                    secondLine.append(getRadiusString(searchParams));
                }
            } else {
                firstLine.append(searchResult.searchParams.getSearchTerm());
                if (TextUtils.isEmpty(mostDetailedCategory)) {
                    String advertiserLabel = appContext.getString(ResourceIds8.StringIds.searchHistoryLabelAdvertiser);
                    secondLine.append(advertiserLabel);
                    secondLine.append(userName);
                    SearchParams searchParams = searchResult.searchParams;
                    Intrinsics.checkNotNullExpressionValue(searchParams, "searchParams");
                    secondLine.append(getRadiusString(searchParams));
                } else {
                    String advertiserLabel = appContext.getString(ResourceIds8.StringIds.searchHistoryLabelAdvertiser);
                    secondLine.append(advertiserLabel);
                    secondLine.append(userName);
                    String inCategoryLabel = appContext.getString(ResourceIds8.StringIds.searchHistoryLabelInCategory);
                    secondLine.append(inCategoryLabel);
                    secondLine.append(mostDetailedCategory);
                    secondLine.append(attributesString);
                    SearchParams searchParams = searchResult.searchParams;
                    Intrinsics.checkNotNullExpressionValue(searchParams, "searchParams");
                    secondLine.append(getRadiusString(searchParams));
                }
            }
        }

        // Layout used when no user id is set. Both branches end with the price.
        private final void setLinesForSearchParamsNonSoi(StringBuilder firstLine, StringBuilder secondLine, SearchResult searchResult) {
            String mostDetailedCategory = searchResult.searchParams.getMostDetailedCategory();
            if (TextUtils.isEmpty(searchResult.searchParams.getSearchTerm())) {
                // With no search term, the category itself becomes the first line.
                firstLine.append(mostDetailedCategory);
                // The attribute text is built with an empty separator so the second line does not
                // open with " | ".
                String attributesStringWithGivenSeparator = getAttributesStringWithGivenSeparator(searchResult, "");
                secondLine.append(attributesStringWithGivenSeparator);
                SearchParams searchParams = searchResult.searchParams;
                Intrinsics.checkNotNullExpressionValue(searchParams, "searchParams");
                // The radius only gets its " | " prefix when attribute text came before it. For
                // example, empty attributes with radius 10 give "< " plus the distance label
                // rather than " | < ...".
                secondLine.append(getRadiusString(searchParams, !TextUtils.isEmpty(attributesStringWithGivenSeparator)));
                SearchParams priceSearchParams = searchResult.searchParams;
                Intrinsics.checkNotNullExpressionValue(priceSearchParams, "searchParams");
                appendPrice(secondLine, priceSearchParams);
            } else {
                firstLine.append(searchResult.searchParams.getSearchTerm());
                if (TextUtils.isEmpty(mostDetailedCategory)) {
                    // The all-groups label stands in for a category when the search has a term but
                    // no category.
                    secondLine.append(MpApplication.getAppContext().getString(ResourceIds8.StringIds.recentSearchesAllGroups));
                    secondLine.append(getAttributesString(searchResult));
                    SearchParams searchParams = searchResult.searchParams;
                    Intrinsics.checkNotNullExpressionValue(searchParams, "searchParams");
                    secondLine.append(getRadiusString(searchParams));
                } else {
                    secondLine.append(appContext.getString(ResourceIds8.StringIds.searchHistoryLabelInCategory));
                    secondLine.append(mostDetailedCategory);
                    secondLine.append(getAttributesString(searchResult));
                    SearchParams searchParams = searchResult.searchParams;
                    Intrinsics.checkNotNullExpressionValue(searchParams, "searchParams");
                    secondLine.append(getRadiusString(searchParams));
                }
                SearchParams searchParams = searchResult.searchParams;
                Intrinsics.checkNotNullExpressionValue(searchParams, "searchParams");
                appendPrice(secondLine, searchParams);
            }
        }

        // Fills the location slot of the distance label with the postcode for a postcode search,
        // or the "you" label otherwise. Intrinsics.checkNotNull throws if the postcode is null
        // here.
        private final String getLocationFromString(SearchParams searchParams) {
            String location;
            if (searchParams.isPostcodeSearch()) {
                String postcode = searchParams.getPostcode();
                Intrinsics.checkNotNull(postcode);
                location = postcode;
            } else {
                location = appContext.getString(ResourceIds8.StringIds.searchHistoryLabelYou);
                Intrinsics.checkNotNull(location);
            }
            return location;
        }

        private final String getRadiusString(SearchParams searchParams) {
            return getRadiusString(searchParams, true);
        }

        // Returns "" for a radius below 1, so a radius of 0 adds nothing. A radius of 5 gives the
        // optional " | ", then "< ", then the distance label formatted with 5 and the location.
        private final String getRadiusString(SearchParams searchParams, boolean includePrecedingSeparator) {
            String radiusString = "";
            if (searchParams.getRadius() >= 1) {
                String separator = includePrecedingSeparator ? " | " : "";
                String distanceLabel = appContext.getString(ResourceIds8.StringIds.searchHistoryLabelDistanceFromLocation, Integer.valueOf(searchParams.getRadius()), getLocationFromString(searchParams));
                radiusString = new StringBuilder().append(separator).append("< ").append(distanceLabel).toString();
            }
            return radiusString;
        }

        // A missing price bound is treated as -1; a maximum price of 0 is shown as free
        private final void appendPrice(StringBuilder builder, SearchParams searchParams) {
            Integer minPrice = -1;
            Integer maxPrice = -1;
            if (searchParams.getFromPriceInCents() != null) {
                minPrice = searchParams.getFromPriceInCents();
            }
            if (searchParams.getToPriceInCents() != null) {
                maxPrice = searchParams.getToPriceInCents();
            }
            // Nothing is appended when there is no usable lower bound (missing or 0) and no upper
            // bound, for example from 0 with no to-price.
            if (((minPrice != null && minPrice.intValue() == -1) || (minPrice != null && minPrice.intValue() == 0)) && maxPrice != null && maxPrice.intValue() == -1) {
                return;
            }
            // The price label only gets a leading " | " when the line already has text, so a line
            // that is otherwise empty starts with the label.
            if (builder.length() > 0) {
                builder.append(" | " + appContext.getString(ResourceIds8.StringIds.searchHistoryLabelPrice));
            } else {
                builder.append(appContext.getString(ResourceIds8.StringIds.searchHistoryLabelPrice));
            }
            // This branch is reached when a real lower bound is set. If the upper bound is
            // nonzero, both bounds are joined with " - ". If the upper bound is 0, the free label
            // is shown. With no upper bound, the from label and the lower bound are shown, so 500
            // cents becomes the from label plus centsToEuroString(500).
            if ((minPrice == null || minPrice.intValue() != -1) && (minPrice == null || minPrice.intValue() != 0)) {
                if (maxPrice == null || maxPrice.intValue() != -1) {
                    if (maxPrice == null || maxPrice.intValue() != 0) {
                        builder.append(PriceUtils.Companion.centsToEuroString(minPrice.intValue()));
                        builder.append(" - ");
                        builder.append(PriceUtils.Companion.centsToEuroString(maxPrice.intValue()));
                    } else {
                        builder.append(appContext.getString(ResourceIds8.StringIds.priceTypeFree));
                    }
                } else {
                    builder.append(appContext.getString(ResourceIds8.StringIds.searchHistoryLabelPriceFrom));
                    builder.append(PriceUtils.Companion.centsToEuroString(minPrice.intValue()));
                }
            } else {
                // Here the lower bound is missing or 0. An upper bound of 0 shows the free label;
                // any other upper bound shows the to label followed by that amount.
                if (maxPrice == null || maxPrice.intValue() != 0) {
                    builder.append(appContext.getString(ResourceIds8.StringIds.searchHistoryLabelPriceTo) + PriceUtils.Companion.centsToEuroString(maxPrice.intValue()));
                } else {
                    builder.append(appContext.getString(ResourceIds8.StringIds.priceTypeFree));
                }
            }
        }

        @NotNull
        public final String getAttributesString(@NotNull SearchResult searchSession) {
            Intrinsics.checkNotNullParameter(searchSession, "searchSession");
            return getAttributesStringWithGivenSeparator(searchSession, " | ");
        }

        // Returns "" when nothing is selected: the params hold no selected value ids and no range
        // attributes.
        private final String getAttributesStringWithGivenSeparator(SearchResult searchResult, String separator) {
            Map<String, ArrayList<String>> searchAttributeIds = searchResult.searchParams.getAttributes();
            Intrinsics.checkNotNullExpressionValue(searchAttributeIds, "getAttributes(...)");
            ArrayList<RangeAttributeBody> rangeAttributes = searchResult.searchParams.getRangeAttributes();
            String attributesString = "";
            if (searchAttributeIds.isEmpty() && (rangeAttributes == null || rangeAttributes.isEmpty())) {
                return "";
            }
            List<SearchAttribute> searchAttributes = searchResult.attributes;
            // Names can only be resolved from the SearchResult's definitions. If there are none
            // and there are no range attributes either, control falls through to the placeholder
            // at the end.
            if (searchAttributes != null && !searchAttributes.isEmpty() || rangeAttributes != null && !rangeAttributes.isEmpty()) {
                List<SearchAttribute> selectedSearchAttributes = null;
                if (searchAttributes != null) {
                    // Keeps the definitions whose id is a key in the map of selected value ids, in
                    // the definitions' order.
                    selectedSearchAttributes = new ArrayList<>();
                    for (SearchAttribute attribute : searchAttributes) {
                        if (searchAttributeIds.keySet().contains(attribute != null ? attribute.getId() : null)) {
                            selectedSearchAttributes.add(attribute);
                        }
                    }
                }
                List<SearchAttribute> selectedRangeAttributes = null;
                if (searchAttributes != null) {
                    // Keeps the definitions whose key equals some range body's attribute key. The
                    // list of range keys is rebuilt for each definition, and null bodies
                    // contribute a null key.
                    selectedRangeAttributes = new ArrayList<>();
                    for (SearchAttribute attribute : searchAttributes) {
                        if (rangeAttributes != null) {
                            List<String> rangeAttributeKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeAttributes, 10));
                            for (RangeAttributeBody rangeAttributeBody : rangeAttributes) {
                                rangeAttributeKeys.add(rangeAttributeBody != null ? rangeAttributeBody.getAttributeKey() : null);
                            }
                            if (rangeAttributeKeys.contains(attribute != null ? attribute.getKey() : null)) {
                                selectedRangeAttributes.add(attribute);
                            }
                        }
                    }
                }
                // For each kept definition, every selected value id is compared with each of the
                // definition's values, and each match appends its name and ", ". The trailing ", "
                // is then swapped for " | ", so ids "r" and "b" naming Red and Blue give "Red,
                // Blue | ".
                if (selectedSearchAttributes != null) {
                    for (SearchAttribute current : selectedSearchAttributes) {
                        ArrayList<String> attributeValueIds = searchAttributeIds.get(current.getId());
                        if (attributeValueIds != null) {
                            for (String attributeValueId : attributeValueIds) {
                                for (SearchAttributeValue value : current.getValues()) {
                                    if (Intrinsics.areEqual(value.getId(), attributeValueId)) {
                                        attributesString = attributesString + value.getName() + ", ";
                                    }
                                }
                            }
                        }
                        attributesString = StringsKt.removeSuffix(attributesString, ", ") + " | ";
                    }
                }
                if (selectedRangeAttributes != null) {
                    for (SearchAttribute current : selectedRangeAttributes) {
                        // This holds because range definitions are only collected while
                        // rangeAttributes is non-null.
                        Intrinsics.checkNotNull(rangeAttributes);
                        for (RangeAttributeBody rangeAttributeBody : rangeAttributes) {
                            // A definition is paired with every range body that carries its key.
                            // The lower and upper bound each resolve to the first value whose
                            // numeric value equals them, and a bound stays null when it is missing
                            // or unmatched.
                            if (Intrinsics.areEqual(current.getKey(), rangeAttributeBody.getAttributeKey())) {
                                // Look up the values matching the lower and upper bound of the range
                                SearchAttributeValue fromValue = null;
                                for (SearchAttributeValue value : current.getValues()) {
                                    Integer from = rangeAttributeBody.getFrom();
                                    if (from != null && value.getNumericValue() == from.intValue()) {
                                        fromValue = value;
                                        break;
                                    }
                                }
                                String fromName = fromValue != null ? fromValue.getName() : null;
                                SearchAttributeValue toValue = null;
                                for (SearchAttributeValue value : current.getValues()) {
                                    Integer to = rangeAttributeBody.getTo();
                                    if (to != null && value.getNumericValue() == to.intValue()) {
                                        toValue = value;
                                        break;
                                    }
                                }
                                String range = SearchUtils.selectedAttributeValuesFormatter.formatRange(fromName, toValue != null ? toValue.getName() : null);
                                // Each range adds a space, the definition name, ": ", the
                                // formatted range and ", ". For a definition named Rooms with from
                                // 3 and to 5, that is " Rooms: " followed by formatRange of the
                                // names of the values numbered 3 and 5.
                                attributesString = attributesString + " " + current.getName() + ": " + range + ", ";
                            }
                        }
                        attributesString = StringsKt.removeSuffix(attributesString, ", ") + " | ";
                    }
                }
                // Only the final separator is stripped, so "Red, Blue | " becomes "Red, Blue";
                // non-empty text is then prefixed with the given separator.
                String joinedAttributes = StringsKt.removeSuffix(attributesString, " | ");
                // The result is "" when nothing was resolved. Otherwise the separator goes in
                // front, so "Red, Blue" with " | " gives " | Red, Blue", and with "" gives "Red,
                // Blue".
                return joinedAttributes.length() == 0 ? "" : separator + joinedAttributes;
            }
            // Without attribute data a placeholder is returned, to be replaced by the selected attribute texts
            String searchTerm = searchResult.searchParams.getSearchTerm();
            Intrinsics.checkNotNullExpressionValue(searchTerm, "getSearchTerm(...)");
            // The given separator is ignored here. The prefix is " " when the search term is empty
            // and " | " otherwise, so a term gives " | <::>". A null search term makes the check
            // above throw.
            return ((searchTerm.length() == 0 ? " " : " | ") + "<::>");
        }
    }
}
