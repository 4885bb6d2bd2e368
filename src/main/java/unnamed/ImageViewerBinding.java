/*
 * Binds the image_viewer layout. It inflates the layout and looks up four required child views by
 * id, then keeps them together with the root FrameLayout. Inflation never lets the inflater attach
 * the view, and attaching is done by hand when requested. bind throws NullPointerException naming
 * the first required view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtetec.android.core.ui.view.HackyViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageViewerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Toolbar imageViewToolbar;
    @NonNull
    public final FrameLayout mediumRectangleLayout;
    @NonNull
    public final TextView photoCount;
    @NonNull
    public final HackyViewPager vipImagePager;

    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and no attach mean the layout is inflated without parent layout params.
        return ImageViewerBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent. That root is what bind needs.
        View view = layoutInflater.inflate(ResourceIds11.LayoutResources.image_viewer, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            viewGroup.addView(view);
        }
        return ImageViewerBinding.bind(view);
    }

    private ImageViewerBinding(@NonNull FrameLayout frameLayout, @NonNull Toolbar toolbar, @NonNull FrameLayout frameLayout2, @NonNull TextView textView, @NonNull HackyViewPager hackyViewPager) {
        this.rootView = frameLayout;
        this.imageViewToolbar = toolbar;
        this.mediumRectangleLayout = frameLayout2;
        this.photoCount = textView;
        this.vipImagePager = hackyViewPager;
    }

    @NonNull
    public static ImageViewerBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after a failed lookup it holds the missing
        // view's id. For example, if photoCount is absent, the error names photoCount.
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
                        // Casts the root to FrameLayout, so a layout with another root type fails
                        // here with ClassCastException.
                        return new ImageViewerBinding((FrameLayout)view, toolbar, frameLayout, textView, hackyViewPager);
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
