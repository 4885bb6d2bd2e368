/*
 * Gives typed access to the shipping_selector_delivery_method_item layout: a FrameLayout root
 * holding one ImageView and two TextViews. inflate builds the tree and passes its root to bind,
 * which finds each child by id. bind builds the binding only when all three children are found,
 * and otherwise throws with the first id that failed.
 */
package com.evtetec.android.feature.shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.shipping.R;

public final class ShippingSelectorDeliveryMethodItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView deliveryMethodIcon;

    @NonNull
    public final TextView deliveryMethodLabel;

    @NonNull
    public final TextView deliveryMethodText;

    /**
     * Only bind calls this, after checking each view. The constructor stores the views without
     * checking them.
     */
    private ShippingSelectorDeliveryMethodItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView deliveryMethodIcon, @NonNull TextView deliveryMethodLabel,
            @NonNull TextView deliveryMethodText) {
        this.rootView = rootView;
        this.deliveryMethodIcon = deliveryMethodIcon;
        this.deliveryMethodLabel = deliveryMethodLabel;
        this.deliveryMethodText = deliveryMethodText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShippingSelectorDeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShippingSelectorDeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the returned view is the layout root, which bind casts to
        // FrameLayout. Attaching happens next, before bind runs.
        View root = inflater.inflate(R.layout.shipping_selector_delivery_method_item, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShippingSelectorDeliveryMethodItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        // Checks run icon, label, then text. If label and text are both missing, the break happens
        // at the label lookup and the message names that id.
        missingId: {
            id = R.id.deliveryMethodIcon;
            ImageView deliveryMethodIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodIcon == null) {
                break missingId;
            }

            id = R.id.deliveryMethodLabel;
            TextView deliveryMethodLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodLabel == null) {
                break missingId;
            }

            id = R.id.deliveryMethodText;
            TextView deliveryMethodText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMethodText == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all three lookups pass. A root of another type
            // therefore shows up as ClassCastException, not as the missing-view error.
            return new ShippingSelectorDeliveryMethodItemBinding((FrameLayout) rootView, deliveryMethodIcon,
                    deliveryMethodLabel, deliveryMethodText);
        }
        // id holds the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
