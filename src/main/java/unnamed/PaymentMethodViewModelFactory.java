/*
 * Creates the view model for a payment screen, choosing by whether a payment method was supplied:
 * none gives a PaymentMethodsViewModel backed by a newly created PaymentRepo, and one gives a
 * PaymentOptionsViewModel for that method.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.payments.PaymentMethod;

import nl.brisabex.android.chat.payment.PaymentRepo;

@StabilityInferred(parameters = 0)
public final class PaymentMethodViewModelFactory extends androidx.lifecycle.z.c {
    public static final int $stable = 8;

    @Nullable
    private final PaymentMethod paymentMethodWithIssuers;

    public PaymentMethodViewModelFactory(@Nullable PaymentMethod paymentMethodWithIssuers) {
        this.paymentMethodWithIssuers = paymentMethodWithIssuers;
    }

    @Override // androidx.lifecycle.z.c
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass only passes this null check and does not steer the choice; because the cast
        // to T is unchecked, a mismatch shows up as ClassCastException where the caller uses the
        // result.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (this.paymentMethodWithIssuers == null) {
            return (T) new PaymentMethodsViewModel(PaymentRepo.Companion.create());
        }
        return (T) new PaymentOptionsViewModel(this.paymentMethodWithIssuers);
    }
}
