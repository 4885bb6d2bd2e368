/*
 * Turns a nullable CheckoutConfig into a BuyerCheckoutConfig and returns null unless both payment
 * options and KYC state are present; the last used address is passed through without a check.
 */
package unnamed;

import nl.brisabex.android.datamodel.chat.payment.CheckoutConfig;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.datamodel.KycState;

import nl.brisabex.android.datamodel.chat.payment.PaymentOptions;

@StabilityInferred(parameters = 1)
public final class PaymentStateMapper {
    public static final int $stable = 0;

    @Nullable
    public final BuyerCheckoutConfig invoke(@Nullable CheckoutConfig checkoutConfig) {
        PaymentOptions paymentOptions;
        if (checkoutConfig == null || (paymentOptions = checkoutConfig.getPaymentOptions()) == null) {
            return null;
        }
        KycState kycState = checkoutConfig.getKycState();
        // For example, payment options present with a null KycState gives null, not a partial
        // config.
        if (kycState != null) {
            return new BuyerCheckoutConfig(paymentOptions, kycState, checkoutConfig.getLastUsedAddress());
        }
        return null;
    }
}
