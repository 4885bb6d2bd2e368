package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

/**
 * The binding class for the [recent_search_list_item] layout.
 */
public final class RecentSearchListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageViewWithAspectRatio previewImage;
    @NonNull
    public final MaxWidthLinearLayout row;
    @NonNull
    public final ImageView savedSearchIcon;
    @NonNull
    private final MaxWidthLinearLayout rootView;

    /**
     * The binding class for the [recent_search_list_item] layout.
     * @param content Reference to the [content] view.
     * @param previewImage Reference to the [previewImage] view.
     * @param row Reference to the [row] view.
     * @param savedSearchIcon Reference to the [savedSearchIcon] view.
     */
    private RecentSearchListItemBinding(@NonNull final MaxWidthLinearLayout rootView,
                                        @NonNull final LinearLayout content,
                                        @NonNull final ImageViewWithAspectRatio previewImage,
                                        @NonNull final MaxWidthLinearLayout row,
                                        @NonNull final ImageView savedSearchIcon) {
        this.rootView = rootView;
        this.content = content;
        this.previewImage = previewImage;
        this.row = row;
        this.savedSearchIcon = savedSearchIcon;
    }

    /**
     * Inflates [RecentSearchListItemBinding] from layout inflater.
     * @param inflater [LayoutInflater] used to inflate the layout.
     */
    @NonNull
    public static RecentSearchListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not generated from any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates [RecentSearchListItemBinding] from layout inflater.
     * @param inflater [LayoutInflater] used to inflate the layout.
     * @param parent [ViewGroup] used as the parent of the inflated layout.
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *      [parent] parameter.
     */
    @NonNull
    public static RecentSearchListItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root, not the parent;
        // attaching is done separately below.
        View view = inflater.inflate(ResourceIds7.Layout2.recent_search_list_item, parent, false);

        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }

        return RecentSearchListItemBinding.bind(view);
    }

    /**
     * Bind the root view of newly inflated [RecentSearchListItemBinding].
     * @param rootView The inflated root view of the [layout file].
     */
    @NonNull
    public static RecentSearchListItemBinding bind(@NonNull final View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id holding the missing view's id, which
        // the error message below reports.
        missingId: {
            id = ResourceIds7.Id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = ResourceIds7.Id.preview_image;
            ImageViewWithAspectRatio previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }
            // The row is the root view itself; a root that is not a MaxWidthLinearLayout fails
            // this cast.
            MaxWidthLinearLayout row = ((MaxWidthLinearLayout) rootView);
            id = ResourceIds7.Id.savedSearchIcon;
            ImageView savedSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (savedSearchIcon == null) {
                break missingId;
            }

            // rootView and row are passed as the same view instance.
            return new RecentSearchListItemBinding((MaxWidthLinearLayout) rootView, content, previewImage, row, savedSearchIcon);
        }

        // Resolves the id to its resource name so the message names the view missing from the
        // layout.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root of the [layout file].
     * @return The root view [rootView].
     */
    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return this.rootView;
    }
}
