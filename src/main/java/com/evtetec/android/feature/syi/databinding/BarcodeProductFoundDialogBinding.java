/*
 * Wraps the barcode_product_found_dialog layout, whose LinearLayout root must contain one TextView
 * with id extendedTitle. Both inflate overloads end in bind, which locates that single child and
 * either returns a binding holding it or throws a NullPointerException carrying its resource name.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class BarcodeProductFoundDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes; its id is shared with
   * BarcodeProductNotFoundDialogBinding, and each lookup only searches below the rootView passed
   * to bind, so the two never pick up each other's view.
   */
  @NonNull
  public final TextView extendedTitle;

  private BarcodeProductFoundDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extendedTitle) {
    this.rootView = rootView;
    this.extendedTitle = extendedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeProductFoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeProductFoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the addView call that
    // follows.
    View root = inflater.inflate(R.layout.barcode_product_found_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeProductFoundDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.extendedTitle;
      TextView extendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (extendedTitle == null) {
        break missingId;
      }

      return new BarcodeProductFoundDialogBinding((LinearLayout) rootView, extendedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
