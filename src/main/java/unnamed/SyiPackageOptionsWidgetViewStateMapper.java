/*
 * Builds the package-size picker state for the listing form. map returns GONE unless every gate
 * passes in order: the category is not cars or caravan, buy-now or the integrated shipping tab
 * applies, a form exists, the chosen shipping option has a price, shipping info is required, and
 * at least one carrier is selected. Only then does it validate the package option field and turn
 * the shipping config's package options into items. The state also carries the selected option, an
 * error flag and a survey flag. The category cache, validators, string and resource providers and
 * module config all come from SyiBaseMapper.
 */
package unnamed;

import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionItem;
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionsWidgetViewState;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.syi.PackageOption;
import com.evtetec.android.core.datamodel.syi.ShippingConfigApiModel;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.SyiBaseMapper;
import com.evtetec.android.feature.textinput.Syi2Form;
import com.evtetec.android.feature.syi.shipping.carrieroption.Carriers;
import com.evtetec.android.feature.syi.shipping.tabs.ShippingState;
import com.evtetec.android.feature.syi.validation.Validator.ValidationResult;
import com.evtetec.android.feature.syi.shipping.mapper.BaseShippingMapperKt;
import com.evtetec.android.feature.syi.util.OtherExtKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

@SourceDebugExtension({"SMAP\nSyiPackageOptionsWidgetViewStateMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SyiPackageOptionsWidgetViewStateMapper.kt\ncom/horizon/android/feature/syi/shipping/selection/packageoption/SyiPackageOptionsWidgetViewStateMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,76:1\n1603#2,9:77\n1855#2:86\n1856#2:88\n1612#2:89\n1#3:87\n*S KotlinDebug\n*F\n+ 1 SyiPackageOptionsWidgetViewStateMapper.kt\ncom/horizon/android/feature/syi/shipping/selection/packageoption/SyiPackageOptionsWidgetViewStateMapper\n*L\n44#1:77,9\n44#1:86\n44#1:88\n44#1:89\n44#1:87\n*E\n"})
@StabilityInferred(parameters = 1)
public final class SyiPackageOptionsWidgetViewStateMapper extends SyiBaseMapper<PackageOptionsWidgetViewState> {
    public static final int $stable = 0;

    @Override
    @NotNull
    public PackageOptionsWidgetViewState map(@NotNull Syi2Data syi2Data) {
        Intrinsics.checkNotNullParameter(syi2Data, "data");
        // The cars or caravan check comes first, so those categories hide the widget before any
        // shipping data is read.
        if (ShippingMapperKt.isCarsOrCaravan(ShippingMapperKt.categoryId(syi2Data), getCategoryCache())) {
            return PackageOptionsWidgetViewState.Companion.getGONE();
        }
        // Either path is enough to go on; the widget is hidden only when neither buy-now nor the
        // integrated shipping tab applies.
        if (!isBuyNowApplicable(syi2Data) && !isIntegratedShippingTabApplicable(syi2Data)) {
            return PackageOptionsWidgetViewState.Companion.getGONE();
        }
        Syi2Form form = syi2Data.getForm();
        if (form == null) {
            return PackageOptionsWidgetViewState.Companion.getGONE();
        }
        Syi2Form.ShippingAttribute shipping = form.getShipping();
        // A missing shipping attribute counts as an option without a price.
        if (!(shipping != null ? shipping.optionHasPrice(ShippingMapperKt.shippingOption(syi2Data)) : false)) {
            return PackageOptionsWidgetViewState.Companion.getGONE();
        }
        if (!ShippingMapperKt.shippingInfoRequired(ShippingMapperKt.shippingOption(syi2Data), ShippingMapperKt.shippingAttribute(syi2Data))) {
            return PackageOptionsWidgetViewState.Companion.getGONE();
        }
        Set<String> selectedCarrierOptions = ShippingMapperKt.getSelectedCarrierOptions(syi2Data);
        // The selected carriers are copied into a list because getPriceToShow takes a list; a null
        // or empty set hides the widget.
        List list = selectedCarrierOptions != null ? CollectionsKt.toList(selectedCarrierOptions) : null;
        Collection collection = list;
        if (collection == null || collection.isEmpty()) {
            return PackageOptionsWidgetViewState.Companion.getGONE();
        }
        // Validation runs before the items are built, and its result is used only to set the error
        // flag below.
        ValidationResult validate = getValidators().validate("form_package_option", syi2Data);
        Syi2Form form2 = syi2Data.getForm();
        // A missing form, shipping config or package option list each falls through to GONE at the
        // end.
        if (form2 != null) {
            ShippingConfigApiModel shippingConfig = form2.getShippingConfig();
            if (shippingConfig != null) {
                List<PackageOption> packageOptions = shippingConfig.getPackageOptions();
                if (packageOptions != null) {
                    Iterable<PackageOption> iterable = packageOptions;
                    ArrayList<PackageOptionItem> arrayList = new ArrayList<>();
                    // Items keep the config's order; for example, options with ids "s", null and
                    // "m" give two items, for "s" and then "m".
                    for (PackageOption packageOption : iterable) {
                        String id = packageOption.getId();
                        // options without an id are left out
                        if (id != null) {
                            // A missing title or subtitle becomes an empty string, so items never
                            // hold null text.
                            String title = packageOption.getTitle();
                            if (title == null) {
                                title = "";
                            }
                            String subTitle = packageOption.getSubTitle();
                            // The icon is chosen from the id, and the price from the option
                            // together with the selected carriers.
                            arrayList.add(new PackageOptionItem(BaseShippingMapperKt.getDrawableForPackageSize(id), id, title, subTitle != null ? subTitle : "", ShippingMapperKt.getPriceToShow(packageOption, list)));
                        }
                    }
                    // The third argument is true when validation yields an error message. The
                    // fourth is true only when the module flag is on and isUserPrivateSeller is
                    // Boolean.TRUE, so a null value counts as false.
                    return new PackageOptionsWidgetViewState(arrayList, ShippingMapperKt.selectedPackageOption(syi2Data), OtherExtKt.toErrorMessage(validate, getStringProvider(), getResourcesProvider()) != null,
                            getModuleConfig().isIntegratedShippingMandatoryWithSurvey() && Boolean.TRUE.equals(syi2Data.getForm().isUserPrivateSeller));
                }
            }
        }
        return PackageOptionsWidgetViewState.Companion.getGONE();
    }

    // True only when the module flag is on, the integrated shipping tab is selected, and the DIY
    // carrier is not among the selected carriers. A null carrier set is treated as empty and so
    // passes; a set holding the DIY id together with another carrier gives false.
    private final boolean isIntegratedShippingTabApplicable(Syi2Data syi2Data) {
        if (getModuleConfig().shouldShowPackageTypeOnSyiWithSelfShipping() && ShippingMapperKt.getSelectedShippingStateTab(syi2Data) == ShippingState.IntegratedShipping) {
            Set<String> selectedCarrierOptions = ShippingMapperKt.getSelectedCarrierOptions(syi2Data);
            if (selectedCarrierOptions == null) {
                selectedCarrierOptions = SetsKt.emptySet();
            }
            if (!selectedCarrierOptions.contains(Carriers.DIY.getId())) {
                return true;
            }
        }
        return false;
    }

    private final boolean isBuyNowApplicable(Syi2Data syi2Data) {
        // Needs both the module flag and the form values' buy-it-now status to be true.
        return getModuleConfig().shouldShowBuyItNow() && syi2Data.getValues().getBuyItNowStatus();
    }
}
