/*
 * Wraps the payment_onboarding_viewer_page1_body layout, whose root is itself a TextView with no
 * bound children. bind only null-checks and casts the given view, so no ID lookup can fail.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class PaymentOnboardingViewerPage1BodyBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private PaymentOnboardingViewerPage1BodyBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentOnboardingViewerPage1BodyBinding bind(@NonNull View rootView) {
        // An explicit null check takes the place of child lookups and turns a null argument into a
        // NullPointerException with the message "rootView".
        if (rootView != null) {
            // A root that is not a TextView throws ClassCastException here.
            return new PaymentOnboardingViewerPage1BodyBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PaymentOnboardingViewerPage1BodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentOnboardingViewerPage1BodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached; parent is used only for layout parameters.
        View root = inflater.inflate(R.layout.payment_onboarding_viewer_page1_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
