/*
 * Wraps the payment_onboarding_viewer layout: a ConstraintLayout root that holds a ViewPager2 and
 * a Toolbar. inflate builds the tree, and bind resolves the pager first and then the toolbar. bind
 * returns a binding only when both exist and throws otherwise.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import nl.brisabex.android.R;

public final class PaymentOnboardingViewerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 onboardingPager;

    @NonNull
    public final Toolbar onboardingToolbar;

    private PaymentOnboardingViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 onboardingPager, @NonNull Toolbar onboardingToolbar) {
        this.rootView = rootView;
        this.onboardingPager = onboardingPager;
        this.onboardingToolbar = onboardingToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentOnboardingViewerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error message below names whichever view was
        // missing; if the pager is found but the toolbar is not, id equals R.id.onboardingToolbar
        // when the throw runs.
        int id = R.id.onboardingPager;
        ViewPager2 onboardingPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (onboardingPager != null) {
            id = R.id.onboardingToolbar;
            Toolbar onboardingToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (onboardingToolbar != null) {
                // The cast requires the root to be a ConstraintLayout and throws
                // ClassCastException for any other root type.
                return new PaymentOnboardingViewerBinding((ConstraintLayout) rootView, onboardingPager, onboardingToolbar);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PaymentOnboardingViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentOnboardingViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; parent, if given, only provides layout
        // parameters.
        View root = inflater.inflate(R.layout.payment_onboarding_viewer, parent, false);
        if (attachToParent) {
            // If parent is null and attachToParent is true, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
