/*
 * Binds the single HzEditText with ID editText found under a root view. inflate adds the
 * widget_odi_form_field layout into the given parent and binds against that parent, so the parent
 * is the root. bind throws a NullPointerException naming editText when it is absent, so a returned
 * instance always holds the field.
 */
package com.evtetec.android.feature.sellerpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.input.HzEditText;
import com.evtetec.android.feature.sellerpayments.R;

public final class WidgetOdiFormFieldBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HzEditText editText;

    private WidgetOdiFormFieldBinding(@NonNull final View rootView, @NonNull final HzEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetOdiFormFieldBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // A null parent is turned into a NullPointerException with the message parent, despite the
        // @NonNull annotation.
        if (parent != null) {
            inflater.inflate(R.layout.widget_odi_form_field, parent);
            return bind(parent);
        } else {
            throw new NullPointerException("parent");
        }
    }

    @NonNull
    public static WidgetOdiFormFieldBinding bind(@NonNull final View rootView) {
        int id = R.id.editText;
        // If a view with this ID exists but is not an HzEditText, the cast throws
        // ClassCastException.
        HzEditText editText = (HzEditText)ViewBindings.findChildViewById(rootView, id);
        if (editText == null) {
            // getResourceName turns R.id.editText into a readable name, such as
            // package:id/editText, for the message.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new WidgetOdiFormFieldBinding(rootView, editText);
        }
    }
}
