/*
 * Single-method contract that turns an optional shipping service and a boolean flag into a
 * terms-and-conditions widget view state.
 */
package com.evtetec.android.feature.p2ppayments.view;

import com.evtetec.android.core.datamodel.shipping.ShippingService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TermsAndConditionsStateMapper {
    @NonNull
    TermsAndConditionsWidget.ViewState invoke(@Nullable ShippingService shippingService, boolean z);
}
