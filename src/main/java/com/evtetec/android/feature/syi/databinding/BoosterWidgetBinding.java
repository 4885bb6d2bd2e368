/*
 * Adds the booster_widget layout's views straight into a caller-given parent and binds a check box
 * and a description text found under it. Here the parent itself becomes the root, so getRoot
 * returns the container passed in rather than a newly inflated view.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class BoosterWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox boosterCheckBox;

  @NonNull
  public final TextView boosterDescriptionTextView;

  private BoosterWidgetBinding(@NonNull View rootView, @NonNull CheckBox boosterCheckBox,
      @NonNull TextView boosterDescriptionTextView) {
    this.rootView = rootView;
    this.boosterCheckBox = boosterCheckBox;
    this.boosterDescriptionTextView = boosterDescriptionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent,
    // since @NonNull alone is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views to parent; its return
    // value is ignored and bind searches parent, so the two ids are looked up among everything
    // parent already holds.
    inflater.inflate(R.layout.booster_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static BoosterWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.boosterCheckBox;
      CheckBox boosterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (boosterCheckBox == null) {
        break missingId;
      }

      id = R.id.boosterDescriptionTextView;
      TextView boosterDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (boosterDescriptionTextView == null) {
        break missingId;
      }

      return new BoosterWidgetBinding(rootView, boosterCheckBox, boosterDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
