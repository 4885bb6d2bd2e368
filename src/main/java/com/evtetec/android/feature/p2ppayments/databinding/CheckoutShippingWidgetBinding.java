/*
 * Gives typed access to the views of the checkout shipping widget: an awareness banner, carrier
 * and start icons, a service label, a title, and a ConstraintLayout group over the service views.
 * bind checks that all six ids are found under the given view before it builds the binding.
 * inflate inflates the layout directly into the caller's parent and then binds that parent, so the
 * binding never owns a root of its own. All fields are final and set only in the private
 * constructor.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import com.evtetec.android.feature.p2ppayments.R;

public final class CheckoutShippingWidgetBinding implements ViewBinding {
    /**
     * This is either the view passed to bind or the parent passed to inflate. In the inflate case
     * it is the caller's container, not a layout root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FeedbackNotificationView shippingAwarenessBanner;

    @NonNull
    public final ImageView shippingCarrierIcon;

    /**
     * A ConstraintLayout group. Changing its visibility applies to every view it references, so
     * toggling it shows or hides the referenced service views together without touching each view.
     */
    @NonNull
    public final Group shippingService;

    @NonNull
    public final TextView shippingServiceLabel;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final TextView title;

    private CheckoutShippingWidgetBinding(@NonNull View rootView,
            @NonNull FeedbackNotificationView shippingAwarenessBanner, @NonNull ImageView shippingCarrierIcon,
            @NonNull Group shippingService, @NonNull TextView shippingServiceLabel, @NonNull ImageView startIcon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.shippingAwarenessBanner = shippingAwarenessBanner;
        this.shippingCarrierIcon = shippingCarrierIcon;
        this.shippingService = shippingService;
        this.shippingServiceLabel = shippingServiceLabel;
        this.startIcon = startIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Resolves the six ids in declaration order, beginning with the banner. A null result breaks
     * out of the block with id still set to that view's id. For example, if the group is missing,
     * the label, start icon and title are not searched, and the exception names shippingService.
     */
    @NonNull
    public static CheckoutShippingWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.shippingAwarenessBanner;
            FeedbackNotificationView shippingAwarenessBanner = ViewBindings.findChildViewById(rootView, id);
            if (shippingAwarenessBanner == null) {
                break missingId;
            }
            id = R.id.shippingCarrierIcon;
            ImageView shippingCarrierIcon = ViewBindings.findChildViewById(rootView, id);
            if (shippingCarrierIcon == null) {
                break missingId;
            }
            id = R.id.shippingService;
            Group shippingService = ViewBindings.findChildViewById(rootView, id);
            if (shippingService == null) {
                break missingId;
            }
            id = R.id.shippingServiceLabel;
            TextView shippingServiceLabel = ViewBindings.findChildViewById(rootView, id);
            if (shippingServiceLabel == null) {
                break missingId;
            }
            id = R.id.startIcon;
            ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new CheckoutShippingWidgetBinding(rootView, shippingAwarenessBanner, shippingCarrierIcon, shippingService, shippingServiceLabel, startIcon, title);
        }
        // Reached only after a break. The resource name of the failed id is joined to the message
        // before the NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflating with parent as root attaches the children directly to it, so binding parent finds
     * them. A null parent is rejected first with an exception that names the parameter.
     */
    @NonNull
    public static CheckoutShippingWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.checkout_shipping_widget, parent);
        return CheckoutShippingWidgetBinding.bind(parent);
    }
}
