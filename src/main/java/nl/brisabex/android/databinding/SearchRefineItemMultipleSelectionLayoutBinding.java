/*
 * Wraps a layout whose root view is itself a HzGroupedCheckBox. inflate builds
 * R.layout.search_refine_item_multiple_selection_layout, optionally adds it to the parent, and
 * passes it to bind. bind does no child lookups and exposes the one root view through two
 * references.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.designsystem.view.input.HzGroupedCheckBox;

import nl.brisabex.android.R;

public final class SearchRefineItemMultipleSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final HzGroupedCheckBox rootView;

  /**
   * Same object as rootView, so changing the check box through either reference changes the same
   * view.
   */
  @NonNull
  public final HzGroupedCheckBox hzCheckBox;

  private SearchRefineItemMultipleSelectionLayoutBinding(@NonNull HzGroupedCheckBox rootView,
      @NonNull HzGroupedCheckBox hzCheckBox) {
    this.rootView = rootView;
    this.hzCheckBox = hzCheckBox;
  }

  @Override
  @NonNull
  public HzGroupedCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRefineItemMultipleSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRefineItemMultipleSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attachment happens through addView.
    // Setting attachToParent to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.search_refine_item_multiple_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRefineItemMultipleSelectionLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check, because a cast alone would accept null and the binding would hold
    // null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both the field and the root come from this one cast, so a root of another class throws
    // ClassCastException.
    HzGroupedCheckBox hzCheckBox = (HzGroupedCheckBox) rootView;
    return new SearchRefineItemMultipleSelectionLayoutBinding((HzGroupedCheckBox) rootView, hzCheckBox);
  }
}
