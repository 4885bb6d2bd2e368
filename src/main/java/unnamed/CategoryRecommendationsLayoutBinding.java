package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.R;

/**
 * Holds the root LinearLayout and its three required child views.
 */
public final class CategoryRecommendationsLayoutBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final RecyclerView categorySelectionListView;

    @NonNull2
    public final TextView sectionTitle;

    @NonNull2
    public final TextView sectionTitleFindWhatFitsYou;

    @NonNull2
    public static CategoryRecommendationsLayoutBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static CategoryRecommendationsLayoutBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; the view is attached below only on request, so bind sees the
        // same root either way.
        View root = inflater.inflate(R.layout.category_recommendations_layout, parent, false);
        // attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private CategoryRecommendationsLayoutBinding(@NonNull2 LinearLayout rootView, @NonNull2 RecyclerView categorySelectionListView, @NonNull2 TextView sectionTitle, @NonNull2 TextView sectionTitleFindWhatFitsYou) {
        this.rootView = rootView;
        this.categorySelectionListView = categorySelectionListView;
        this.sectionTitle = sectionTitle;
        this.sectionTitleFindWhatFitsYou = sectionTitleFindWhatFitsYou;
    }

    @NonNull2
    public static CategoryRecommendationsLayoutBinding bind(@NonNull2 View rootView) {
        // i tracks the id being looked up, so the error names the first missing view.
        int i = R.id.categorySelectionListView;
        RecyclerView categoryListView = ViewBindings.findChildViewById(rootView, i);
        if (categoryListView != null) {
            i = R.id.sectionTitle;
            TextView sectionTitleView = ViewBindings.findChildViewById(rootView, i);
            if (sectionTitleView != null) {
                i = R.id.sectionTitleFindWhatFitsYou;
                TextView sectionTitleFindWhatFitsYouView = ViewBindings.findChildViewById(rootView, i);
                if (sectionTitleFindWhatFitsYouView != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new CategoryRecommendationsLayoutBinding((LinearLayout) rootView, categoryListView, sectionTitleView, sectionTitleFindWhatFitsYouView);
                }
            }
        }
        // If sectionTitle is missing, for example, the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
