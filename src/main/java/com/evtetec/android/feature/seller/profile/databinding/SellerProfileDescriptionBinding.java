/*
 * Binds the seller_profile_description layout, which holds two text views and an image view under
 * a ScrollView root. Both inflate overloads end in bind. bind resolves the children in the order
 * content, header, logo and throws a NullPointerException naming the first one missing. Because
 * the constructor is private and reached only after every check passes, every field of a returned
 * binding is set.
 */
package com.evtetec.android.feature.seller.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.seller.profile.R;

public final class SellerProfileDescriptionBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView descriptionContent;

    @NonNull
    public final TextView descriptionHeader;

    @NonNull
    public final ImageView descriptionLogo;

    private SellerProfileDescriptionBinding(
        @NonNull ScrollView rootView,
        @NonNull TextView descriptionContent,
        @NonNull TextView descriptionHeader,
        @NonNull ImageView descriptionLogo
    ) {
        this.rootView = rootView;
        this.descriptionContent = descriptionContent;
        this.descriptionHeader = descriptionHeader;
        this.descriptionLogo = descriptionLogo;
    }

    @Override
    @NonNull public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the view comes back detached and without layout params taken from a
     * parent.
     */
    @NonNull
    public static SellerProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SellerProfileDescriptionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attach set to false the parent only shapes layout params; when attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.seller_profile_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SellerProfileDescriptionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error can name the first missing view.
        int id;
        // With descriptionContent present but descriptionHeader missing, the break leaves id at
        // R.id.descriptionHeader and the lookup for descriptionLogo is skipped.
        missingId: {
            id = R.id.descriptionContent;
            TextView descriptionContent = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContent == null) {
                break missingId;
            }

            id = R.id.descriptionHeader;
            TextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
            if (descriptionHeader == null) {
                break missingId;
            }

            id = R.id.descriptionLogo;
            ImageView descriptionLogo = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLogo == null) {
                break missingId;
            }

            // The layout root must be a ScrollView, or this cast throws ClassCastException once
            // all three lookups have passed.
            return new SellerProfileDescriptionBinding((ScrollView) rootView, descriptionContent,
                    descriptionHeader, descriptionLogo);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // shows a readable view name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
