/*
 * Maps the form data to the view state of the shipping state tab. The tab is hidden when the
 * category check on the category id and the category cache is true. It is also hidden when the
 * form or its shipping attribute is absent, when the chosen shipping option has no price, or when
 * shipping info is not required. Otherwise it is shown with the package-type flag from module
 * config and the selected tab read from the data.
 */
package com.evtetec.android.feature.syi.shipping.tabs;

import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Form;

import com.evtetec.android.feature.textinput.SyiBaseMapper;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.ShippingMapperKt;

@ParameterCount(parameters = 1)
public class ShippingStateTabMapper extends SyiBaseMapper<ShippingTabViewState> {

    @Override
    @NonNull
    public ShippingTabViewState map(@NonNull Syi2Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The category check runs before the form is read, so it hides the tab even when the form
        // and shipping attribute are present.
        if (ShippingMapperKt.isCarsOrCaravan(ShippingMapperKt.categoryId(data), getCategoryCache())) {
            return ShippingTabViewState.Companion.getGONE();
        }
        Syi2Form form = data.getForm();
        if (form != null) {
            Syi2Form.ShippingAttribute shipping = form.getShipping();
            // A null shipping attribute falls through to the hidden state below instead of
            // failing.
            if (shipping != null && shipping.optionHasPrice(ShippingMapperKt.shippingOption(data))) {
                if (ShippingMapperKt.shippingInfoRequired(ShippingMapperKt.shippingOption(data),
                        ShippingMapperKt.shippingAttribute(data))) {
                    return new ShippingTabViewState(
                            getModuleConfig().shouldShowPackageTypeOnSyiWithSelfShipping(),
                            ShippingMapperKt.getSelectedShippingStateTab(data)
                    );
                }
                return ShippingTabViewState.Companion.getGONE();
            }
            return ShippingTabViewState.Companion.getGONE();
        }
        return ShippingTabViewState.Companion.getGONE();
    }
}
