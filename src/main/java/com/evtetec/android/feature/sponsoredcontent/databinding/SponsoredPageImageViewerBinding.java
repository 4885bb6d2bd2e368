/*
 * Binds the sponsored image viewer layout: a ConstraintLayout root holding a HackyViewPager, a
 * TextView count and a MaterialCardView counter. inflate builds the layout and hands its root to
 * bind. bind resolves the three children by id and fails fast, naming the first id it cannot find.
 * The root is exposed twice, through getRoot and through the sponsoredElementImagePager field, and
 * both refer to the same view object.
 */
package com.evtetec.android.feature.sponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evtetec.android.core.ui.view.HackyViewPager;
import com.evtetec.android.feature.sponsoredcontent.R;

public final class SponsoredPageImageViewerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView. bind takes it from the root itself, not from a child
     * lookup.
     */
    @NonNull
    public final ConstraintLayout sponsoredElementImagePager;

    @NonNull
    public final HackyViewPager sponsoredElementViewPager;

    @NonNull
    public final TextView sponsoredImageCount;

    @NonNull
    public final MaterialCardView sponsoredImageCounter;

    private SponsoredPageImageViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout sponsoredElementImagePager, @NonNull HackyViewPager sponsoredElementViewPager, @NonNull TextView sponsoredImageCount, @NonNull MaterialCardView sponsoredImageCounter) {
        this.rootView = rootView;
        this.sponsoredElementImagePager = sponsoredElementImagePager;
        this.sponsoredElementViewPager = sponsoredElementViewPager;
        this.sponsoredImageCount = sponsoredImageCount;
        this.sponsoredImageCounter = sponsoredImageCounter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SponsoredPageImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SponsoredPageImageViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout params. The view is attached by the addView call below,
        // and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.sponsored_page_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SponsoredPageImageViewerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This step has no lookup and no null check; the root view itself becomes this field.
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout sponsoredElementImagePager = (ConstraintLayout) rootView;
            // id is set before each lookup so the throw after the block reports whichever id was
            // being searched when the break happened. For example, if the counter card is absent,
            // the pager and the count were found and the message names sponsoredImageCounter.
            id = R.id.sponsoredElementViewPager;
            HackyViewPager sponsoredElementViewPager = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredElementViewPager == null) {
                break missingId;
            }

            id = R.id.sponsoredImageCount;
            TextView sponsoredImageCount = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredImageCount == null) {
                break missingId;
            }

            id = R.id.sponsoredImageCounter;
            MaterialCardView sponsoredImageCounter = ViewBindings.findChildViewById(rootView, id);
            if (sponsoredImageCounter == null) {
                break missingId;
            }

            return new SponsoredPageImageViewerBinding((ConstraintLayout) rootView, sponsoredElementImagePager, sponsoredElementViewPager, sponsoredImageCount, sponsoredImageCounter);
        }
        // Only reachable through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
