/*
 * Binds the emptyMessage text and the recyclerView list found under one root view. inflate adds
 * the widget_seller_payments_list layout into the given parent and then binds against that parent,
 * which becomes the root. bind looks up emptyMessage first, then recyclerView, and throws on the
 * first missing one, so a returned instance always holds both views.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.sellerpayments.R;

/**
 * The two fields are checked in the order emptyMessage then recyclerView, which decides which ID
 * the error names when both are missing.
 */
public final class WidgetSellerPaymentsListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView emptyMessage;

    @NonNull
    public final RecyclerView recyclerView;

    private WidgetSellerPaymentsListBinding(
            @NonNull final View rootView,
            @NonNull final TextView emptyMessage,
            @NonNull final RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.emptyMessage = emptyMessage;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetSellerPaymentsListBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // A null parent makes inflate throw a NullPointerException whose message is parent, since
        // @NonNull is not checked at runtime.
        if (parent != null) {
            // Inflating with a non-null root attaches the new views under parent, so bind is given
            // parent.
            inflater.inflate(R.layout.widget_seller_payments_list, parent);
            return bind(parent);
        } else {
            throw new NullPointerException("parent");
        }
    }

    @NonNull
    public static WidgetSellerPaymentsListBinding bind(@NonNull final View rootView) {
        int id;
        id = R.id.emptyMessage;
        TextView emptyMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (emptyMessage != null) {
            id = R.id.recyclerView;
            // A view with this ID that is not a RecyclerView makes the cast throw
            // ClassCastException.
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new WidgetSellerPaymentsListBinding(rootView, emptyMessage, recyclerView);
            }
        }

        // When both views are absent, id is still R.id.emptyMessage, because the recyclerView
        // lookup never runs.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
