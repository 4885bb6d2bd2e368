/*
 * Binds the shipping label details layout and exposes its root plus two guidelines that may be
 * absent. Unlike the bindings with required children, bind never throws for a missing view. An
 * absent guideline leaves its field null, so callers must null-check guidelineEnd and
 * guidelineStart before using them.
 */
package com.evtetec.android.feature.shipping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.shipping.R;

public final class ShippingLabelDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  /**
   * Same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final View shippingLabelDetailsRoot;

  private ShippingLabelDetailsBinding(@NonNull View rootView, @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineStart, @NonNull View shippingLabelDetailsRoot) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.shippingLabelDetailsRoot = shippingLabelDetailsRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingLabelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingLabelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true, and then it must be
    // non-null.
    View root = inflater.inflate(R.layout.shipping_label_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingLabelDetailsBinding bind(@NonNull View rootView) {
    // Both guidelines are optional, so no lookup can fail here.
    Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
    Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
    // The root is passed twice, so shippingLabelDetailsRoot and getRoot return the same view. No
    // cast is made, so a root of any View type is accepted.
    return new ShippingLabelDetailsBinding(rootView, guidelineEnd, guidelineStart, rootView);
  }
}
