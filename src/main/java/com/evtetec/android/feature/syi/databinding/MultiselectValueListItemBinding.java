/*
 * The layout consists of a single CheckBox, which serves both as the root and as the value field.
 * bind does no child lookup. It only checks for null and casts, so any View passed to it must
 * itself be a CheckBox.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.syi.R;

/**
 * Type-safe Binding class for a named layout file.
 */
@SuppressWarnings("all")
public final class MultiselectValueListItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox value;

  /**
   * Receives the same CheckBox object for both arguments.
   */
  private MultiselectValueListItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectValueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the CheckBox unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectValueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.multiselect_value_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiselectValueListItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root that is not a CheckBox passes
    // this check and throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox value = (CheckBox) rootView;

    // rootView and value refer to one object, so getRoot and value return the same view.
    return new MultiselectValueListItemBinding((CheckBox) rootView, value);
  }
}
