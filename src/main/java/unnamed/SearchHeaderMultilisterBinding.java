package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;

public final class SearchHeaderMultilisterBinding implements ViewBindingRoot {
  @NonNull2
  private final MaxWidthLinearLayout rootView;

  @NonNull2
  public final SearchHeaderBinding searchHeader;

  @NonNull2
  public static SearchHeaderMultilisterBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull2
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static SearchHeaderMultilisterBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(ResourceIds11.LayoutResources.search_header_multilister_listview, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SearchHeaderMultilisterBinding(@NonNull2 MaxWidthLinearLayout rootView,
      @NonNull2 SearchHeaderBinding searchHeader) {
    this.rootView = rootView;
    this.searchHeader = searchHeader;
  }

  @NonNull2
  public static SearchHeaderMultilisterBinding bind(@NonNull2 View rootView) {
    int id;
    View searchHeader;
    id = ResourceIds11.IdResources.searchHeader;
    searchHeader = ViewBindingUtils.findChildViewById(rootView, id);
    // Fails at bind time, naming the missing resource, rather than leaving a null child view for
    // later.
    if (searchHeader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    SearchHeaderBinding binding_searchHeader = SearchHeaderBinding.bind(searchHeader);

    // The layout root must be a MaxWidthLinearLayout, or this cast throws ClassCastException.
    return new SearchHeaderMultilisterBinding((MaxWidthLinearLayout) rootView, binding_searchHeader);
  }
}
