/*
 * Wraps the payment_onboarding_viewer_page3_body layout, a ConstraintLayout root with two required
 * TextView children. bind locates both by ID, first onboardingItem1 and then onboardingItem2, and
 * returns the binding only when both are found.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PaymentOnboardingViewerPage3BodyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView onboardingItem1;

    /**
     * Uses the same R.id.onboardingItem2 as the page 2 body binding; each binding searches only
     * its own root, so sharing the ID does not mix them up.
     */
    @NonNull
    public final TextView onboardingItem2;

    private PaymentOnboardingViewerPage3BodyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView onboardingItem1, @NonNull TextView onboardingItem2) {
        this.rootView = rootView;
        this.onboardingItem1 = onboardingItem1;
        this.onboardingItem2 = onboardingItem2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentOnboardingViewerPage3BodyBinding bind(@NonNull View rootView) {
        // When item1 is missing, id still holds R.id.onboardingItem1 at the throw; when only item2
        // is missing, it holds R.id.onboardingItem2.
        int id = R.id.onboardingItem1;
        TextView onboardingItem1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (onboardingItem1 != null) {
            id = R.id.onboardingItem2;
            TextView onboardingItem2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (onboardingItem2 != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new PaymentOnboardingViewerPage3BodyBinding((ConstraintLayout) rootView, onboardingItem1, onboardingItem2);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PaymentOnboardingViewerPage3BodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentOnboardingViewerPage3BodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, sets layout parameters only; the root is attached below if asked.
        View root = inflater.inflate(R.layout.payment_onboarding_viewer_page3_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
