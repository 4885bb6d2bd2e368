/*
 * Binds the new_shipping_widget layout to typed references for its image view and three text
 * views. Both inflate overloads create the view tree and pass it to bind, which looks up each
 * child by id and then either builds the binding or throws naming the first absent view; getRoot
 * returns the ConstraintLayout root.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class NewShippingWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView packageImageView;

    @NonNull
    public final AppCompatTextView shippingMethodText;

    @NonNull
    public final AppCompatTextView shippingWidgetTitle;

    @NonNull
    public final AppCompatTextView textView;

    private NewShippingWidgetBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView packageImageView, @NonNull AppCompatTextView shippingMethodText,
                                     @NonNull AppCompatTextView shippingWidgetTitle, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.packageImageView = packageImageView;
        this.shippingMethodText = shippingMethodText;
        this.shippingWidgetTitle = shippingWidgetTitle;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewShippingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewShippingWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent forced to false so the parent only supplies layout params;
        // attaching happens separately below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.new_shipping_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewShippingWidgetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in field order, so with packageImageView and textView both absent the
        // exception names packageImageView.
        missingId: {
            id = R.id.packageImageView;
            AppCompatImageView packageImageView = ViewBindings.findChildViewById(rootView, id);
            if (packageImageView == null) {
                break missingId;
            }

            id = R.id.shippingMethodText;
            AppCompatTextView shippingMethodText = ViewBindings.findChildViewById(rootView, id);
            if (shippingMethodText == null) {
                break missingId;
            }

            id = R.id.shippingWidgetTitle;
            AppCompatTextView shippingWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (shippingWidgetTitle == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root is another type fails
            // here with ClassCastException even after all four children are found.
            return new NewShippingWidgetBinding((ConstraintLayout) rootView, packageImageView,
                    shippingMethodText, shippingWidgetTitle, textView);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
