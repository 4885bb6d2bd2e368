/*
 * Binds the Bancontact card input fragment layout: the inflate overloads inflate it and hand the
 * root to bind. bind looks up the card view and the buttons panel by id and wraps them together
 * with the root. Binding fails with a NullPointerException naming the first id not found, and the
 * root must be a ConstraintLayout.
 */
package com.evtetec.android.feature.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.bcmc.BcmcView;
import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.feature.payments.R;

public final class BancontactCardDetailInputFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BcmcView bancontactView;

  @NonNull
  public final ButtonsPanel button;

  /**
   * Private; instances come only from bind, once both children have been found.
   */
  private BancontactCardDetailInputFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BcmcView bancontactView, @NonNull ButtonsPanel button) {
    this.rootView = rootView;
    this.bancontactView = bancontactView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BancontactCardDetailInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BancontactCardDetailInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bancontact_card_detail_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BancontactCardDetailInputFragmentBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // bancontactView is checked before button, so when both are missing the error names
    // bancontactView.
    missingId: {
      id = R.id.bancontactView;
      BcmcView bancontactView = ViewBindings.findChildViewById(rootView, id);
      if (bancontactView == null) {
        break missingId;
      }

      id = R.id.button;
      ButtonsPanel button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Casting the root here throws a ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new BancontactCardDetailInputFragmentBinding((ConstraintLayout) rootView,
          bancontactView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
