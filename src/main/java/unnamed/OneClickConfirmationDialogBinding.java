/*
 * View binding for a confirmation dialog layout: it looks up four required child views by ID,
 * namely a check box, the section holding it, and two text views for the payment method. inflate
 * builds the view tree and hands it to bind. bind checks each view in a fixed order and throws,
 * naming the first ID it cannot find.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OneClickConfirmationDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox doNotShowAgainCheck;

    @NonNull
    public final RelativeLayout doNotShowAgainSection;

    @NonNull
    public final TextView paymentMethod;

    @NonNull
    public final TextView paymentMethodTitle;

    private OneClickConfirmationDialogBinding(@NonNull FrameLayout rootView, @NonNull CheckBox doNotShowAgainCheck, @NonNull RelativeLayout doNotShowAgainSection, @NonNull TextView paymentMethod, @NonNull TextView paymentMethodTitle) {
        this.rootView = rootView;
        this.doNotShowAgainCheck = doNotShowAgainCheck;
        this.doNotShowAgainSection = doNotShowAgainSection;
        this.paymentMethod = paymentMethod;
        this.paymentMethodTitle = paymentMethodTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OneClickConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OneClickConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets it supply layout params, while the view is
        // only added below when requested.
        View root = inflater.inflate(RPayment.LayoutResources.one_click_confirmation_dialog, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OneClickConfirmationDialogBinding bind(@NonNull View rootView) {

        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's ID for the error message.
        int id = RPayment.IdResources.doNotShowAgainCheck;
        CheckBox doNotShowAgainCheck = ViewBindings.findChildViewById(rootView, id);
        if (doNotShowAgainCheck != null) {
            id = RPayment.IdResources.doNotShowAgainSection;
            RelativeLayout doNotShowAgainSection = ViewBindings.findChildViewById(rootView, id);
            if (doNotShowAgainSection != null) {
                id = RPayment.IdResources.paymentMethod;
                TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
                if (paymentMethod != null) {
                    id = RPayment.IdResources.paymentMethodTitle;
                    TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
                    if (paymentMethodTitle != null) {
                        // The root is cast to FrameLayout, so a layout with any other root type
                        // fails here with a ClassCastException.
                        return new OneClickConfirmationDialogBinding((FrameLayout) rootView, doNotShowAgainCheck, doNotShowAgainSection, paymentMethod, paymentMethodTitle);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
