/*
 * Binds the payment status layout: a RelativeLayout root with an option-menu ImageView and a
 * status TextView. The root is also exposed as paymentStatusLayout, since the root view carries
 * that id. bind looks up the icon, casts the root, then looks up the message, and throws
 * NullPointerException at the first missing child. PaymentRequestCardViewBinding builds this
 * binding from its own paymentStatusLayout container.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * Class to represent binding values of {@link R.layout#payment_status} to variables.
 */
public final class PaymentStatusBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as paymentStatusLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView paymentOptionMenuIcon;

    /**
     * Not looked up: set from the root itself in bind.
     */
    @NonNull
    public final RelativeLayout paymentStatusLayout;

    @NonNull
    public final TextView paymentStatusMessage;

    /**
     * Private, so instances come only from bind with every child found.
     */
    private PaymentStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView paymentOptionMenuIcon,
            @NonNull RelativeLayout paymentStatusLayout,
            @NonNull TextView paymentStatusMessage) {
        this.rootView = rootView;
        this.paymentOptionMenuIcon = paymentOptionMenuIcon;
        this.paymentStatusLayout = paymentStatusLayout;
        this.paymentStatusMessage = paymentStatusMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.payment_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentStatusBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, with id holding its resource id.
        int id;
        missingId: {
            id = R.id.paymentOptionMenuIcon;
            ImageView paymentOptionMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionMenuIcon == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A non-RelativeLayout root with the icon
            // present therefore throws ClassCastException before the message view is checked.
            RelativeLayout paymentStatusLayout = (RelativeLayout) rootView;

            id = R.id.paymentStatusMessage;
            TextView paymentStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusMessage == null) {
                break missingId;
            }

            return new PaymentStatusBinding((RelativeLayout) rootView, paymentOptionMenuIcon,
                    paymentStatusLayout, paymentStatusMessage);
        }
        // id holds the last id set before the break: R.id.paymentOptionMenuIcon if the icon is
        // missing, otherwise R.id.paymentStatusMessage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
