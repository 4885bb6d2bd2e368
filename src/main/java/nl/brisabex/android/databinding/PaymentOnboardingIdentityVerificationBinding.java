/*
 * Wraps the payment_onboarding_identity_verification layout and exposes its ConstraintLayout root
 * and twelve child views as final public fields. inflate builds the tree and hands it to bind.
 * bind resolves each child by ID in a fixed order and constructs the binding only when all twelve
 * are found. Callers get either a fully populated instance or an exception naming the first
 * missing ID; bind never returns a partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class PaymentOnboardingIdentityVerificationBinding implements ViewBinding {

    /**
     * The outermost view of the layout; it is kept private and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final MaterialButton identityButton;

    @NonNull
    public final TextView identityDescription;

    @NonNull
    public final ConstraintLayout identityItemsForBusiness;

    @NonNull
    public final TextView identityMoreInfo;

    @NonNull
    public final TextView identityTitle;

    @NonNull
    public final FrameLayout identityVerificationItem1;

    @NonNull
    public final FrameLayout identityVerificationItem1Complete;

    @NonNull
    public final TextView identityVerificationItem1Incomplete;

    @NonNull
    public final TextView identityVerificationItem2;

    @NonNull
    public final Toolbar identityVerificationToolbar;

    @NonNull
    public final ImageView onboardingIdentityIllustration;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores them.
     */
    private PaymentOnboardingIdentityVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull MaterialButton identityButton, @NonNull TextView identityDescription, @NonNull ConstraintLayout identityItemsForBusiness, @NonNull TextView identityMoreInfo, @NonNull TextView identityTitle, @NonNull FrameLayout identityVerificationItem1, @NonNull FrameLayout identityVerificationItem1Complete, @NonNull TextView identityVerificationItem1Incomplete, @NonNull TextView identityVerificationItem2, @NonNull Toolbar identityVerificationToolbar, @NonNull ImageView onboardingIdentityIllustration) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.identityButton = identityButton;
        this.identityDescription = identityDescription;
        this.identityItemsForBusiness = identityItemsForBusiness;
        this.identityMoreInfo = identityMoreInfo;
        this.identityTitle = identityTitle;
        this.identityVerificationItem1 = identityVerificationItem1;
        this.identityVerificationItem1Complete = identityVerificationItem1Complete;
        this.identityVerificationItem1Incomplete = identityVerificationItem1Incomplete;
        this.identityVerificationItem2 = identityVerificationItem2;
        this.identityVerificationToolbar = identityVerificationToolbar;
        this.onboardingIdentityIllustration = onboardingIdentityIllustration;
    }

    /**
     * Returns ConstraintLayout rather than View, narrowing the interface's return type so callers
     * need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup overwrites id before the search, so when a branch fails id still names the view
     * that was not found. For example, if guideline and identityButton exist but
     * identityDescription is missing, control falls through with id set to
     * R.id.identityDescription, and the message names that resource.
     */
    @NonNull
    public static PaymentOnboardingIdentityVerificationBinding bind(@NonNull View rootView) {
        int id = R.id.guideline;
        // findChildViewById searches the children of rootView, not rootView itself, and returns
        // null when no child has this ID.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.identityButton;
            MaterialButton identityButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (identityButton != null) {
                id = R.id.identityDescription;
                TextView identityDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (identityDescription != null) {
                    id = R.id.identityItemsForBusiness;
                    ConstraintLayout identityItemsForBusiness = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (identityItemsForBusiness != null) {
                        id = R.id.identityMoreInfo;
                        TextView identityMoreInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (identityMoreInfo != null) {
                            id = R.id.identityTitle;
                            TextView identityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (identityTitle != null) {
                                id = R.id.identityVerificationItem1;
                                FrameLayout identityVerificationItem1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (identityVerificationItem1 != null) {
                                    id = R.id.identityVerificationItem1Complete;
                                    FrameLayout identityVerificationItem1Complete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (identityVerificationItem1Complete != null) {
                                        id = R.id.identityVerificationItem1Incomplete;
                                        TextView identityVerificationItem1Incomplete = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (identityVerificationItem1Incomplete != null) {
                                            id = R.id.identityVerificationItem2;
                                            TextView identityVerificationItem2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (identityVerificationItem2 != null) {
                                                id = R.id.identityVerificationToolbar;
                                                Toolbar identityVerificationToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                if (identityVerificationToolbar != null) {
                                                    id = R.id.onboardingIdentityIllustration;
                                                    ImageView onboardingIdentityIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (onboardingIdentityIllustration != null) {
                                                        // The root is cast to ConstraintLayout, so binding a
                                                        // view tree whose root is another type throws
                                                        // ClassCastException even when all twelve children
                                                        // are present.
                                                        return new PaymentOnboardingIdentityVerificationBinding((ConstraintLayout) rootView, guideline, identityButton, identityDescription, identityItemsForBusiness, identityMoreInfo, identityTitle, identityVerificationItem1, identityVerificationItem1Complete, identityVerificationItem1Incomplete, identityVerificationItem2, identityVerificationToolbar, onboardingIdentityIllustration);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PaymentOnboardingIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, so the root gets no layout parameters from a
        // container and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentOnboardingIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; parent still supplies layout
        // parameters when it is non-null.
        View root = inflater.inflate(R.layout.payment_onboarding_identity_verification, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException,
            // so callers that attach must supply a parent.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing bind still throws, but the root
        // has already been added to parent.
        return bind(root);
    }
}
