/*
 * Builds the shipping cost widget's view state from Syi2Data. The widget is shown only when all of
 * these hold: the module config enables package types for self shipping, the category is not cars
 * or caravan, the self-shipping tab is selected, and the form's shipping attribute both prices the
 * chosen option and requires shipping info. Every other case returns the shared GONE state.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.datamodel.ShippingDetails;
import com.evtetec.android.feature.textinput.Resources2;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Form;
import com.evtetec.android.feature.syi.shipping.selection.ShippingCostWidget;
import com.evtetec.android.feature.syi.shipping.tabs.ShippingState;
import com.evtetec.android.feature.textinput.SyiBaseMapper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ShippingCostMapper extends SyiBaseMapper<ShippingCostWidget.ViewState> {

    public static final int $stable = 0;

    @Override
    @NotNull
    public ShippingCostWidget.ViewState map(
        @NotNull Syi2Data data
    ) {
        Intrinsics.checkNotNullParameter(data, "data");

        // && short-circuits, so the category cache is consulted only when the config flag is on.
        if (
            getModuleConfig().shouldShowPackageTypeOnSyiWithSelfShipping() &&
            !ShippingMapperKt.isCarsOrCaravan(ShippingMapperKt.categoryId(data), getCategoryCache()) &&
            ShippingMapperKt.getSelectedShippingStateTab(data) == ShippingState.SelfShipping
        ) {
            Syi2Form form = data.getForm();
            if (form != null) {
                Syi2Form.ShippingAttribute shipping = form.getShipping();
                // A null form or a null shipping attribute falls through to GONE instead of
                // failing.
                if (
                    shipping != null &&
                    shipping.optionHasPrice(ShippingMapperKt.shippingOption(data)) &&
                    ShippingMapperKt.shippingInfoRequired(ShippingMapperKt.shippingOption(data), ShippingMapperKt.shippingAttribute(data))
                ) {
                    ShippingDetails shippingDetails = ShippingMapperKt.shippingDetails(data);
                    // Missing shipping details still show the widget, just with a null price.
                    Integer price = shippingDetails != null ? shippingDetails.getPrice() : null;
                    return new ShippingCostWidget.ViewState(
                        true,
                        price,
                        getStringProvider().getTranslatedString(Resources2.Strings.self_shipping_footer),
                        true
                    );
                }
            }
        }

        return ShippingCostWidget.ViewState.Companion.getGONE();
    }
}
