/*
 * Typed view binding for the category recommendations layout. inflate builds the view tree from
 * the layout resource and hands it to bind, which looks up the list view and the two title views
 * by ID and wraps them together with the root. Both inflate overloads end in bind, so a missing
 * child view shows up as a NullPointerException that names the absent resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import nl.brisabex.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CategoryRecommendationsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView categorySelectionListView;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final TextView sectionTitleFindWhatFitsYou;

    @NonNull
    public static CategoryRecommendationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CategoryRecommendationsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent set to false so the view is attached at most once, by the
        // explicit addView below; a non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.category_recommendations_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private CategoryRecommendationsLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView categorySelectionListView, @NonNull TextView sectionTitle, @NonNull TextView sectionTitleFindWhatFitsYou) {
        this.rootView = rootView;
        this.categorySelectionListView = categorySelectionListView;
        this.sectionTitle = sectionTitle;
        this.sectionTitleFindWhatFitsYou = sectionTitleFindWhatFitsYou;
    }

    @NonNull
    public static CategoryRecommendationsLayoutBinding bind(@NonNull View rootView) {
        // i holds the ID currently being looked up, and a failed lookup falls through with i
        // unchanged, so the error message names the first view that is missing.
        int i = R.id.categorySelectionListView;
        RecyclerView categoryListView = ViewBindings.findChildViewById(rootView, i);
        if (categoryListView != null) {
            i = R.id.sectionTitle;
            TextView sectionTitleView = ViewBindings.findChildViewById(rootView, i);
            if (sectionTitleView != null) {
                i = R.id.sectionTitleFindWhatFitsYou;
                TextView sectionTitleFindWhatFitsYouView = ViewBindings.findChildViewById(rootView, i);
                if (sectionTitleFindWhatFitsYouView != null) {
                    // The root is cast to LinearLayout, so a root of any other type throws
                    // ClassCastException instead of producing a binding.
                    return new CategoryRecommendationsLayoutBinding((LinearLayout) rootView, categoryListView, sectionTitleView, sectionTitleFindWhatFitsYouView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
