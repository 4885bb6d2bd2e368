/*
 * Gives typed access to a search bar layout made of a text field, a delete icon and a container
 * for searched categories. Both inflate methods lead into bind, which finds the three children by
 * id in order. It constructs the binding only once all three are present, so every public field is
 * non-null. getRoot returns the outer LinearLayout that holds them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtetec.android.feature.categories.CategoryResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CategorySearchViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deleteSearch;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final LinearLayout searchedCategoriesContainer;

    /**
     * Reachable only through bind, after each view has passed its null check.
     */
    private CategorySearchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteSearch,
                                      @NonNull EditText searchEditText,
                                      @NonNull LinearLayout searchedCategoriesContainer) {
        this.rootView = rootView;
        this.deleteSearch = deleteSearch;
        this.searchEditText = searchEditText;
        this.searchedCategoriesContainer = searchedCategoriesContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategorySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached view with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategorySearchViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false for the inflater, so the parent only supplies layout
        // parameters; the add happens below when requested.
        View root = inflater.inflate(CategoryResources.LayoutResources.category_search_view, parent, false);
        if (attachToParent) {
            // parent must not be null here; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategorySearchViewBinding bind(@NonNull View rootView) {
        // Holds the id of the view looked up last, reported if it is missing.
        int id;
        // A lookup that finds nothing breaks out of this block with id left on the missing view.
        // For example, if deleteSearch is found but searchEditText is absent, id names
        // searchEditText.
        missingId: {
            id = CategoryResources.IdResources.deleteSearch;
            ImageView deleteSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteSearch == null) {
                break missingId;
            }

            id = CategoryResources.IdResources.searchEditText;
            EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = CategoryResources.IdResources.searchedCategoriesContainer;
            LinearLayout searchedCategoriesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchedCategoriesContainer == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new CategorySearchViewBinding((LinearLayout) rootView, deleteSearch, searchEditText,
                    searchedCategoriesContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first missing view by its resource name rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
