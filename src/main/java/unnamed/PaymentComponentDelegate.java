/*
 * Declares three hooks for a payment component delegate: setup with a coroutine scope, handling of
 * component events given with an event handler, and cleanup.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface PaymentComponentDelegate<T extends PaymentComponentState<?>> {

    void initialize(@NotNull final CoroutineScope coroutineScope);

    void onPaymentComponentEvent(
            @NotNull com.adyen.checkout.components.core.internal.d<T> componentEventHandler,
            @NotNull ComponentEvent componentEvent
    );

    void onCleared();
}
