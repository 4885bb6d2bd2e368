/*
 * Turns a checkout state into the view state of the shipping row in the price breakdown. It
 * returns the GONE state when payment costs or the shipping service are absent, the option is
 * unsupported, the isBrenger check matches, or the label or carrier id is missing. Otherwise it
 * formats the cost and any pre-discount cost with PriceUtils and adds the carrier icon looked up
 * by carrier id.
 */
package unnamed;

import com.evtetec.android.core.utils.PriceUtils;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.utils.shipping.CarrierIconMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.shipping.Discount;
import com.evtetec.android.core.datamodel.shipping.ShippingService;
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdownRow;

import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer;

@SourceDebugExtension("SMAP\nShippingCostUiMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShippingCostUiMapper.kt\ncom/horizon/android/feature/p2ppayments/checkout/mapper/ShippingCostUiMapper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,35:1\n1#2:36\n*E\n")
@StabilityInferred(parameters = 0)
public final class ShippingCostUiMapper {
    public static final int $stable = 8;
    @NotNull
    private final PriceUtils priceUtils;
    @NotNull
    private final CarrierIconMapper getCarrierIcon;
    public ShippingCostUiMapper(@NotNull PriceUtils priceUtils, @NotNull CarrierIconMapper carrierIconProvider) {
        Intrinsics.checkNotNullParameter(priceUtils, "priceUtils");
        // The name checked here is "getCarrierIcon" rather than the parameter's own name, so a
        // null argument is reported under that field name.
        Intrinsics.checkNotNullParameter(carrierIconProvider, "getCarrierIcon");
        this.priceUtils = priceUtils;
        this.getCarrierIcon = carrierIconProvider;
    }

    @NotNull
    public final PriceBreakdownRow.PriceBreakdownRowViewState invoke(@NotNull CheckoutState checkoutState) {
        Intrinsics.checkNotNullParameter(checkoutState, "state");
        PriceBreakdownRow.PriceBreakdownRowViewState.Companion companion = PriceBreakdownRow
                .PriceBreakdownRowViewState.Companion;
        PaymentCostInfoForBuyer paymentCostInfoForBuyer = checkoutState.getPaymentCosts();
        if (paymentCostInfoForBuyer == null) {
            return companion.getGONE();
        } else {
            ShippingService shippingService = paymentCostInfoForBuyer.getShippingService();
            if (shippingService == null) {
                return companion.getGONE();
            }
            // Unsupported shipping options and Brenger services get no row
            if (!shippingService.isShippingOptionSupported() || ShippingServiceKt.isBrenger(shippingService)) {
                return companion.getGONE();
            }
            int costCents = shippingService.getCost();
            Discount discount = shippingService.getDiscountDetails();
            // This stays null when the service has no discount, and in that case no original price
            // is shown.
            Number originalCostCents = discount == null ? null : discount.getOriginalCost();
            String label = shippingService.getLabel();
            // A label of length zero counts as absent, just like null.
            if (label == null || label.length() <= 0) {
                label = null;
            }
            String carrierId = shippingService.getCarrierId();
            if (carrierId == null || carrierId.length() <= 0) {
                carrierId = null;
            }
            // The row needs both a label and a carrier id. If either is missing, the row is hidden
            // even when a cost is known.
            if (label == null || carrierId == null) {
                return companion.getGONE();
            } else {
                String cost = priceUtils.centsToEuroStringOnInstance(costCents);
                String originalCost = null;
                if (originalCostCents != null) {
                    // intValue truncates any fractional part of the original cost before it is
                    // formatted.
                    originalCost = priceUtils.centsToEuroStringOnInstance(originalCostCents.intValue());
                }
                Integer carrierIcon = this.getCarrierIcon.invoke(carrierId);
                // The visible flag is set to true. If the icon mapper returns null for this
                // carrier, the icon argument becomes 0.
                return new PriceBreakdownRow.PriceBreakdownRowViewState(true, label, cost, originalCost, carrierIcon != null ? carrierIcon : 0);
            }
        }
    }

}
