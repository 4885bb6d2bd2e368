/*
 * Binds the fragment_pro layout: an error widget, a list widget, a progress bar and a notification
 * view become typed fields under a ConstraintLayout root. inflate creates the tree without
 * attaching it through the inflater, optionally adds it to the parent, and then calls bind. bind
 * looks up the four ids in a fixed order and constructs the binding only when every one is found.
 * A missing id ends in a NullPointerException naming it, so fields of a returned binding are never
 * null.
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

import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import com.evtetec.android.feature.sellerpayments.R;
import com.evtetec.android.feature.sellerpayments.overview.core.view.ErrorReloadWidget;
import com.evtetec.android.feature.sellerpayments.overview.core.view.list.SellerPaymentsListWidget;

public final class FragmentProBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ErrorReloadWidget errorView;
    @NonNull
    public final SellerPaymentsListWidget list;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final FeedbackNotificationView odiSuccessToast;

    private FragmentProBinding(@NonNull final ConstraintLayout rootView, @NonNull final ErrorReloadWidget errorView,
            @NonNull final SellerPaymentsListWidget list, @NonNull final ProgressBar loading,
            @NonNull final FeedbackNotificationView odiSuccessToast) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.list = list;
        this.loading = loading;
        this.odiSuccessToast = odiSuccessToast;
    }

    @NonNull
    public static FragmentProBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // The root is left unattached and gets no layout params from its XML, so the caller places
        // it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentProBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing false keeps the returned view the layout root. With true the inflater would
        // return the parent, and bind would then search and cast the wrong view.
        final View inflate = layoutInflater.inflate(R.layout.fragment_pro, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout containing
     * all four ids. Each typed local casts its result, so a view of another class under one of
     * these ids throws ClassCastException.
     */
    @NonNull
    public static FragmentProBinding bind(@NonNull final View view) {
        // id always holds the view looked up last, so the error names the missing one
        int id = R.id.errorView;
        final ErrorReloadWidget errorReloadWidget = ViewBindings.findChildViewById(view, id);
        if (errorReloadWidget != null) {
            id = R.id.list;
            final SellerPaymentsListWidget sellerPaymentsListWidget = ViewBindings.findChildViewById(view, id);
            if (sellerPaymentsListWidget != null) {
                id = R.id.loading;
                final ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.odiSuccessToast;
                    final FeedbackNotificationView feedbackNotificationView = ViewBindings.findChildViewById(view, id);
                    if (feedbackNotificationView != null) {
                        // All four arguments have distinct types, so a reordering here would fail
                        // to compile rather than bind the wrong views.
                        return new FragmentProBinding((ConstraintLayout) view, errorReloadWidget, sellerPaymentsListWidget, progressBar, feedbackNotificationView);
                    }
                }
            }
        }
        // Reached whenever a lookup returns null. For example, with loading absent, errorView and
        // list pass, and the message ends with the resource name of the loading id.
        // odiSuccessToast is then never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
