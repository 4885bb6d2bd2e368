/*
 * Binds the payment_proposal_header layout, whose root is a RelativeLayout holding one message
 * TextView. inflate never lets the inflater attach: it adds the view to the parent itself when
 * asked, then binds it. bind casts the given view to RelativeLayout and throws a
 * NullPointerException naming the ID if the TextView is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class PaymentProposalHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView paymentProposalHeaderMessage;

    @NonNull
    public static PaymentProposalHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root's layout parameters are not
        // resolved against any parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentProposalHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater gets attachToParent false and addView attaches instead, so viewGroup must
        // be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.payment_proposal_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private PaymentProposalHeaderBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.paymentProposalHeaderMessage = textView;
    }

    @NonNull
    public static PaymentProposalHeaderBinding bind(@NonNull View view) {
        int id = R.id.paymentProposalHeaderMessage;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The cast assumes bind receives the layout's root; a view of another type throws
            // ClassCastException.
            return new PaymentProposalHeaderBinding((RelativeLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
