/*
 * Holds typed references to the views of the custom_banner_staggered layout, whose root is a
 * CardView. inflate builds the layout and hands its root to bind. bind looks up each required
 * child by ID and builds the binding, or throws naming the first ID it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CustomBannerStaggeredBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageViewWithAspectRatio image;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final ImageView logo;

    /**
     * Refers to the same CardView as rootView, because bind casts the root for both.
     */
    @NonNull
    public final CardView row;

    @NonNull
    public final TextView sponsored;

    @NonNull
    public final TextView textBanner;

    private CustomBannerStaggeredBinding(@NonNull CardView rootView,
            @NonNull ImageViewWithAspectRatio image, @NonNull FrameLayout imageContainer,
            @NonNull ImageView logo, @NonNull CardView row, @NonNull TextView sponsored,
            @NonNull TextView textBanner) {
        this.rootView = rootView;
        this.image = image;
        this.imageContainer = imageContainer;
        this.logo = logo;
        this.row = row;
        this.sponsored = sponsored;
        this.textBanner = textBanner;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomBannerStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomBannerStaggeredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the new root rather than the
        // parent; attaching is done separately below.
        View root = inflater.inflate(ResourceIds11.LayoutResources.custom_banner_staggered, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomBannerStaggeredBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id holds the ID that failed, and
        // the exception message reports that ID.
        missingId: {
            id = ResourceIds11.IdResources.image;
            ImageViewWithAspectRatio image = (ImageViewWithAspectRatio) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds11.IdResources.imageContainer;
            FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = ResourceIds11.IdResources.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // The root itself is the row, so it needs no lookup or null check; the cast throws
            // ClassCastException if the root is not a CardView.
            CardView row = (CardView) rootView;

            id = ResourceIds11.IdResources.sponsored;
            TextView sponsored = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sponsored == null) {
                break missingId;
            }

            id = ResourceIds11.IdResources.textBanner;
            TextView textBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textBanner == null) {
                break missingId;
            }

            return new CustomBannerStaggeredBinding((CardView) rootView, image, imageContainer,
                    logo, row, sponsored, textBanner);
        }
        // Example: if logo is absent, id still equals IdResources.logo, and the message ends with
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
