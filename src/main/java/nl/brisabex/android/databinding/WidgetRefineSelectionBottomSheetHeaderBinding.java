/*
 * Holds typed references to the six views of widget_refine_selection_bottom_sheet_header inside
 * its ConstraintLayout root: two TextViews, an ImageView, two Guidelines and a divider View.
 * Inflation and binding follow the same path as the other bindings here. Inflate builds the tree,
 * and bind resolves each id in declaration order and fails on the first one absent. The private
 * constructor is called only from bind, after every lookup has succeeded.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class WidgetRefineSelectionBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView btnClose;

  /**
   * The guidelines are bound as fields even though they only position other views inside the
   * ConstraintLayout; callers can read or move them through these references.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView txtTitle;

  private WidgetRefineSelectionBottomSheetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClear, @NonNull ImageView btnClose, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull View titleDivider, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.titleDivider = titleDivider;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRefineSelectionBottomSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root take layout params from it; addView
   * then attaches it only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static WidgetRefineSelectionBottomSheetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_refine_selection_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRefineSelectionBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run btnClear, btnClose, endGuideline, startGuideline, titleDivider, txtTitle. If
    // btnClose and txtTitle were both absent, id would stop at R.id.btnClose and only that name
    // would appear in the message.
    missingId: {
      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast assumes the layout root is a
      // ConstraintLayout.
      return new WidgetRefineSelectionBottomSheetHeaderBinding((ConstraintLayout) rootView, btnClear,
          btnClose, endGuideline, startGuideline, titleDivider, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
