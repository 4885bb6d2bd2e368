/*
 * Collects the views of a car input screen whose root is a BorderLinearLayout: license plate and
 * mileage EditTexts, each with a header TextView, plus a MaterialButton and a TextView link. The
 * two inflate overloads differ only in whether a parent is involved, and both return through bind,
 * which requires all six children and reports the first missing one by resource name. Callers
 * reach the children through the public final fields and the top view through getRoot.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.layout.BorderLinearLayout;
import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilityCarInputActivityBinding implements ViewBinding {
  @NonNull
  private final BorderLinearLayout rootView;

  @NonNull
  public final MaterialButton calculateValueButton;

  @NonNull
  public final EditText editTextLicensePlate;

  @NonNull
  public final EditText editTextMileage;

  @NonNull
  public final TextView licensePlateHeader;

  @NonNull
  public final TextView mileageHeader;

  @NonNull
  public final TextView notCarLink;

  private SaleabilityCarInputActivityBinding(@NonNull BorderLinearLayout rootView,
      @NonNull MaterialButton calculateValueButton, @NonNull EditText editTextLicensePlate,
      @NonNull EditText editTextMileage, @NonNull TextView licensePlateHeader,
      @NonNull TextView mileageHeader, @NonNull TextView notCarLink) {
    this.rootView = rootView;
    this.calculateValueButton = calculateValueButton;
    this.editTextLicensePlate = editTextLicensePlate;
    this.editTextMileage = editTextMileage;
    this.licensePlateHeader = licensePlateHeader;
    this.mileageHeader = mileageHeader;
    this.notCarLink = notCarLink;
  }

  @Override
  @NonNull
  public BorderLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilityCarInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilityCarInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching to the parent happens in the next
    // step and only when attachToParent is true.
    View root = inflater.inflate(R.layout.saleability_car_input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilityCarInputActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the id the exception reports if that lookup
    // fails.
    int id;
    missingId: {
      id = R.id.calculateValueButton;
      MaterialButton calculateValueButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateValueButton == null) {
        break missingId;
      }

      // Lookups run in field order, so if both EditTexts are missing, only editTextLicensePlate is
      // reported.
      id = R.id.editTextLicensePlate;
      EditText editTextLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (editTextLicensePlate == null) {
        break missingId;
      }

      id = R.id.editTextMileage;
      EditText editTextMileage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMileage == null) {
        break missingId;
      }

      id = R.id.licensePlateHeader;
      TextView licensePlateHeader = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateHeader == null) {
        break missingId;
      }

      id = R.id.mileageHeader;
      TextView mileageHeader = ViewBindings.findChildViewById(rootView, id);
      if (mileageHeader == null) {
        break missingId;
      }

      id = R.id.notCarLink;
      TextView notCarLink = ViewBindings.findChildViewById(rootView, id);
      if (notCarLink == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the cast then requires the layout root
      // to be a BorderLinearLayout.
      return new SaleabilityCarInputActivityBinding((BorderLinearLayout) rootView,
          calculateValueButton, editTextLicensePlate, editTextMileage, licensePlateHeader,
          mileageHeader, notCarLink);
    }
    // Gives the package, type and entry name of the id rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
