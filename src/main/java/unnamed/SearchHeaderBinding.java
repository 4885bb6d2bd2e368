/*
 * View binding for the search_header_gridview layout. inflate builds the view tree and hands it to
 * bind. bind finds the searchHeader child, wraps it in its own SearchHeaderLayoutBinding, and
 * pairs it with the root LinearLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import nl.brisabex.android.R;

public final class SearchHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SearchHeaderLayoutBinding searchHeader;

    @NonNull
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the XML root are not resolved
        // against any container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        int R_layout_search_header_gridview = R.layout.search_header_gridview;

        // Inflation never attaches, and any attaching is done afterwards by addView. This way the
        // returned view is always the layout root, not the parent. Passing attachToParent true
        // requires a non-null parent.
        View inflate = inflater.inflate(R_layout_search_header_gridview, parent, false);

        if (attachToParent) {
            parent.addView(inflate);
        }

        return bind(inflate);
    }

    private SearchHeaderBinding(@NonNull LinearLayout binding, @NonNull SearchHeaderLayoutBinding searchHeader) {
        this.rootView = binding;
        this.searchHeader = searchHeader;
    }

    @NonNull
    public static SearchHeaderBinding bind(@NonNull View view) {
        // The root must be a LinearLayout, because of the cast below, and must contain a
        // descendant with the searchHeader id.
        int searchHeader = R.id.searchHeader;

        View findChildViewById = ViewBindings.findChildViewById(view, searchHeader);

        if (findChildViewById != null) {
            SearchHeaderLayoutBinding bind = SearchHeaderLayoutBinding.bind(findChildViewById);

            return new SearchHeaderBinding((LinearLayout) view, bind);
        }

        // On a missing child, the resource name is looked up only on this failure path, to put the
        // full id name into the exception message.
        Resources resources = view.getResources();

        String resourceName = resources.getResourceName(searchHeader);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
