/*
 * Binds the address_input_activity layout to typed fields. inflate loads the layout detached, adds
 * it to a parent only on request, and hands the root to bind. bind looks up each required child by
 * id and throws, naming the id, if any is missing. The progress indicator is kept not as a plain
 * View but as a nested ProgressIndicatorBinding built from that view.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.CustomViewPager;
import com.evtetec.android.feature.address.R;

public final class AddressInputActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomViewPager addressInputPager;

    /**
     * Nested binding produced in bind from the progressIndicator view, not the view itself.
     */
    @NonNull
    public final ProgressIndicatorBinding progressIndicator;

    private AddressInputActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomViewPager addressInputPager,
            @NonNull ProgressIndicatorBinding progressIndicator) {
        this.rootView = rootView;
        this.addressInputPager = addressInputPager;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressInputActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching, because inflate with true would return
        // the parent instead of the layout root that bind must search and cast; attachToParent
        // true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.address_input_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressInputActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.addressInputPager;
            CustomViewPager addressInputPager = ViewBindings.findChildViewById(rootView, id);
            if (addressInputPager == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            View progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            ProgressIndicatorBinding binding_progressIndicator = ProgressIndicatorBinding.bind(progressIndicator);

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new AddressInputActivityBinding((ConstraintLayout) rootView, addressInputPager,
                    binding_progressIndicator);
        }
        // Reached only through a break, so id holds the first missing view: if the pager is found
        // but progressIndicator is not, the message names progressIndicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
