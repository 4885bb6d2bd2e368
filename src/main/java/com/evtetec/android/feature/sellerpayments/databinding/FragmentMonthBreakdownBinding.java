/*
 * Binds the fragment_month_breakdown layout, a FrameLayout root holding a single
 * MonthBreakdownListWidget named dayList. Both inflate overloads pass the root to bind. bind makes
 * one lookup and either builds the binding or throws a NullPointerException naming the missing ID.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.sellerpayments.R;
import com.evtetec.android.feature.sellerpayments.overview.direct.monthBreakdown.view.MonthBreakdownListWidget;

public final class FragmentMonthBreakdownBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MonthBreakdownListWidget dayList;

    private FragmentMonthBreakdownBinding(
        @NonNull FrameLayout rootView,
        @NonNull MonthBreakdownListWidget dayList
    ) {
        this.rootView = rootView;
        this.dayList = dayList;
    }

    @Override
    @NonNull public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonthBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view comes back detached and without layout params taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonthBreakdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches, and it needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_month_breakdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonthBreakdownBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error can name the first missing view.
        int id;
        // With only one lookup, the error path can name only R.id.dayList.
        missingId: {
            id = R.id.dayList;
            MonthBreakdownListWidget dayList = ViewBindings.findChildViewById(rootView, id);
            if (dayList == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after dayList
            // has been found.
            return new FragmentMonthBreakdownBinding((FrameLayout) rootView, dayList);
        }
        // The numeric ID is turned into its resource name here, so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
