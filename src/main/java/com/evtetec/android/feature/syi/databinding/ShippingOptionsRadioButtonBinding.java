/*
 * Wraps a layout whose root is itself a RadioButton, so no child lookup is needed. The inflate
 * overloads create that view and pass it to bind, which casts it and stores the same object as
 * both the root and value.
 */
package com.evtetec.android.feature.syi.databinding;

import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.syi.R;

public final class ShippingOptionsRadioButtonBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.RadioButton rootView;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton value;

    private ShippingOptionsRadioButtonBinding(
            @androidx.annotation.NonNull android.widget.RadioButton rootView,
            @androidx.annotation.NonNull android.widget.RadioButton value) {
        this.rootView = rootView;
        this.value = value;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RadioButton getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ShippingOptionsRadioButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ShippingOptionsRadioButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable
        android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.shipping_options_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ShippingOptionsRadioButtonBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The only check here is for a null root, reported with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view type throws ClassCastException at this cast.
        android.widget.RadioButton value = (android.widget.RadioButton) rootView;

        return new ShippingOptionsRadioButtonBinding((android.widget.RadioButton) rootView, value);
    }
}
