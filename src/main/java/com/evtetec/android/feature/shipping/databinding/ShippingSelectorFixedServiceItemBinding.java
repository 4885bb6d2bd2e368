/*
 * Gives typed access to the shipping_selector_fixed_service_item layout: a FrameLayout root with a
 * description TextView, an icon ImageView and a name TextView. inflate creates the tree and passes
 * the root to bind. bind looks up the three children by id and returns a binding only when all
 * exist, otherwise throwing with the missing id.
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

public final class ShippingSelectorFixedServiceItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView fixedServiceDescription;

    @NonNull
    public final ImageView fixedServiceIcon;

    @NonNull
    public final TextView fixedServiceName;

    /**
     * Reached only from bind, which has already confirmed each view is non-null.
     */
    private ShippingSelectorFixedServiceItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView fixedServiceDescription, @NonNull ImageView fixedServiceIcon,
            @NonNull TextView fixedServiceName) {
        this.rootView = rootView;
        this.fixedServiceDescription = fixedServiceDescription;
        this.fixedServiceIcon = fixedServiceIcon;
        this.fixedServiceName = fixedServiceName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShippingSelectorFixedServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShippingSelectorFixedServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the layout root as the result. The manual addView below then
        // attaches it before bind checks the children.
        View root = inflater.inflate(R.layout.shipping_selector_fixed_service_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShippingSelectorFixedServiceItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        // Lookups run description, icon, name. If only fixedServiceName is missing, the two
        // earlier results are discarded and the error names fixedServiceName's id.
        missingId: {
            id = R.id.fixedServiceDescription;
            TextView fixedServiceDescription = ViewBindings.findChildViewById(rootView, id);
            if (fixedServiceDescription == null) {
                break missingId;
            }

            id = R.id.fixedServiceIcon;
            ImageView fixedServiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (fixedServiceIcon == null) {
                break missingId;
            }

            id = R.id.fixedServiceName;
            TextView fixedServiceName = ViewBindings.findChildViewById(rootView, id);
            if (fixedServiceName == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all three children are found.
            return new ShippingSelectorFixedServiceItemBinding((FrameLayout) rootView, fixedServiceDescription,
                    fixedServiceIcon, fixedServiceName);
        }
        // id is the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
