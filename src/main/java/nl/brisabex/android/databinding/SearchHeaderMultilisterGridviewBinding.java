/*
 * Wraps search_header_multilister_gridview, a LinearLayout root holding one child with id
 * searchHeader. That child is bound as a full SearchHeaderMultilisterBinding. Binding therefore
 * runs in two levels: this class checks searchHeader, then the nested bind performs its seventeen
 * lookups inside that child.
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

public final class SearchHeaderMultilisterGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchHeaderMultilisterBinding searchHeader;

  private SearchHeaderMultilisterGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull SearchHeaderMultilisterBinding searchHeader) {
    this.rootView = rootView;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderMultilisterGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderMultilisterGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams but not attached; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_header_multilister_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderMultilisterGridviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.searchHeader;
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      // The nested lookups search only the searchHeader subtree, not this root. A missing inner
      // view, e.g. sellerTrustIndicator, makes the nested bind throw its own NullPointerException
      // naming that inner id; this method's message can only name searchHeader.
      SearchHeaderMultilisterBinding binding_searchHeader = SearchHeaderMultilisterBinding.bind(searchHeader);

      // The cast requires a LinearLayout root; another type throws ClassCastException.
      return new SearchHeaderMultilisterGridviewBinding((LinearLayout) rootView,
          binding_searchHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
