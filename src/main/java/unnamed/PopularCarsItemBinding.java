/*
 * Binds the card layout for one popular-cars list item to typed references for its logo image,
 * title and subtitle. inflate inflates the layout detached, optionally adds it to the given
 * parent, and then calls bind. bind looks up the three children in order and either builds an
 * instance or throws an exception with the resource name of the first child that is missing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class PopularCarsItemBinding implements ViewBinding {
    /**
     * bind casts the root to CardView, so the top element of the layout must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public static PopularCarsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * parent also supplies layout params to the inflated root, and it must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static PopularCarsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutRes.item_l1_page_ev_popular_cars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private PopularCarsItemBinding(@NonNull CardView rootView, @NonNull ImageView imgLogo, @NonNull TextView subtitle, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.subtitle = subtitle;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static PopularCarsItemBinding bind(@NonNull View rootView) {
        int id = ResourceIds.IdRes.imgLogo;
        ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgLogo != null) {
            id = ResourceIds.IdRes.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = ResourceIds.IdRes.txtTitle;
                TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (txtTitle != null) {
                    return new PopularCarsItemBinding((CardView) rootView, imgLogo, subtitle, txtTitle);
                }
            }
        }
        // id still holds the view that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
