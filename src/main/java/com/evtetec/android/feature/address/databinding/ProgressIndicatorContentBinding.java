/*
 * Binds the progress_indicator_content layout: a ConstraintLayout root with a message TextView and
 * a ProgressBar. inflate creates the layout and passes its root to bind. bind finds both children
 * by id, message first, and throws naming the first one absent, so the binding is built only when
 * both exist.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.address.R;

public final class ProgressIndicatorContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final ProgressBar progress;

    private ProgressIndicatorContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView message, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.message = message;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressIndicatorContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressIndicatorContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root itself because attachToRoot is false; parent only supplies
        // layout params, and when attachToParent is true it must be non-null for addView.
        View root = inflater.inflate(R.layout.progress_indicator_content, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressIndicatorContentBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return and reaches the exception with id still holding
        // the id that failed; if both children are missing, message is reported because it is
        // looked up first.
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ProgressIndicatorContentBinding((ConstraintLayout) rootView, message,
                    progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
