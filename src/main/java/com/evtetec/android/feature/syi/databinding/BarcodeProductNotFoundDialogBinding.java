/*
 * Wraps the barcode_product_not_found_dialog layout, a LinearLayout root with a single required
 * TextView, extendedTitle. inflate creates the tree and bind turns any tree of that shape into a
 * binding, throwing NullPointerException when the child is absent and ClassCastException when the
 * root is not a LinearLayout.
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

public final class BarcodeProductNotFoundDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extendedTitle;

  private BarcodeProductNotFoundDialogBinding(@NonNull LinearLayout rootView,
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
  public static BarcodeProductNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is not attached to any view
    // and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeProductNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_product_not_found_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeProductNotFoundDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.extendedTitle;
      TextView extendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (extendedTitle == null) {
        break missingId;
      }

      return new BarcodeProductNotFoundDialogBinding((LinearLayout) rootView, extendedTitle);
    }
    // Only reached by the break above, with id set to R.id.extendedTitle, the single id this
    // binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
