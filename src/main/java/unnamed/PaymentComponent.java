/*
 * Contract for a payment component tied to one payment method type. It exposes a flow of states
 * for submission, and callers attach a state observer within a lifecycle and coroutine scope, then
 * detach it with removeObserver.
 */
package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface PaymentComponent<ComponentStateT extends PaymentComponentState<? extends PaymentMethodDetails>> extends DelegateTarget {
   @NotNull
   String getPaymentMethodType();

   @NotNull
   DataFlow<ComponentStateT> getSubmitFlow();

   // onChanged gets each new state wrapper while the given lifecycle is active.
   void observe(@NotNull LifecycleProvider lifecycleOwner, @NotNull CoroutineScope coroutineScope, @NotNull UnaryFunction2<? super com.adyen.checkout.components.core.internal.d<ComponentStateT>, Unit> onChanged);

   void removeObserver();
}
