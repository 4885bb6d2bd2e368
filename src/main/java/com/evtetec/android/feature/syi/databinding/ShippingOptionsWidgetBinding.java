/*
 * Holds a typed reference to the single RadioGroup inside a LinearLayout-rooted layout. Inflation
 * always passes through bind. bind finds the group by ID beneath the root and either returns the
 * holder or throws an exception naming that ID.
 */
package com.evtetec.android.feature.syi.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class ShippingOptionsWidgetBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.RadioGroup shippingOptions;

    private ShippingOptionsWidgetBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.RadioGroup shippingOptions) {
        this.rootView = rootView;
        this.shippingOptions = shippingOptions;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ShippingOptionsWidgetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Creates the view detached; the caller must place getRoot in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ShippingOptionsWidgetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable
        android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's own LinearLayout rather than the parent,
        // which the cast in bind depends on.
        android.view.View root = inflater.inflate(R.layout.shipping_options_widget, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ShippingOptionsWidgetBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // With a single lookup, any missing-view error names this ID.
            id = R.id.shippingOptions;
            android.widget.RadioGroup shippingOptions = ViewBindings.findChildViewById(rootView, id);
            if (shippingOptions == null) {
                break missingId;
            }

            return new ShippingOptionsWidgetBinding((android.widget.LinearLayout) rootView, shippingOptions);
        }
        // getResourceName turns the numeric ID into its resource name for the message, and throws
        // Resources.NotFoundException if rootView's resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
