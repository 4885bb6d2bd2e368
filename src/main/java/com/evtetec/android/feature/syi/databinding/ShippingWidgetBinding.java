/*
 * Binds a ConstraintLayout-rooted widget layout, exposing a container, an image view and three
 * text views as typed fields. inflate creates the view hierarchy and always hands its root to
 * bind. bind looks up the five children in a fixed order and stops at the first absent one,
 * throwing with that ID's resource name. A returned binding has all five fields non-null, so code
 * using it needs no null checks.
 */
package com.evtetec.android.feature.syi.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class ShippingWidgetBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A RelativeLayout container; views nested inside it are not exposed as fields here.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout discoverabilityTextContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView packageImageView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView shippingMethodText;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView shippingWidgetTitle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    /**
     * Private, so only bind creates instances, after all five lookups have succeeded.
     */
    private ShippingWidgetBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.RelativeLayout discoverabilityTextContainer,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView packageImageView,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView shippingMethodText,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView shippingWidgetTitle,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView textView) {
        this.rootView = rootView;
        this.discoverabilityTextContainer = discoverabilityTextContainer;
        this.packageImageView = packageImageView;
        this.shippingMethodText = shippingMethodText;
        this.shippingWidgetTitle = shippingWidgetTitle;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ShippingWidgetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ShippingWidgetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable
        android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so root is the ConstraintLayout itself; attaching happens
        // below only on request.
        android.view.View root = inflater.inflate(R.layout.shipping_widget, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ShippingWidgetBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.discoverabilityTextContainer;
            // The result type is inferred from the variable, so a view with this ID but a
            // different class throws ClassCastException here instead of being reported as missing.
            android.widget.RelativeLayout discoverabilityTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (discoverabilityTextContainer == null) {
                break missingId;
            }

            id = R.id.packageImageView;
            androidx.appcompat.widget.AppCompatImageView packageImageView = ViewBindings.findChildViewById(rootView, id);
            if (packageImageView == null) {
                break missingId;
            }

            id = R.id.shippingMethodText;
            androidx.appcompat.widget.AppCompatTextView shippingMethodText = ViewBindings.findChildViewById(rootView, id);
            if (shippingMethodText == null) {
                break missingId;
            }

            id = R.id.shippingWidgetTitle;
            androidx.appcompat.widget.AppCompatTextView shippingWidgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (shippingWidgetTitle == null) {
                break missingId;
            }

            // Last of the five lookups; an error naming this ID means the first four views were
            // all found.
            id = R.id.textView;
            androidx.appcompat.widget.AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Every field is non-null at this point; the root cast fails if the layout root is not
            // a ConstraintLayout.
            return new ShippingWidgetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, discoverabilityTextContainer,
                    packageImageView, shippingMethodText, shippingWidgetTitle, textView);
        }
        // id holds whichever lookup broke out, e.g. the shippingMethodText ID if that third lookup
        // returned null after the first two succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
