/*
 * Binds address_input_location_widget, whose root is a FrameLayout rather than a ConstraintLayout,
 * to six typed child views: close and icon images, a content container, the current address text
 * and its label, and a loading container. Instances come only from bind, reached directly with an
 * existing view or through inflate. bind checks the ids one after another and throws, naming the
 * first that is absent.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.address.R;

public final class AddressInputLocationWidgetBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, matching the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView currentAddress;

    @NonNull
    public final TextView currentAddressLabel;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout loading;

    private AddressInputLocationWidgetBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView close, @NonNull ConstraintLayout content,
            @NonNull TextView currentAddress, @NonNull TextView currentAddressLabel,
            @NonNull ImageView icon, @NonNull LinearLayout loading) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.currentAddress = currentAddress;
        this.currentAddressLabel = currentAddressLabel;
        this.icon = icon;
        this.loading = loading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout, narrowing the ViewBinding return type so callers need no cast.
        return rootView;
    }

    @NonNull
    public static AddressInputLocationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressInputLocationWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps root as the inflated FrameLayout;
        // with attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.address_input_location_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressInputLocationWidgetBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Each lookup first overwrites id, so after a break id names the view that was not
            // found.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.currentAddress;
            TextView currentAddress = ViewBindings.findChildViewById(rootView, id);
            if (currentAddress == null) {
                break missingId;
            }

            id = R.id.currentAddressLabel;
            TextView currentAddressLabel = ViewBindings.findChildViewById(rootView, id);
            if (currentAddressLabel == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.loading;
            LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // A layout whose root is not a FrameLayout fails here with ClassCastException, after
            // all six children were found.
            return new AddressInputLocationWidgetBinding((FrameLayout) rootView, close, content,
                    currentAddress, currentAddressLabel, icon, loading);
        }
        // Example: close, content and currentAddress resolve but currentAddressLabel does not, so
        // the checks stop there and the message names currentAddressLabel, even if icon and
        // loading are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
