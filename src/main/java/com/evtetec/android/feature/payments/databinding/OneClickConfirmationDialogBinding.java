/*
 * Binds the one-click confirmation dialog layout, exposing a checkbox, the relative layout holding
 * it and two text views under a FrameLayout root. Either inflate overload passes the inflated root
 * to bind. bind resolves the four children by id in a fixed order and throws a
 * NullPointerException naming the first one not found.
 */
package com.evtetec.android.feature.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.payments.R;

public final class OneClickConfirmationDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type; a root of any other type fails
   * that cast with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox doNotShowAgainCheck;

  @NonNull
  public final RelativeLayout doNotShowAgainSection;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentMethodTitle;

  /**
   * Private; bind calls it only after all four children are found, so no field is ever left null.
   */
  private OneClickConfirmationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox doNotShowAgainCheck, @NonNull RelativeLayout doNotShowAgainSection,
      @NonNull TextView paymentMethod, @NonNull TextView paymentMethodTitle) {
    this.rootView = rootView;
    this.doNotShowAgainCheck = doNotShowAgainCheck;
    this.doNotShowAgainSection = doNotShowAgainSection;
    this.paymentMethod = paymentMethod;
    this.paymentMethodTitle = paymentMethodTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneClickConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneClickConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent only supplies layout params, and the addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_click_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneClickConfirmationDialogBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null one ends the block. Example: if only
    // paymentMethodTitle is missing, the first three lookups succeed and the message names
    // paymentMethodTitle.
    missingId: {
      id = R.id.doNotShowAgainCheck;
      CheckBox doNotShowAgainCheck = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainCheck == null) {
        break missingId;
      }

      id = R.id.doNotShowAgainSection;
      RelativeLayout doNotShowAgainSection = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainSection == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      return new OneClickConfirmationDialogBinding((FrameLayout) rootView, doNotShowAgainCheck,
          doNotShowAgainSection, paymentMethod, paymentMethodTitle);
    }
    // Resolves the id of the first missing view to its resource name so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
