/*
 * Holds the views of the price transparency legal layout: a BorderLinearLayout root and two
 * TextViews, one for the legal text and one used as the ok control. Both inflate overloads funnel
 * into bind, which checks legalText first and okButton second and throws on the first one missing,
 * so no instance exists with a null field.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.BorderLinearLayout;
import com.evtetec.android.feature.syi.instantmatch.R;

public final class NewSyiPriceTransparencyLegalBinding implements ViewBinding {
  @NonNull
  private final BorderLinearLayout rootView;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final TextView okButton;

  private NewSyiPriceTransparencyLegalBinding(@NonNull BorderLinearLayout rootView,
      @NonNull TextView legalText, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.legalText = legalText;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public BorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSyiPriceTransparencyLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSyiPriceTransparencyLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root parent-aware layout
    // params, and addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.new_syi_price_transparency_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSyiPriceTransparencyLegalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.legalText;
      TextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new NewSyiPriceTransparencyLegalBinding((BorderLinearLayout) rootView, legalText,
          okButton);
    }
    // Turns the numeric id into its resource name for the message; for example, with legalText
    // found but okButton absent, the name of the okButton entry is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
