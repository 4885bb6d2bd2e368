/*
 * Binds new_syi_l2_item_layout, a LinearLayout row with a name TextView and a RadioButton, and
 * exposes the root a second time as l2ItemLayout. inflate builds the row, optionally inside a
 * parent for its layout params, and bind resolves the two children, failing on the first one
 * absent.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class NewSyiL2ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout l2ItemLayout;

  @NonNull
  public final TextView l2NameTextview;

  @NonNull
  public final RadioButton l2RadioButton;

  private NewSyiL2ItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout l2ItemLayout, @NonNull TextView l2NameTextview,
      @NonNull RadioButton l2RadioButton) {
    this.rootView = rootView;
    this.l2ItemLayout = l2ItemLayout;
    this.l2NameTextview = l2NameTextview;
    this.l2RadioButton = l2RadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSyiL2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSyiL2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_syi_l2_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSyiL2ItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here even if both children exist. l2ItemLayout and rootView end up as
      // the same object.
      LinearLayout l2ItemLayout = (LinearLayout) rootView;

      // The lookups use the underscore resource IDs, so a missing-view message shows that form,
      // such as l2_name_textview, not the camel-case field name.
      id = R.id.l2_name_textview;
      TextView l2NameTextview = ViewBindings.findChildViewById(rootView, id);
      if (l2NameTextview == null) {
        break missingId;
      }

      id = R.id.l2_radio_button;
      RadioButton l2RadioButton = ViewBindings.findChildViewById(rootView, id);
      if (l2RadioButton == null) {
        break missingId;
      }

      return new NewSyiL2ItemLayoutBinding((LinearLayout) rootView, l2ItemLayout, l2NameTextview,
          l2RadioButton);
    }
    // Only a break reaches here, so id holds the ID whose lookup failed. The cast at the top of
    // the block never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
