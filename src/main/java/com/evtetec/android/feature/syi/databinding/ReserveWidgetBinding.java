/*
 * Binds the reserve_widget layout by adding its views directly into a given parent, which then
 * serves as the binding's root. bind finds the disabledCover view and a SwitchCompat by ID and
 * throws if either is absent.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class ReserveWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View disabledCover;

  @NonNull
  public final SwitchCompat switchView;

  private ReserveWidgetBinding(@NonNull View rootView, @NonNull View disabledCover,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.disabledCover = disabledCover;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is attached to it and has nowhere else
    // to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the views to parent, so the following bind searches parent for them and
    // parent becomes the root.
    inflater.inflate(R.layout.reserve_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static ReserveWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.disabledCover;
      View disabledCover = ViewBindings.findChildViewById(rootView, id);
      if (disabledCover == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // No cast on rootView, so any View type is accepted as the root.
      return new ReserveWidgetBinding(rootView, disabledCover, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
