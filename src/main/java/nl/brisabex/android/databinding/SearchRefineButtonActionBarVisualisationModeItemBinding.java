/*
 * Binds search_refine_button_action_bar_visualisation_mode_item, a layout made of one ImageView.
 * That same view is exposed both through getRoot and as visualisationModeItem. Since there is
 * nothing to look up, bind can only fail on a null or non-ImageView root.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class SearchRefineButtonActionBarVisualisationModeItemBinding
    implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ImageView visualisationModeItem;

  private SearchRefineButtonActionBarVisualisationModeItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView visualisationModeItem) {
    this.rootView = rootView;
    this.visualisationModeItem = visualisationModeItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRefineButtonActionBarVisualisationModeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRefineButtonActionBarVisualisationModeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.search_refine_button_action_bar_visualisation_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRefineButtonActionBarVisualisationModeItemBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass both casts and the binding would hold null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts take the same root, so rootView2 and visualisationModeItem are one reference. A
    // root that is not an ImageView throws ClassCastException on the first cast.
    ImageView rootView2 = (ImageView) rootView;
    ImageView visualisationModeItem = (ImageView) rootView;

    return new SearchRefineButtonActionBarVisualisationModeItemBinding(rootView2,
        visualisationModeItem);
  }
}
