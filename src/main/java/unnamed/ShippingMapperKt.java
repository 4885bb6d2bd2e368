/*
 * Interprets the shipping part of a form's data. Most readers look up a value in the form values
 * by a fixed key and return it as-is, while shippingAttribute insists that the form and its
 * shipping attribute exist. Other functions turn those values into decisions: whether a chosen
 * shipping key needs shipping info, whether a category's direct parent has one of two ids, whether
 * the DIY carrier is selected, which carrier logo to show, and the cheapest cost among allowed
 * carriers. isCategoryCarsOrCaravan passes the category id read here into isCarsOrCaravan,
 * together with the category cache.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.ShippingDetails;
import com.evtetec.android.core.datamodel.syi.Option;
import com.evtetec.android.core.datamodel.syi.PackageOption;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.textinput.Resources2;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Form;
import com.evtetec.android.feature.syi.shipping.carrieroption.Carriers;
import com.evtetec.android.feature.syi.shipping.tabs.ShippingState;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ShippingMapperKt {

    /**
     * Return the id of the selected category.
     */
    @Nullable
    public static final Integer categoryId(@NotNull Syi2Data data) {
        // The name "<this>" marks data as the extension receiver. A null argument throws here,
        // before any lookup.
        Intrinsics.checkNotNullParameter(data, "<this>");
        return data.getValues().getInt("form_category");
    }

    /**
     * Selected carrier options, returned as a set of carrier ids.
     */
    @Nullable
    public static final Set<String> getSelectedCarrierOptions(@NotNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        return data.getValues().getStringSet("form_selected_carriers");
    }

    /**
     * Selected shipping option.
     */
    @Nullable
    public static final String shippingOption(@NotNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        return data.getValues().getString("form_shipping_option");
    }

    /**
     * Shipping details stored in the form values.
     */
    @Nullable
    public static final ShippingDetails shippingDetails(@NotNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        return data.getValues().getShippingDetails();
    }

    /**
     * Get shipping form att from data.
     */
    @NotNull
    public static final Syi2Form.ShippingAttribute shippingAttribute(@NotNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Syi2Form form = data.getForm();
        // Both the form and its shipping attribute must be set. checkNotNull throws if either is
        // null, so this method never returns null.
        Intrinsics.checkNotNull(form);
        Syi2Form.ShippingAttribute shipping = form.getShipping();
        Intrinsics.checkNotNull(shipping);
        return shipping;
    }

    /**
     * Checks if shipping info is required based on the selected shipping type/key
     */
    public static final boolean shippingInfoRequired(@Nullable String s, @NotNull Syi2Form.ShippingAttribute shippingAttribute) {
        Intrinsics.checkNotNullParameter(shippingAttribute, "shippingAttribute");
        // A null shipping key never requires shipping info.
        if (s == null) {
            return false;
        }
        List<Syi2Form.ShippingAttribute.Value> supportedValues = shippingAttribute.getSupportedValues();
        // A missing supported-values list is treated as empty, which makes the result false.
        Iterator<Syi2Form.ShippingAttribute.Value> iterator = (supportedValues != null ? supportedValues
                : CollectionsKt.<Syi2Form.ShippingAttribute.Value>emptyList()).iterator();
        Syi2Form.ShippingAttribute.Value value = null;
        while (iterator.hasNext()) {
            Syi2Form.ShippingAttribute.Value next = iterator.next();
            // Only the first value whose key equals s is used, and any later duplicates are
            // ignored.
            if (Intrinsics.areEqual(next.key, s)) {
                value = next;
                break;
            }
        }
        // A key that is not among the supported values means no shipping info is required.
        return value != null ? value.getShippingInfoRequired() : false;
    }

    /**
     * Selected package option.
     */
    @Nullable
    public static final String selectedPackageOption(@NotNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        return data.getValues().getString("form_package_option");
    }

    /**
     * Get selected shipping state tab from data, defaulting to integrated shipping.
     */
    @NotNull
    public static final ShippingState getSelectedShippingStateTab(@NotNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        ShippingState selectedShippingStateTab = data.getValues().getSelectedShippingStateTab();
        // The fallback applies only when no tab is stored.
        return selectedShippingStateTab != null ? selectedShippingStateTab : ShippingState.IntegratedShipping;
    }

    /**
     * Check if the category of the form is a cars or caravan category.
     */
    public static final boolean isCategoryCarsOrCaravan(@NotNull Syi2Data data, @NotNull CategoryCache categoryCache) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
        return isCarsOrCaravan(categoryId(data), categoryCache);
    }

    /**
     * Whether the DIY carrier is among the selected carriers.
     */
    public static final boolean isDiySelected(@NotNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Set<String> set = data.getValues().getStringSet("form_selected_carriers");
        if (set == null) {
            // A missing carrier set counts as empty, so DIY counts as not selected.
            set = SetsKt.emptySet();
        }
        return set.contains(Carriers.DIY.getId());
    }

    /**
     * Cost of the cheapest option offered by one of the given carriers, or 0 if there is none.
     */
    public static final int getPriceToShow(@NotNull PackageOption option, @Nullable List<String> list) {
        Intrinsics.checkNotNullParameter(option, "<this>");
        // A null or empty carrier list returns 0 without looking at the options.
        if (list != null && !list.isEmpty()) {
            List<Option> options = option.getOptions();
            // Options are sorted by ascending cost, so the first option with an allowed carrier is
            // the cheapest. compareValues places a null cost before every number.
            List<Option> sortedOptions = options != null ? CollectionsKt.sortedWith(options, new Comparator<Option>() {
                @Override
                public final int compare(Option first, Option second) {
                    return ComparisonsKt.compareValues(first.getCost(), second.getCost());
                }
            }) : null;
            if (sortedOptions != null) {
                Option cheapest = null;
                // Take options A costing 500 from carrier x and B costing 300 from carrier y, with
                // list [x]. Sorting gives B then A. B's carrier is not in the list, so A is chosen
                // and 500 is returned.
                for (Option candidate : sortedOptions) {
                    if (CollectionsKt.contains(list, candidate.getCarrierId())) {
                        cheapest = candidate;
                        break;
                    }
                }
                if (cheapest != null) {
                    // A matching option with a null cost returns 0, the same as when no option
                    // matches.
                    Long cost = cheapest.getCost();
                    if (cost != null) {
                        // Narrowing from long keeps only the low 32 bits, so a cost beyond the int
                        // range changes value.
                        return (int) cost.longValue();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Compares the id with each carrier's id in turn and returns that carrier's logo drawable. An
     * id that matches none returns 0.
     */
    public static final int getDrawableForCarrier(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        if (Intrinsics.areEqual(str, Carriers.POSTNL.getId())) {
            return Resources2.Drawables.shipping_postnl_logo;
        }
        if (Intrinsics.areEqual(str, Carriers.DHL.getId())) {
            return Resources2.Drawables.shipping_dhl_logo;
        }
        if (Intrinsics.areEqual(str, Carriers.DIY.getId())) {
            return AppResources2.Drawable2.delivery;
        }
        return 0;
    }

    /**
     * Check if the parent of the given category is category 91 or 289 (cars or caravan).
     */
    public static final boolean isCarsOrCaravan(@Nullable Integer categoryId, @NotNull CategoryCache categoryCache) {
        Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
        MpCategory cachedCategory = categoryCache.getCachedCategory(categoryId);
        // A null result from the cache, or a category with no parent, leads to a null parent id
        // and a false result.
        MpCategory parentCategory = cachedCategory != null ? cachedCategory.getParentCategory() : null;
        Integer parentCategoryId = parentCategory != null ? parentCategory.categoryId : null;
        // Only the direct parent's id is compared, so a category two or more levels below 91 or
        // 289 returns false.
        return (parentCategoryId != null && parentCategoryId.intValue() == 91)
                || (parentCategoryId != null && parentCategoryId.intValue() == 289);
    }

    /**
     * Runs the action on every element that matches the predicate.
     */
    public static final <T> void forEachIf(@NotNull Iterable<? extends T> iterable,
            @NotNull UnaryFunction2<? super T, Boolean> predicate, @NotNull UnaryFunction2<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Intrinsics.checkNotNullParameter(action, "action");
        // Elements are visited in iteration order. The predicate runs once per element, and the
        // action runs right after it for each element that passes.
        for (T element : iterable) {
            if (predicate.invoke(element).booleanValue()) {
                action.invoke(element);
            }
        }
    }
}
