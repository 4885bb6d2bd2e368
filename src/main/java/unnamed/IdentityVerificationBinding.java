/*
 * Holds typed references to the views of the payment_onboarding_identity_verification layout. Both
 * inflate overloads inflate that layout and hand its root to bind. bind looks up every required
 * child by id and builds the binding only when all of them are found; otherwise it throws, naming
 * the first missing id. The root must be a ConstraintLayout, since bind casts it. All fields are
 * set once in the private constructor and never change afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * every field then points at a view already confirmed to exist.
 */
public final class IdentityVerificationBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot; it is the same view bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton identityButton;

    @NonNull
    public final TextView identityDescription;

    @NonNull
    public final TextView identityInfoLink;

    @NonNull
    public final ConstraintLayout identityItemsForBusiness;

    @NonNull
    public final TextView identityMoreInfo;

    @NonNull
    public final TextView identityTitle;

    @NonNull
    public final FrameLayout identityVerificationItem1;

    /**
     * A FrameLayout, while the matching incomplete view below is a TextView, so the two are used
     * through different view types.
     */
    @NonNull
    public final FrameLayout identityVerificationItem1Complete;

    @NonNull
    public final TextView identityVerificationItem1Incomplete;

    @NonNull
    public final TextView identityVerificationItem2;

    @NonNull
    public final Toolbar identityVerificationToolbar;

    @NonNull
    public final TextView identityVerificationToolbarTitle;

    @NonNull
    public final ImageView onboardingIdentityIllustration;

    /**
     * Only stores the views and does no null checks, because bind leaves before calling it if any
     * lookup returns null.
     */
    private IdentityVerificationBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MaterialButton identityButton,
                                        @NonNull TextView identityDescription,
                                        @NonNull TextView identityInfoLink,
                                        @NonNull ConstraintLayout identityItemsForBusiness,
                                        @NonNull TextView identityMoreInfo,
                                        @NonNull TextView identityTitle,
                                        @NonNull FrameLayout identityVerificationItem1,
                                        @NonNull FrameLayout identityVerificationItem1Complete,
                                        @NonNull TextView identityVerificationItem1Incomplete,
                                        @NonNull TextView identityVerificationItem2,
                                        @NonNull Toolbar identityVerificationToolbar,
                                        @NonNull TextView identityVerificationToolbarTitle,
                                        @NonNull ImageView onboardingIdentityIllustration) {
        this.rootView = rootView;
        this.identityButton = identityButton;
        this.identityDescription = identityDescription;
        this.identityInfoLink = identityInfoLink;
        this.identityItemsForBusiness = identityItemsForBusiness;
        this.identityMoreInfo = identityMoreInfo;
        this.identityTitle = identityTitle;
        this.identityVerificationItem1 = identityVerificationItem1;
        this.identityVerificationItem1Complete = identityVerificationItem1Complete;
        this.identityVerificationItem1Incomplete = identityVerificationItem1Incomplete;
        this.identityVerificationItem2 = identityVerificationItem2;
        this.identityVerificationToolbar = identityVerificationToolbar;
        this.identityVerificationToolbarTitle = identityVerificationToolbarTitle;
        this.onboardingIdentityIllustration = onboardingIdentityIllustration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated detached, and its XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdentityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching was requested, so parent only
        // supplies layout params here and the view is added by hand below.
        View root = inflater.inflate(Layout2.payment_onboarding_identity_verification, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static IdentityVerificationBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported.
        int id;
        // Labeled block: each null lookup breaks out with id still holding the failing id, and
        // reaching the return inside means all thirteen children were found.
        missingId:
        {
            // Lookups run in field order, so when several views are missing only the first one in
            // this order is reported.
            id = Id.identityButton;
            // The result is cast to the declared type, so a view that has this id but another
            // class fails with ClassCastException instead of the missing-view error.
            MaterialButton identityButton = ViewBindings.findChildViewById(rootView, id);
            if (identityButton == null) {
                break missingId;
            }

            id = Id.identityDescription;
            TextView identityDescription = ViewBindings.findChildViewById(rootView, id);
            if (identityDescription == null) {
                break missingId;
            }

            id = Id.identityInfoLink;
            TextView identityInfoLink = ViewBindings.findChildViewById(rootView, id);
            if (identityInfoLink == null) {
                break missingId;
            }

            id = Id.identityItemsForBusiness;
            ConstraintLayout identityItemsForBusiness = ViewBindings.findChildViewById(rootView, id);
            if (identityItemsForBusiness == null) {
                break missingId;
            }

            id = Id.identityMoreInfo;
            TextView identityMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (identityMoreInfo == null) {
                break missingId;
            }

            id = Id.identityTitle;
            TextView identityTitle = ViewBindings.findChildViewById(rootView, id);
            if (identityTitle == null) {
                break missingId;
            }

            id = Id.identityVerificationItem1;
            FrameLayout identityVerificationItem1 = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationItem1 == null) {
                break missingId;
            }

            id = Id.identityVerificationItem1Complete;
            FrameLayout identityVerificationItem1Complete = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationItem1Complete == null) {
                break missingId;
            }

            id = Id.identityVerificationItem1Incomplete;
            TextView identityVerificationItem1Incomplete = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationItem1Incomplete == null) {
                break missingId;
            }

            id = Id.identityVerificationItem2;
            TextView identityVerificationItem2 = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationItem2 == null) {
                break missingId;
            }

            id = Id.identityVerificationToolbar;
            Toolbar identityVerificationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationToolbar == null) {
                break missingId;
            }

            id = Id.identityVerificationToolbarTitle;
            TextView identityVerificationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (identityVerificationToolbarTitle == null) {
                break missingId;
            }

            id = Id.onboardingIdentityIllustration;
            ImageView onboardingIdentityIllustration = ViewBindings.findChildViewById(rootView, id);
            if (onboardingIdentityIllustration == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new IdentityVerificationBinding((ConstraintLayout) rootView, identityButton,
                    identityDescription, identityInfoLink, identityItemsForBusiness,
                    identityMoreInfo, identityTitle, identityVerificationItem1,
                    identityVerificationItem1Complete, identityVerificationItem1Incomplete,
                    identityVerificationItem2, identityVerificationToolbar,
                    identityVerificationToolbarTitle, onboardingIdentityIllustration);
        }
        // This line is only reached through a break, so id is the first missing view's id;
        // getResourceName turns it into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind and
        // inflate never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
