/*
 * Binds the activity_seller_payments_overview layout, whose ConstraintLayout root holds an
 * ErrorReloadWidget, a ProgressBar and a TabsWidget. The inflate overloads pass the new root to
 * bind. bind looks up those three children and fails with the first missing ID. contentFrame is
 * not looked up as a child; it is the root itself, so getRoot and contentFrame return the same
 * view.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.sellerpayments.R;
import com.evtetec.android.feature.sellerpayments.overview.core.view.ErrorReloadWidget;
import com.evtetec.android.feature.sellerpayments.overview.core.view.TabsWidget;

public final class ActivitySellerPaymentsOverviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An alias of rootView, set in bind by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout contentFrame;

    @NonNull
    public final ErrorReloadWidget errorView;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TabsWidget tabs;

    private ActivitySellerPaymentsOverviewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentFrame,
        @NonNull ErrorReloadWidget errorView,
        @NonNull ProgressBar loading,
        @NonNull TabsWidget tabs
    ) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.errorView = errorView;
        this.loading = loading;
        this.tabs = tabs;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySellerPaymentsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view comes back detached and without layout params taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySellerPaymentsOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView below attaches, and it needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_seller_payments_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySellerPaymentsOverviewBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error can name the first missing view.
        ConstraintLayout contentFrame = (ConstraintLayout) rootView;

        // The contentFrame cast above runs before any lookup, so a root of the wrong type throws
        // ClassCastException even when all three children are present.
        int id;
        // If errorView and loading exist but tabs does not, id ends at R.id.tabs and only that
        // name appears in the message.
        missingId: {
            id = R.id.errorView;
            ErrorReloadWidget errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabsWidget tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The root is cast a second time and passed both as rootView and as contentFrame.
            return new ActivitySellerPaymentsOverviewBinding((ConstraintLayout) rootView,
                    contentFrame, errorView, loading, tabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
