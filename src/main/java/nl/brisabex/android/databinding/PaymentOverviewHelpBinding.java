/*
 * Wraps the payment overview help layout in typed references: two TextViews (explanation and
 * title), two ImageViews (info icon and move indicator) and the ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and throws as
 * soon as one is missing, so a returned binding always holds every reference. The root and
 * paymentOverviewHelpLayout are one and the same view.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * Class to represent binding values of {@link R.layout#payment_overview_help} to variables.
 */
public final class PaymentOverviewHelpBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object that
     * paymentOverviewHelpLayout holds.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView infoExplanation;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final ImageView moveIndicator;

    @NonNull
    public final ConstraintLayout paymentOverviewHelpLayout;

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private PaymentOverviewHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView infoExplanation, @NonNull ImageView infoIcon,
            @NonNull TextView infoTitle, @NonNull ImageView moveIndicator,
            @NonNull ConstraintLayout paymentOverviewHelpLayout) {
        this.rootView = rootView;
        this.infoExplanation = infoExplanation;
        this.infoIcon = infoIcon;
        this.infoTitle = infoTitle;
        this.moveIndicator = moveIndicator;
        this.paymentOverviewHelpLayout = paymentOverviewHelpLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentOverviewHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentOverviewHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand below lets the parent supply layout params while
        // bind still gets the inflated root itself. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.payment_overview_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentOverviewHelpBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, with id holding its resource id.
        int id;
        missingId: {
            id = R.id.infoExplanation;
            TextView infoExplanation = ViewBindings.findChildViewById(rootView, id);
            if (infoExplanation == null) {
                break missingId;
            }

            id = R.id.infoIcon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.infoTitle;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.moveIndicator;
            ImageView moveIndicator = ViewBindings.findChildViewById(rootView, id);
            if (moveIndicator == null) {
                break missingId;
            }

            // The root itself carries this id, so there is no lookup; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            ConstraintLayout paymentOverviewHelpLayout = (ConstraintLayout) rootView;

            return new PaymentOverviewHelpBinding((ConstraintLayout) rootView, infoExplanation,
                    infoIcon, infoTitle, moveIndicator, paymentOverviewHelpLayout);
        }
        // Reached only through a break. For example, if infoExplanation is found but infoIcon is
        // not, id still holds R.id.infoIcon and the message ends with its resource name in
        // package:id/infoIcon form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
