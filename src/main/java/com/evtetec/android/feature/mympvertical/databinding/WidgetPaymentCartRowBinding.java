/*
 * View binding for the payment cart row, holding a bottom Space and an HzNavigationRow. inflate
 * adds the layout's views to a required parent and binds that parent, so the parent itself serves
 * as the root. bind finds both children by ID and fails with a NullPointerException naming the
 * first one missing.
 */
package com.evtetec.android.feature.mympvertical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.HzNavigationRow;
import com.evtetec.android.feature.mympvertical.R;

public final class WidgetPaymentCartRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final HzNavigationRow navigationRow;

    private WidgetPaymentCartRowBinding(@NonNull View rootView, @NonNull Space bottomSpace,
            @NonNull HzNavigationRow navigationRow) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.navigationRow = navigationRow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPaymentCartRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required because the layout is always attached to it, and no overload
        // works without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null root and no attach flag, the inflater attaches the inflated views to
            // parent, so bind receives parent and searches beneath it for the children.
            inflater.inflate(R.layout.widget_payment_cart_row, parent);
            return bind(parent);
        }
    }

    @NonNull
    public static WidgetPaymentCartRowBinding bind(@NonNull View rootView) {
        String resourceName;
        int id;
        // id is set before each lookup, so a break out of this block leaves the ID of the missing
        // view for the error message below.
        missingId: {
            id = R.id.bottomSpace;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.navigationRow;
            HzNavigationRow navigationRow = ViewBindings.findChildViewById(rootView, id);
            if (navigationRow == null) {
                break missingId;
            }

            return new WidgetPaymentCartRowBinding(rootView, bottomSpace, navigationRow);
        }

        resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
