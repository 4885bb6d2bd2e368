/*
 * Builds the display strings for search-refine filter chips from SearchParams: the category,
 * price, language and location labels, and one label per search attribute. Subclasses build the
 * full chip list through getChipsData and supply getAttributeChipOffset. The companion's create
 * method picks the cars subclass or the general one from a boolean supplier. processAttributes
 * turns each attribute into an ATTRIBUTE chip in one of three ways: a cars-specific display value,
 * a formatted range built from the matching range bounds, or a string of the selected values. The
 * four constructor dependencies are the only state, and they are set once and never reassigned.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter.chips;

import android.content.Context;
import android.text.TextUtils;

import com.evtetec.android.core.datamodel.search.RangeAttributeBody;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.feature.search.config.ModuleConfig;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import unnamed.PriceRefineAttribute;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SearchAttributeCache;
import unnamed.SearchLanguageHelper;
import unnamed.SearchRangeFormatter;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.SpecialAttributeFilterItem;
import unnamed.ResourceIds8;

/**
 * Provides the data used for creating chips.
 */
@SourceDebugExtension("SMAP\nFilterChipDataProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilterChipDataProvider.kt\nnl/brisabex/android/features/searchrefine/presentation/adapter/chips/FilterChipDataProvider\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,204:1\n1#2:205\n*E\n")
@StabilityInferred(parameters = 0)
abstract public class FilterChipDataProvider {
    /**
     * Singleton companion, built through its marker constructor; it holds the create factory.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Turns a range's from/to value names into one chip label; only processAttributes uses it.
     */
    @NotNull
    private final SearchRangeFormatter valuesFormatter;
    /**
     * Resolves the string resources used for the category suffix and the location distance postfix
     * and infix.
     */
    @NotNull
    private final Context context;
    @NotNull
    private final SearchLanguageHelper hzSearchLanguageHelper;
    @NotNull
    private final ModuleConfig moduleConfig;

