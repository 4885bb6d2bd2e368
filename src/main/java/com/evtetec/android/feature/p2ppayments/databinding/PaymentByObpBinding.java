/*
 * Wraps the inflated payment_by_obp layout, whose root must be a LinearLayout; no children are
 * exposed, so the binding carries only the root.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.p2ppayments.R;

public final class PaymentByObpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PaymentByObpBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentByObpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentByObpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the inflated root for bind. Attaching
        // is then done by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.payment_by_obp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentByObpBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null is caught here explicitly
        // and reported with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups happen. A root of any other class fails here with ClassCastException.
        return new PaymentByObpBinding((LinearLayout) rootView);
    }
}
