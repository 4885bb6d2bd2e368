/*
 * Wraps a layout whose root view is itself a HzGroupedRadioButton. inflate builds
 * R.layout.search_refine_item_single_selection_layout, optionally adds it to the parent, and
 * passes it to bind. bind casts the root once and stores it both as the root and as hzRadioButton.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.designsystem.view.input.HzGroupedRadioButton;

import nl.brisabex.android.R;

public final class SearchRefineItemSingleSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final HzGroupedRadioButton rootView;

  /**
   * Same object as rootView, because the layout holds no children to look up.
   */
  @NonNull
  public final HzGroupedRadioButton hzRadioButton;

  private SearchRefineItemSingleSelectionLayoutBinding(@NonNull HzGroupedRadioButton rootView,
      @NonNull HzGroupedRadioButton hzRadioButton) {
    this.rootView = rootView;
    this.hzRadioButton = hzRadioButton;
  }

  @Override
  @NonNull
  public HzGroupedRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRefineItemSingleSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRefineItemSingleSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only provides layout params. Attaching is done by
    // addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_refine_item_single_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRefineItemSingleSelectionLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a HzGroupedRadioButton throws ClassCastException, so the layout's root
    // tag must stay this class.
    HzGroupedRadioButton hzRadioButton = (HzGroupedRadioButton) rootView;
    return new SearchRefineItemSingleSelectionLayoutBinding((HzGroupedRadioButton) rootView, hzRadioButton);
  }
}
