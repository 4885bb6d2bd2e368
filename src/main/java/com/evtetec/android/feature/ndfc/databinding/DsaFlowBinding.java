/*
 * Binds the dsa_flow_activity layout. Its root is its only bound view, so rootView and
 * dsaFlowContainer are the same FrameLayout.
 */
package com.evtetec.android.feature.ndfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.ndfc.R;

public final class DsaFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dsaFlowContainer;

  private DsaFlowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dsaFlowContainer) {
    this.rootView = rootView;
    this.dsaFlowContainer = dsaFlowContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsaFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsaFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // The view is added by hand afterwards, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dsa_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsaFlowBinding bind(@NonNull View rootView) {
    // The root of the layout is the container itself.
    FrameLayout dsaFlowContainer = (FrameLayout) rootView;
    // A root that is not a FrameLayout fails the cast with a ClassCastException.
    return new DsaFlowBinding(dsaFlowContainer, dsaFlowContainer);
  }
}
