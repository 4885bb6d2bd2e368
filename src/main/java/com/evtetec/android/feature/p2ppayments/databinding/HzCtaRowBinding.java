/*
 * Holds typed references to a row's title, description, call-to-action text, start and end icons
 * and barrier, all found by id under one root view. inflate adds the row layout's children
 * straight into the given parent and then binds that parent, so getRoot returns the parent itself.
 * bind can also be used on its own for a view whose children are already inflated. Lookups run in
 * a fixed order and stop at the first missing id, which is reported by resource name in a
 * NullPointerException.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;

public final class HzCtaRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cta;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  private HzCtaRowBinding(@NonNull View rootView, @NonNull Barrier barrier, @NonNull TextView cta,
      @NonNull TextView description, @NonNull ImageView endIcon, @NonNull ImageView startIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cta = cta;
    this.description = description;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HzCtaRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when one fails the code after the labeled block
    // knows which view to name.
    int id;
    // Any failed lookup breaks out of this block, so only a complete set of six views reaches the
    // constructor call.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HzCtaRowBinding(rootView, barrier, cta, description, endIcon, startIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HzCtaRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's children are attached to it directly and it
    // becomes the binding root; a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent, not the
    // returned view, is what gets bound.
    inflater.inflate(R.layout.hz_cta_row, parent);
    return HzCtaRowBinding.bind(parent);
  }
}
