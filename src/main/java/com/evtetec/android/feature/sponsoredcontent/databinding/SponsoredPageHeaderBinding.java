/*
 * Holds typed references to the views of the sponsored page header layout: a FrameLayout root with
 * three TextViews and an ImageViewWithAspectRatio. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up every child by id once, so later reads of the public fields need no further searches. If any
 * child is absent it throws instead of returning a partly filled binding.
 */
package com.evtetec.android.feature.sponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.feature.sponsoredcontent.R;

public final class SponsoredPageHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView sponsoredByLabel;

    @NonNull
    public final ImageViewWithAspectRatio sponsoredHeaderImageView;

    @NonNull
    public final TextView sponsoredPageDescription;

    @NonNull
    public final TextView sponsoredPageHeaderTitle;

    private SponsoredPageHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView sponsoredByLabel, @NonNull ImageViewWithAspectRatio sponsoredHeaderImageView, @NonNull TextView sponsoredPageDescription, @NonNull TextView sponsoredPageHeaderTitle) {
        this.rootView = rootView;
        this.sponsoredByLabel = sponsoredByLabel;
        this.sponsoredHeaderImageView = sponsoredHeaderImageView;
        this.sponsoredPageDescription = sponsoredPageDescription;
        this.sponsoredPageHeaderTitle = sponsoredPageHeaderTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SponsoredPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SponsoredPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params that suit
        // parent's type. Attaching is done separately below, so the same root reaches bind either
        // way. When attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.sponsored_page_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SponsoredPageHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first view that
        // was not found, and the later lookups are skipped.
        missingId: {
            id = R.id.sponsoredByLabel;
            TextView sponsoredByLabel = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredByLabel == null) {
                break missingId;
            }

            id = R.id.sponsoredHeaderImageView;
            ImageViewWithAspectRatio sponsoredHeaderImageView = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredHeaderImageView == null) {
                break missingId;
            }

            id = R.id.sponsoredPageDescription;
            TextView sponsoredPageDescription = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredPageDescription == null) {
                break missingId;
            }

            id = R.id.sponsoredPageHeaderTitle;
            TextView sponsoredPageHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredPageHeaderTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout, for example
            // when bind is handed the root of a different layout.
            return new SponsoredPageHeaderBinding((FrameLayout) rootView, sponsoredByLabel, sponsoredHeaderImageView, sponsoredPageDescription, sponsoredPageHeaderTitle);
        }
        // Reached only through a break. For example, if the image view is missing, id is
        // R.id.sponsoredHeaderImageView and the message carries its resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
