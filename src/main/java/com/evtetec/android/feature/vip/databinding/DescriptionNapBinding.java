/*
 * Gives typed access to the description_nap layout: a ScrollView root that holds a text view and a
 * button. Both inflate overloads build the view tree and pass it to bind, which looks up the
 * children once and fails fast if any is missing.
 */
package com.evtetec.android.feature.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.feature.vip.R;

public final class DescriptionNapBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView napTextForLicensePlate;

  @NonNull
  public final MaterialButton openUrl;

  private DescriptionNapBinding(@NonNull ScrollView rootView,
      @NonNull TextView napTextForLicensePlate, @NonNull MaterialButton openUrl) {
    this.rootView = rootView;
    this.napTextForLicensePlate = napTextForLicensePlate;
    this.openUrl = openUrl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionNapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionNapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the next step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.description_nap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionNapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.napTextForLicensePlate;
      TextView napTextForLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (napTextForLicensePlate == null) {
        break missingId;
      }

      id = R.id.openUrl;
      MaterialButton openUrl = ViewBindings.findChildViewById(rootView, id);
      if (openUrl == null) {
        break missingId;
      }

      // bind expects the root itself to be the ScrollView; any other root type fails this cast
      // with a ClassCastException.
      return new DescriptionNapBinding((ScrollView) rootView, napTextForLicensePlate, openUrl);
    }
    // Turns the numeric id into its readable resource name, such as package:id/openUrl, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
