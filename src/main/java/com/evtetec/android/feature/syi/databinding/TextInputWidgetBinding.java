/*
 * Binds the text_input_widget layout, whose root is a Material TextInputLayout wrapping a
 * TextInputEditText with id value. The root doubles as the inputLayout field, so only one child is
 * looked up, and a missing value throws NullPointerException with its resource name.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evtetec.android.feature.syi.R;

public final class TextInputWidgetBinding implements ViewBinding {
    @NonNull
    private final TextInputLayout rootView;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText value;

    private TextInputWidgetBinding(@NonNull TextInputLayout rootView, @NonNull TextInputLayout inputLayout,
            @NonNull TextInputEditText value) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.value = value;
    }

    @NonNull
    public static TextInputWidgetBinding bind(@NonNull View rootView) {
        // inputLayout is the root itself, taken by cast because findChildViewById searches only
        // descendants. A root of another type throws ClassCastException before the lookup runs.
        TextInputLayout inputLayout = (TextInputLayout) rootView;

        int id = R.id.value;
        TextInputEditText value = ViewBindings.findChildViewById(rootView, id);
        // With a single lookup there is nothing to break out of, so the exception is thrown in
        // place.
        if (value == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new TextInputWidgetBinding((TextInputLayout) rootView, inputLayout, value);
    }

    @NonNull
    public static TextInputWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextInputWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the TextInputLayout root, not parent, because attachToRoot is false; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.text_input_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }
}
