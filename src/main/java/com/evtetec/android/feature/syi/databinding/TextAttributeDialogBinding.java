/*
 * Binds the text_attribute_dialog layout, a LinearLayout root holding an EditText value, a units
 * label and an error text. bind finds these three children by id in the order error, units, value,
 * and only then builds the binding. Otherwise it throws NullPointerException naming the first
 * missing id. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class TextAttributeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView error;
    @NonNull
    public final TextView units;
    @NonNull
    public final EditText value;

    /**
     * Private; bind is the only caller, so no argument is null.
     */
    private TextAttributeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView error, @NonNull TextView units,
            @NonNull EditText value) {
        this.rootView = rootView;
        this.error = error;
        this.units = units;
        this.value = value;
    }

    @NonNull
    public static TextAttributeDialogBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.units;
            TextView units = ViewBindings.findChildViewById(rootView, id);
            if (units == null) {
                break missingId;
            }

            // Looked up last, so if error or units is also missing the message names that one
            // instead.
            id = R.id.value;
            EditText value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, after all
            // three lookups.
            return new TextAttributeDialogBinding((LinearLayout) rootView, error, units, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextAttributeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextAttributeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the dialog root. parent is consulted only
        // for layout params, and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.text_attribute_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
