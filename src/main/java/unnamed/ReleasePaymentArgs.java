/*
 * Holds a PaymentRequest together with the ReleasePaymentAction to apply to it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest;
import com.evtetec.android.feature.chat.usecase.ReleasePaymentAction;

@StabilityInferred(parameters = 0)
public final class ReleasePaymentArgs {
    public static final int $stable = 8;

    @NonNull
    private final PaymentRequest paymentRequest;
    @NonNull
    private final ReleasePaymentAction action;

    /**
     * Both arguments are checked with Intrinsics, so passing null throws at construction. Both
     * fields are final, so the pairing cannot change afterward.
     */
    public ReleasePaymentArgs(
            @NonNull PaymentRequest paymentRequest,
            @NonNull ReleasePaymentAction action
    ) {
        Intrinsics.checkNotNullParameter(paymentRequest, "paymentRequest");
        Intrinsics.checkNotNullParameter(action, "action");
        this.paymentRequest = paymentRequest;
        this.action = action;
    }

    @NonNull
    public final ReleasePaymentAction getAction() {
        return action;
    }

    @NonNull
    public final PaymentRequest getPaymentRequest() {
        return paymentRequest;
    }
}
