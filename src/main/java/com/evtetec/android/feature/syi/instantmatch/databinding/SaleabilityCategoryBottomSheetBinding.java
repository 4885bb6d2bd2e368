/*
 * Holds a category bottom sheet layout: a LinearLayout root with a CategoriesWidgetCopy and a
 * TextView named other. Inflation always goes through bind, which resolves categoriesWidget and
 * then other, and either returns a holder with both set or throws naming the first one missing.
 * The root itself is not looked up, only cast, so bind requires the view passed in to be a
 * LinearLayout.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.instantmatch.widgets.CategoriesWidgetCopy;
import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilityCategoryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CategoriesWidgetCopy categoriesWidget;

  @NonNull
  public final TextView other;

  private SaleabilityCategoryBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CategoriesWidgetCopy categoriesWidget, @NonNull TextView other) {
    this.rootView = rootView;
    this.categoriesWidget = categoriesWidget;
    this.other = other;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilityCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilityCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false here, plus addView below, keeps inflating and attaching as separate
    // steps controlled by attachToParent.
    View root = inflater.inflate(R.layout.saleability_category_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilityCategoryBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoriesWidget;
      // The widget is matched by id alone; if a view with this id has another type, the assignment
      // fails with ClassCastException.
      CategoriesWidgetCopy categoriesWidget = ViewBindings.findChildViewById(rootView, id);
      if (categoriesWidget == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      return new SaleabilityCategoryBottomSheetBinding((LinearLayout) rootView, categoriesWidget,
          other);
    }
    // For example, a layout that contains categoriesWidget but not other leaves id at R.id.other,
    // so the exception names other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
