/*
 * Maps checkout state to the view state of the service-cost row in a price breakdown. invoke walks
 * from the state's payment-cost info to its costs, and then to the service cost. If all are
 * present, it builds a visible row with the translated service-cost label, the buyer's amount
 * formatted from cents as euros, and an info icon. Otherwise it returns the shared hidden state.
 */
package unnamed;

import com.evtetec.android.core.utils.PriceUtils;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.base.StringProvider;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentCosts;
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost;
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdownRow;

import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer;

@StabilityInferred(parameters = 0)
public final class ServiceCostPriceRowMapper {
    public static final int $stable = 8;

    @NonNull
    private final StringProvider stringProvider;

    @NonNull
    private final PriceUtils priceUtils;

    public ServiceCostPriceRowMapper(@NonNull final StringProvider stringProvider, @NonNull final PriceUtils priceUtils) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(priceUtils, "priceUtils");
        this.stringProvider = stringProvider;
        this.priceUtils = priceUtils;
    }

    @NonNull
    public final PriceBreakdownRow.ViewState invoke(@NonNull final CheckoutState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        final PaymentCostInfoForBuyer paymentCosts = state.getPaymentCosts();
        // Any null along this chain means there is no service fee to show, so the row falls
        // through to the hidden state.
        if (paymentCosts != null) {
            final PaymentCosts costs = paymentCosts.getCosts();
            if (costs != null) {
                final ServiceCost service = costs.getService();
                if (service != null) {
                    // Only the buyer's share of the service cost is shown, given to priceUtils as
                    // cents to be formatted as a euro string.
                    return new PriceBreakdownRow.ViewState(true, stringProvider.getTranslatedString(AppResources.StringIds.serviceCost), priceUtils.centsToEuroStringOnInstance(service.getBuyer()), null, IconResources.Drawables.info, 8, null);
                }
            }
        }
        return PriceBreakdownRow.ViewState.Companion.getGONE();
    }
}
