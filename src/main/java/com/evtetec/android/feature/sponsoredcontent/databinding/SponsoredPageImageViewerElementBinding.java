/*
 * Binds a layout whose root is a single ImageView with no children to look up. Both getRoot and
 * sponsoredImageViewerElement return that same ImageView.
 */
package com.evtetec.android.feature.sponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.sponsoredcontent.R;

public final class SponsoredPageImageViewerElementBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView sponsoredImageViewerElement;

    private SponsoredPageImageViewerElementBinding(@NonNull ImageView rootView,
            @NonNull ImageView sponsoredImageViewerElement) {
        this.rootView = rootView;
        this.sponsoredImageViewerElement = sponsoredImageViewerElement;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SponsoredPageImageViewerElementBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SponsoredPageImageViewerElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.sponsored_page_image_viewer_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SponsoredPageImageViewerElementBinding bind(@NonNull View rootView) {
        // The explicit check is kept despite the @NonNull annotation, because the annotation is
        // not enforced at run time. A null root therefore fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not an ImageView. That one
        // view fills both the root and the public field.
        ImageView sponsoredImageViewerElement = (ImageView) rootView;

        return new SponsoredPageImageViewerElementBinding((ImageView) rootView, sponsoredImageViewerElement);
    }
}
