/*
 * View binding for the payment order item layout, holding typed references to the root
 * LinearLayout and to its image, name, arrow, radio button and issuer-name children. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id and
 * builds the binding only when all five are found. If any child is missing, bind throws a
 * NullPointerException that names the resource of the first id it could not find.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class PaymentOrderItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView paymentOrderItemImage;

    @NonNull
    public final TextView paymentOrderItemName;

    @NonNull
    public final ImageView paymentOrderItemOpenArrow;

    @NonNull
    public final RadioButton paymentOrderItemRadioButton;

    @NonNull
    public final TextView paymentOrderItemissuerName;

    @NonNull
    public static PaymentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still takes layout params from parent when one is
        // given; attaching is then done by hand, and with attachToParent true a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.syi_payment_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PaymentOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView paymentOrderItemImage,
            @NonNull TextView paymentOrderItemName, @NonNull ImageView paymentOrderItemOpenArrow,
            @NonNull RadioButton paymentOrderItemRadioButton,
            @NonNull TextView paymentOrderItemissuerName) {
        this.rootView = rootView;
        this.paymentOrderItemImage = paymentOrderItemImage;
        this.paymentOrderItemName = paymentOrderItemName;
        this.paymentOrderItemOpenArrow = paymentOrderItemOpenArrow;
        this.paymentOrderItemRadioButton = paymentOrderItemRadioButton;
        this.paymentOrderItemissuerName = paymentOrderItemissuerName;
    }

    @NonNull
    public static PaymentOrderItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out of this labeled block leaves id holding
        // the first missing view's id. Lookups run in a fixed order: image, name, arrow, radio
        // button, issuer name.
        missingId: {
            id = R.id.paymentOrderItemImage;
            ImageView paymentOrderItemImage = ViewBindings.findChildViewById(rootView, id);
            if (paymentOrderItemImage == null) {
                break missingId;
            }
            id = R.id.paymentOrderItemName;
            TextView paymentOrderItemName = ViewBindings.findChildViewById(rootView, id);
            if (paymentOrderItemName == null) {
                break missingId;
            }
            id = R.id.paymentOrderItemOpenArrow;
            ImageView paymentOrderItemOpenArrow = ViewBindings.findChildViewById(rootView, id);
            if (paymentOrderItemOpenArrow == null) {
                break missingId;
            }
            id = R.id.paymentOrderItemRadioButton;
            RadioButton paymentOrderItemRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentOrderItemRadioButton == null) {
                break missingId;
            }
            id = R.id.paymentOrderItemissuerName;
            TextView paymentOrderItemissuerName = ViewBindings.findChildViewById(rootView, id);
            if (paymentOrderItemissuerName == null) {
                break missingId;
            }
            // The cast needs the layout's root view to be a LinearLayout; a root of any other type
            // would throw ClassCastException here.
            return new PaymentOrderItemBinding((LinearLayout) rootView, paymentOrderItemImage, paymentOrderItemName, paymentOrderItemOpenArrow,
                    paymentOrderItemRadioButton, paymentOrderItemissuerName);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
