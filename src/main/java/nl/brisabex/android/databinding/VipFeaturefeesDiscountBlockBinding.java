/*
 * Binds the vip_featurefees_discount_block layout, rooted at a LinearLayout, to five required
 * children: two LinearLayouts, two TextViews and an ImageView. Callers get an instance from
 * inflate, which always ends in bind, or by calling bind directly on an existing view. bind
 * resolves the IDs in declaration order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it, so a partly filled instance is never returned.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipFeaturefeesDiscountBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discountBanner;

  @NonNull
  public final TextView featureFeeDiscount;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final ImageView priceImageView;

  @NonNull
  public final LinearLayout upcallButtonRyi;

  private VipFeaturefeesDiscountBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discountBanner, @NonNull TextView featureFeeDiscount,
      @NonNull TextView featureText, @NonNull ImageView priceImageView,
      @NonNull LinearLayout upcallButtonRyi) {
    this.rootView = rootView;
    this.discountBanner = discountBanner;
    this.featureFeeDiscount = featureFeeDiscount;
    this.featureText = featureText;
    this.priceImageView = priceImageView;
    this.upcallButtonRyi = upcallButtonRyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipFeaturefeesDiscountBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFeaturefeesDiscountBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_featurefees_discount_block, parent, false);
    if (attachToParent) {
      // Attaching is a separate step from inflation; true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipFeaturefeesDiscountBlockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Because id is overwritten just before each lookup, a break leaves it on the failed view:
    // with discountBanner and featureFeeDiscount present but featureText absent, the message names
    // featureText, and priceImageView and upcallButtonRyi are never searched.
    missingId: {
      id = R.id.discountBanner;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // ID but a different class throws ClassCastException rather than breaking out.
      LinearLayout discountBanner = ViewBindings.findChildViewById(rootView, id);
      if (discountBanner == null) {
        break missingId;
      }

      id = R.id.featureFeeDiscount;
      TextView featureFeeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (featureFeeDiscount == null) {
        break missingId;
      }

      id = R.id.featureText;
      TextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      id = R.id.priceImageView;
      ImageView priceImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceImageView == null) {
        break missingId;
      }

      id = R.id.upcallButtonRyi;
      LinearLayout upcallButtonRyi = ViewBindings.findChildViewById(rootView, id);
      if (upcallButtonRyi == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // five children were found.
      return new VipFeaturefeesDiscountBlockBinding((LinearLayout) rootView, discountBanner,
          featureFeeDiscount, featureText, priceImageView, upcallButtonRyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
