package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.R;
import com.evtetec.android.feature.syi.category.CategoriesWidget;
import com.evtetec.android.feature.syi.category.SearchWidget;

public final class CategoriesActivityBinding implements RootBinding {
    @NonNull2
    public final CategoriesWidget categoriesWidget;

    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final SearchWidget searchWidget;

    @NonNull2
    public final CategoriesWidget suggestedCategoriesWidget;

    private CategoriesActivityBinding(@NonNull2 LinearLayout rootView, @NonNull2 CategoriesWidget categoriesWidget, @NonNull2 SearchWidget searchWidget, @NonNull2 CategoriesWidget suggestedCategoriesWidget) {
        this.rootView = rootView;
        this.categoriesWidget = categoriesWidget;
        this.searchWidget = searchWidget;
        this.suggestedCategoriesWidget = suggestedCategoriesWidget;
    }

    @NonNull2
    public static CategoriesActivityBinding bind(@NonNull2 View view) {
        // id is reassigned before each lookup, so the exception names the first missing view;
        // later views are not checked.
        int id = R.id.categoriesWidget;
        CategoriesWidget categoriesWidget = (CategoriesWidget) ViewLookup.findChildViewById(view, id);
        if (categoriesWidget != null) {
            id = R.id.searchWidget;
            SearchWidget searchWidget = (SearchWidget) ViewLookup.findChildViewById(view, id);
            if (searchWidget != null) {
                id = R.id.suggestedCategoriesWidget;
                CategoriesWidget suggestedCategoriesWidget = (CategoriesWidget) ViewLookup.findChildViewById(view, id);
                if (suggestedCategoriesWidget != null) {
                    // The root is cast to LinearLayout, so the layout's root element must be one
                    // or this throws.
                    return new CategoriesActivityBinding((LinearLayout) view, categoriesWidget, searchWidget, suggestedCategoriesWidget);
                }
            }
        }
        // Reached only when one of the three required child views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull2
    public static CategoriesActivityBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // No parent, so the root's layout params are not resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static CategoriesActivityBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated unattached; it is added by hand below, so viewGroup must be non-null
        // when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.categories_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
