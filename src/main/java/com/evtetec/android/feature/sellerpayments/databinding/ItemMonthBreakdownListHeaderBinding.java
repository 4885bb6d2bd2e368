/*
 * Binds the item_month_breakdown_list_header layout: two TextViews become typed fields under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind builds the binding only
 * when both ids are found and otherwise throws, naming the first missing id.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.sellerpayments.R;

public final class ItemMonthBreakdownListHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView totalValue;

    private ItemMonthBreakdownListHeaderBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView date,
            @NonNull final TextView totalValue) {
        this.rootView = rootView;
        this.date = date;
        this.totalValue = totalValue;
    }

    @NonNull
    public static ItemMonthBreakdownListHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemMonthBreakdownListHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The inflater never attaches, so the inflated root is what bind receives. The parent, if
        // any, only shapes layout params.
        final View inflate = layoutInflater.inflate(R.layout.item_month_breakdown_list_header, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemMonthBreakdownListHeaderBinding bind(@NonNull final View view) {
        // id always holds the view looked up last, so the error names the missing one
        int id = R.id.date;
        final TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.totalValue;
            final TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // date and totalValue are both TextViews, so this argument order alone decides
                // which field gets which view.
                return new ItemMonthBreakdownListHeaderBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        // For example, with date present and totalValue missing, the message ends with the
        // totalValue resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
