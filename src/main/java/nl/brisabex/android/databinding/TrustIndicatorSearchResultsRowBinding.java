/*
 * Wraps the row layout whose root is a single TextView and gives typed access to it. Both inflate
 * overloads create the view from the layout resource and pass it to bind. bind casts the root and
 * exposes that one view twice: as the root and as trustIndicatorItemText.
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

/**
 * LayoutFileName = trust_indicator_search_results_row.xml
 */
public final class TrustIndicatorSearchResultsRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; the row has no child views to look up.
   */
  @NonNull
  public final TextView trustIndicatorItemText;

  private TrustIndicatorSearchResultsRowBinding(@NonNull TextView rootView,
      @NonNull TextView trustIndicatorItemText) {
    this.rootView = rootView;
    this.trustIndicatorItemText = trustIndicatorItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrustIndicatorSearchResultsRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrustIndicatorSearchResultsRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the flag below, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.trust_indicator_search_results_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrustIndicatorSearchResultsRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView trustIndicatorItemText = (TextView) rootView;

    return new TrustIndicatorSearchResultsRowBinding((TextView) rootView, trustIndicatorItemText);
  }
}
