/*
 * Binds a layout whose root is a MaxWidthLinearLayout holding an included search header. inflate
 * builds the view tree and passes its root to bind. bind looks up the header child, wraps it in
 * its own SearchHeaderBinding and stores both in a new instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;

public final class SearchHeaderMultilisterBinding implements ViewBindingRoot {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final SearchHeaderBinding searchHeader;

  @NonNull
  public static SearchHeaderMultilisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderMultilisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind always receives the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(ResourceIds11.LayoutResources.search_header_multilister_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SearchHeaderMultilisterBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull SearchHeaderBinding searchHeader) {
    this.rootView = rootView;
    this.searchHeader = searchHeader;
  }

  @NonNull
  public static SearchHeaderMultilisterBinding bind(@NonNull View rootView) {
    int id;
    View searchHeader;
    id = ResourceIds11.IdResources.searchHeader;
    searchHeader = ViewBindingUtils.findChildViewById(rootView, id);
    // If the layout has no child with this id, the exception message carries the resource name,
    // which makes a mismatched layout easy to spot.
    if (searchHeader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    SearchHeaderBinding binding_searchHeader = SearchHeaderBinding.bind(searchHeader);

    // The cast requires the passed view to be the layout's MaxWidthLinearLayout root. Any other
    // root view throws ClassCastException.
    return new SearchHeaderMultilisterBinding((MaxWidthLinearLayout) rootView, binding_searchHeader);
  }
}
