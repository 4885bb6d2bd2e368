/*
 * Mirrors the grid header binding but for search_header_listview, whose root is a
 * MaxWidthLinearLayout. The one required child, searchHeader, is found by id and wrapped by
 * SearchHeaderUserBinding.bind. Callers obtain an instance from inflate or bind and reach the
 * header's own views through the searchHeader field.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;

import nl.brisabex.android.R;

public final class SearchHeaderListviewBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final SearchHeaderUserBinding searchHeader;

  private SearchHeaderListviewBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull SearchHeaderUserBinding searchHeader) {
    this.rootView = rootView;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams to the root without attaching it; attaching happens below only
    // when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_header_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderListviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.searchHeader;
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind escapes as is, not through the missing-id message
      // below.
      SearchHeaderUserBinding binding_searchHeader = SearchHeaderUserBinding.bind(searchHeader);

      // The cast assumes a MaxWidthLinearLayout root; another root type throws ClassCastException.
      return new SearchHeaderListviewBinding((MaxWidthLinearLayout) rootView, binding_searchHeader);
    }
    // Only a failed searchHeader lookup reaches here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
