/*
 * Turns one RefineSelectionInput into the view states of a refine-selection sheet. Each part has
 * its own Mapper: a header title with a clear-button flag, a control body for list selections, a
 * range body for from/to values, and a footer visibility flag. The range mapper holds most of the
 * logic. For price and lease-price keys it treats range numbers as cents and converts them to
 * euros through PriceFormatter, and a negative range number means no value is set. The mappers
 * share no state beyond the injected formatters and StringProvider, so each map call depends only
 * on its input.
 */
package unnamed;

import com.evtetec.android.core.utils.formatter.NumberFormatter;
import androidx.annotation.NonNull;
import com.evtetec.android.core.base.StringProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.evtetec.android.feature.search.data.AttributeType;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;
import com.evtetec.android.feature.search.data.SearchFooterAttributeSelection;
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection;
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum;
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionControlBodyWidget;
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionFooterWidget;
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionHeaderWidget;
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionRangeBodyWidget;
import com.evtetec.android.feature.search.util.SearchNonAttributeEnum;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@StabilityMarker(parameters = 1)
public final class RefineSelectionBottomSheetUiMappers {
    public static final int $stable = 0;

    /**
     * Builds the range body state: from and to option lists, euro prefix and unit suffix, numeric
     * input values, display labels for the current bounds, the matching selected attributes and an
     * optional footer. Most helpers first read the attribute key and branch on price or lease
     * price versus other keys, and a null attribute counts as a non-price key.
     */
    @SourceDebugExtension({ "SMAP\n" +
            "RefineSelectionBottomSheetUiMappers.kt\n" +
            "Kotlin\n" +
            "*S Kotlin\n" +
            "*F\n" +
            "+ 1 RefineSelectionBottomSheetUiMappers.kt\n" +
            "com/evtetec/android/feature/search/refine/presentation/mapper/RefineSelectionBottomSheetUiMappers$RefineRangeSelectionBodyUiMapper\n" +
            "+ 2 _Collections.kt\n" +
            "kotlin/collections/CollectionsKt___CollectionsKt\n" +
            "+ 3 fake.kt\n" +
            "kotlin/jvm/internal/FakeKt\n" +
            "*L\n" +
            "1#1,283:1\n" +
            "1045#2:284\n" +
            "288#2,2:285\n" +
            "1#3:287\n" +
            "*S KotlinDebug\n" +
            "*F\n" +
            "+ 1 RefineSelectionBottomSheetUiMappers.kt\n" +
            "com/evtetec/android/feature/search/refine/presentation/mapper/RefineSelectionBottomSheetUiMappers$RefineRangeSelectionBodyUiMapper\n" +
            "*L\n" +
            "140#1:284\n" +
            "168#1:285,2\n" +
            "*E\n" })
    @StabilityMarker(parameters = 0)
    public static final class RefineRangeSelectionBodyUiMapper extends Mapper<RefineSelectionInput, SearchRefineSelectionRangeBodyWidget.ViewState> {
        public static final int $stable = 8;

        @NonNull
        private final NumberFormatter numberFormatter;

        @NonNull
        private final PriceFormatter priceFormatter;

        @NonNull
        private final StringProvider stringProvider;

        public RefineRangeSelectionBodyUiMapper(@NonNull final StringProvider stringProvider,
                                                @NonNull final NumberFormatter numberFormatter,
                                                @NonNull final PriceFormatter priceFormatter) {
            Intrinsics.checkNotNullParameter((Object) stringProvider, "stringProvider");
            Intrinsics.checkNotNullParameter((Object) numberFormatter, "numberFormatter");
            Intrinsics.checkNotNullParameter((Object) priceFormatter, "priceFormatter");
            super();
            this.stringProvider = stringProvider;
            this.numberFormatter = numberFormatter;
            this.priceFormatter = priceFormatter;
        }

