/*
 * Inflates or wraps the bundles_widget layout, a LinearLayout holding an auto-extend text, a
 * RecyclerView of bundles and an error text, and hands them out as typed fields. Every inflate
 * path goes through bind, so a layout lacking any of the three ids fails at once with a
 * NullPointerException naming it.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class BundlesWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoExtend;

  @NonNull
  public final RecyclerView bundles;

  @NonNull
  public final TextView error;

  private BundlesWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView autoExtend,
      @NonNull RecyclerView bundles, @NonNull TextView error) {
    this.rootView = rootView;
    this.autoExtend = autoExtend;
    this.bundles = bundles;
    this.error = error;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundlesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent's layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundlesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bundles_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundlesWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.autoExtend;
      TextView autoExtend = ViewBindings.findChildViewById(rootView, id);
      if (autoExtend == null) {
        break missingId;
      }

      id = R.id.bundles;
      // The RecyclerView is only located here; nothing in this binding sets its adapter or layout
      // manager.
      RecyclerView bundles = ViewBindings.findChildViewById(rootView, id);
      if (bundles == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException rather than the
      // missing-view error.
      return new BundlesWidgetBinding((LinearLayout) rootView, autoExtend, bundles, error);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
