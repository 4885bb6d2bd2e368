/*
 * Wraps an anchor view in a popup that inflates its own layout, dismisses itself when the close
 * view is tapped, and appears as a drop-down beside the anchor with offsets taken from spacing
 * dimensions.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import nl.brisabex.android.R;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PaymentCartSavedPopup extends PopupWindow {
    public static final int $stable = 8;
    @NotNull
    private final View view;

    public PaymentCartSavedPopup(@NotNull View view) {
        // Both sizes are WRAP_CONTENT, so the popup takes the size of its inflated content.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        PaymentCartSavedPopup paymentCartSavedPopup = this;
        // Inflated with a null parent, so the root joins no view group here; the popup holds it
        // through setContentView.
        View rootView = LayoutInflater.from(view.getContext()).inflate(R.layout.popup_payment_cart_saved, null);
        setContentView(rootView);
        View findViewById = paymentCartSavedPopup.getContentView().findViewById(R.id.paymentCartSavedCloseView);
        findViewById.setOnClickListener(v -> PaymentCartSavedPopup.onCloseClick(paymentCartSavedPopup, v));
    }

    private static final void onCloseClick(PaymentCartSavedPopup this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    public final void show() {
        // showAsDropDown places the popup below the anchor's bottom-left corner; the positive
        // spacingXxxs offset shifts it right and the negated spacingS offset lifts it up by that
        // many pixels.
        int horizontalOffset = view.getResources().getDimensionPixelOffset(AppResources.dimen.spacingXxxs);
        int verticalOffset = -view.getResources().getDimensionPixelOffset(AppResources.dimen.spacingS);
        showAsDropDown(view, horizontalOffset, verticalOffset);
    }
}
