package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evtetec.android.feature.p2ppayments.R;

/**
 * Binds the two children of the checkout header layout, an image and a label. bind checks both are
 * present, and inflate adds the layout's children into a parent and then binds that parent.
 */
public final class CheckoutHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView label;

    private CheckoutHeaderBinding(@NonNull View rootView, @NonNull ShapeableImageView image, @NonNull TextView label) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up the image and then the label. If the image is missing, the label is never searched
     * and the message names the image id.
     */
    @NonNull
    public static CheckoutHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new CheckoutHeaderBinding(rootView, image, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Uses parent as the inflation root, so the children are attached to it and getRoot returns
     * parent. A null parent is rejected at runtime before inflating.
     */
    @NonNull
    public static CheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.checkout_header, parent);
        return CheckoutHeaderBinding.bind(parent);
    }
}
