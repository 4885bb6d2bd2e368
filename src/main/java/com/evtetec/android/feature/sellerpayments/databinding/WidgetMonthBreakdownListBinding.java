/*
 * Binds the daysRecyclerView list and the emptyMessage text found under one root view. inflate
 * adds the widget_month_breakdown_list layout into the given parent and binds against that parent,
 * so the parent becomes the root. bind looks up daysRecyclerView first, then emptyMessage, and
 * throws as soon as one is absent. Because a returned instance is always complete, callers can use
 * both fields without null checks.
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

public final class WidgetMonthBreakdownListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView daysRecyclerView;

    @NonNull
    public final TextView emptyMessage;

    private WidgetMonthBreakdownListBinding(
            @NonNull final View rootView,
            @NonNull final RecyclerView daysRecyclerView,
            @NonNull final TextView emptyMessage
    ) {
        this.rootView = rootView;
        this.daysRecyclerView = daysRecyclerView;
        this.emptyMessage = emptyMessage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMonthBreakdownListBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // A null parent is rejected here with a NullPointerException, since the @NonNull
        // annotation alone does not stop one arriving at runtime.
        if (parent != null) {
            // Passing a non-null root to LayoutInflater.inflate attaches the new views to it,
            // which is why bind runs against parent rather than against a separate inflated view.
            inflater.inflate(R.layout.widget_month_breakdown_list, parent);
            return bind(parent);
        } else {
            throw new NullPointerException("parent");
        }
    }

    @NonNull
    public static WidgetMonthBreakdownListBinding bind(@NonNull final View rootView) {
        int id;
        id = R.id.daysRecyclerView;
        // A view with this ID of any type other than RecyclerView makes the cast throw
        // ClassCastException.
        RecyclerView daysRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
        if (daysRecyclerView != null) {
            id = R.id.emptyMessage;
            TextView emptyMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage != null) {
                return new WidgetMonthBreakdownListBinding(rootView, daysRecyclerView, emptyMessage);
            }
        }

        // If daysRecyclerView is missing, id is still R.id.daysRecyclerView and emptyMessage is
        // never checked, so the message names only that first gap.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
