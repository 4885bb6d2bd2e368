/*
 * View binding for a layout whose FrameLayout root holds a RecyclerView of visualisation modes.
 * inflate creates the layout and delegates to bind. bind looks up the RecyclerView by ID and wraps
 * both views, or throws a NullPointerException naming the missing ID.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.R;

public final class SearchRefineVisualisationModeBinding implements leh {

    @NonNull
    public final RecyclerView recyclerViewVisualisationModes;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static SearchRefineVisualisationModeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so no parent layout params are applied, and the view is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchRefineVisualisationModeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches the view directly. A true attachToParent adds it afterwards and
        // requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.search_refine_visualisation_mode, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private SearchRefineVisualisationModeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerViewVisualisationModes) {
        this.rootView = rootView;
        this.recyclerViewVisualisationModes = recyclerViewVisualisationModes;
    }

    @NonNull
    public static SearchRefineVisualisationModeBinding bind(@NonNull View view) {
        int id = R.id.recyclerViewVisualisationModes;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new SearchRefineVisualisationModeBinding((FrameLayout) view, recyclerView);
        }
        // Reached only when the RecyclerView child is absent. The message carries its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
