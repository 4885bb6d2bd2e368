/*
 * Binds the footer-button layout of an info modal. inflate builds the view tree and passes its
 * root to bind. bind looks up the divider and the three buttons by id and stores them, together
 * with the root, in one holder whose fields are final. A lookup that fails stops the sequence and
 * throws, so a holder is only built when all four views are found.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.p2ppayments.R;

public final class BpInfoModalFooterButtonsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton denyButton;

  @NonNull
  public final MaterialButton understoodButton;

  private BpInfoModalFooterButtonsWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton denyButton, @NonNull MaterialButton understoodButton) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.confirmButton = confirmButton;
    this.denyButton = denyButton;
    this.understoodButton = understoodButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpInfoModalFooterButtonsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpInfoModalFooterButtonsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is left to the check below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.bp_info_modal_footer_buttons_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpInfoModalFooterButtonsWidgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the first missing view is reported by its name.
    int id;
    // A failed lookup breaks to the error path after this block, so the return inside is reached
    // only when every lookup succeeds.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deny_button;
      MaterialButton denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.understood_button;
      MaterialButton understoodButton = ViewBindings.findChildViewById(rootView, id);
      if (understoodButton == null) {
        break missingId;
      }

      return new BpInfoModalFooterButtonsWidgetBinding((LinearLayout) rootView, bottomDivider,
          confirmButton, denyButton, understoodButton);
    }
    // getResourceName gives a name such as package:id/deny_button for the id that failed, so the
    // message names that view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
