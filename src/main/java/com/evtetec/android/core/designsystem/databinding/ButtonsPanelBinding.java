/*
 * Holds typed references to the two MaterialButton children of the buttons_panel layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up primary and secondary by id and throws if either is absent, so a returned binding
 * always has both buttons set.
 */
package com.evtetec.android.core.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.R;

public final class ButtonsPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton primary;

    @NonNull
    public final MaterialButton secondary;

    private ButtonsPanelBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton primary,
            @NonNull MaterialButton secondary) {
        this.rootView = rootView;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the inflater uses parent only for layout parameters, and attaching
        // happens just below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.buttons_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonsPanelBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the shared error path while id still
        // holds the id that was not found.
        missingId: {
            id = R.id.primary;
            MaterialButton primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.secondary;
            MaterialButton secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            return new ButtonsPanelBinding((LinearLayout) rootView, primary, secondary);
        }
        // For example, if secondary is absent, the message ends with the resource name of
        // R.id.secondary, in the form package:id/secondary.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
