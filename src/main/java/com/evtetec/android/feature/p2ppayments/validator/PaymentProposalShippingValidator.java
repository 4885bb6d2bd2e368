/*
 * Validates the selected shipping service for a payment proposal; the LiveData source is passed
 * unchanged to the superclass. Its rule accepts any non-null service, so only a missing selection
 * fails.
 */
package com.evtetec.android.feature.p2ppayments.validator;

import androidx.lifecycle.LiveData;

import com.evtetec.android.core.datamodel.shipping.ShippingService;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParameterCount;

@ParameterCount(parameters = 1)
public final class PaymentProposalShippingValidator extends ShippingValidatorForPaymentProposal {
    public static final int $stable = 0;

    public PaymentProposalShippingValidator(@NonNull LiveData<ShippingService> selectedShipping) {
        super(selectedShipping);
        // Java requires the super call first, so this null check runs after the superclass has
        // already received the argument.
        Intrinsics.checkNotNullParameter(selectedShipping, "selectedShipping");
    }

    @Override // com.evtetec.android.feature.p2ppayments.validator.ShippingValidatorForPaymentProposal
    public boolean isValid(@Nullable ShippingService shippingService) {
        return shippingService != null;
    }
}
