/*
 * Chooses and builds the terms-and-conditions view state for a payment from an optional shipping
 * service and a flag that selects the buyer-protection variants. invoke decides which of the four
 * builders runs. The two shipping builders fill their text with a carrier name, found through the
 * P2pTermsRepository and translated through the StringProvider, and attach a link to the service's
 * terms URL. Both fields are set once in the constructor and shared by all builders.
 */
package com.evtetec.android.feature.p2ppayments.view;

import com.evtetec.android.core.datamodel.shipping.ShippingService;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.P2pTermsRepository;
import unnamed.ParameterCount;
import unnamed.ResourceIds8;
import unnamed.ShippingServiceKt;
import unnamed.SourceDebugInfo;
import com.evtetec.android.core.base.StringProvider;
import androidx.annotation.StringRes;

@SourceDebugInfo("SMAP\nTermsAndConditionsUiMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TermsAndConditionsUiMapper.kt\ncom/horizon/android/feature/p2ppayments/view/TermsAndConditionsUiMapperImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,84:1\n1#2:85\n*E\n")
@ParameterCount(parameters = 0)
public class TermsAndConditionsUiMapper implements TermsAndConditionsStateMapper, TermsAndConditionsStates {
    public static final int $stable = 8;

    @NonNull
    private final P2pTermsRepository getCarrierName;

    @NonNull
    private final StringProvider stringProvider;

    public TermsAndConditionsUiMapper(@NonNull StringProvider stringProvider, @NonNull P2pTermsRepository getCarrierName) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(getCarrierName, "getCarrierName");
        this.stringProvider = stringProvider;
        this.getCarrierName = getCarrierName;
    }

    /**
     * Looks up a number for the service's carrier id and translates it into a name. A null at
     * either step becomes an empty string, so the template is still formatted, just with a blank
     * carrier name.
     */
    private final CharSequence insertCarrierName(@StringRes int stringResId, ShippingService shippingService) {
        String str;
        Number invoke = this.getCarrierName.invoke(shippingService.getCarrierId());
        if (invoke != null) {
            str = this.stringProvider.getTranslatedString(invoke.intValue());
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        return this.stringProvider.getTranslatedText(stringResId, str);
    }

    @NonNull
    public final P2pTermsRepository getGetCarrierName() {
        return this.getCarrierName;
    }

    @NonNull
    public final StringProvider getStringProvider() {
        return this.stringProvider;
    }

    @Override // com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsStateMapper
    @NonNull
    public TermsAndConditionsWidget.ViewState invoke(@Nullable ShippingService shippingService, boolean z) {
        boolean z2 = false;
        TermsAndConditionsWidget.ViewState shippingBuyerProtectionState;
        if (shippingService != null) {
            z2 = shippingService.isShippingOptionSupported();
        } else {
            z2 = false;
        }
        // The && short-circuits, so ShippingServiceKt.isBrenger is only reached with a non-null
        // service that supports the shipping option.
        boolean z3 = z2 && !ShippingServiceKt.isBrenger(shippingService);
        // Picks by two booleans: shipping and z give shipping with buyer protection, shipping
        // alone gives shipping, z alone gives buyer protection, and neither gives plain payment.
        // For example, a null service with z true gives getBuyerProtectionState.
        if (z3 && z) {
            // This cannot fail, because z3 is true only when the service is non-null.
            Intrinsics.checkNotNull(shippingService);
            shippingBuyerProtectionState = getShippingBuyerProtectionState(shippingService);
        } else if (z3) {
            Intrinsics.checkNotNull(shippingService);
            shippingBuyerProtectionState = getShippingState(shippingService);
        } else if (z) {
            shippingBuyerProtectionState = getBuyerProtectionState();
        } else {
            shippingBuyerProtectionState = getPaymentState();
        }
        return shippingBuyerProtectionState;
    }

    @Override // com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsStates
    @NonNull
    public TermsAndConditionsWidget.ViewState.PaymentBuyerProtectionState getBuyerProtectionState() {
        // The non-shipping states carry only translated text, with no carrier name and no link.
        return new TermsAndConditionsWidget.ViewState.PaymentBuyerProtectionState(this.stringProvider.getTranslatedText(ResourceIds8.StringIds.paymentsTosBuyerProtection));
    }

    @Override // com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsStates
    @NonNull
    public TermsAndConditionsWidget.ViewState.PaymentState getPaymentState() {
        return new TermsAndConditionsWidget.ViewState.PaymentState(this.stringProvider.getTranslatedText(ResourceIds8.StringIds.paymentsTos));
    }

    @Override // com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsStates
    @NonNull
    public TermsAndConditionsWidget.ViewState.PaymentShippingBuyerProtectionState getShippingBuyerProtectionState(@NonNull ShippingService shippingService) {
        Intrinsics.checkNotNullParameter(shippingService, "shippingService");
        // The link always uses the service's own terms URL, and the carrier name is inserted into
        // the buyer-protection-shipping template.
        return new TermsAndConditionsWidget.ViewState.PaymentShippingBuyerProtectionState(insertCarrierName(ResourceIds8.StringIds.paymentsTosBuyerProtectionShipping, shippingService), new TermsAndConditionsWidget.Link.ShippingLink(shippingService.getTermsAndConditionsUrl()));
    }

    @Override // com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsStates
    @NonNull
    public TermsAndConditionsWidget.ViewState.PaymentShippingState getShippingState(@NonNull ShippingService shippingService) {
        Intrinsics.checkNotNullParameter(shippingService, "shippingService");
        // Same shape as the buyer-protection variant, but with the plain shipping template.
        return new TermsAndConditionsWidget.ViewState.PaymentShippingState(insertCarrierName(ResourceIds8.StringIds.paymentsTosShipping, shippingService), new TermsAndConditionsWidget.Link.ShippingLink(shippingService.getTermsAndConditionsUrl()));
    }
}
