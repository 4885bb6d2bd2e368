/*
 * Binds the widget_refine_predefined_ranges layout: inflate builds the view tree, and bind looks
 * up its two HzDropdown children and returns a holder with the ConstraintLayout root and both
 * dropdowns. If either child is missing, bind throws with that view's resource name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetec.android.core.designsystem.view.input.HzDropdown;
import nl.brisabex.android.R;

public final class WidgetRefinePredefinedRangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HzDropdown hzHubRangeFrom;

  @NonNull
  public final HzDropdown hzHubRangeTo;

  private WidgetRefinePredefinedRangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull HzDropdown hzHubRangeFrom, @NonNull HzDropdown hzHubRangeTo) {
    this.rootView = rootView;
    this.hzHubRangeFrom = hzHubRangeFrom;
    this.hzHubRangeTo = hzHubRangeTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRefinePredefinedRangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRefinePredefinedRangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view explicitly, so root is always the
    // inflated layout; attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_refine_predefined_ranges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRefinePredefinedRangesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view, which reaches
    // the throw below.
    missingId: {
      id = R.id.hzHubRangeFrom;
      HzDropdown hzHubRangeFrom = ViewBindings.findChildViewById(rootView, id);
      if (hzHubRangeFrom == null) {
        break missingId;
      }

      id = R.id.hzHubRangeTo;
      HzDropdown hzHubRangeTo = ViewBindings.findChildViewById(rootView, id);
      if (hzHubRangeTo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects that as the layout's top view.
      return new WidgetRefinePredefinedRangesBinding((ConstraintLayout) rootView, hzHubRangeFrom,
          hzHubRangeTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
