/*
 * View binding for a layout whose root is itself a TextView, so there are no child lookups.
 * inflate builds the view and bind just wraps it, and the instance holds only that root, which
 * getRoot returns.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SearchRefineHeaderSelectionBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public static SearchRefineHeaderSelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchRefineHeaderSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the TextView itself, which bind needs.
        // Attachment when z is true is done by addView, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.search_refine_header_selection_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SearchRefineHeaderSelectionBinding bind(@NonNull View view) {
        // The null check runs before the cast, and a non-TextView root still throws
        // ClassCastException here.
        if (view != null) {
            return new SearchRefineHeaderSelectionBinding((TextView) view);
        }
        // The message names rootView because it is the only view this binding requires.
        throw new NullPointerException("rootView");
    }

    private SearchRefineHeaderSelectionBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }
}
