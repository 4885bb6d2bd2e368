/*
 * Wraps the favorite_button layout, whose whole tree is a single ImageView, so the root and
 * favoriteIcon are one object. bind needs no child lookups; it only casts the given view.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class FavoriteButtonBinding implements ViewBinding {

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    private final ImageView rootView;

    private FavoriteButtonBinding(@NonNull ImageView rootView, @NonNull ImageView favoriteIcon) {
        this.rootView = rootView;
        this.favoriteIcon = favoriteIcon;
    }

    @NonNull
    public static FavoriteButtonBinding bind(@NonNull View view) {
        // With no children to look up, the only failure paths are a null view or a view that is
        // not an ImageView. The latter throws ClassCastException at the cast.
        if (view != null) {
            // The root view is the icon itself
            ImageView favoriteIcon = (ImageView) view;
            return new FavoriteButtonBinding(favoriteIcon, favoriteIcon);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FavoriteButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FavoriteButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, then adds to viewGroup only when attachToParent is true,
        // which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.favorite_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
