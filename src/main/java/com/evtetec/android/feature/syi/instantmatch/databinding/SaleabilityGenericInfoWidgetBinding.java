/*
 * Finds the category container, hint text and edit icon inside the saleability_generic_info_widget
 * layout once and keeps them in final fields for callers. Both inflate overloads build the view
 * tree and route its root through bind, which is the only place the children are looked up and
 * checked.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilityGenericInfoWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final TextView categoryHintText;

  @NonNull
  public final ImageView editCategory;

  private SaleabilityGenericInfoWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryContainer, @NonNull TextView categoryHintText,
      @NonNull ImageView editCategory) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.categoryHintText = categoryHintText;
    this.editCategory = editCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilityGenericInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilityGenericInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params and the addView below
    // does the attaching; parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.saleability_generic_info_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilityGenericInfoWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it at the first child not found. If
    // categoryHintText is missing, the message names categoryHintText, and editCategory is never
    // searched.
    missingId: {
      id = R.id.categoryContainer;
      LinearLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.categoryHintText;
      TextView categoryHintText = ViewBindings.findChildViewById(rootView, id);
      if (categoryHintText == null) {
        break missingId;
      }

      id = R.id.editCategory;
      ImageView editCategory = ViewBindings.findChildViewById(rootView, id);
      if (editCategory == null) {
        break missingId;
      }

      return new SaleabilityGenericInfoWidgetBinding((LinearLayout) rootView, categoryContainer,
          categoryHintText, editCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
