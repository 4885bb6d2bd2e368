/*
 * View binding for the saved-payment-cart popup layout. It inflates the layout, or takes an
 * inflated root, and looks up the close image view by id. It fails at once if that view is absent,
 * so a binding that is built always has both views.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class PopupPaymentCartSavedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView paymentCartSavedCloseView;

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    private PopupPaymentCartSavedBinding(@NonNull LinearLayout rootView2, @NonNull ImageView paymentCartSavedCloseView2) {
        rootView = rootView2;
        paymentCartSavedCloseView = paymentCartSavedCloseView2;
    }

    public static @NonNull PopupPaymentCartSavedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated without parent layout params and is not attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static @NonNull PopupPaymentCartSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so root is the layout's own root
        // view and not the parent. It is added to the parent by hand only when asked, and then
        // parent must not be null.
        View root = inflater.inflate(LayoutResources.popup_payment_cart_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull PopupPaymentCartSavedBinding bind(@NonNull View rootView2) {
        int id = IdResources.paymentCartSavedCloseView;
        ImageView paymentCartSavedCloseView2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (paymentCartSavedCloseView2 != null) {
            // The root is cast straight to LinearLayout, so a layout with another root type throws
            // ClassCastException here.
            return new PopupPaymentCartSavedBinding((LinearLayout) rootView2, paymentCartSavedCloseView2);
        }
        // The message names the missing view's resource so the broken layout can be found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
