/*
 * View binding for the chat box payment status bar layout, rooted at a LinearLayout. bind looks up
 * five child views in a fixed order: the not-paid layout, the paid layout, the paid link and title
 * text views, and the reserved-ad layout. It stops at the first one it cannot find and throws a
 * NullPointerException carrying that ID's resource name. inflate builds the layout detached from
 * any parent, attaches it to a parent on request, and then binds it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PaymentStatusBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout paymentStatusBarNotPaid;

    @NonNull
    public final LinearLayout paymentStatusBarPaid;

    @NonNull
    public final TextView paymentStatusBarPaidLink;

    @NonNull
    public final TextView paymentStatusBarPaidTitle;

    @NonNull
    public final LinearLayout paymentStatusBarReservedAd;

    private PaymentStatusBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout paymentStatusBarNotPaid,
            @NonNull LinearLayout paymentStatusBarPaid,
            @NonNull TextView paymentStatusBarPaidLink,
            @NonNull TextView paymentStatusBarPaidTitle,
            @NonNull LinearLayout paymentStatusBarReservedAd) {
        this.rootView = rootView;
        this.paymentStatusBarNotPaid = paymentStatusBarNotPaid;
        this.paymentStatusBarPaid = paymentStatusBarPaid;
        this.paymentStatusBarPaidLink = paymentStatusBarPaidLink;
        this.paymentStatusBarPaidTitle = paymentStatusBarPaidTitle;
        this.paymentStatusBarReservedAd = paymentStatusBarReservedAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentStatusBarBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the ID that was not found.
        int id;
        missingId: {
            id = Resources3.Id.paymentStatusBarNotPaid;
            // findChildViewById returns null when no child has this ID, which is the only way to
            // leave the block early. A child of the wrong type fails the cast instead.
            LinearLayout paymentStatusBarNotPaid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusBarNotPaid == null) {
                break missingId;
            }

            id = Resources3.Id.paymentStatusBarPaid;
            LinearLayout paymentStatusBarPaid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusBarPaid == null) {
                break missingId;
            }

            id = Resources3.Id.paymentStatusBarPaidLink;
            TextView paymentStatusBarPaidLink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusBarPaidLink == null) {
                break missingId;
            }

            id = Resources3.Id.paymentStatusBarPaidTitle;
            TextView paymentStatusBarPaidTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusBarPaidTitle == null) {
                break missingId;
            }

            id = Resources3.Id.paymentStatusBarReservedAd;
            LinearLayout paymentStatusBarReservedAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusBarReservedAd == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root is cast as well, so bind needs
            // a LinearLayout root.
            return new PaymentStatusBarBinding((LinearLayout) rootView, paymentStatusBarNotPaid, paymentStatusBarPaid,
                    paymentStatusBarPaidLink, paymentStatusBarPaidTitle, paymentStatusBarReservedAd);
        }
        // getResourceName turns the numeric ID into a readable name for the message. If the ID is
        // not a known resource, this call throws first.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static PaymentStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout parameters; attaching is
        // left to the flag below.
        View root = inflater.inflate(Resources3.Layout.chat_box_payment_status_bar, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
