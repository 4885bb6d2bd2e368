/*
 * Binds widget_refine_selection_bottom_sheet_body, whose root is itself a RecyclerView. There are
 * no children to look up, so the binding holds the same view twice, as rootView and as
 * recyclerView.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class WidgetRefineSelectionBottomSheetBodyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private WidgetRefineSelectionBottomSheetBodyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRefineSelectionBottomSheetBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRefineSelectionBottomSheetBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_refine_selection_bottom_sheet_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRefineSelectionBottomSheetBodyBinding bind(@NonNull View rootView) {
    // With no child ids to check, there are two failure cases: a null view, reported here with the
    // message rootView, and a view that is not a RecyclerView, which throws ClassCastException at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    // Both constructor arguments are the same object, so getRoot() and recyclerView return one
    // view.
    return new WidgetRefineSelectionBottomSheetBodyBinding((RecyclerView) rootView, recyclerView);
  }
}
