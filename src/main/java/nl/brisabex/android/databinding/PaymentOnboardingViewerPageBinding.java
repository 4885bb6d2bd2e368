/*
 * Wraps the payment_onboarding_viewer_page layout, a ConstraintLayout root with six required
 * children: a Guideline, a FrameLayout, a MaterialButton, an ImageView and two TextViews. inflate
 * builds the tree, and bind resolves the children in declaration order. bind returns a binding
 * only if all six are found and otherwise throws with the first missing ID.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class PaymentOnboardingViewerPageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reuses R.id.guideline, the same ID the identity verification binding resolves; lookups stay
     * within each root, so the two do not interfere.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * A FrameLayout, so unlike the TextView fields it can hold child views added at run time.
     */
    @NonNull
    public final FrameLayout onboardingBody;

    @NonNull
    public final MaterialButton onboardingButton;

    @NonNull
    public final ImageView onboardingIllustration;

    @NonNull
    public final TextView onboardingMoreInfo;

    @NonNull
    public final TextView onboardingTitle;

    /**
     * Only bind calls this private constructor, after every argument has passed its null check.
     */
    private PaymentOnboardingViewerPageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull FrameLayout onboardingBody, @NonNull MaterialButton onboardingButton, @NonNull ImageView onboardingIllustration, @NonNull TextView onboardingMoreInfo, @NonNull TextView onboardingTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.onboardingBody = onboardingBody;
        this.onboardingButton = onboardingButton;
        this.onboardingIllustration = onboardingIllustration;
        this.onboardingMoreInfo = onboardingMoreInfo;
        this.onboardingTitle = onboardingTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentOnboardingViewerPageBinding bind(@NonNull View rootView) {
        // id is updated before every search so the error path reports the first view not found.
        // For instance, if guideline, onboardingBody and onboardingButton exist but
        // onboardingIllustration does not, the exception names R.id.onboardingIllustration.
        int id = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.onboardingBody;
            FrameLayout onboardingBody = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (onboardingBody != null) {
                id = R.id.onboardingButton;
                MaterialButton onboardingButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (onboardingButton != null) {
                    id = R.id.onboardingIllustration;
                    ImageView onboardingIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (onboardingIllustration != null) {
                        id = R.id.onboardingMoreInfo;
                        TextView onboardingMoreInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (onboardingMoreInfo != null) {
                            id = R.id.onboardingTitle;
                            TextView onboardingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (onboardingTitle != null) {
                                // A root that is not a ConstraintLayout throws ClassCastException
                                // at this cast.
                                return new PaymentOnboardingViewerPageBinding((ConstraintLayout) rootView, guideline, onboardingBody, onboardingButton, onboardingIllustration, onboardingMoreInfo, onboardingTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PaymentOnboardingViewerPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentOnboardingViewerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; parent contributes layout parameters when it is non-null.
        View root = inflater.inflate(R.layout.payment_onboarding_viewer_page, parent, false);
        if (attachToParent) {
            // If parent is null and attachToParent is true, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
