/*
 * View binding for the sponsored_page_header layout: a FrameLayout root holding three text views
 * and an aspect-ratio image view. inflate builds the layout, optionally attaches it to a parent,
 * and hands the root to bind, which finds each child by ID in a fixed order. The binding only
 * keeps references to these views and sets no content on them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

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


    /**
     * Inflates with no parent and no attaching, so no layout params from a parent are applied to
     * the root.
     */
    @NonNull
    public static SponsoredPageHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static SponsoredPageHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates unattached so the returned view is the layout root, then adds it to
        // viewGroup when z is true; viewGroup must then be non-null or addView throws.
        View inflate = layoutInflater.inflate(SponsoredPageR.layout.sponsored_page_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Private, so instances come only from bind, which passes a non-null view for every field.
     */
    private SponsoredPageHeaderBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull ImageViewWithAspectRatio imageViewWithAspectRatio, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = frameLayout;
        this.sponsoredByLabel = textView;
        this.sponsoredHeaderImageView = imageViewWithAspectRatio;
        this.sponsoredPageDescription = textView2;
        this.sponsoredPageHeaderTitle = textView3;
    }


    @NonNull
    public static SponsoredPageHeaderBinding bind(@NonNull View view) {
        // Lookups run label, image, description, then title; i is set before each one, so a
        // failure reports the ID that was not found and the later lookups are skipped.
        int i = SponsoredPageR.id.sponsoredByLabel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = SponsoredPageR.id.sponsoredHeaderImageView;
            ImageViewWithAspectRatio imageViewWithAspectRatio = (ImageViewWithAspectRatio) ViewBindings.findChildViewById(view, i);

            if (imageViewWithAspectRatio != null) {
                i = SponsoredPageR.id.sponsoredPageDescription;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);

                if (textView2 != null) {
                    i = SponsoredPageR.id.sponsoredPageHeaderTitle;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // The root is cast to FrameLayout only after all four children are found;
                        // a root of any other type throws ClassCastException here.
                        return new SponsoredPageHeaderBinding((FrameLayout) view, textView, imageViewWithAspectRatio, textView2, textView3);
                    }
                }
            }
        }
        // Reached only when a child is missing; the message resolves the failing ID to its
        // resource name through the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
