/*
 * Binds the bank verification toggle's header text, body text and switch directly under a
 * ViewGroup supplied by the caller, rather than under a root of its own. inflate adds the layout's
 * content into parent and then binds parent itself, so getRoot returns the caller's ViewGroup.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;

@SuppressWarnings({
    "unchecked",
    "UnnecessaryLocalVariable"
})
public final class BankVerificationToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  @NonNull
  public final SwitchCompat toggle;

  private BankVerificationToggleBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull TextView header, @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BankVerificationToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null eagerly, before anything is inflated, with a NullPointerException whose message
    // is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so there is no detached root
    // to bind; the search for body, header and toggle runs beneath parent.
    inflater.inflate(R.layout.bank_verification_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static BankVerificationToggleBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View that contains the three ids can be
      // bound.
      return new BankVerificationToggleBinding(rootView, body, header, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
