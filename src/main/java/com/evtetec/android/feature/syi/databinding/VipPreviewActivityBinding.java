/*
 * Wraps the vip_preview_activity layout, a single FrameLayout that is also exposed as
 * vipContainer, so content can be placed straight into the root. No child lookups are made, so
 * bind fails only on a null root or one that is not a FrameLayout.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.feature.syi.R;

public final class VipPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout vipContainer;

  private VipPreviewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout vipContainer) {
    this.rootView = rootView;
    this.vipContainer = vipContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPreviewActivityBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a binding whose fields are null
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vipContainer and the root are the same object, so anything added to vipContainer lands
    // directly in the view that getRoot returns.
    FrameLayout vipContainer = (FrameLayout) rootView;

    return new VipPreviewActivityBinding((FrameLayout) rootView, vipContainer);
  }
}
