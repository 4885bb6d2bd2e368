package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

/**
 * View binding for the custom_banner_staggered layout. The root is a CardView and is also exposed
 * as row, so getRoot() and row refer to the same view.
 */
public final class CustomBannerStaggeredBinding implements ViewBinding {
    @NonNull2
    private final CardView rootView;

    @NonNull2
    public final ImageViewWithAspectRatio image;

    @NonNull2
    public final FrameLayout imageContainer;

    @NonNull2
    public final ImageView logo;

    @NonNull2
    public final CardView row;

    @NonNull2
    public final TextView sponsored;

    @NonNull2
    public final TextView textBanner;

    private CustomBannerStaggeredBinding(@NonNull2 CardView rootView,
            @NonNull2 ImageViewWithAspectRatio image, @NonNull2 FrameLayout imageContainer,
            @NonNull2 ImageView logo, @NonNull2 CardView row, @NonNull2 TextView sponsored,
            @NonNull2 TextView textBanner) {
        this.rootView = rootView;
        this.image = image;
        this.imageContainer = imageContainer;
        this.logo = logo;
        this.row = row;
        this.sponsored = sponsored;
        this.textBanner = textBanner;
    }

    @Override
    @NonNull2
    public CardView getRoot() {
        return rootView;
    }

    @NonNull2
    public static CustomBannerStaggeredBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static CustomBannerStaggeredBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false and is added by hand afterwards.
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(ResourceIds11.LayoutResources.custom_banner_staggered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static CustomBannerStaggeredBinding bind(@NonNull2 View rootView) {
        int id;
        // Each step stores its id before the lookup. On a break, id names the first view that was
        // not found, so the lookup order decides which id is reported.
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

            // row is the root itself, not a child lookup. A root that is not a CardView throws
            // ClassCastException rather than the missing-view error.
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
        // This is reached only through a break, so id always holds the id of a view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
