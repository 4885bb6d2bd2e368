/*
 * Wraps the inflated search_header_multilister_listview layout, whose root is a
 * MaxWidthLinearLayout, and exposes its one required child, searchHeader, as a nested
 * SearchHeaderMultilisterBinding. Both inflate overloads end in bind. bind finds the child, binds
 * it, and only then builds the object, so no instance exists without that child.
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

public final class SearchHeaderMultilisterListviewBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final SearchHeaderMultilisterBinding searchHeader;

  private SearchHeaderMultilisterListviewBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull SearchHeaderMultilisterBinding searchHeader) {
    this.rootView = rootView;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderMultilisterListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderMultilisterListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can supply layout params
    // while attaching is left to the next step. Passing attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.search_header_multilister_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderMultilisterListviewBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.searchHeader;
      // findChildViewById searches beneath the root and never matches the root itself, so a
      // searchHeader id placed on the root would count as missing.
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      SearchHeaderMultilisterBinding binding_searchHeader = SearchHeaderMultilisterBinding.bind(searchHeader);

      // Throws ClassCastException if the layout's root is not a MaxWidthLinearLayout, after the
      // child has already been bound.
      return new SearchHeaderMultilisterListviewBinding((MaxWidthLinearLayout) rootView, binding_searchHeader);
    }
    // Resolves the failing id to its full resource name of the form package:type/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
