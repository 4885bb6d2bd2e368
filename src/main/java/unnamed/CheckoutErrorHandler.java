/*
 * Combines the error, component, intent, view and redirect delegate interfaces into one
 * library-restricted type. Its Defaults helper checks that the exception is not null and then
 * forwards the call to the ErrorHandlingDelegate default handling.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.adyen.checkout.core.exception.CheckoutException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface CheckoutErrorHandler extends ErrorHandlingDelegate, ComponentDelegate, IntentHandlingDelegate, ViewProvidingDelegate, RedirectDelegate {

    public final class Defaults {
        public static void onError(@NonNull CheckoutErrorHandler checkoutErrorHandler, @NonNull CheckoutException checkoutException) {
            Intrinsics.checkNotNullParameter(checkoutException, "e");
            ErrorHandlingDelegate.Defaults.onError(checkoutErrorHandler, checkoutException);
        }
    }
}
