/*
 * Binds a five-image rating bar layout. bind looks up five ImageViews by ID under a given root and
 * keeps them in public fields; inflate first adds the layout into a parent and then binds the
 * parent itself. Any missing child stops construction with an exception naming its resource, and
 * getRoot returns whichever view was bound.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evtetec.android.core.designsystem.DesignSystemResources;

public final class RatingBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ratingView1;
    @NonNull
    public final ImageView ratingView2;
    @NonNull
    public final ImageView ratingView3;
    @NonNull
    public final ImageView ratingView4;
    @NonNull
    public final ImageView ratingView5;

    private RatingBarBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5) {
        this.rootView = view;
        this.ratingView1 = imageView;
        this.ratingView2 = imageView2;
        this.ratingView3 = imageView3;
        this.ratingView4 = imageView4;
        this.ratingView5 = imageView5;
    }

    @NonNull
    public static RatingBarBinding bind(@NonNull View view) {
        // Each step reassigns i before its lookup, so when a lookup fails i still holds the
        // missing ID; for example, if ratingView3 is absent the exception names ratingView3's
        // resource, and later IDs are never searched.
        int i = DesignSystemResources.Id.ratingView1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = DesignSystemResources.Id.ratingView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = DesignSystemResources.Id.ratingView3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = DesignSystemResources.Id.ratingView4;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView4 != null) {
                        i = DesignSystemResources.Id.ratingView5;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView5 != null) {
                            return new RatingBarBinding(view, imageView, imageView2, imageView3, imageView4, imageView5);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RatingBarBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The explicit check fails fast with the message "parent" instead of failing later inside
        // the inflater or bind.
        if (viewGroup != null) {
            // With a non-null root and no attach flag, the inflated layout is attached to
            // viewGroup, which is why bind searches viewGroup rather than the returned view.
            layoutInflater.inflate(DesignSystemResources.Layout.hz_rating_bar, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
