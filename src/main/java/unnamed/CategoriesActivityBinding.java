/*
 * Binds the views of the categories_activity layout: a root LinearLayout holding two
 * CategoriesWidget children and one SearchWidget. Callers get an instance either from inflate,
 * which inflates the layout and then delegates to bind, or from bind on an existing view. Either
 * way, all three child widgets are exposed as fields, or the call fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.R;
import com.evtetec.android.feature.syi.category.CategoriesWidget;
import com.evtetec.android.feature.syi.category.SearchWidget;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CategoriesActivityBinding implements RootBinding {
    @NonNull
    public final CategoriesWidget categoriesWidget;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchWidget searchWidget;

    @NonNull
    public final CategoriesWidget suggestedCategoriesWidget;

    private CategoriesActivityBinding(@NonNull LinearLayout rootView, @NonNull CategoriesWidget categoriesWidget, @NonNull SearchWidget searchWidget, @NonNull CategoriesWidget suggestedCategoriesWidget) {
        this.rootView = rootView;
        this.categoriesWidget = categoriesWidget;
        this.searchWidget = searchWidget;
        this.suggestedCategoriesWidget = suggestedCategoriesWidget;
    }

    @NonNull
    public static CategoriesActivityBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below names exactly that missing view; lookups stop at the first failure.
        int id = R.id.categoriesWidget;
        CategoriesWidget categoriesWidget = (CategoriesWidget) ViewLookup.findChildViewById(view, id);
        if (categoriesWidget != null) {
            id = R.id.searchWidget;
            SearchWidget searchWidget = (SearchWidget) ViewLookup.findChildViewById(view, id);
            if (searchWidget != null) {
                id = R.id.suggestedCategoriesWidget;
                CategoriesWidget suggestedCategoriesWidget = (CategoriesWidget) ViewLookup.findChildViewById(view, id);
                if (suggestedCategoriesWidget != null) {
                    // The root is cast to LinearLayout, so binding a view of any other type throws
                    // ClassCastException.
                    return new CategoriesActivityBinding((LinearLayout) view, categoriesWidget, searchWidget, suggestedCategoriesWidget);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CategoriesActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CategoriesActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach, so viewGroup only supplies layout params here;
        // adding to the parent happens below, and only when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.categories_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
