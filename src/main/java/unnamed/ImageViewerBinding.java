package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtetec.android.core.ui.view.HackyViewPager;

/**
 * Binding for the image viewer layout; all four child views must exist or bind throws.
 */
public final class ImageViewerBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;
    @NonNull2
    public final Toolbar imageViewToolbar;
    @NonNull2
    public final FrameLayout mediumRectangleLayout;
    @NonNull2
    public final TextView photoCount;
    @NonNull2
    public final HackyViewPager vipImagePager;

    @NonNull2
    public static ImageViewerBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // With no parent, the root's layout params from XML are not applied.
        return ImageViewerBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static ImageViewerBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets the parent supply layout params; adding to it happens only below.
        View view = layoutInflater.inflate(ResourceIds11.LayoutResources.image_viewer, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ImageViewerBinding.bind(view);
    }

    private ImageViewerBinding(@NonNull2 FrameLayout frameLayout, @NonNull2 Toolbar toolbar, @NonNull2 FrameLayout frameLayout2, @NonNull2 TextView textView, @NonNull2 HackyViewPager hackyViewPager) {
        this.rootView = frameLayout;
        this.imageViewToolbar = toolbar;
        this.mediumRectangleLayout = frameLayout2;
        this.photoCount = textView;
        this.vipImagePager = hackyViewPager;
    }

    @NonNull2
    public static ImageViewerBinding bind(@NonNull2 View view) {
        // id is updated before each lookup, so a failure reports the first child not found.
        int id = ResourceIds11.IdResources.imageViewToolbar;
        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = ResourceIds11.IdResources.mediumRectangleLayout;
            FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = ResourceIds11.IdResources.photoCount;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = ResourceIds11.IdResources.vipImagePager;
                    HackyViewPager hackyViewPager = (HackyViewPager)ViewBindings.findChildViewById(view, id);
                    if (hackyViewPager != null) {
                        // Assumes the layout's root is a FrameLayout; another root type throws
                        // ClassCastException.
                        return new ImageViewerBinding((FrameLayout)view, toolbar, frameLayout, textView, hackyViewPager);
                    }
                }
            }
        }
        // Turns the id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
