/*
 * Wraps the payment_method_ocp_widget layout, a LinearLayout root with three TextViews, two
 * ImageViews and a RadioButton found by ID. inflate produces the view tree and passes it to bind,
 * which resolves each child in a fixed order and either returns a binding holding all of them or
 * throws naming the first one absent. The root LinearLayout is stored twice, as rootView and as
 * oneClickPaymentSection.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class PaymentMethodOcpWidgetBinding implements leh {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView oneClickPaymentBlocked;
    @NonNull
    public final ImageView oneClickPaymentInfo;
    /**
     * Same object as the root view, not a separate child; bind sets it by casting rootView.
     */
    @NonNull
    public final LinearLayout oneClickPaymentSection;
    @NonNull
    public final ImageView paymentOrderItemImage;
    @NonNull
    public final TextView paymentOrderItemName;
    @NonNull
    public final RadioButton paymentOrderItemRadioButton;
    @NonNull
    public final TextView paymentOrderItemissuerName;

    @NonNull
    public static PaymentMethodOcpWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent supplies layout parameters and nothing is
        // attached.
        return inflate(inflater, null,  false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodOcpWidgetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean  attachToParent) {
        // Passes false so the inflater returns the inflated root itself rather than the parent;
        // attaching, when asked, is done by addView before binding.
        View root = inflater.inflate(R.layout.payment_method_ocp_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PaymentMethodOcpWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView oneClickPaymentBlocked, @NonNull ImageView oneClickPaymentInfo,
            @NonNull LinearLayout oneClickPaymentSection, @NonNull ImageView paymentOrderItemImage,
            @NonNull TextView paymentOrderItemName,
            @NonNull RadioButton paymentOrderItemRadioButton,
            @NonNull TextView paymentOrderItemissuerName) {
        this.rootView = rootView;
        this.oneClickPaymentBlocked = oneClickPaymentBlocked;
        this.oneClickPaymentInfo = oneClickPaymentInfo;
        this.oneClickPaymentSection = oneClickPaymentSection;
        this.paymentOrderItemImage = paymentOrderItemImage;
        this.paymentOrderItemName = paymentOrderItemName;
        this.paymentOrderItemRadioButton = paymentOrderItemRadioButton;
        this.paymentOrderItemissuerName = paymentOrderItemissuerName;
    }

    @NonNull
    public static PaymentMethodOcpWidgetBinding bind(@NonNull View rootView) {
        // Set to each ID just before its lookup, so after a break it names the view that was
        // missing.
        int id;
        // Each null lookup breaks out of this labeled block to the throw below; the block ends in
        // a return, so the throw is reached only through a break.
        missingId: {
            id = R.id.oneClickPaymentBlocked;
            TextView oneClickPaymentBlocked = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oneClickPaymentBlocked == null) {
                break missingId;
            }

            id = R.id.oneClickPaymentInfo;
            ImageView oneClickPaymentInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (oneClickPaymentInfo == null) {
                break missingId;
            }

            // No lookup here: the section is the root itself, so only a ClassCastException can
            // fail this step, and id keeps the previous value.
            LinearLayout oneClickPaymentSection = (LinearLayout) rootView;

            id = R.id.paymentOrderItemImage;
            ImageView paymentOrderItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (paymentOrderItemImage == null) {
                break missingId;
            }

            id = R.id.paymentOrderItemName;
            TextView paymentOrderItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentOrderItemName == null) {
                break missingId;
            }

            id = R.id.paymentOrderItemRadioButton;
            RadioButton paymentOrderItemRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (paymentOrderItemRadioButton == null) {
                break missingId;
            }

            id = R.id.paymentOrderItemissuerName;
            TextView paymentOrderItemissuerName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentOrderItemissuerName == null) {
                break missingId;
            }

            return new PaymentMethodOcpWidgetBinding((LinearLayout) rootView, oneClickPaymentBlocked,
                    oneClickPaymentInfo, oneClickPaymentSection, paymentOrderItemImage,
                    paymentOrderItemName, paymentOrderItemRadioButton, paymentOrderItemissuerName);
        }
        // Example: if paymentOrderItemName is absent, the three earlier lookups succeed, id is
        // R.id.paymentOrderItemName at the break, and the message ends with that entry name
        // prefixed by package and type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
