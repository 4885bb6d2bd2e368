/*
 * Binds a layout whose LinearLayout root is exposed twice: through getRoot and as
 * packageOptionsContainer. It also holds two children found by id, a more-information text view
 * and a RadioGroup. inflate creates the view and calls bind. bind casts the root, then looks up
 * the two children in order, and throws with the resource name of the first one missing.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

/**
 * Type-safe Binding class for a named layout file.
 */
@SuppressWarnings("all")
public final class PackageOptionsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout packageOptionsContainer;

  @NonNull
  public final AppCompatTextView packageOptionsMoreInformation;

  @NonNull
  public final RadioGroup packageOptionsRadioGroup;

  /**
   * rootView and packageOptionsContainer receive the same object, so both fields point to one
   * view.
   */
  private PackageOptionsWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout packageOptionsContainer,
      @NonNull AppCompatTextView packageOptionsMoreInformation,
      @NonNull RadioGroup packageOptionsRadioGroup) {
    this.rootView = rootView;
    this.packageOptionsContainer = packageOptionsContainer;
    this.packageOptionsMoreInformation = packageOptionsMoreInformation;
    this.packageOptionsRadioGroup = packageOptionsRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation. It requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.package_options_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageOptionsWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The container cast runs before any lookup. A root that is not a LinearLayout therefore
    // throws ClassCastException, not the missing-id exception.
    missingId: {
      // The root view itself is the options container.
      LinearLayout packageOptionsContainer = (LinearLayout) rootView;

      // This is the first assignment to id. The container takes no lookup, so it can never appear
      // in the missing-id message.
      id = R.id.packageOptionsMoreInformation;
      AppCompatTextView packageOptionsMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (packageOptionsMoreInformation == null) {
        break missingId;
      }

      id = R.id.packageOptionsRadioGroup;
      RadioGroup packageOptionsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (packageOptionsRadioGroup == null) {
        break missingId;
      }

      // Passes rootView twice: once as the root and once, through the earlier cast, as the
      // container.
      return new PackageOptionsWidgetBinding((LinearLayout) rootView, packageOptionsContainer,
          packageOptionsMoreInformation, packageOptionsRadioGroup);
    }
    // id holds the lookup that failed, either the more-information text or the radio group, and is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
