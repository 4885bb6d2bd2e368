/*
 * Wraps search_header_gridview, a LinearLayout root whose only required child, searchHeader, is
 * passed to SearchHeaderUserBinding.bind so callers reach that header's views through a nested
 * binding. inflate creates the views and delegates to bind. bind checks that one id and, if it is
 * absent, fails with its resource name.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SearchHeaderGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchHeaderUserBinding searchHeader;

  private SearchHeaderGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull SearchHeaderUserBinding searchHeader) {
    this.rootView = rootView;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams but left unattached; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_header_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderGridviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.searchHeader;
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      // Runs only after the lookup succeeded; an exception from the nested bind propagates
      // directly and bypasses this method's missing-id message.
      SearchHeaderUserBinding binding_searchHeader = SearchHeaderUserBinding.bind(searchHeader);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SearchHeaderGridviewBinding((LinearLayout) rootView, binding_searchHeader);
    }
    // Reached only through the break, so id is always R.id.searchHeader here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
