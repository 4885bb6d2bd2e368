/*
 * Binds the item_simple_header layout: a single TextView becomes a typed field under a
 * ConstraintLayout root. inflate builds the tree, attaches it only on request, and calls bind.
 * bind returns a binding when the label is found and otherwise throws, naming the label's id.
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

public final class ItemSimpleHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView headerViewLabel;

    private ItemSimpleHeaderBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView headerViewLabel) {
        this.rootView = rootView;
        this.headerViewLabel = headerViewLabel;
    }

    @NonNull
    public static ItemSimpleHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSimpleHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot stays false so bind receives the inflated root rather than the parent. The
        // parent only supplies layout params.
        final View inflate = layoutInflater.inflate(R.layout.item_simple_header, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemSimpleHeaderBinding bind(@NonNull final View view) {
        final int id = R.id.headerViewLabel;
        final TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ItemSimpleHeaderBinding((ConstraintLayout) view, textView);
        }
        // Only one id is looked up, so the message always names headerViewLabel.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
