/*
 * Binds the l1_price_type_segmented_control layout, whose root is a MaterialButtonToggleGroup
 * holding three MaterialButtons. Both inflate overloads pass the new root to bind. bind looks up
 * the three buttons and then exposes the root under two names. The toggle group is therefore
 * reachable through either getRoot or segmentedControl, and both refer to the same object.
 */
package com.evtetec.android.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.evtetec.android.feature.search.R;

public final class L1PriceTypeSegmentedControlBinding implements ViewBinding {
    @NonNull
    private final MaterialButtonToggleGroup rootView;

    @NonNull
    public final MaterialButton adTypeAll;

    @NonNull
    public final MaterialButton adTypeBuy;

    @NonNull
    public final MaterialButton adTypeLease;

    /**
     * The same object as rootView; bind assigns both from one cast of the root.
     */
    @NonNull
    public final MaterialButtonToggleGroup segmentedControl;

    private L1PriceTypeSegmentedControlBinding(
        @NonNull MaterialButtonToggleGroup rootView,
        @NonNull MaterialButton adTypeAll,
        @NonNull MaterialButton adTypeBuy,
        @NonNull MaterialButton adTypeLease,
        @NonNull MaterialButtonToggleGroup segmentedControl
    ) {
        this.rootView = rootView;
        this.adTypeAll = adTypeAll;
        this.adTypeBuy = adTypeBuy;
        this.adTypeLease = adTypeLease;
        this.segmentedControl = segmentedControl;
    }

    @Override
    @NonNull public MaterialButtonToggleGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static L1PriceTypeSegmentedControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the group is returned detached and without layout params taken from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static L1PriceTypeSegmentedControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below does the attaching, and it
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.l1_price_type_segmented_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static L1PriceTypeSegmentedControlBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error can name the first missing view.
        int id;
        // If adTypeBuy is absent, id still holds R.id.adTypeBuy at the break, so the message names
        // it, and adTypeLease is never looked up.
        missingId: {
            id = R.id.adTypeAll;
            MaterialButton adTypeAll = ViewBindings.findChildViewById(rootView, id);
            if (adTypeAll == null) {
                break missingId;
            }

            id = R.id.adTypeBuy;
            MaterialButton adTypeBuy = ViewBindings.findChildViewById(rootView, id);
            if (adTypeBuy == null) {
                break missingId;
            }

            id = R.id.adTypeLease;
            MaterialButton adTypeLease = ViewBindings.findChildViewById(rootView, id);
            if (adTypeLease == null) {
                break missingId;
            }

            // The root itself serves as segmentedControl, so it has no lookup and no missing-ID
            // case; if the layout root is some other type, this cast throws ClassCastException.
            MaterialButtonToggleGroup segmentedControl = (MaterialButtonToggleGroup) rootView;

            return new L1PriceTypeSegmentedControlBinding((MaterialButtonToggleGroup) rootView,
                    adTypeAll, adTypeBuy, adTypeLease, segmentedControl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
