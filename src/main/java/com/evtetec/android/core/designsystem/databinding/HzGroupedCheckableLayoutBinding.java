/*
 * Wraps the grouped checkable layout and holds typed references to its checkbox, radio button,
 * switch, text, helper, counter, inline icon and barrier. Both inflate methods end in bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up the children in field order
 * and returns an instance only when every one of them exists. inputLayout is the root view,
 * reached by a cast rather than a lookup.
 */
package com.evtetec.android.core.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.R;

public final class HzGroupedCheckableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barrier is a ConstraintLayout helper with no drawing of its own. It is held only so that
   * callers can change its referenced views or direction.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView helper;

  @NonNull
  public final ImageView inlineIcon;

  /**
   * This is the same object as the root, set from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView text;

  private HzGroupedCheckableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CheckBox checkbox, @NonNull TextView counter,
      @NonNull TextView helper, @NonNull ImageView inlineIcon,
      @NonNull ConstraintLayout inputLayout, @NonNull RadioButton radioButton,
      @NonNull SwitchCompat switchCompat, @NonNull TextView text) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkbox = checkbox;
    this.counter = counter;
    this.helper = helper;
    this.inlineIcon = inlineIcon;
    this.inputLayout = inputLayout;
    this.radioButton = radioButton;
    this.switchCompat = switchCompat;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzGroupedCheckableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates a detached root with no parent and no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzGroupedCheckableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for LayoutParams but is not attached. It is then added
    // by hand only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.hz_grouped_checkable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzGroupedCheckableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the first missing
    // child. With no switchCompat, for example, the block exits after radioButton has been found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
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

      // The root cannot be found by a child lookup, so it is cast. A non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout inputLayout = (ConstraintLayout) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as inputLayout, so both fields refer
      // to the same view.
      return new HzGroupedCheckableLayoutBinding((ConstraintLayout) rootView, barrier, checkbox,
          counter, helper, inlineIcon, inputLayout, radioButton, switchCompat, text);
    }
    // The message names the failed id by its resource name, and getResourceName throws if the id
    // is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
