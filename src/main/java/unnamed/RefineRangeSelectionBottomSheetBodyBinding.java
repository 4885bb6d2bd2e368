/*
 * Binds a range-selection bottom sheet body whose ConstraintLayout root holds two HzEditText
 * inputs, From and To. Both inflate overloads end in bind, which resolves the two inputs by ID and
 * builds the binding, or throws an exception naming the first missing ID.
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

import com.evtetec.android.core.designsystem.view.input.HzEditText;

/**
 * The view binding class for R2.Layout2.widget_refine_range_selection_bottom_sheet_body.
 */
public final class RefineRangeSelectionBottomSheetBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HzEditText hzHubRangeFrom;

  @NonNull
  public final HzEditText hzHubRangeTo;

  @NonNull
  public static RefineRangeSelectionBottomSheetBodyBinding inflate(@NonNull LayoutInflater
      inflater) {
    // Inflates without a parent or attachment, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineRangeSelectionBottomSheetBodyBinding inflate(@NonNull LayoutInflater
      inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually returns the inflated layout
    // itself as the root. parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R2.Layout2.widget_refine_range_selection_bottom_sheet_body,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private RefineRangeSelectionBottomSheetBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HzEditText hzHubRangeFrom, @NonNull HzEditText hzHubRangeTo) {
    this.rootView = rootView;
    this.hzHubRangeFrom = hzHubRangeFrom;
    this.hzHubRangeTo = hzHubRangeTo;
  }

  @NonNull
  public static RefineRangeSelectionBottomSheetBodyBinding bind(@NonNull View rootView) {
    int id;
// Each failed lookup breaks out with id set to the missing view's ID; From is checked first, so
// when both are absent the error names hzHubRangeFrom.
missingId: {
      id = R2.ViewIds.hzHubRangeFrom;
      HzEditText hzHubRangeFrom = ViewBindings.findChildViewById(rootView, id);
      if (hzHubRangeFrom == null) {
        break missingId;
      }

      id = R2.ViewIds.hzHubRangeTo;
      HzEditText hzHubRangeTo = ViewBindings.findChildViewById(rootView, id);
      if (hzHubRangeTo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new RefineRangeSelectionBottomSheetBodyBinding((ConstraintLayout) rootView,
          hzHubRangeFrom, hzHubRangeTo);
    }
    // The resource name of the missing ID is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
