/*
 * Binds one list row of the favorite_seller_list_item layout: a content container, an aspect-ratio
 * preview image and title and subtitle text views, under a MaxWidthLinearLayout root. inflate
 * builds the tree and calls bind, which checks the four children in a fixed order and stops at the
 * first one missing. Each field is set once and refers into the same view tree as getRoot().
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.R;

public final class FavoriteSellerListItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageViewWithAspectRatio previewImage;

    @NonNull
    public final TextView previewSubtitle;

    @NonNull
    public final TextView previewTitle;

    @NonNull
    public final MaxWidthLinearLayout row;

    @NonNull
    private final MaxWidthLinearLayout rootView;

    private FavoriteSellerListItemBinding(@NonNull MaxWidthLinearLayout rootView, @NonNull LinearLayout content, @NonNull ImageViewWithAspectRatio previewImage, @NonNull TextView previewSubtitle, @NonNull TextView previewTitle, @NonNull MaxWidthLinearLayout row) {
        this.rootView = rootView;
        this.content = content;
        this.previewImage = previewImage;
        this.previewSubtitle = previewSubtitle;
        this.previewTitle = previewTitle;
        this.row = row;
    }

    @NonNull
    public static FavoriteSellerListItemBinding bind(@NonNull View view) {
        // Lookups run in the order content, preview_image, preview_subtitle, preview_title. id is
        // overwritten before each one, so it names whichever lookup returned null.
        int id = R.id.content;
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (content != null) {
            id = R.id.preview_image;
            ImageViewWithAspectRatio previewImage = (ImageViewWithAspectRatio) ViewBindings.findChildViewById(view, id);
            if (previewImage != null) {
                id = R.id.preview_subtitle;
                TextView previewSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (previewSubtitle != null) {
                    id = R.id.preview_title;
                    TextView previewTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (previewTitle != null) {
                        // The root view is also the row
                        MaxWidthLinearLayout row = (MaxWidthLinearLayout) view;
                        // row and rootView receive the same MaxWidthLinearLayout, so code may use
                        // either to reach the row.
                        return new FavoriteSellerListItemBinding(row, content, previewImage, previewSubtitle, previewTitle, row);
                    }
                }
            }
        }
        // For example, if content and preview_image exist but preview_subtitle does not, id is
        // R.id.preview_subtitle and the message names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FavoriteSellerListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FavoriteSellerListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. When attachToParent is
        // true the view is added here, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.favorite_seller_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
