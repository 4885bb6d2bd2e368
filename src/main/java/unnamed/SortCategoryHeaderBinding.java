/*
 * Binds a sort category header layout. inflate builds the view and calls bind, which requires the
 * root to be a LinearLayout and finds two TextView children by id. A missing child stops binding
 * with a NullPointerException naming its resource id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SortCategoryHeaderBinding implements ViewBindingContract {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as the root view, because bind passes the root for both fields.
     */
    @NonNull
    public final LinearLayout categoryLabel;

    @NonNull
    public final TextView categoryLabelL1;

    @NonNull
    public final TextView categoryLabelL2;

    private SortCategoryHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout categoryLabel,
            @NonNull TextView categoryLabelL1, @NonNull TextView categoryLabelL2) {
        this.rootView = rootView;
        this.categoryLabel = categoryLabel;
        this.categoryLabelL1 = categoryLabelL1;
        this.categoryLabelL2 = categoryLabelL2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so a parent only provides layout params; when attaching is
        // requested it happens next and needs a non-null parent.
        View root = inflater.inflate(SortR.layout.sort_category_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortCategoryHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any missing-child check.
            LinearLayout linearLayout = (LinearLayout) rootView;
            id = SortR.id.categoryLabelL1;
            TextView categoryLabelL1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryLabelL1 == null) {
                break missingId;
            }
            id = SortR.id.categoryLabelL2;
            TextView categoryLabelL2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryLabelL2 == null) {
                break missingId;
            }
            return new SortCategoryHeaderBinding((LinearLayout) rootView, linearLayout, categoryLabelL1, categoryLabelL2);
        }
        // Reached only after a break; id then holds whichever label was missing, checking L1 first
        // and then L2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
