/*
 * Wraps widget_refine_selection_bottom_sheet_footer, a LinearLayoutCompat root holding a
 * MaterialButton btnApply and a plain View btnDivider. The inflate overloads build the view tree
 * and hand it to bind. Bind finds both children by id and only then constructs the binding, so
 * every public field is non-null for the binding's lifetime.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class WidgetRefineSelectionBottomSheetFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View btnDivider;

  private WidgetRefineSelectionBottomSheetFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnApply, @NonNull View btnDivider) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnDivider = btnDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRefineSelectionBottomSheetFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRefineSelectionBottomSheetFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_refine_selection_bottom_sheet_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRefineSelectionBottomSheetFooterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the return; for example, a missing
    // btnApply breaks with id still at R.id.btnApply, and btnDivider is never searched.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnDivider;
      View btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      return new WidgetRefineSelectionBottomSheetFooterBinding((LinearLayoutCompat) rootView,
          btnApply, btnDivider);
    }
    // getResourceName turns the int id into its full resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
