/*
 * Gives typed access to the shipping_selector_shipping_service_item layout: a ConstraintLayout
 * root with a carrier ImageView and four TextViews for name, description, price and old price.
 * inflate creates the tree and hands the root to bind. bind resolves each child by id in a fixed
 * order and throws with the first missing id, so a returned binding has all five views.
 * serviceOldPrice is required exactly like the rest.
 */
package com.evtetec.android.feature.shipping.databinding;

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

import com.evtetec.android.feature.shipping.R;

public final class ShippingSelectorShippingServiceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView serviceCarrierIcon;

    @NonNull
    public final TextView serviceDescription;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final TextView serviceOldPrice;

    @NonNull
    public final TextView servicePrice;

    /**
     * Called only by bind once every lookup has succeeded. Nothing is validated here.
     */
    private ShippingSelectorShippingServiceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView serviceCarrierIcon, @NonNull TextView serviceDescription, @NonNull TextView serviceName,
            @NonNull TextView serviceOldPrice, @NonNull TextView servicePrice) {
        this.rootView = rootView;
        this.serviceCarrierIcon = serviceCarrierIcon;
        this.serviceDescription = serviceDescription;
        this.serviceName = serviceName;
        this.serviceOldPrice = serviceOldPrice;
        this.servicePrice = servicePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShippingSelectorShippingServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShippingSelectorShippingServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the returned view is the layout root bind expects. Attaching
        // through the inflater would instead return parent.
        View root = inflater.inflate(R.layout.shipping_selector_shipping_service_item, parent, false);
        if (attachToParent) {
            // Runs before bind, so the root is already in parent if bind then throws. parent must
            // be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShippingSelectorShippingServiceItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        // The order is icon, description, name, old price, price. With serviceOldPrice and
        // servicePrice both missing, the error names serviceOldPrice.
        missingId: {
            id = R.id.serviceCarrierIcon;
            ImageView serviceCarrierIcon = ViewBindings.findChildViewById(rootView, id);
            if (serviceCarrierIcon == null) {
                break missingId;
            }

            id = R.id.serviceDescription;
            TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
            if (serviceDescription == null) {
                break missingId;
            }

            id = R.id.serviceName;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            // A layout lacking this id fails bind outright. The field is never left unset.
            id = R.id.serviceOldPrice;
            TextView serviceOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (serviceOldPrice == null) {
                break missingId;
            }

            id = R.id.servicePrice;
            TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
            if (servicePrice == null) {
                break missingId;
            }

            // All five lookups passed. The ConstraintLayout cast is the last check and throws
            // ClassCastException for a root of another type.
            return new ShippingSelectorShippingServiceItemBinding((ConstraintLayout) rootView, serviceCarrierIcon,
                    serviceDescription, serviceName, serviceOldPrice, servicePrice);
        }
        // id holds the failed lookup's id. The message names it by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
