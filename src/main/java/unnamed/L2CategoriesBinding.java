/*
 * Binds a layout whose root is a BorderRelativeLayout to typed references for its category search
 * view and its RecyclerView. Both inflate overloads end in bind, which looks up each child by id
 * and builds the binding only when both are found, otherwise throwing with the missing id's name.
 * The one-argument inflate passes no parent and never attaches.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.ui.layout.BorderRelativeLayout;
import com.evtetec.android.feature.categories.CategorySearchView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class L2CategoriesBinding implements ViewBinding {
    @NonNull
    private final BorderRelativeLayout rootView;
    @NonNull
    public final CategorySearchView categorySearchView;
    @NonNull
    public final RecyclerView l2CategoriesRecyclerView;

    @NonNull
    public static L2CategoriesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public BorderRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static L2CategoriesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the view is added by hand below; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(CategoriesResources.Layout.new_syi_l2_categories_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private L2CategoriesBinding(@NonNull BorderRelativeLayout borderRelativeLayout, @NonNull CategorySearchView categorySearchView, @NonNull RecyclerView recyclerView) {
        this.rootView = borderRelativeLayout;
        this.categorySearchView = categorySearchView;
        this.l2CategoriesRecyclerView = recyclerView;
    }

    @NonNull
    public static L2CategoriesBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the exception at the end names the id that
        // failed, e.g. the RecyclerView's id when only it is absent. A root that is not a
        // BorderRelativeLayout fails the cast with ClassCastException.
        int id = CategoriesResources.Id.categorySearchView;
        CategorySearchView categorySearchView = (CategorySearchView) ViewBindings.findChildViewById(view, id);
        if (categorySearchView != null) {
            id = CategoriesResources.Id.l2CategoriesRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new L2CategoriesBinding((BorderRelativeLayout) view, categorySearchView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
