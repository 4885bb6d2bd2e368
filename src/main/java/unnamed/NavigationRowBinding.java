/*
 * Gives typed access to the eight child views of the design-system navigation row layout. inflate
 * adds the layout's views directly into a required parent and then binds against that parent, so
 * the binding's root is the parent itself rather than a new view. bind looks up each child by id
 * in a fixed order and throws on the first one absent. The private constructor runs only when all
 * are found, so every public field is non-null afterwards.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.evtetec.android.core.designsystem.view.HzRatingBar;

public final class NavigationRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView badge;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final HzRatingBar ratingBar;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final Space startSpace;

    @NonNull
    public final TextView title;

    @NonNull
    public static NavigationRowBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it still holds the id that was not
        // found. If badge through ratingBar all exist but startIcon is missing, the checks stop
        // there and the message names startIcon.
        int id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.badge;
        TextView badge = ViewBindings.findChildViewById(rootView, id);
        if (badge != null) {
            id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
                id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.description;
                TextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.endIcon;
                    ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
                    if (endIcon != null) {
                        id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.ratingBar;
                        HzRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                        if (ratingBar != null) {
                            id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.startIcon;
                            ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
                            if (startIcon != null) {
                                id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.startSpace;
                                Space startSpace = ViewBindings.findChildViewById(rootView, id);
                                if (startSpace != null) {
                                    id = com.evtetec.android.core.designsystem.DesignSystemResources.Id.title;
                                    TextView title = ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // rootView is kept as a plain View with no cast, so any
                                        // root view type is accepted.
                                        return new NavigationRowBinding(rootView, badge, barrier, description, endIcon, ratingBar, startIcon, startSpace, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NavigationRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected with a NullPointerException naming parent, because the
        // inflated views are added straight into it.
        if (parent != null) {
            // The two-argument inflate attaches the inflated views to parent; bind then finds the
            // children beneath parent.
            inflater.inflate(com.evtetec.android.core.designsystem.DesignSystemResources.Layout2.hz_navigation_row, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns whatever view was passed to bind; after inflate, that is the parent container.
        return this.rootView;
    }

    private NavigationRowBinding(@NonNull View rootView, @NonNull TextView badge, @NonNull Barrier barrier, @NonNull TextView description, @NonNull ImageView endIcon, @NonNull HzRatingBar ratingBar, @NonNull ImageView startIcon, @NonNull Space startSpace, @NonNull TextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.barrier = barrier;
        this.description = description;
        this.endIcon = endIcon;
        this.ratingBar = ratingBar;
        this.startIcon = startIcon;
        this.startSpace = startSpace;
        this.title = title;
    }
}
