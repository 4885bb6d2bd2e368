/*
 * Gives typed access to the views of widget_refine_range_selection_bottom_sheet_body, a
 * ConstraintLayout root holding two HzEditText children, hzHubRangeFrom and hzHubRangeTo. Callers
 * either inflate the layout through an inflate overload or pass an already inflated view to bind.
 * Both routes end in bind, which resolves the children in a fixed order and either builds the
 * binding or throws on the first id it cannot find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.input.HzEditText;

import nl.brisabex.android.R;

public final class WidgetRefineRangeSelectionBottomSheetBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HzEditText hzHubRangeFrom;

  @NonNull
  public final HzEditText hzHubRangeTo;

  private WidgetRefineRangeSelectionBottomSheetBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HzEditText hzHubRangeFrom, @NonNull HzEditText hzHubRangeTo) {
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
  public static WidgetRefineRangeSelectionBottomSheetBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRefineRangeSelectionBottomSheetBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_refine_range_selection_bottom_sheet_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRefineRangeSelectionBottomSheetBodyBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Checks run From then To, and each break skips the return, so if both views are absent only
    // hzHubRangeFrom is reported.
    missingId: {
      id = R.id.hzHubRangeFrom;
      HzEditText hzHubRangeFrom = ViewBindings.findChildViewById(rootView, id);
      if (hzHubRangeFrom == null) {
        break missingId;
      }

      id = R.id.hzHubRangeTo;
      HzEditText hzHubRangeTo = ViewBindings.findChildViewById(rootView, id);
      if (hzHubRangeTo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WidgetRefineRangeSelectionBottomSheetBodyBinding((ConstraintLayout) rootView,
          hzHubRangeFrom, hzHubRangeTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
