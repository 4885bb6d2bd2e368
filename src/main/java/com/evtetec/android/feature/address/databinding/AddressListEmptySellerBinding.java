/*
 * Wraps the address_list_empty_seller layout, whose root is a LinearLayout; none of its children
 * are exposed, so callers reach them only through getRoot.
 */
package com.evtetec.android.feature.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.address.R;

public final class AddressListEmptySellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AddressListEmptySellerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListEmptySellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListEmptySellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches by hand on
    // request; parent must be non-null then.
    View root = inflater.inflate(R.layout.address_list_empty_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListEmptySellerBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null check is the only validation; a root that is not a
    // LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddressListEmptySellerBinding((LinearLayout) rootView);
  }
}
