/*
 * Wraps the saleability_network_widget layout, whose LinearLayout root holds error title, message
 * and action texts plus a waiting progress bar, each exposed as a final field. inflate creates the
 * tree and delegates to bind, so freshly inflated and existing roots go through the same lookup
 * and validation.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilityNetworkWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorAction;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ProgressBar waiting;

  private SaleabilityNetworkWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorAction, @NonNull TextView errorMessage, @NonNull TextView errorTitle,
      @NonNull ProgressBar waiting) {
    this.rootView = rootView;
    this.errorAction = errorAction;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilityNetworkWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilityNetworkWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the addView below is the only attach
    // step; parent must then be non-null.
    View root = inflater.inflate(R.layout.saleability_network_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilityNetworkWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The four children are searched in field order, errorAction first and waiting last, and each
    // search overwrites id. The first null breaks out with id still holding that child's id.
    missingId: {
      id = R.id.errorAction;
      TextView errorAction = ViewBindings.findChildViewById(rootView, id);
      if (errorAction == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.waiting;
      ProgressBar waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups succeed, so a root of
      // another type fails with a ClassCastException instead of the missing-view error.
      return new SaleabilityNetworkWidgetBinding((LinearLayout) rootView, errorAction, errorMessage,
          errorTitle, waiting);
    }
    // The thrown NullPointerException carries the resource name, in package:type/entry form, of
    // the one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
