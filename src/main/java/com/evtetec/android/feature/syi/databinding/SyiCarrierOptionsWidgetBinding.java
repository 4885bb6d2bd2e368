/*
 * Binds the syi_carrier_options_widget layout: a LinearLayout root holding a title, a container
 * for option items and an error text. bind looks up three children by id and reuses the root
 * itself as carrierOptionsContainer, so that field and getRoot() return the same view. Either
 * inflate overload inflates the layout and passes its root to bind. A missing child stops the
 * lookup with NullPointerException naming its resource id.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class SyiCarrierOptionsWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout carrierOptionItemsContainer;
    @NonNull
    public final LinearLayout carrierOptionsContainer;
    @NonNull
    public final AppCompatTextView carrierOptionsWidgetTitle;
    @NonNull
    public final AppCompatTextView errorText;

    /**
     * Private; instances come only from bind, after every child lookup has succeeded.
     */
    private SyiCarrierOptionsWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout carrierOptionItemsContainer, @NonNull LinearLayout carrierOptionsContainer,
            @NonNull AppCompatTextView carrierOptionsWidgetTitle, @NonNull AppCompatTextView errorText) {
        this.rootView = rootView;
        this.carrierOptionItemsContainer = carrierOptionItemsContainer;
        this.carrierOptionsContainer = carrierOptionsContainer;
        this.carrierOptionsWidgetTitle = carrierOptionsWidgetTitle;
        this.errorText = errorText;
    }

    @NonNull
    public static SyiCarrierOptionsWidgetBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.carrierOptionItemsContainer;
            LinearLayout carrierOptionItemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (carrierOptionItemsContainer == null) {
                break missingId;
            }

            // No lookup here: findChildViewById searches only below rootView, so the container
            // that is the root is taken by cast. If the root is not a LinearLayout this fails with
            // ClassCastException rather than taking the missing-id path.
            LinearLayout carrierOptionsContainer = (LinearLayout) rootView;

            // Order decides the reported id: if carrierOptionItemsContainer and this title were
            // both missing, only carrierOptionItemsContainer would be named.
            id = R.id.carrierOptionsWidgetTitle;
            AppCompatTextView carrierOptionsWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (carrierOptionsWidgetTitle == null) {
                break missingId;
            }

            id = R.id.errorText;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            return new SyiCarrierOptionsWidgetBinding((LinearLayout) rootView,
                    carrierOptionItemsContainer, carrierOptionsContainer, carrierOptionsWidgetTitle,
                    errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SyiCarrierOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyiCarrierOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the root itself; parent only supplies
        // its layout params.
        View root = inflater.inflate(R.layout.syi_carrier_options_widget, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
