/*
 * Binds R.layout.vip_divider_gray, a layout with no addressable children, so the binding holds
 * only its root view for the caller to place.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class VipDividerGrayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VipDividerGrayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDividerGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDividerGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params to the root without the root being attached. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.vip_divider_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDividerGrayBinding bind(@NonNull View rootView) {
    // The only check made, because there are no child ids to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VipDividerGrayBinding(rootView);
  }
}
