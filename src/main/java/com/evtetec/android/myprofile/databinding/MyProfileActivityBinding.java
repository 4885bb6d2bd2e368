/*
 * Binds the my_profile_activity layout, which exposes no child views, so the binding only holds
 * and returns the inflated root.
 */
package com.evtetec.android.myprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.myprofile.R;

public final class MyProfileActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MyProfileActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.my_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileActivityBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException naming rootView, instead of producing
    // a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyProfileActivityBinding(rootView);
  }
}
