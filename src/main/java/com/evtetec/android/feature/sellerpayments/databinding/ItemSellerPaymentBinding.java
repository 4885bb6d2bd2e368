/*
 * Binds the item_seller_payment layout: a single HzNavigationRow becomes a typed field under a
 * ConstraintLayout root. inflate builds the tree, attaches it only on request, and calls bind.
 * bind either returns a complete binding or throws, naming the row id.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.HzNavigationRow;
import com.evtetec.android.feature.sellerpayments.R;

public final class ItemSellerPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final HzNavigationRow row;

    private ItemSellerPaymentBinding(@NonNull final ConstraintLayout rootView, @NonNull final HzNavigationRow row) {
        this.rootView = rootView;
        this.row = row;
    }

    @NonNull
    public static ItemSellerPaymentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSellerPaymentBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind casts. The
        // parent only supplies layout params.
        final View inflate = layoutInflater.inflate(R.layout.item_seller_payment, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemSellerPaymentBinding bind(@NonNull final View view) {
        // With only one lookup, id never changes, so any failure names this id.
        final int id = R.id.row;
        final HzNavigationRow hzNavigationRow = ViewBindings.findChildViewById(view, id);
        if (hzNavigationRow != null) {
            // The root must be a ConstraintLayout and the row an HzNavigationRow, otherwise the
            // casts throw ClassCastException instead of the missing-view error.
            return new ItemSellerPaymentBinding((ConstraintLayout) view, hzNavigationRow);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
