/*
 * Wraps the root of feature_fees_top_banner_discount and exposes no child views, only the root as
 * a LinearLayout. FeatureFeesRedesignLayoutBinding builds one from the view it finds under
 * topBannerDiscount.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class FeatureFeesTopBannerDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeatureFeesTopBannerDiscountBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureFeesTopBannerDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFeesTopBannerDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_fees_top_banner_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFeesTopBannerDiscountBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and leave rootView null despite
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups: any LinearLayout binds, and a root of another class throws a
    // ClassCastException.
    return new FeatureFeesTopBannerDiscountBinding((LinearLayout) rootView);
  }
}
