/*
 * Wraps a layout whose root view is a single TextView and has no child views to look up. Either
 * inflate method builds the view from R.layout.search_refine_header_selection_layout, optionally
 * adds it to a parent, and then calls bind, which casts the root and keeps it for getRoot.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class SearchRefineHeaderSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SearchRefineHeaderSelectionLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRefineHeaderSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRefineHeaderSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the new view, and it is not
    // attached here. With attachToParent set to true, parent must be non-null or the addView call
    // below fails.
    View root = inflater.inflate(R.layout.search_refine_header_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRefineHeaderSelectionLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, because the cast below would let a null through without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new SearchRefineHeaderSelectionLayoutBinding((TextView) rootView);
  }
}
