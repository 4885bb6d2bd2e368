/*
 * View binding for the dominant category activity layout, whose root is a BorderLinearLayout. bind
 * finds four views under the root: the category search view, the empty frame, the empty text and
 * the list. The empty frame and the list use the platform IDs android.R.id.empty and
 * android.R.id.list. If any lookup fails, bind throws a NullPointerException naming the first
 * missing ID. inflate creates the layout detached from any parent, adds it to a parent if asked,
 * and then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evtetec.android.core.ui.layout.BorderLinearLayout;
import com.evtetec.android.feature.categories.CategoryResources;
import com.evtetec.android.feature.categories.CategorySearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DominantCategoryActivityBinding implements ViewBinding {

    @NonNull
    private final BorderLinearLayout rootView;

    @NonNull
    public final CategorySearchView categorySearchView;

    @NonNull
    public final FrameLayout empty;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ListView list;

    private DominantCategoryActivityBinding(@NonNull BorderLinearLayout rootView,
            @NonNull CategorySearchView categorySearchView, @NonNull FrameLayout empty,
            @NonNull TextView emptyText, @NonNull ListView list) {
        this.rootView = rootView;
        this.categorySearchView = categorySearchView;
        this.empty = empty;
        this.emptyText = emptyText;
        this.list = list;
    }

    @Override
    @NonNull
    public BorderLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DominantCategoryActivityBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the error after the labeled block names the exact view
        // that was missing.
        int id;
        missingId: {
            id = CategoryResources.IdResources.categorySearchView;
            CategorySearchView categorySearchView = ViewBindings.findChildViewById(rootView, id);
            if (categorySearchView == null) {
                break missingId;
            }

            id = android.R.id.empty;
            FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = CategoryResources.IdResources.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = android.R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast means any root other than a
            // BorderLinearLayout fails with a ClassCastException.
            return new DominantCategoryActivityBinding((BorderLinearLayout) rootView, categorySearchView, empty,
                    emptyText, list);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static DominantCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned binding's root is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DominantCategoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // parameters here; attaching happens explicitly below.
        View root = inflater.inflate(CategoryResources.LayoutResources.dominant_category_activity, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
