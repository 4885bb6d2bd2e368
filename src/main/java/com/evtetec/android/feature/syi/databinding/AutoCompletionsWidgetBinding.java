/*
 * Binds the auto completions widget layout: a LinearLayout root holding a ProgressBar, a title
 * TextView and a RecyclerView of values. It follows the same path as the other bindings in this
 * set. The layout is inflated without attaching, optionally added to the parent, then each child
 * is looked up by id and the first absent one causes a throw.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class AutoCompletionsWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView values;

    private AutoCompletionsWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar loading, @NonNull TextView title,
            @NonNull RecyclerView values) {
        this.rootView = rootView;
        this.loading = loading;
        this.title = title;
        this.values = values;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoCompletionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoCompletionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params. A null parent with attachToParent true fails in
        // addView below.
        View root = inflater.inflate(R.layout.auto_completions_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoCompletionsWidgetBinding bind(@NonNull View rootView) {
        int id;
        // loading, title and values are searched in that order. A break leaves id at the first one
        // not found and skips the rest.
        missingId: {
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.values;
            RecyclerView values = ViewBindings.findChildViewById(rootView, id);
            if (values == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AutoCompletionsWidgetBinding((LinearLayout) rootView, loading, title, values);
        }
        // For example, if values is missing, id is R.id.values and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
