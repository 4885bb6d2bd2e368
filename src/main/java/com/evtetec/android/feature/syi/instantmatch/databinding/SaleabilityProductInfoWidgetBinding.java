/*
 * Gives typed access to the title and summary texts of the saleability_product_info_widget layout,
 * whose root is a LinearLayout. inflate builds the view tree and passes the root to bind, which
 * looks up both texts and fails if either is absent.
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

import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilityProductInfoWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private SaleabilityProductInfoWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilityProductInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilityProductInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the layout params from parent while attaching
    // only on request; parent must be non-null when that request is made.
    View root = inflater.inflate(R.layout.saleability_product_info_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilityProductInfoWidgetBinding bind(@NonNull View rootView) {
    int id;
    // summary is searched before title, so if both are missing the message names summary only.
    missingId: {
      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a non-LinearLayout root surfaces as a
      // ClassCastException rather than as a missing-view error.
      return new SaleabilityProductInfoWidgetBinding((LinearLayout) rootView, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
