/*
 * View binding for a layout whose root is itself the single image view, so the root and
 * visualisationModeItem are the same object. The inflate overloads inflate without attaching,
 * optionally add the view to the parent afterwards, and then bind. bind only casts the given view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The action view of visualisation mode item
 */
public final class VisualisationModeItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;
    @NonNull
    public final ImageView visualisationModeItem;

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    private VisualisationModeItemBinding(@NonNull ImageView rootView, @NonNull ImageView visualisationModeItem
                                         ) {
        this.rootView = rootView;
        this.visualisationModeItem = visualisationModeItem;
    }

    @NonNull
    public static VisualisationModeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so layout parameters on the XML root are not kept.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisualisationModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes bind receive the new view itself rather than the
        // parent. Passing attachToParent as true needs a non-null parent, because the view is then
        // added to it directly.
        View root = inflater.inflate(ResourceIds11.LayoutResources.search_refine_button_action_bar_visualisation_mode_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisualisationModeItemBinding bind(@NonNull View rootView) {
        // The check runs at runtime, since the annotation alone does not block a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must be an ImageView; any other view type makes this cast throw
        // ClassCastException.
        ImageView visualisationModeItem = (ImageView) rootView;

        return new VisualisationModeItemBinding((ImageView) rootView, visualisationModeItem
        );
    }
}
