/*
 * Inflates or wraps the carrier_options_widget layout and exposes a container for carrier option
 * items, the outer container, a title and an error text. The outer container is the LinearLayout
 * root itself, so it and rootView refer to the same view. bind checks three ids in order and
 * throws naming the first missing one, while the root needs no lookup.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class CarrierOptionsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from the root: this container is found among the root's descendants by its own id.
   */
  @NonNull
  public final LinearLayout carrierOptionItemsContainer;

  @NonNull
  public final LinearLayout carrierOptionsContainer;

  @NonNull
  public final AppCompatTextView carrierOptionsWidgetTitle;

  @NonNull
  public final AppCompatTextView errorText;

  private CarrierOptionsWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carrierOptionItemsContainer,
      @NonNull LinearLayout carrierOptionsContainer,
      @NonNull AppCompatTextView carrierOptionsWidgetTitle, @NonNull AppCompatTextView errorText) {
    this.rootView = rootView;
    this.carrierOptionItemsContainer = carrierOptionItemsContainer;
    this.carrierOptionsContainer = carrierOptionsContainer;
    this.carrierOptionsWidgetTitle = carrierOptionsWidgetTitle;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarrierOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarrierOptionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it; with false,
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.carrier_options_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarrierOptionsWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.carrierOptionItemsContainer;
      LinearLayout carrierOptionItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (carrierOptionItemsContainer == null) {
        break missingId;
      }

      // Taken by casting the root, as findChildViewById searches only below rootView and would
      // never return the root; this step cannot break out of the block.
      LinearLayout carrierOptionsContainer = (LinearLayout) rootView;

      id = R.id.carrierOptionsWidgetTitle;
      AppCompatTextView carrierOptionsWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (carrierOptionsWidgetTitle == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout already fails at the earlier cast with
      // ClassCastException, after the item container was found but before the title lookup.
      return new CarrierOptionsWidgetBinding((LinearLayout) rootView, carrierOptionItemsContainer,
          carrierOptionsContainer, carrierOptionsWidgetTitle, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
