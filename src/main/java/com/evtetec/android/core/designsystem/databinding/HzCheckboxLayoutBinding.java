/*
 * Binds the hz_checkbox_layout layout, whose root is a LinearLayoutCompat holding a CheckBox and
 * an error TextView. inflate builds the tree and passes the root to bind. bind finds the two
 * children by id, reuses the root as inputLayout, and throws naming the first id it could not
 * find.
 */
package com.evtetec.android.core.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.R;

public final class HzCheckboxLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView error;

    /**
     * Not a child: bind assigns the root itself here, so inputLayout and getRoot() return the same
     * view.
     */
    @NonNull
    public final LinearLayoutCompat inputLayout;

    private HzCheckboxLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox checkbox,
            @NonNull TextView error, @NonNull LinearLayoutCompat inputLayout) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.error = error;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HzCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HzCheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false even when a parent is given; the parent only shapes layout
        // parameters, and attaching is handled by the check below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.hz_checkbox_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HzCheckboxLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Checks checkbox and then error; id keeps the value of the failed lookup for the message
        // after the block.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
            LinearLayoutCompat inputLayout = (LinearLayoutCompat) rootView;

            return new HzCheckboxLayoutBinding((LinearLayoutCompat) rootView, checkbox, error, inputLayout);
        }
        // For example, a layout without the error view produces a message ending in a name of the
        // form package:id/error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
