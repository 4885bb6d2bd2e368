/*
 * Holds typed references to one row inflated from item_lrp_attribute: a text view, a checkmark
 * image and a separator view under a LinearLayout root. Both inflate overloads end in bind, and
 * callers that already have an inflated row can call bind directly. bind resolves each child once
 * and throws on the first one missing, so a constructed binding always has every field set, and
 * the fields are final.
 */
package com.evtetec.android.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.search.R;

public final class ItemLrpAttributeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView attribute;

    @NonNull
    public final ImageView checkmark;

    @NonNull
    public final View separatorAttributes;

    private ItemLrpAttributeBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView attribute,
        @NonNull ImageView checkmark,
        @NonNull View separatorAttributes
    ) {
        this.rootView = rootView;
        this.attribute = attribute;
        this.checkmark = checkmark;
        this.separatorAttributes = separatorAttributes;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the row comes back detached and without layout params taken from a
     * parent.
     */
    @NonNull
    public static ItemLrpAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLrpAttributeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view; attaching happens separately below. When attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_lrp_attribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLrpAttributeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error can name the first missing view.
        int id;
        // The labelled block lets a failed lookup jump straight to the error path while id still
        // holds the ID that was not found; for example, a missing checkmark leaves id at
        // R.id.checkmark, and the separator is never looked up.
        missingId: {
            id = R.id.attribute;
            TextView attribute = ViewBindings.findChildViewById(rootView, id);
            if (attribute == null) {
                break missingId;
            }

            id = R.id.checkmark;
            ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
            if (checkmark == null) {
                break missingId;
            }

            id = R.id.separatorAttributes;
            View separatorAttributes = ViewBindings.findChildViewById(rootView, id);
            if (separatorAttributes == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all three lookups have passed.
            return new ItemLrpAttributeBinding((LinearLayout) rootView, attribute, checkmark,
                    separatorAttributes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
