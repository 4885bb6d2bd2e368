package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.R;

public final class SearchRefineVisualisationModeBinding implements leh {

    @uoa
    public final RecyclerView recyclerViewVisualisationModes;

    @uoa
    private final FrameLayout rootView;

    @uoa
    public static SearchRefineVisualisationModeBinding inflate(@uoa LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @uoa
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates unattached and adds by hand, so viewGroup must be non-null when attachToParent is
     * true.
     */
    @uoa
    public static SearchRefineVisualisationModeBinding inflate(@uoa LayoutInflater layoutInflater, @vsa ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.search_refine_visualisation_mode, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private SearchRefineVisualisationModeBinding(@uoa FrameLayout rootView, @uoa RecyclerView recyclerViewVisualisationModes) {
        this.rootView = rootView;
        this.recyclerViewVisualisationModes = recyclerViewVisualisationModes;
    }

    /**
     * Fails with the missing view's resource name if the RecyclerView is absent. The root must be
     * a FrameLayout for the cast to succeed.
     */
    @uoa
    public static SearchRefineVisualisationModeBinding bind(@uoa View view) {
        int id = R.id.recyclerViewVisualisationModes;
        RecyclerView recyclerView = (RecyclerView) meh.findChildViewById(view, id);
        if (recyclerView != null) {
            return new SearchRefineVisualisationModeBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
