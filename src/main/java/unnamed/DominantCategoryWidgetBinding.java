/*
 * Binding for the dominant_category_widget layout that holds its category label and hub views.
 * inflate always inflates the layout straight into the given parent and then binds the parent
 * itself. The parent therefore becomes the root, and both lookups search the parent's subtree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtetec.android.core.designsystem.view.DeprecatedHzHub;
import com.evtetec.android.feature.seller.profile.SellerProfileResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class DominantCategoryWidgetBinding implements ViewBinding {
    /**
     * Typed as View with no cast, because it is whatever parent was passed to inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView dominantCategoryLabel;

    @NonNull
    public final DeprecatedHzHub hub;

    private DominantCategoryWidgetBinding(@NonNull View rootView, @NonNull TextView dominantCategoryLabel,
                                          @NonNull DeprecatedHzHub hub) {
        this.rootView = rootView;
        this.dominantCategoryLabel = dominantCategoryLabel;
        this.hub = hub;
    }

    @NonNull
    public static DominantCategoryWidgetBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so when a lookup returns null the break leaves it
        // naming that view for the error below.
        missingId: {
            id = SellerProfileResources.IdResources.dominantCategoryLabel;
            TextView dominantCategoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (dominantCategoryLabel == null) {
                break missingId;
            }

            id = SellerProfileResources.IdResources.hub;
            DeprecatedHzHub hub = ViewBindings.findChildViewById(rootView, id);
            if (hub == null) {
                break missingId;
            }

            return new DominantCategoryWidgetBinding(rootView, dominantCategoryLabel, hub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DominantCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        // A parent is required because the layout is attached to it and the parent is the view
        // that bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(SellerProfileResources.LayoutResources.dominant_category_widget, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
