/*
 * Inflates or wraps the booster_info_dialog layout, whose LinearLayout root holds a close button
 * that the binding exposes as an ImageView. Inflation always goes through bind, which throws if
 * the button is not among the root's descendants.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class BoosterInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boosterInfoCloseButton;

  private BoosterInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boosterInfoCloseButton) {
    this.rootView = rootView;
    this.boosterInfoCloseButton = boosterInfoCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booster_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterInfoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.boosterInfoCloseButton;
      // findChildViewById searches the children of rootView, not rootView itself, so the close
      // button must sit below the root.
      ImageView boosterInfoCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (boosterInfoCloseButton == null) {
        break missingId;
      }

      return new BoosterInfoDialogBinding((LinearLayout) rootView, boosterInfoCloseButton);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