    /**
     * Each dependency is null-checked before it is stored, so a null argument fails at
     * construction and not later inside a formatting call.
     */
    public FilterChipDataProvider(@NotNull Context context, @NotNull SearchLanguageHelper hzSearchLanguageHelper, @NotNull ModuleConfig moduleConfig, @NotNull SearchRangeFormatter valuesFormatter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hzSearchLanguageHelper, "hzSearchLanguageHelper");
        Intrinsics.checkNotNullParameter(moduleConfig, "moduleConfig");
        Intrinsics.checkNotNullParameter(valuesFormatter, "valuesFormatter");
        this.context = context;
        this.hzSearchLanguageHelper = hzSearchLanguageHelper;
        this.moduleConfig = moduleConfig;
        this.valuesFormatter = valuesFormatter;
    }

    /**
     * Returns the most detailed category name, which may be null, unchanged.
     */
    @Nullable
    public final String getCategoryDisplayValue(@NotNull SearchParams searchParams) {
        Intrinsics.checkNotNullParameter(searchParams, "searchParams");
        // When the most detailed category id is 91, the name is shown with the browseAllBrandsText
        // string in parentheses, as in "Name (text)".
        if (searchParams.getMostDetailedCategoryId() == 91) {
            return searchParams.getMostDetailedCategory() + " (" + context.getString(ResourceIds8.StringIds.browseAllBrandsText) + ")";
        }
        return searchParams.getMostDetailedCategory();
    }

    /**
     * Either bound may be null; PriceRefineAttribute formats whatever combination it is given.
     */
    @NotNull
    public final String getPriceValue(@Nullable Integer fromPrice, @Nullable Integer toPrice) {
        String displayText = PriceRefineAttribute.getDisplayPrice(fromPrice, toPrice);
        // When the formatted text equals the "no price selected" text, an empty string is returned
        // so no placeholder label shows up as a chip value.
        return Intrinsics.areEqual(PriceRefineAttribute.getNoPriceSelectedText(), displayText) ? "" : displayText;
    }

    /**
     * Delegates to the language helper with this provider's context and the params' language
     * selection.
     */
    @NotNull
    public final String getLanguageValue(@NotNull SearchParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return hzSearchLanguageHelper.displayString(context, params.getLanguageSelection());
    }

    @NotNull
    abstract public List<ChipData> getChipsData(@NotNull SearchParams params, @Nullable List<SearchAttribute> attributes, @NotNull Function1<? super SearchAttribute, Boolean> isCarsSpecificAttribute);

    /**
     * Each subclass supplies its own value.
     */
    abstract public int getAttributeChipOffset();

    @NotNull
    public final ModuleConfig getModuleConfig() {
        return moduleConfig;
    }

    /**
     * Builds the label as radius, then km postfix, then optionally the from infix and postcode.
     * With radius 10 and postcode "1234AB" this gives "10" + postfix + infix + "1234AB". With an
     * empty postcode it stops after the postfix. With a radius of 0 or below it returns "".
     */
    @NotNull
    public final String getLocationDisplayValue(@NotNull SearchParams searchParams) {
        Intrinsics.checkNotNullParameter(searchParams, "searchParams");
        StringBuilder locationString = new StringBuilder();
        if (searchParams.getRadius() > 0) {
            locationString.append(searchParams.getRadius());
            locationString.append(context.getString(ResourceIds8.StringIds.locationDistanceKmPostfix));
            String location = searchParams.getPostcode();
            if (!TextUtils.isEmpty(location)) {
                locationString.append(context.getString(ResourceIds8.StringIds.locationDistanceFromInfix));
                locationString.append(location);
            }
        }
        String string = locationString.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Returns one chip per attribute, in input order. A null attribute list gives an empty list,
     * and the range attributes are never read in that case.
     */
    @NotNull
    public final ArrayList<ChipData> processAttributes(@Nullable List<SearchAttribute> attributes, @NotNull Map<String, ? extends ArrayList<String>> selectedAttributes, @NotNull SearchParams searchParams, @NotNull Function1<? super SearchAttribute, Boolean> isCarsSpecificAttribute) {
        Intrinsics.checkNotNullParameter(selectedAttributes, "selectedAttributes");
        Intrinsics.checkNotNullParameter(searchParams, "searchParams");
        Intrinsics.checkNotNullParameter(isCarsSpecificAttribute, "isCarsSpecificAttribute");
        ArrayList<ChipData> result = new ArrayList<>();
        List<RangeAttributeBody> rangeAttributes = searchParams.getRangeAttributes();
        if (attributes != null) {
            for (SearchAttribute attribute : attributes) {
                // Cars-specific attributes are checked first and skip the range and selected-value
                // logic entirely.
                if (isCarsSpecificAttribute.invoke(attribute).booleanValue()) {
                    result.add(new ChipData(FilterChip.ATTRIBUTE, SpecialAttributeFilterItem.getDisplayValue(attribute, searchParams)));
                    continue;
                }
                // From here on the range attributes must be non-null. A null list with any
                // non-cars attribute present throws.
                Intrinsics.checkNotNull(rangeAttributes);
                RangeAttributeBody rangeAttribute = null;
                // Takes the first range entry whose key equals this attribute's key.
                for (RangeAttributeBody item : rangeAttributes) {
                    if (Intrinsics.areEqual(item.getAttributeKey(), attribute.getKey())) {
                        rangeAttribute = item;
                        break;
                    }
                }
                if (rangeAttribute != null && Intrinsics.areEqual(rangeAttribute.getAttributeKey(), attribute.getKey())) {
                    Iterable<SearchAttributeValue> values = attribute.getValues();
                    // Look up the attribute values matching the selected range bounds
                    SearchAttributeValue fromMatch = null;
                    // Finds the first attribute value whose numeric value equals the range's lower
                    // bound. A null bound matches nothing, so fromValue stays null and the
                    // formatter receives null for that side. For example, from=2000 and to=null
                    // with a value numbered 2000 named "2000" gives fromValue "2000" and toValue
                    // null.
                    for (SearchAttributeValue value : values) {
                        Integer from = rangeAttribute.getFrom();
                        if (from != null && value.getNumericValue() == from.intValue()) {
                            fromMatch = value;
                            break;
                        }
                    }
                    String fromValue = fromMatch != null ? fromMatch.getName() : null;
                    SearchAttributeValue toMatch = null;
                    for (SearchAttributeValue value : values) {
                        Integer to = rangeAttribute.getTo();
                        if (to != null && value.getNumericValue() == to.intValue()) {
                            toMatch = value;
                            break;
                        }
                    }
                    String toValue = toMatch != null ? toMatch.getName() : null;
                    String displayValueForRange = this.valuesFormatter.getDisplayValueForRange(attribute, fromValue, toValue);
                    result.add(new ChipData(FilterChip.ATTRIBUTE, displayValueForRange));
                } else {
                    // Without a matching range, the label is built from the selected values stored
                    // under the attribute's id. The map lookup yields null when nothing is stored
                    // for that id.
                    String displayValue = SearchAttributeCache.getAttributeValueDisplayString(attribute, selectedAttributes.get(attribute.getId()));
                    result.add(new ChipData(FilterChip.ATTRIBUTE, displayValue));
                }
            }
        }
        return result;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * isCarSearch is invoked once here, so its answer fixes which subclass the returned
         * provider is for its whole lifetime.
         */
        @NotNull
        public static FilterChipDataProvider create(@NotNull Context context, @NotNull SearchLanguageHelper hzSearchLanguageHelper, @NotNull ModuleConfig moduleConfig, @NotNull SearchRangeFormatter selectedValuesFormatter, @NotNull Function0<Boolean> isCarSearch) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(hzSearchLanguageHelper, "hzSearchLanguageHelper");
            Intrinsics.checkNotNullParameter(moduleConfig, "moduleConfig");
            Intrinsics.checkNotNullParameter(selectedValuesFormatter, "selectedValuesFormatter");
            Intrinsics.checkNotNullParameter(isCarSearch, "isCarSearch");
            if (isCarSearch.invoke().booleanValue()) {
                return new CarsFilterChipDataProvider(context, hzSearchLanguageHelper, moduleConfig, selectedValuesFormatter);
            }
            return new FilterChipDataProviderImpl(context, hzSearchLanguageHelper, moduleConfig, selectedValuesFormatter);
        }

        /**
         * Kotlin-style constructor used by the static Companion initializer; the marker argument
         * is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
