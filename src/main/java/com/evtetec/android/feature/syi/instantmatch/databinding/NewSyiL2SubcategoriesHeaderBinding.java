/*
 * Wraps new_syi_l2_subcategories_header, whose whole layout is one TextView. That view is both the
 * root and headerText, so setting text on headerText changes the view returned by getRoot. There
 * are no child lookups, so bind needs only a non-null TextView root.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class NewSyiL2SubcategoriesHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerText;

  private NewSyiL2SubcategoriesHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSyiL2SubcategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSyiL2SubcategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_syi_l2_subcategories_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSyiL2SubcategoriesHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a binding with null fields from being built.
    // A root that is not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView headerText = (TextView) rootView;

    return new NewSyiL2SubcategoriesHeaderBinding((TextView) rootView, headerText);
  }
}
