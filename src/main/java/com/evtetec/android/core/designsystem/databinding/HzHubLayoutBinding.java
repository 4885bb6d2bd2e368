/*
 * Wraps the hub layout and holds typed references to its title, optional marker, inline and end
 * icons, text, helper, error and the error-state input container. The inflate methods build the
 * layout and delegate to bind. bind checks each child in field order and throws on the first one
 * it cannot find. Every view, the root included, is fixed when the binding is built.
 */
package com.evtetec.android.core.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.R;
import com.evtetec.android.core.designsystem.view.HzConstraintLayoutWithErrorState;

public final class HzHubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView helper;

  @NonNull
  public final ImageView inlineIcon;

  /**
   * Unlike the other fields, this is found as a descendant of type
   * HzConstraintLayoutWithErrorState. A view with this id but a different class makes
   * findChildViewById's generic cast fail with ClassCastException.
   */
  @NonNull
  public final HzConstraintLayoutWithErrorState inputLayout;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final TextView optional;

  @NonNull
  public final TextView text;

  private HzHubLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView endIcon,
      @NonNull TextView error, @NonNull TextView helper, @NonNull ImageView inlineIcon,
      @NonNull HzConstraintLayoutWithErrorState inputLayout, @NonNull TextView inputTitle,
      @NonNull TextView optional, @NonNull TextView text) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.error = error;
    this.helper = helper;
    this.inlineIcon = inlineIcon;
    this.inputLayout = inputLayout;
    this.inputTitle = inputTitle;
    this.optional = optional;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzHubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached root that has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzHubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams without being attached, so the binding's root is the inflated
    // layout. addView runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.hz_hub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzHubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which child broke
    // the chain.
    missingId: {
      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.inlineIcon;
      ImageView inlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (inlineIcon == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      HzConstraintLayoutWithErrorState inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.optional;
      TextView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // after every child has been found.
      return new HzHubLayoutBinding((LinearLayout) rootView, endIcon, error, helper, inlineIcon,
          inputLayout, inputTitle, optional, text);
    }
    // The resource name of the missing id is put into the exception message. An id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
