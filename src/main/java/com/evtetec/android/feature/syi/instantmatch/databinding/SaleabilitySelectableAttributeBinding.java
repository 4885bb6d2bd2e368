/*
 * Binds the saleability_selectable_attribute layout, where the LinearLayout root itself serves as
 * the attribute container and holds one required attribute text. bind checks only that text,
 * because findChildViewById searches below the root and never returns the root itself.
 */
package com.evtetec.android.feature.syi.instantmatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.instantmatch.R;

public final class SaleabilitySelectableAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attributeContainer;

  @NonNull
  public final TextView attributeText;

  private SaleabilitySelectableAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attributeContainer, @NonNull TextView attributeText) {
    this.rootView = rootView;
    this.attributeContainer = attributeContainer;
    this.attributeText = attributeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleabilitySelectableAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleabilitySelectableAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached and followed by an optional addView; parent gives layout params and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.saleability_selectable_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleabilitySelectableAttributeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException ahead of the missing-view check.
    LinearLayout linearLayout = (LinearLayout) rootView;

    TextView attributeText = ViewBindings.findChildViewById(rootView, R.id.attributeText);
    if (attributeText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.attributeText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same LinearLayout object is passed as both rootView and attributeContainer, so getRoot()
    // and attributeContainer refer to one view.
    return new SaleabilitySelectableAttributeBinding(linearLayout, linearLayout, attributeText);
  }
}
