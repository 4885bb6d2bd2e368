/*
 * Binds a group of five attribute rows, each wrapped in its own ItemLrpAttributeBinding. Unlike
 * the other inflate methods shown, inflate here adds the item_lrp_attributes_group content
 * directly into a required parent and then binds that parent. As a result, getRoot returns the
 * caller's parent rather than a newly created view. bind finds the rows by ID in order attribute1
 * to attribute5 and hands each one to ItemLrpAttributeBinding.bind, so a missing view can be
 * reported from either level.
 */
package com.evtetec.android.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.search.R;

public final class ItemLrpAttributesGroupBinding implements ViewBinding {
    /**
     * Typed as plain View because bind stores its argument as given, without a cast; after inflate
     * this is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ItemLrpAttributeBinding attribute1;

    @NonNull
    public final ItemLrpAttributeBinding attribute2;

    @NonNull
    public final ItemLrpAttributeBinding attribute3;

    @NonNull
    public final ItemLrpAttributeBinding attribute4;

    @NonNull
    public final ItemLrpAttributeBinding attribute5;

    private ItemLrpAttributesGroupBinding(
        @NonNull View rootView,
        @NonNull ItemLrpAttributeBinding attribute1,
        @NonNull ItemLrpAttributeBinding attribute2,
        @NonNull ItemLrpAttributeBinding attribute3,
        @NonNull ItemLrpAttributeBinding attribute4,
        @NonNull ItemLrpAttributeBinding attribute5
    ) {
        this.rootView = rootView;
        this.attribute1 = attribute1;
        this.attribute2 = attribute2;
        this.attribute3 = attribute3;
        this.attribute4 = attribute4;
        this.attribute5 = attribute5;
    }

    @Override
    @NonNull public View getRoot() {
        return rootView;
    }

    /**
     * A null parent fails fast on the explicit check below with the message "parent", before any
     * inflation.
     */
    @NonNull
    public static ItemLrpAttributesGroupBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so the rows become
        // descendants of parent and bind can find them by searching parent.
        inflater.inflate(R.layout.item_lrp_attributes_group, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemLrpAttributesGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error can name the first missing view.
        int id;
        // A row that exists but lacks one of its own children throws from
        // ItemLrpAttributeBinding.bind with that inner ID, such as R.id.checkmark, not with the
        // message built below.
        missingId: {
            id = R.id.attribute1;
            View attribute1 = ViewBindings.findChildViewById(rootView, id);
            if (attribute1 == null) {
                break missingId;
            }
            // Each row's inner views are resolved before the next row is looked up, so a broken
            // attribute1 stops the search before attribute2 is checked.
            ItemLrpAttributeBinding binding_attribute1 = ItemLrpAttributeBinding.bind(attribute1);

            id = R.id.attribute2;
            View attribute2 = ViewBindings.findChildViewById(rootView, id);
            if (attribute2 == null) {
                break missingId;
            }
            ItemLrpAttributeBinding binding_attribute2 = ItemLrpAttributeBinding.bind(attribute2);

            id = R.id.attribute3;
            View attribute3 = ViewBindings.findChildViewById(rootView, id);
            if (attribute3 == null) {
                break missingId;
            }
            ItemLrpAttributeBinding binding_attribute3 = ItemLrpAttributeBinding.bind(attribute3);

            id = R.id.attribute4;
            View attribute4 = ViewBindings.findChildViewById(rootView, id);
            if (attribute4 == null) {
                break missingId;
            }
            ItemLrpAttributeBinding binding_attribute4 = ItemLrpAttributeBinding.bind(attribute4);

            id = R.id.attribute5;
            View attribute5 = ViewBindings.findChildViewById(rootView, id);
            if (attribute5 == null) {
                break missingId;
            }
            ItemLrpAttributeBinding binding_attribute5 = ItemLrpAttributeBinding.bind(attribute5);

            // No cast is needed here because the root is kept as a plain View.
            return new ItemLrpAttributesGroupBinding(rootView, binding_attribute1,
                    binding_attribute2, binding_attribute3, binding_attribute4, binding_attribute5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
