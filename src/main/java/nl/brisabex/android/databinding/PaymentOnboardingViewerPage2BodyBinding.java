/*
 * Wraps the payment_onboarding_viewer_page2_body layout: a ConstraintLayout root with three
 * TextView children and one FrameLayout child, all required. inflate produces the tree, and bind
 * finds the four children in order. bind returns a binding only if each child is present;
 * otherwise it throws a NullPointerException that names the first absent ID.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PaymentOnboardingViewerPage2BodyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView onboardingItem1;

    @NonNull
    public final TextView onboardingItem2;

    @NonNull
    public final TextView onboardingItem3;

    /**
     * Typed FrameLayout while the other three items are TextViews, so it has no text of its own to
     * set.
     */
    @NonNull
    public final FrameLayout onboardingItem4;

    private PaymentOnboardingViewerPage2BodyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView onboardingItem1, @NonNull TextView onboardingItem2, @NonNull TextView onboardingItem3, @NonNull FrameLayout onboardingItem4) {
        this.rootView = rootView;
        this.onboardingItem1 = onboardingItem1;
        this.onboardingItem2 = onboardingItem2;
        this.onboardingItem3 = onboardingItem3;
        this.onboardingItem4 = onboardingItem4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentOnboardingViewerPage2BodyBinding bind(@NonNull View rootView) {
        // Lookups run from item1 to item4, and id always holds the ID being searched; if item1 to
        // item3 exist and item4 is missing, the message names the resource for
        // R.id.onboardingItem4.
        int id = R.id.onboardingItem1;
        TextView onboardingItem1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (onboardingItem1 != null) {
            id = R.id.onboardingItem2;
            TextView onboardingItem2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (onboardingItem2 != null) {
                id = R.id.onboardingItem3;
                TextView onboardingItem3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (onboardingItem3 != null) {
                    id = R.id.onboardingItem4;
                    FrameLayout onboardingItem4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (onboardingItem4 != null) {
                        // Requires a ConstraintLayout root; otherwise the cast throws
                        // ClassCastException.
                        return new PaymentOnboardingViewerPage2BodyBinding((ConstraintLayout) rootView, onboardingItem1, onboardingItem2, onboardingItem3, onboardingItem4);
                    }
                }
            }
        }
        // getResourceName converts the integer ID into its resource name so the message is
        // readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PaymentOnboardingViewerPage2BodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentOnboardingViewerPage2BodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Nothing is attached during inflation; parent contributes only layout parameters.
        View root = inflater.inflate(R.layout.payment_onboarding_viewer_page2_body, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
