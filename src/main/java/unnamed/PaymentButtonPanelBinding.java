/*
 * Gives typed access to the payment panel's pay text, pay button container and post-ad button
 * container. inflate adds the layout straight into the given parent and then binds against that
 * parent, so getRoot returns the caller's ViewGroup rather than a newly created view. bind looks
 * up the three children by ID and throws a NullPointerException that names the first one missing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class PaymentButtonPanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView payButtonTextView;
    @NonNull
    public final FrameLayout payButtonView;
    @NonNull
    public final FrameLayout postAdButtonView;

    private PaymentButtonPanelBinding(@NonNull View rootView,
            @NonNull TextView payButtonTextView,
            @NonNull FrameLayout payButtonView,
            @NonNull FrameLayout postAdButtonView) {
        this.rootView = rootView;
        this.payButtonTextView = payButtonTextView;
        this.payButtonView = payButtonView;
        this.postAdButtonView = postAdButtonView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentButtonPanelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout is always attached to it and then bound through
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate overload attaches the content to parent, and its return value is ignored
        // because binding works on parent.
        inflater.inflate(R.layout.payment_button_panel, parent);
        return bind(parent);
    }

    @NonNull
    public static PaymentButtonPanelBinding bind(@NonNull View rootView) {
        final View payButtonView = ViewBindings.findChildViewById(rootView, R.id.payButtonTextView);
        if (payButtonView  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.payButtonTextView)));
        }
        // The casts assume the layout declares a TextView and two FrameLayouts under these IDs;
        // any other view type throws ClassCastException.
        final TextView payButtonTextView = (TextView) payButtonView;
        final View payButtonRoot = ViewBindings.findChildViewById(rootView, R.id.payButtonView);
        if (payButtonRoot  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.payButtonView)));
        }
        final FrameLayout payButtonViewView = (FrameLayout) payButtonRoot;
        final View postAdButtonRoot = ViewBindings.findChildViewById(rootView, R.id.postAdButtonView);
        if (postAdButtonRoot  == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.postAdButtonView)));
        }
        final FrameLayout postAdButtonView = (FrameLayout) postAdButtonRoot;
        return new PaymentButtonPanelBinding(rootView, payButtonTextView, payButtonViewView, postAdButtonView);
    }
}
