/*
 * Binds the views of the payment_request_amount layout to typed fields. inflate creates the tree
 * and passes its root to bind, which finds each required child by ID. bind returns a binding only
 * when all children are present and otherwise throws naming the first missing one. The root
 * LinearLayout is stored both as the binding root and as paymentAmountBlock.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class PaymentRequestAmountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountSeparator;

    @NonNull
    public final EditText centsAmountEditText;

    @NonNull
    public final RelativeLayout costOfItemLayout;

    @NonNull
    public final TextView euroSign;

    @NonNull
    public final EditText eurosAmountEditText;

    @NonNull
    public final TextView invalidRequestAmountTextView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final LinearLayout paymentAmountBlock;

    @NonNull
    public final TextView paymentAmountExplanationView;

    @NonNull
    public final TextView paymentAmountTitleView;

    private PaymentRequestAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView amountSeparator,
            @NonNull EditText centsAmountEditText, @NonNull RelativeLayout costOfItemLayout,
            @NonNull TextView euroSign, @NonNull EditText eurosAmountEditText,
            @NonNull TextView invalidRequestAmountTextView, @NonNull LinearLayout paymentAmountBlock,
            @NonNull TextView paymentAmountExplanationView, @NonNull TextView paymentAmountTitleView) {
        this.rootView = rootView;
        this.amountSeparator = amountSeparator;
        this.centsAmountEditText = centsAmountEditText;
        this.costOfItemLayout = costOfItemLayout;
        this.euroSign = euroSign;
        this.eurosAmountEditText = eurosAmountEditText;
        this.invalidRequestAmountTextView = invalidRequestAmountTextView;
        this.paymentAmountBlock = paymentAmountBlock;
        this.paymentAmountExplanationView = paymentAmountExplanationView;
        this.paymentAmountTitleView = paymentAmountTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentRequestAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentRequestAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater never attaches. The addView below does it
        // instead, and only when attachToParent is true.
        View root = inflater.inflate(ResourceIds9.Layout2.payment_request_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentRequestAmountBinding bind(@NonNull View rootView) {
        EditText centsAmountEditText;
        RelativeLayout costOfItemLayout;
        TextView euroSign;
        EditText eurosAmountEditText;
        TextView invalidRequestAmountTextView;
        // id is updated before every lookup, so at the throw it names the view whose lookup came
        // back null.
        int id = ResourceIds9.Id.amountSeparator;
        TextView amountSeparator2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        // The first six lookups short-circuit in order: amountSeparator, centsAmountEditText,
        // costOfItemLayout, euroSign, eurosAmountEditText, invalidRequestAmountTextView. A null at
        // euroSign, for example, leaves id at Id.euroSign and skips the rest.
        if (amountSeparator2 != null && (centsAmountEditText = (EditText) ViewBindings.findChildViewById(rootView, (id = ResourceIds9.Id.centsAmountEditText))) != null && (costOfItemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, (id = ResourceIds9.Id.costOfItemLayout))) != null && (euroSign = (TextView) ViewBindings.findChildViewById(rootView, (id = ResourceIds9.Id.euroSign))) != null && (eurosAmountEditText = (EditText) ViewBindings.findChildViewById(rootView, (id = ResourceIds9.Id.eurosAmountEditText))) != null && (invalidRequestAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = ResourceIds9.Id.invalidRequestAmountTextView))) != null) {
            // The root is cast before the last two lookups, so a root that is not a LinearLayout
            // fails with ClassCastException before they run.
            LinearLayout paymentAmountBlock2 = (LinearLayout) rootView;
            // The explanation and title views are checked in nested ifs. Either one being null
            // falls through to the same throw, with id already set to that view.
            id = ResourceIds9.Id.paymentAmountExplanationView;
            TextView paymentAmountExplanationView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentAmountExplanationView2 != null) {
                id = ResourceIds9.Id.paymentAmountTitleView;
                TextView paymentAmountTitleView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (paymentAmountTitleView2 != null) {
                    return new PaymentRequestAmountBinding((LinearLayout) rootView, amountSeparator2, centsAmountEditText, costOfItemLayout, euroSign, eurosAmountEditText, invalidRequestAmountTextView, paymentAmountBlock2, paymentAmountExplanationView2, paymentAmountTitleView2);
                }
            }
        }
        // Converts the numeric ID of the missing view to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
