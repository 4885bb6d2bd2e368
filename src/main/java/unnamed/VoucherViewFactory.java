/*
 * Singleton ViewProvider that builds the voucher view for a requested view type. The simple
 * voucher type yields a VoucherView and the full voucher type yields a FullVoucherView. Each call
 * builds a new view from the given context, and any other type is rejected.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.adyen.checkout.voucher.internal.ui.VoucherComponentViewType;
import com.adyen.checkout.voucher.internal.ui.view.FullVoucherView;
import com.adyen.checkout.voucher.internal.ui.view.VoucherView;

public final class VoucherViewFactory implements ViewProvider {
    @NonNull
    public static final VoucherViewFactory INSTANCE = new VoucherViewFactory();

    private VoucherViewFactory() {
    }

    @Override
    @NonNull
    public ViewResult getView(@NonNull ViewRequest viewType, @NonNull Context context) {
        ViewResult view;
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        Intrinsics.checkNotNullParameter(context, "context");
        // The request is matched by reference against the two VoucherComponentViewType constants,
        // so only those exact instances select a view.
        if (viewType == VoucherComponentViewType.SIMPLE_VOUCHER) {
            view = new VoucherView(context, null, 0, 6, null);
        } else if (viewType == VoucherComponentViewType.FULL_VOUCHER) {
            view = new FullVoucherView(context, null, 0, 6, null);
        } else {
            // Any other request, including another component's view type, fails here instead of
            // getting a fallback view.
            throw new IllegalArgumentException("Unsupported view type");
        }
        return view;
    }
}
