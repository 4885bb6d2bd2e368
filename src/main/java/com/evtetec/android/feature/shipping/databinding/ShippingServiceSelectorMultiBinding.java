/*
 * Binds the shipping_service_selector_multi layout: a ConstraintLayout root with a
 * LinearLayoutCompat, two TextViews, a RecyclerView and two included child views that get their
 * own bindings. bind finds each child by id in a fixed order and throws with the first missing id.
 * The children under progressBar and firstTimeDiscountBanner are passed to ProgressBarBinding.bind
 * and unnamed.ShippingDiscountBannerBinding.bind, and those returned objects are stored in place
 * of the views. inflate builds the tree and hands the root to bind.
 */
package com.evtetec.android.feature.shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.shipping.R;

public final class ShippingServiceSelectorMultiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the object ProgressBarBinding.bind returned for the child under the progressBar id,
     * not that view itself.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final LinearLayoutCompat shippingSelectorHeader;

    @NonNull
    public final TextView shippingSelectorHeaderBody;

    @NonNull
    public final TextView shippingSelectorHeaderTitle;

    @NonNull
    public final RecyclerView shippingSelectorServicesList;

    /**
     * Built from the child under firstTimeDiscountBanner only at construction, after every lookup
     * has passed.
     */
    @NonNull
    public final unnamed.ShippingDiscountBannerBinding firstTimeDiscountBanner;

    /**
     * Only bind calls this, with both nested bindings already created and every view checked as
     * non-null.
     */
    private ShippingServiceSelectorMultiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBarBinding progressBar, @NonNull LinearLayoutCompat shippingSelectorHeader,
            @NonNull TextView shippingSelectorHeaderBody, @NonNull TextView shippingSelectorHeaderTitle,
            @NonNull RecyclerView shippingSelectorServicesList,
            @NonNull unnamed.ShippingDiscountBannerBinding firstTimeDiscountBanner) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.shippingSelectorHeader = shippingSelectorHeader;
        this.shippingSelectorHeaderBody = shippingSelectorHeaderBody;
        this.shippingSelectorHeaderTitle = shippingSelectorHeaderTitle;
        this.shippingSelectorServicesList = shippingSelectorServicesList;
        this.firstTimeDiscountBanner = firstTimeDiscountBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShippingServiceSelectorMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShippingServiceSelectorMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the layout root, not parent, comes back for the ConstraintLayout
        // cast in bind.
        View root = inflater.inflate(R.layout.shipping_service_selector_multi, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The root is attached before
            // bind runs, so it stays attached if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShippingServiceSelectorMultiBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        // The order is progressBar, header, header body, header title, list, banner. With the list
        // and banner both missing, the error names shippingSelectorServicesList.
        missingId: {
            id = R.id.progressBar;
            // Kept as a plain View because it is only handed to ProgressBarBinding.bind. Any
            // exception from that call passes through unchanged, since nothing here catches it.
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The nested binding is made before the remaining lookups. If a later id is missing,
            // it is simply dropped with the exception.
            ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

            id = R.id.shippingSelectorHeader;
            LinearLayoutCompat shippingSelectorHeader = ViewBindings.findChildViewById(rootView, id);
            if (shippingSelectorHeader == null) {
                break missingId;
            }

            id = R.id.shippingSelectorHeaderBody;
            TextView shippingSelectorHeaderBody = ViewBindings.findChildViewById(rootView, id);
            if (shippingSelectorHeaderBody == null) {
                break missingId;
            }

            id = R.id.shippingSelectorHeaderTitle;
            TextView shippingSelectorHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (shippingSelectorHeaderTitle == null) {
                break missingId;
            }

            id = R.id.shippingSelectorServicesList;
            RecyclerView shippingSelectorServicesList = ViewBindings.findChildViewById(rootView, id);
            if (shippingSelectorServicesList == null) {
                break missingId;
            }

            id = R.id.firstTimeDiscountBanner;
            // Also a plain View. Unlike progressBar, its nested binding is made only in the return
            // statement below.
            View firstTimeDiscountBanner = ViewBindings.findChildViewById(rootView, id);
            if (firstTimeDiscountBanner == null) {
                break missingId;
            }

            // Reached only when all six ids resolved. Arguments evaluate left to right, so the
            // ConstraintLayout cast runs first and the banner's bind call last.
            return new ShippingServiceSelectorMultiBinding((ConstraintLayout) rootView, binding_progressBar,
                    shippingSelectorHeader, shippingSelectorHeaderBody, shippingSelectorHeaderTitle,
                    shippingSelectorServicesList, unnamed.ShippingDiscountBannerBinding.bind(firstTimeDiscountBanner));
        }
        // id is the one whose lookup returned null. Failures inside either nested bind call never
        // reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
