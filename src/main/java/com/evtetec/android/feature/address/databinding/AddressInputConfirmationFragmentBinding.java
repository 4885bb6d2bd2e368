/*
 * Gives typed access to the views of the address_input_confirmation_fragment layout: an address
 * text, a buyer info container, change and confirm buttons, and a title. inflate creates the
 * layout detached, attaches it only when asked, and passes its root to bind. bind resolves the
 * five ids in a fixed order and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.address.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * one is returned.
 */
public final class AddressInputConfirmationFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressDisplay;

    @NonNull
    public final LinearLayout buyerInfo;

    @NonNull
    public final MaterialButton changeAddress;

    @NonNull
    public final MaterialButton confirmAddress;

    @NonNull
    public final TextView title;

    private AddressInputConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addressDisplay, @NonNull LinearLayout buyerInfo,
            @NonNull MaterialButton changeAddress, @NonNull MaterialButton confirmAddress,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.addressDisplay = addressDisplay;
        this.buyerInfo = buyerInfo;
        this.changeAddress = changeAddress;
        this.confirmAddress = confirmAddress;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressInputConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller must add the root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressInputConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that root is the layout's own top view; a given parent
        // still supplies layout parameters. When attachToParent is true the view is added below,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.address_input_confirmation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressInputConfirmationFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups run in field order and the first null skips the rest, so only one missing id
            // is ever reported.
            id = R.id.addressDisplay;
            TextView addressDisplay = ViewBindings.findChildViewById(rootView, id);
            if (addressDisplay == null) {
                break missingId;
            }

            id = R.id.buyerInfo;
            LinearLayout buyerInfo = ViewBindings.findChildViewById(rootView, id);
            if (buyerInfo == null) {
                break missingId;
            }

            id = R.id.changeAddress;
            MaterialButton changeAddress = ViewBindings.findChildViewById(rootView, id);
            if (changeAddress == null) {
                break missingId;
            }

            id = R.id.confirmAddress;
            MaterialButton confirmAddress = ViewBindings.findChildViewById(rootView, id);
            if (confirmAddress == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new AddressInputConfirmationFragmentBinding((ConstraintLayout) rootView,
                    addressDisplay, buyerInfo, changeAddress, confirmAddress, title);
        }
        // id still holds the failing lookup: with confirmAddress missing, the message ends with
        // the full resource name of confirmAddress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
