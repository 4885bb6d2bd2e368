/*
 * Wraps one inflated list-item layout in an object holding typed references to its radio button
 * and two text views. Both inflate overloads end in bind. bind finds each child by ID under the
 * root and builds the holder only when all three are present; otherwise it throws, naming the
 * first missing ID. getRoot returns the RelativeLayout so the caller can place it in a parent.
 */
package com.evtetec.android.feature.syi.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class ShippingMethodListItemPostnlBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton methodPostNL;

    @androidx.annotation.NonNull
    public final android.widget.TextView postnlProductSubtext;

    @androidx.annotation.NonNull
    public final android.widget.TextView postnlProductTitle;

    /**
     * Private, so every instance comes from bind and therefore has all three views non-null.
     */
    private ShippingMethodListItemPostnlBinding(
            @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
            @androidx.annotation.NonNull android.widget.RadioButton methodPostNL,
            @androidx.annotation.NonNull android.widget.TextView postnlProductSubtext,
            @androidx.annotation.NonNull android.widget.TextView postnlProductTitle) {
        this.rootView = rootView;
        this.methodPostNL = methodPostNL;
        this.postnlProductSubtext = postnlProductSubtext;
        this.postnlProductTitle = postnlProductTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ShippingMethodListItemPostnlBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ShippingMethodListItemPostnlBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable
        android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root, which bind needs;
        // passing parent still lets the root's layout params be built for that container.
        android.view.View root = inflater.inflate(R.layout.shipping_method_list_item_postnl, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ShippingMethodListItemPostnlBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order; if several views are missing, only the first in this
            // order is named.
            id = R.id.methodPostNL;
            android.widget.RadioButton methodPostNL = ViewBindings.findChildViewById(rootView, id);
            if (methodPostNL == null) {
                break missingId;
            }

            id = R.id.postnlProductSubtext;
            android.widget.TextView postnlProductSubtext = ViewBindings.findChildViewById(rootView, id);
            if (postnlProductSubtext == null) {
                break missingId;
            }

            id = R.id.postnlProductTitle;
            android.widget.TextView postnlProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (postnlProductTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException rather than
            // the missing-view error.
            return new ShippingMethodListItemPostnlBinding((android.widget.RelativeLayout) rootView, methodPostNL,
                    postnlProductSubtext, postnlProductTitle);
        }
        // Reached only by a break, so id still holds the ID whose lookup returned null; the label
        // and this local share a name because Java keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
