/*
 * Holds one public constant: the action string for opening payment onboarding.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class PaymentOnboardingActions {

    @NonNull
    public static final String PAYMENT_ONBOARDING_ACTION = "horizon.action.paymentonboarding.open";
}
