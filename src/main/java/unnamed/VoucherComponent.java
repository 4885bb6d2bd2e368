/*
 * Contract for a voucher payment component that combines error handling, voucher output data and
 * delegation, and adds voucher downloading with a Context. ErrorCallbacks.onError checks the
 * exception for null, then forwards it to ErrorHandlingComponent's default onError implementation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import androidx.annotation.RestrictTo;

import com.adyen.checkout.core.exception.CheckoutException;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface VoucherComponent extends ErrorHandlingComponent, OutputDataHolder<VoucherOutputData>, ComponentDelegate {
    void downloadVoucher(@NotNull Context context);

    final class ErrorCallbacks {
        public static void onError(@NotNull VoucherComponent voucherComponent, @NotNull CheckoutException e) {
            Intrinsics.checkNotNullParameter(e, "e");
            ErrorHandlingComponent.DefaultImpls.onError(voucherComponent, e);
        }
    }
}