        // Creates the extra option for a set value that is absent from the list. Its id is the
        // euro amount for price and lease-price keys and numeric itself otherwise, and its label
        // comes from formattedPredefinedRangeWithSuffix. For a mileage key and numeric 50000, the
        // id is "50000" and the label is "50000 " followed by the translated km hint.
        private final SearchItemAttributeSelection buildSelectedOptionItem(
          final SearchAttribute searchAttribute, final int numeric) {
            Integer euros;
            String key;
            if (searchAttribute != null) {
                key = searchAttribute.getKey();
            }
            else {
                key = null;
            }
            if (!Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_PRICE.getKey())
                    && !Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.getKey())) {
                euros = numeric;
            }
            else {
                euros = this.priceFormatter.centsRoundedToEuros(numeric);
            }
            return new SearchItemAttributeSelection(String.valueOf(euros),
              this.formattedPredefinedRangeWithSuffix(searchAttribute, numeric), 0, null, null, null,
              null, 120, null);
        }

        // Returns a copy of the attribute whose values list holds only the option whose id equals
        // getCurrentAttributeId for numeric, converted with numberFormatter. Returns null when the
        // attribute is null or no option matches.
        private final SearchAttribute findSelectedAttribute(
          final SearchAttribute searchAttribute, final int numeric,
          final List<SearchItemAttributeSelection> list) {
            SearchItemAttributeSelection selected = null;
            // The id to compare is recomputed for each option. The first match wins, so duplicate
            // ids resolve to the earliest option.
            for (final SearchItemAttributeSelection option : list) {
                if (Intrinsics.areEqual((Object) option.getId(),
                  (Object) this.getCurrentAttributeId(searchAttribute, numeric))) {
                    selected = option;
                    break;
                }
            }
            if (selected != null && searchAttribute != null) {
                return new SearchAttribute(searchAttribute.getId(), searchAttribute.getKey(),
                  searchAttribute.getName(), searchAttribute.getType(), null,
                  CollectionsKt.mutableListOf(new SearchAttributeValue[] { selected.toSearchAttributeValue(
                    this.numberFormatter) }),
                  16, null);
            }
            return null;
        }

        // Label for the lower bound. A negative numeric yields the translated rangeFrom
        // placeholder. Otherwise it is the name of the first value whose id equals the number as a
        // string or whose numericValue equals it. It falls back to
        // formattedPredefinedRangeWithSuffix when nothing matches or the matched name is null.
        // Only the ATTRIBUTE_PRICE key is excluded from matching, so lease-price values can still
        // supply their name.
        private final String formatPredefinedRangeFrom(
          final SearchAttribute searchAttribute, final int numeric) {
            if (numeric < 0) {
                return this.stringProvider.getTranslatedString(SearchRefineR.string.rangeFrom);
            }
            if (searchAttribute != null) {
                final List<SearchAttributeValue> values = searchAttribute.getValues();
                if (values != null) {
                    SearchAttributeValue match = null;
                    for (final SearchAttributeValue searchAttributeValue : values) {
                        // Price values are never matched here, they are always formatted.
                        if ((Intrinsics.areEqual((Object) searchAttributeValue.getId(),
                          (Object) String.valueOf(numeric)) || searchAttributeValue.getNumericValue() == numeric) && !Intrinsics
                          .areEqual((Object) searchAttribute.getKey(),
                            (Object) SearchNonAttributeEnum.ATTRIBUTE_PRICE.getKey())) {
                            match = searchAttributeValue;
                            break;
                        }
                    }
                    if (match != null) {
                        final String name = match.getName();
                        if (name != null) {
                            return name;
                        }
                    }
                }
            }
            return this.formattedPredefinedRangeWithSuffix(searchAttribute, numeric);
        }

        // Mirrors formatPredefinedRangeFrom for the upper bound, using the rangeTo placeholder. No
        // key is excluded from matching here, so a price value whose id or numericValue equals
        // numeric returns its own name.
        private final String formatPredefinedRangeTo(
          final SearchAttribute searchAttribute, final int numeric) {
            if (numeric < 0) {
                return this.stringProvider.getTranslatedString(SearchRefineR.string.rangeTo);
            }
            if (searchAttribute != null) {
                final List<SearchAttributeValue> values = searchAttribute.getValues();
                if (values != null) {
                    SearchAttributeValue match = null;
                    for (final SearchAttributeValue searchAttributeValue : values) {
                        if (Intrinsics.areEqual((Object) searchAttributeValue.getId(),
                          (Object) String.valueOf(numeric)) || searchAttributeValue.getNumericValue() == numeric) {
                            match = searchAttributeValue;
                            break;
                        }
                    }
                    if (match != null) {
                        final String name = match.getName();
                        if (name != null) {
                            return name;
                        }
                    }
                }
            }
            return this.formattedPredefinedRangeWithSuffix(searchAttribute, numeric);
        }

        // Display text for a bound. Price and lease-price numbers are cents converted to a euro
        // string without decimals, followed by the suffix; that suffix is empty for price and a
        // space plus the lease suffix for lease price. Other keys give prefix, the raw number, a
        // space, then the suffix, so a mileage of 120000 becomes "120000 " plus the km hint.
        private final String formattedPredefinedRangeWithSuffix(
          final SearchAttribute searchAttribute, final int numeric) {
            String key;
            if (searchAttribute != null) {
                key = searchAttribute.getKey();
            }
            else {
                key = null;
            }
            String s;
            if (Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_PRICE.getKey())
                    || Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.getKey())) {
                s = this.priceFormatter.toEuroStringWithoutDecimals(this.priceFormatter.centsRoundedToEuros(numeric))
                  + this.getSuffix(searchAttribute);
            }
            else {
                s = this.getPrefix(searchAttribute) + numeric + " "
                  + this.getSuffix(searchAttribute);
            }
            return s;
        }

        // Derives the id under which numeric is looked up among the options. Price keys use the
        // euro amount as a string. RANGE-type attributes use the id of the first value whose
        // numericValue equals numeric, or the number itself when none matches or that id is null.
        // Any other attribute uses the number as a string, so 7 gives "7".
        private final String getCurrentAttributeId(final SearchAttribute searchAttribute,
                                                   final int numeric) {
            String key;
            if (searchAttribute != null) {
                key = searchAttribute.getKey();
            }
            else {
                key = null;
            }
            String s;
            if (Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_PRICE.getKey())
                    || Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.getKey())) {
                s = String.valueOf(this.priceFormatter.centsRoundedToEuros(numeric));
            }
            else {
                String type;
                if (searchAttribute != null) {
                    type = searchAttribute.getType();
                }
                else {
                    type = null;
                }
                if (Intrinsics.areEqual(type, AttributeType.RANGE.getType())) {
                    SearchAttributeValue match = null;
                    for (final SearchAttributeValue searchAttributeValue : searchAttribute.getValues()) {
                        if (searchAttributeValue.getNumericValue() == numeric) {
                            match = searchAttributeValue;
                            break;
                        }
                    }
                    // The assignment inside the condition keeps the matched value's id in s when
                    // it is non-null.
                    if (match == null || (s = match.getId()) == null) {
                        return String.valueOf(numeric);
                    }
                }
                else {
                    s = String.valueOf(numeric);
                }
            }
            return s;
        }

        // Returns the option list for one bound, given its from or to number. When numeric is zero
        // or more and no option id equals getCurrentAttributeId, the built option is appended and
        // the whole list is re-sorted. Otherwise the input list comes back unchanged, in its
        // original order. For a non-price, non-range attribute with ids "1000" and "5000" and
        // numeric 3000, the result is 1000, 3000, 5000.
        private final List<SearchItemAttributeSelection> getOptions(final SearchAttribute searchAttribute,
                                                                   final List<SearchItemAttributeSelection> list,
                                                                   final int numeric) {
            SearchItemAttributeSelection match = null;
            for (final SearchItemAttributeSelection option : list) {
                if (Intrinsics.areEqual(option.getId(),
                  this.getCurrentAttributeId(searchAttribute, numeric))) {
                    match = option;
                    break;
                }
            }
            // A set value that is missing from the options is added as an extra option, sorted by numeric id.
            if (numeric > -1 && match == null) {
                // Sorting parses every id with Integer.parseInt, so all option ids must be integer
                // strings here or a NumberFormatException is thrown.
                return CollectionsKt.sortedWith((Iterable) CollectionsKt.plus((Collection) list,
                  this.buildSelectedOptionItem(searchAttribute, numeric)),
                  new NumericIdComparator<>());
            }
            return list;
        }

        // Returns the translated euro sign for price and lease-price keys, and an empty string for
        // every other key, including a null attribute.
        private final String getPrefix(final SearchAttribute searchAttribute) {
            String key;
            if (searchAttribute != null) {
                key = searchAttribute.getKey();
            }
            else {
                key = null;
            }
            String s;
            if (!Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_PRICE.getKey())) {
                s = "";
                if (!Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.getKey())) {
                    return s;
                }
            }
            s = this.stringProvider.getTranslatedString(CommonR.string.euroSign);
            return s;
        }

        // Returns the translated km hint for mileage, a space followed by the translated lease
        // suffix for lease price, and an empty string otherwise. The leading space in the lease
        // case separates the suffix from the euro amount in formattedPredefinedRangeWithSuffix.
        private final String getSuffix(final SearchAttribute searchAttribute) {
            String key;
            if (searchAttribute != null) {
                key = searchAttribute.getKey();
            }
            else {
                key = null;
            }
            String s = "";
            String suffix;
            if (Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_MILEAGE.getKey())) {
                suffix = this.stringProvider.getTranslatedString(CommonR.string.kmHint);
            }
            else if (Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.getKey())) {
                suffix = s + ' ' + this.stringProvider.getTranslatedString(SearchRefineR.string.refineLeasePriceSuffix);
            }
            else {
                suffix = s;
            }
            return suffix;
        }

        // Value for the numeric input. It is null when numeric is negative, so an unset bound has
        // no input value; otherwise it is the euro amount for price and lease-price keys and
        // numeric itself for other keys.
        private final Integer inputFormat(final SearchAttribute searchAttribute, final int numeric) {
            String key;
            if (searchAttribute != null) {
                key = searchAttribute.getKey();
            }
            else {
                key = null;
            }
            Integer euros = null;
            if (Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_PRICE.getKey())
                    || Intrinsics.areEqual(key, SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.getKey())) {
                if (numeric >= 0) {
                    euros = this.priceFormatter.centsRoundedToEuros(numeric);
                }
            }
            else if (numeric >= 0) {
                euros = numeric;
            }
            return euros;
        }

        // Each bound is processed on its own. Both option lists start from input.getOptions(), so
        // each may gain its own extra entry for its bound. isRangeType is true for RANGE and
        // DROPDOWN. The footer selection is built only when the attribute and its footer are both
        // non-null, copying the footer title and content; otherwise null is passed.
        @NonNull
        @Override
        public SearchRefineSelectionRangeBodyWidget.ViewState map(@NonNull final RefineSelectionInput input) {
            Intrinsics.checkNotNullParameter((Object) input, "input");
            final List<SearchItemAttributeSelection> fromOptions = this.getOptions(input.getAttribute(),
              input.getOptions(), input.getRangeFrom());
            final List<SearchItemAttributeSelection> toOptions = this.getOptions(input.getAttribute(),
              input.getOptions(), input.getRangeTo());
            final SelectionTypeEnum type = input.getType();
            final SelectionTypeEnum range = SelectionTypeEnum.RANGE;
            SearchFooterAttributeSelection searchFooterAttributeSelection = null;
            final boolean isRangeType = type == range || input.getType() == SelectionTypeEnum.DROPDOWN;
            final String prefix = this.getPrefix(input.getAttribute());
            final String suffix = this.getSuffix(input.getAttribute());
            final Integer fromInput = this.inputFormat(input.getAttribute(), input.getRangeFrom());
            final Integer toInput = this.inputFormat(input.getAttribute(), input.getRangeTo());
            final String formatPredefinedRangeFrom = this.formatPredefinedRangeFrom(input.getAttribute(),
              input.getRangeFrom());
            final String formatPredefinedRangeTo = this.formatPredefinedRangeTo(input.getAttribute(),
              input.getRangeTo());
            final SearchAttribute attribute = input.getAttribute();
            final SearchAttribute selectedFromAttribute = this.findSelectedAttribute(input.getAttribute(),
              input.getRangeFrom(), fromOptions);
            final SearchAttribute selectedToAttribute = this.findSelectedAttribute(input.getAttribute(),
              input.getRangeTo(), toOptions);
            final SearchAttribute footerAttribute = input.getAttribute();
            if ((footerAttribute != null ? footerAttribute.getFooter() : null) != null) {
                searchFooterAttributeSelection = new SearchFooterAttributeSelection(input.getAttribute().getFooter().getTitle(), input.getAttribute().getFooter().getContent(), null, 4, null);
            }
            return new SearchRefineSelectionRangeBodyWidget.ViewState(isRangeType, prefix, suffix, attribute, selectedFromAttribute, selectedToAttribute,
              fromOptions, toOptions, fromInput, formatPredefinedRangeFrom, toInput, formatPredefinedRangeTo,
              searchFooterAttributeSelection);
        }

        @SourceDebugExtension({ "SMAP\n" +
                "Comparisons.kt\n" +
                "Kotlin\n" +
                "*S Kotlin\n" +
                "*F\n" +
                "+ 1 Comparisons.kt\n" +
                "kotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n" +
                "+ 2 RefineSelectionBottomSheetUiMappers.kt\n" +
                "com/evtetec/android/feature/search/refine/presentation/mapper/RefineSelectionBottomSheetUiMappers$RefineRangeSelectionBodyUiMapper\n" +
                "*L\n" +
                "1#1,328:1\n" +
                "140#2:329\n" +
                "*E\n" })
        public static final class NumericIdComparator<T> implements Comparator<T> {
            // Orders options by their ids read as ints, ascending, so "9" comes before "10"
            // although a string comparison would put "10" first. Both arguments must be
            // SearchItemAttributeSelection instances with integer-string ids, or a
            // ClassCastException or NumberFormatException is thrown.
            @Override
            public final int compare(T first, T second) {
                return ComparisonUtilsKt.compareValues(Integer.parseInt(((SearchItemAttributeSelection) first).getId()),
                  Integer.parseInt(((SearchItemAttributeSelection) second).getId()));
            }
        }
    }

    @StabilityMarker(parameters = 1)
    public static final class RefineSelectionControlBodyUiMapper extends Mapper<RefineSelectionInput, SearchRefineSelectionControlBodyWidget.SelectionViewState> {
        public static final int $stable = 0;

        @NonNull
        @Override
        public SearchRefineSelectionControlBodyWidget.SelectionViewState map(@NonNull final RefineSelectionInput input) {
            Intrinsics.checkNotNullParameter((Object) input, "input");
            final boolean selectable = input.getType() == SelectionTypeEnum.SINGLE || input.getType() == SelectionTypeEnum.MULTIPLE;
            final SelectionTypeEnum type = input.getType();
            final List<SearchItemAttributeSelection> options = input.getOptions();
            List<SearchItemAttributeSelection> list;
            if ((list = input.getSelected()) == null) {
                list = CollectionsKt.emptyList();
            }
            return new SearchRefineSelectionControlBodyWidget.SelectionViewState(selectable, type, options, list);
        }
    }

    @StabilityMarker(parameters = 1)
    public static final class RefineSelectionFooterUiMapper extends Mapper<RefineSelectionInput, SearchRefineSelectionFooterWidget.FooterViewState> {
        public static final int $stable = 0;

        /**
         * True for every type except SINGLE, SINGLE_MIN, SINGLE_MAX, DROPDOWN_RANGE_FROM and
         * DROPDOWN_RANGE_TO; a null type also yields true.
         */
        private final boolean isTypeWithoutSubmitButton(final SelectionTypeEnum selectionTypeEnum) {
            return selectionTypeEnum != SelectionTypeEnum.SINGLE && selectionTypeEnum != SelectionTypeEnum.SINGLE_MIN
                    && selectionTypeEnum != SelectionTypeEnum.SINGLE_MAX && selectionTypeEnum != SelectionTypeEnum.DROPDOWN_RANGE_FROM && selectionTypeEnum != SelectionTypeEnum.DROPDOWN_RANGE_TO;
        }

        /**
         * The footer is visible for RANGE and DROPDOWN, and for a non-null selected list whose
         * type is outside the five types listed in isTypeWithoutSubmitButton. It is also visible
         * for MULTIPLE with at most six options. Tracing MULTIPLE with selected null: four options
         * give visible and eight give hidden. SINGLE is hidden whatever the selection, because its
         * type is not MULTIPLE.
         */
        private final boolean isVisible(final RefineSelectionInput refineSelectionInput) {
            final List<SearchItemAttributeSelection> selected = refineSelectionInput.getSelected();
            boolean visible = true;
            if ((selected == null || !this.isTypeWithoutSubmitButton(refineSelectionInput.getType())) && refineSelectionInput.getType() != SelectionTypeEnum.RANGE && refineSelectionInput.getType() != SelectionTypeEnum.DROPDOWN && (refineSelectionInput.getOptions().size() > 6 || refineSelectionInput.getType() != SelectionTypeEnum.MULTIPLE)) {
                visible = false;
            }
            return visible;
        }

        @NonNull
        @Override
        public SearchRefineSelectionFooterWidget.FooterViewState map(@NonNull final RefineSelectionInput input) {
            Intrinsics.checkNotNullParameter((Object) input, "input");
            return new SearchRefineSelectionFooterWidget.FooterViewState(this.isVisible(input));
        }
    }

    @StabilityMarker(parameters = 0)
    public static final class RefineSelectionHeaderUiMapper extends Mapper<RefineSelectionInput, SearchRefineSelectionHeaderWidget.HeaderViewState> {
        public static final int $stable = 8;

        @NonNull
        private final StringProvider stringProvider;

        public RefineSelectionHeaderUiMapper(@NonNull final StringProvider stringProvider) {
            Intrinsics.checkNotNullParameter((Object) stringProvider, "stringProvider");
            super();
            this.stringProvider = stringProvider;
        }

        /**
         * Returns the suffix of the header title based on the {@link SelectionTypeEnum}.
         */
        private final String getTitleSuffix(final SelectionTypeEnum selectionTypeEnum) {
            // Switching on a null enum throws NullPointerException, so null is handled before the
            // switch.
            if (selectionTypeEnum == null) {
                return "";
            }
            switch (selectionTypeEnum) {
                default: {
                    return "";
                }
                case SINGLE_MAX: {
                    return " (" + this.stringProvider.getTranslatedString(SearchRefineR.string.maxValueTitleSuffix) + ')';
                }
                case SINGLE_MIN: {
                    return " (" + this.stringProvider.getTranslatedString(SearchRefineR.string.minValueTitleSuffix) + ')';
                }
            }
        }

        /**
         * For RANGE and DROPDOWN, the clear button is hidden only when both bounds are exactly -1,
         * so one set bound is enough to show it. Other types hide it when selected is null or
         * empty.
         */
        private final boolean showClearButton(final RefineSelectionInput refineSelectionInput) {
            boolean show = true;
            if (refineSelectionInput.getType() == SelectionTypeEnum.RANGE || refineSelectionInput.getType() == SelectionTypeEnum.DROPDOWN) {
                if (refineSelectionInput.getRangeTo() == -1 && refineSelectionInput.getRangeFrom() == -1) {
                    show = false;
                }
            }
            else {
                final List<SearchItemAttributeSelection> selected = refineSelectionInput.getSelected();
                if (selected == null || selected.isEmpty()) {
                    show = false;
                }
            }
            return show;
        }

        @NonNull
        @Override
        public SearchRefineSelectionHeaderWidget.HeaderViewState map(@NonNull final RefineSelectionInput input) {
            Intrinsics.checkNotNullParameter((Object) input, "input");
            return new SearchRefineSelectionHeaderWidget.HeaderViewState(input.getTitle() + this.getTitleSuffix(input.getType()).toLowerCase(Locale.ROOT), this.showClearButton(input));
        }
    }
}
