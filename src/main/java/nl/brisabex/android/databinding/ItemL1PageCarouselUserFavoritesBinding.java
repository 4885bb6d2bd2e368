/*
 * Binds the item_l1_page_carousel_user_favorites layout: a CardView root holding a logo image plus
 * title and subtitle text. Inflation goes through bind, which resolves the three children by id in
 * order and returns the binding, or throws with the resource name of the first one not found.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ItemL1PageCarouselUserFavoritesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTitle;

    private ItemL1PageCarouselUserFavoritesBinding(@NonNull CardView rootView,
                                                   @NonNull ImageView imgLogo, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemL1PageCarouselUserFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params, the same as passing a null parent
        // and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemL1PageCarouselUserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added to parent
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_l1_page_carousel_user_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemL1PageCarouselUserFavoritesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Checks run imgLogo, txtSubTitle, txtTitle; a layout missing both txtSubTitle and
        // txtTitle reports txtSubTitle.
        missingId: {
            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.txtSubTitle;
            TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView; any other root type throws
            // ClassCastException here.
            return new ItemL1PageCarouselUserFavoritesBinding((CardView) rootView, imgLogo,
                    txtSubTitle, txtTitle);
        }
        // Converts the numeric id to its full resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
