/*
 * Binds the item_l1_page_carousel_recent_search layout, a CardView root with title and subtitle
 * text views. Both inflate overloads end in bind, which finds each text view by id and builds the
 * binding, or throws naming the first one absent.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class ItemL1PageCarouselRecentSearchBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTitle;

    private ItemL1PageCarouselRecentSearchBinding(@NonNull CardView rootView,
                                                  @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemL1PageCarouselRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemL1PageCarouselRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching; the explicit addView
        // that follows requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_l1_page_carousel_recent_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemL1PageCarouselRecentSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // txtSubTitle is checked before txtTitle, so if both are absent the message names
        // txtSubTitle.
        missingId: {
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

            // Casting to CardView means a root of any other type throws ClassCastException even
            // when both children exist.
            return new ItemL1PageCarouselRecentSearchBinding((CardView) rootView, txtSubTitle,
                    txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
