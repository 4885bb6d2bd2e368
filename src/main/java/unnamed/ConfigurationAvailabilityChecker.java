/*
 * Answers availability synchronously by calling the callback once before isAvailable returns,
 * without reading the application context or the configuration.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.RestrictTo;

import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.components.core.internal.Configuration;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Availability check that reports every payment method as available.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ConfigurationAvailabilityChecker implements AvailabilityChecker<Configuration> {

    @Override
    public void isAvailable(@NotNull Application applicationContext, @NotNull PaymentMethod paymentMethod,
                            @Nullable Configuration configuration, @NotNull AvailabilityCallback callback) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The caller's own paymentMethod is passed back, so the callback can match the result to
        // its request. The configuration may be null because it is never read.
        callback.onAvailabilityResult(true, paymentMethod);
    }
}
