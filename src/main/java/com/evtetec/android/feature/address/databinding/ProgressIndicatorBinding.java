/*
 * Wraps the progress_indicator layout, whose only bound view is its FrameLayout root; inflate
 * builds the layout, and bind just checks and casts the root with no child lookups.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.address.R;

public final class ProgressIndicatorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ProgressIndicatorBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is returned to bind; attaching
        // happens below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.progress_indicator, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressIndicatorBinding bind(@NonNull View rootView) {
        // Checked explicitly because bind does no child lookup that would otherwise fail on a null
        // view; the cast below throws ClassCastException if the root is not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ProgressIndicatorBinding((FrameLayout) rootView);
    }
}
