/*
 * Binds the fragment_direct layout: a ConstraintLayout root holding a SellerPaymentsListWidget, an
 * OdiFormEntryWidget and a FeedbackNotificationView. Both inflate overloads end in bind. bind
 * looks up monthList, odiFormEntry and odiSuccessToast in that order. It stops at the first absent
 * view with a NullPointerException that names it.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import com.evtetec.android.feature.sellerpayments.R;
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget;
import com.evtetec.android.feature.sellerpayments.overview.direct.months.view.OdiFormEntryWidget;

public final class FragmentDirectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SellerPaymentsListWidget monthList;

    @NonNull
    public final OdiFormEntryWidget odiFormEntry;

    @NonNull
    public final FeedbackNotificationView odiSuccessToast;

    private FragmentDirectBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull SellerPaymentsListWidget monthList,
        @NonNull OdiFormEntryWidget odiFormEntry,
        @NonNull FeedbackNotificationView odiSuccessToast
    ) {
        this.rootView = rootView;
        this.monthList = monthList;
        this.odiFormEntry = odiFormEntry;
        this.odiSuccessToast = odiSuccessToast;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDirectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view comes back detached and without layout params taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDirectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; addView attaches separately, and it needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_direct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDirectBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error can name the first missing view.
        int id;
        // For example, if odiFormEntry is missing, id holds R.id.odiFormEntry at the break and
        // odiSuccessToast is never looked up.
        missingId: {
            id = R.id.monthList;
            SellerPaymentsListWidget monthList = ViewBindings.findChildViewById(rootView, id);
            if (monthList == null) {
                break missingId;
            }

            id = R.id.odiFormEntry;
            OdiFormEntryWidget odiFormEntry = ViewBindings.findChildViewById(rootView, id);
            if (odiFormEntry == null) {
                break missingId;
            }

            id = R.id.odiSuccessToast;
            FeedbackNotificationView odiSuccessToast = ViewBindings.findChildViewById(rootView, id);
            if (odiSuccessToast == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root and throws ClassCastException otherwise,
            // after all three lookups have passed.
            return new FragmentDirectBinding((ConstraintLayout) rootView, monthList, odiFormEntry,
                    odiSuccessToast);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // shows a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
