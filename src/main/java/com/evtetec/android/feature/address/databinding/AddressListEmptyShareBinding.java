/*
 * Wraps the address_list_empty_share layout, whose root is a single TextView, so only that root is
 * exposed; inflate creates the view and bind checks and casts it.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.address.R;

public final class AddressListEmptyShareBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AddressListEmptyShareBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListEmptyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListEmptyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches by hand on
    // request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.address_list_empty_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListEmptyShareBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check stands in for the missing-id report; a root that is
    // not a TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddressListEmptyShareBinding((TextView) rootView);
  }
}
