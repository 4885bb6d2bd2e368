/*
 * Binds the item_month_breakdown_list layout: three TextViews become typed public fields under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which checks the ids in a fixed
 * order and constructs the binding only when all three are present. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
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

public final class ItemMonthBreakdownListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    private ItemMonthBreakdownListBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView subtitle,
            @NonNull final TextView title, @NonNull final TextView value) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }

    @NonNull
    public static ItemMonthBreakdownListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemMonthBreakdownListBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned for bind. Attaching, if
        // requested, happens through addView below and needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.item_month_breakdown_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The view's class is checked only at the cast on construction: a root other than
     * ConstraintLayout throws ClassCastException.
     */
    @NonNull
    public static ItemMonthBreakdownListBinding bind(@NonNull final View view) {
        // id always holds the view looked up last, so the error names the missing one
        int id = R.id.subtitle;
        final TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.title;
            final TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.value;
                final TextView textView3 = ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    // All three arguments are TextViews, so their order must match the
                    // constructor's subtitle, title, value order, or the fields would point at the
                    // wrong views.
                    return new ItemMonthBreakdownListBinding((ConstraintLayout) view, textView, textView2, textView3);
                }
            }
        }
        // For example, if both title and value are missing, subtitle passes, id holds the title
        // id, and only title is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
