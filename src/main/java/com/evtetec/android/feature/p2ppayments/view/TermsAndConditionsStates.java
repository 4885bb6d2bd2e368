/*
 * Four view-state builders: two without shipping (payment, and payment with buyer protection) and
 * two that need a non-null shipping service. An implementer chooses among them.
 */
package com.evtetec.android.feature.p2ppayments.view;

import com.evtetec.android.core.datamodel.shipping.ShippingService;

import androidx.annotation.NonNull;

public interface TermsAndConditionsStates {
    @NonNull
    TermsAndConditionsWidget.ViewState getBuyerProtectionState();

    @NonNull
    TermsAndConditionsWidget.ViewState getPaymentState();

    @NonNull
    TermsAndConditionsWidget.ViewState getShippingBuyerProtectionState(@NonNull ShippingService shippingService);

    @NonNull
    TermsAndConditionsWidget.ViewState getShippingState(@NonNull ShippingService shippingService);
}
