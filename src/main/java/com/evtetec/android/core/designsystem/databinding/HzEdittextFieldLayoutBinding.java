/*
 * Wraps the text-field layout and holds typed references to its title, optional marker, prefix,
 * suffix, input, show/hide toggle, helper, error and counter views. Callers either inflate the
 * layout through one of the two inflate methods or hand an already inflated root to bind, and each
 * path ends in bind. bind looks up every child by id and builds the instance only when all of them
 * are found; otherwise it throws at the first missing one. Once built, every field is final.
 */
package com.evtetec.android.core.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.R;
import com.evtetec.android.core.designsystem.view.HzConstraintLayoutWithErrorState;

public final class HzEdittextFieldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView helper;

  @NonNull
  public final HzConstraintLayoutWithErrorState inputLayout;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final TextView optional;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final TextView showHideToggle;

  @NonNull
  public final TextView suffix;

  /**
   * This is the same object as the root, because bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout textFieldContainer;

  private HzEdittextFieldLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
      @NonNull EditText editText, @NonNull TextView error, @NonNull TextView helper,
      @NonNull HzConstraintLayoutWithErrorState inputLayout, @NonNull TextView inputTitle,
      @NonNull TextView optional, @NonNull TextView prefix, @NonNull TextView showHideToggle,
      @NonNull TextView suffix, @NonNull LinearLayout textFieldContainer) {
    this.rootView = rootView;
    this.counter = counter;
    this.editText = editText;
    this.error = error;
    this.helper = helper;
    this.inputLayout = inputLayout;
    this.inputTitle = inputTitle;
    this.optional = optional;
    this.prefix = prefix;
    this.showHideToggle = showHideToggle;
    this.suffix = suffix;
    this.textFieldContainer = textFieldContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzEdittextFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until some caller
    // adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzEdittextFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies LayoutParams. The manual addView keeps
    // the returned view as the layout root, not parent. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.hz_edittext_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzEdittextFieldLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the first view
    // that could not be found. For example, a layout with no error view stops here after counter
    // and editText have been found.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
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

      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.showHideToggle;
      TextView showHideToggle = ViewBindings.findChildViewById(rootView, id);
      if (showHideToggle == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      // findChildViewById looks only among the root's descendants, so the root itself is taken by
      // casting. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout textFieldContainer = (LinearLayout) rootView;

      return new HzEdittextFieldLayoutBinding((LinearLayout) rootView, counter, editText, error,
          helper, inputLayout, inputTitle, optional, prefix, showHideToggle, suffix,
          textFieldContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
