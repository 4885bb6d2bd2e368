/*
 * View binding for the payment overview help layout. Either inflate overload inflates that layout
 * and hands the result to bind, which finds the explanation text, icon and title children by ID
 * and wraps them. The inflated root view serves both as the binding root and as the
 * paymentOverviewHelpLayout field. A missing child ends binding with a NullPointerException that
 * names the missing ID.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PaymentOverviewHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView infoExplanation;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView infoTitle;

    /**
     * Holds the same ConstraintLayout object as rootView, because bind passes the root in for
     * both.
     */
    @NonNull
    public final ConstraintLayout paymentOverviewHelpLayout;

    private PaymentOverviewHelpBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView explanationView, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull ConstraintLayout helpLayout) {
        this.rootView = rootLayout;
        this.infoExplanation = explanationView;
        this.infoIcon = iconView;
        this.infoTitle = titleView;
        this.paymentOverviewHelpLayout = helpLayout;
    }

    @NonNull
    public static PaymentOverviewHelpBinding bind(@NonNull View view) {
        // The variable tracks the ID being searched, so after a failed lookup the thrown message
        // names exactly that child; with infoIcon absent, the message names infoIcon, not
        // infoExplanation.
        int i = ResourceIds7.Id.infoExplanation;
        TextView explanationView = (TextView) ViewBindings.findChildViewById(view, i);
        if (explanationView != null) {
            i = ResourceIds7.Id.infoIcon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (iconView != null) {
                i = ResourceIds7.Id.infoTitle;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
                if (titleView != null) {
                    // The passed view itself must be a ConstraintLayout; any other type throws
                    // ClassCastException rather than the missing-view error.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    return new PaymentOverviewHelpBinding(rootLayout, explanationView, iconView, titleView, rootLayout);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PaymentOverviewHelpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Builds a detached view: no parent supplies layout parameters and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentOverviewHelpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the inflated view itself, not the parent,
        // which is the view bind expects; the parent, if any, still supplies layout parameters.
        View inflatedView = layoutInflater.inflate(ResourceIds7.Layout2.payment_overview_help, viewGroup, false);
        if (z) {
            // Attaching is done by hand, so passing true with a null viewGroup throws a
            // NullPointerException.
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }
}
