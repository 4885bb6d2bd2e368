package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for shipping_service_selector_multi. Three of its children are included layouts, each
 * held as its own nested binding.
 */
public final class ShippingSelectorMultiBinding implements leh {
  @uoa
  private final ConstraintLayout rootView;

  @uoa
  public final ShippingDiscountBannerBinding firstTimeDiscountBanner;

  @uoa
  public final LargeItemDeliveryBannerBinding largeItemDeliveryBanner;

  @uoa
  public final ShippingProgressBarBinding progressBar;

  @uoa
  public final LinearLayoutCompat shippingSelectorHeader;

  @uoa
  public final TextView shippingSelectorHeaderBody;

  @uoa
  public final TextView shippingSelectorHeaderTitle;

  @uoa
  public final RecyclerView shippingSelectorServicesList;

  @uoa
  public static ShippingSelectorMultiBinding inflate(@uoa LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @uoa
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @uoa
  public static ShippingSelectorMultiBinding inflate(@uoa LayoutInflater inflater,
      @vsa ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. Attaching on request needs a
    // non-null parent.
    View root = inflater.inflate(ShippingResources.LayoutIds.shipping_service_selector_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ShippingSelectorMultiBinding(@uoa ConstraintLayout rootView,
      @uoa ShippingDiscountBannerBinding firstTimeDiscountBanner,
      @uoa LargeItemDeliveryBannerBinding largeItemDeliveryBanner,
      @uoa ShippingProgressBarBinding progressBar, @uoa LinearLayoutCompat shippingSelectorHeader,
      @uoa TextView shippingSelectorHeaderBody, @uoa TextView shippingSelectorHeaderTitle,
      @uoa RecyclerView shippingSelectorServicesList) {
    this.rootView = rootView;
    this.firstTimeDiscountBanner = firstTimeDiscountBanner;
    this.largeItemDeliveryBanner = largeItemDeliveryBanner;
    this.progressBar = progressBar;
    this.shippingSelectorHeader = shippingSelectorHeader;
    this.shippingSelectorHeaderBody = shippingSelectorHeaderBody;
    this.shippingSelectorHeaderTitle = shippingSelectorHeaderTitle;
    this.shippingSelectorServicesList = shippingSelectorServicesList;
  }

  @uoa
  public static ShippingSelectorMultiBinding bind(@uoa View rootView) {
    // Lookups run in field order. The first missing view stops binding and sets the id the error
    // names.
    int id;
    // Left with the id of the first missing view.
    missingId: {
      id = ShippingResources.ViewIds.firstTimeDiscountBanner;
      // Included layouts are found as plain Views by their include id, then handed to the nested
      // binding.
      View firstTimeDiscountBanner = meh.findChildViewById(rootView, id);
      if (firstTimeDiscountBanner == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for a child of the banner, before the
      // later ids here are checked.
      ShippingDiscountBannerBinding binding_firstTimeDiscountBanner = ShippingDiscountBannerBinding.bind(firstTimeDiscountBanner);

      id = ShippingResources.ViewIds.largeItemDeliveryBanner;
      View largeItemDeliveryBanner = meh.findChildViewById(rootView, id);
      if (largeItemDeliveryBanner == null) {
        break missingId;
      }
      LargeItemDeliveryBannerBinding binding_largeItemDeliveryBanner = LargeItemDeliveryBannerBinding.bind(largeItemDeliveryBanner);

      id = ShippingResources.ViewIds.progressBar;
      View progressBar = meh.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The progress bar is a nested binding, not a ProgressBar widget. Its views are reached
      // through its own fields.
      ShippingProgressBarBinding binding_progressBar = ShippingProgressBarBinding.bind(progressBar);

      id = ShippingResources.ViewIds.shippingSelectorHeader;
      LinearLayoutCompat shippingSelectorHeader = meh.findChildViewById(rootView, id);
      if (shippingSelectorHeader == null) {
        break missingId;
      }

      id = ShippingResources.ViewIds.shippingSelectorHeaderBody;
      TextView shippingSelectorHeaderBody = meh.findChildViewById(rootView, id);
      if (shippingSelectorHeaderBody == null) {
        break missingId;
      }

      id = ShippingResources.ViewIds.shippingSelectorHeaderTitle;
      TextView shippingSelectorHeaderTitle = meh.findChildViewById(rootView, id);
      if (shippingSelectorHeaderTitle == null) {
        break missingId;
      }

      id = ShippingResources.ViewIds.shippingSelectorServicesList;
      RecyclerView shippingSelectorServicesList = meh.findChildViewById(rootView, id);
      if (shippingSelectorServicesList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException, and only after every
      // lookup has succeeded.
      return new ShippingSelectorMultiBinding((ConstraintLayout) rootView,
          binding_firstTimeDiscountBanner, binding_largeItemDeliveryBanner, binding_progressBar,
          shippingSelectorHeader, shippingSelectorHeaderBody, shippingSelectorHeaderTitle,
          shippingSelectorServicesList);
    }
    // The message carries the "package:type/entry" name, for example "<package>:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
