/*
 * Binds a small widget layout with a LinearLayout root that contains a logo ImageView and title
 * and message TextViews. bind checks logo, then message, then title; only when all three exist
 * does it build the holder, and otherwise it throws a NullPointerException naming the first id not
 * found. Both inflate overloads inflate the layout and pass the root straight to bind.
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

public final class SaleabilityCardetailsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private SaleabilityCardetailsWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logo, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilityCardetailsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilityCardetailsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params even when the root is not attached to it.
    View root = inflater.inflate(R.layout.saleability_cardetails_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilityCardetailsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Checked before title, so if both message and title are absent, the error reports message.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The three views are passed in lookup order, which matches the constructor parameters.
      return new SaleabilityCardetailsWidgetBinding((LinearLayout) rootView, logo, message, title);
    }
    // After a break, id equals the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
