/*
 * Turns a payment request into one of three view states for the buyer-protection widget, Hidden,
 * Info or Checkable, chosen from the request's buyer-protection flags and its shipping service.
 */
package unnamed;

import com.evtetec.android.core.datamodel.shipping.ShippingService;
import com.evtetec.android.feature.p2ppayments.view.BuyerProtectionSellerWidget;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.feature.p2ppayments.request.model.MakePaymentRequestModel;

@StabilityInferred(parameters = 1)
public final class BuyerProtectionSellerMapper extends Mapper<MakePaymentRequestModel, BuyerProtectionSellerWidget.ViewState> {
    public static final int $stable = 0;

    @Override
    @NonNull
    public BuyerProtectionSellerWidget.ViewState map(@NonNull MakePaymentRequestModel input) {
        final MakePaymentRequestModel.BuyerProtection buyerProtection = input.getBuyerProtection();
        final ShippingService shippingService = input.getShippingService();
        // Only shown for available, non-blacklisted protection on a non-pickup shipping service
        if (buyerProtection.getAvailable() && shippingService != null && !ShippingServiceKt.isPickup(shippingService)
                && buyerProtection.getAllowedInSYI() != null && !buyerProtection.isBlackListed()) {
            // The null check on getAllowedInSYI above keeps this unboxing from throwing; true
            // gives Info(false), and false gives Checkable from the request, e.g. checked true and
            // new false give Checkable(true, false).
            return buyerProtection.getAllowedInSYI().booleanValue()
                    ? new BuyerProtectionSellerWidget.ViewState.Info(false)
                    : new BuyerProtectionSellerWidget.ViewState.Checkable(buyerProtection.isChecked(), buyerProtection.isNew());
        }
        // Reached when any check fails, including a null shipping service or an unknown
        // allowed-in-SYI flag.
        return BuyerProtectionSellerWidget.ViewState.Hidden.INSTANCE;
    }

}
