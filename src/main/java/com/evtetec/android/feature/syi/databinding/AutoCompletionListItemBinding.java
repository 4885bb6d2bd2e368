/*
 * Binds a list item layout: a FrameLayout root wrapping one TextView named value. With only one
 * child to find, bind skips the labelled block and throws at once when the lookup fails.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class AutoCompletionListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView value;

    private AutoCompletionListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoCompletionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoCompletionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The root is attached below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.auto_completion_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoCompletionListItemBinding bind(@NonNull View rootView) {
        int id = R.id.value;
        TextView value = ViewBindings.findChildViewById(rootView, id);
        if (value == null) {
            // The message names the value id in package:type/entry form.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new AutoCompletionListItemBinding((FrameLayout) rootView, value);
    }
}
