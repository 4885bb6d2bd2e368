/*
 * Binds the shipping_service_selector_multi layout into typed fields, including three nested
 * bindings for included sub-layouts. inflate builds the tree and calls bind, which finds each
 * required descendant in order. For each of the three included views, bind immediately binds the
 * found view with its own binding class before moving on. A missing id stops the search and
 * produces a NullPointerException naming it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ShippingSelectorMultiBinding implements leh {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShippingDiscountBannerBinding firstTimeDiscountBanner;

  @NonNull
  public final LargeItemDeliveryBannerBinding largeItemDeliveryBanner;

  @NonNull
  public final ShippingProgressBarBinding progressBar;

  @NonNull
  public final LinearLayoutCompat shippingSelectorHeader;

  @NonNull
  public final TextView shippingSelectorHeaderBody;

  @NonNull
  public final TextView shippingSelectorHeaderTitle;

  @NonNull
  public final RecyclerView shippingSelectorServicesList;

  @NonNull
  public static ShippingSelectorMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingSelectorMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true, addView attaches
    // the root, and that needs a non-null parent.
    View root = inflater.inflate(ShippingResources.LayoutIds.shipping_service_selector_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ShippingSelectorMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShippingDiscountBannerBinding firstTimeDiscountBanner,
      @NonNull LargeItemDeliveryBannerBinding largeItemDeliveryBanner,
      @NonNull ShippingProgressBarBinding progressBar, @NonNull LinearLayoutCompat shippingSelectorHeader,
      @NonNull TextView shippingSelectorHeaderBody, @NonNull TextView shippingSelectorHeaderTitle,
      @NonNull RecyclerView shippingSelectorServicesList) {
    this.rootView = rootView;
    this.firstTimeDiscountBanner = firstTimeDiscountBanner;
    this.largeItemDeliveryBanner = largeItemDeliveryBanner;
    this.progressBar = progressBar;
    this.shippingSelectorHeader = shippingSelectorHeader;
    this.shippingSelectorHeaderBody = shippingSelectorHeaderBody;
    this.shippingSelectorHeaderTitle = shippingSelectorHeaderTitle;
    this.shippingSelectorServicesList = shippingSelectorServicesList;
  }

  @NonNull
  public static ShippingSelectorMultiBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first missing view.
    missingId: {
      id = ShippingResources.ViewIds.firstTimeDiscountBanner;
      // Included layouts are looked up as plain View, since only the nested binding knows their
      // concrete root type.
      View firstTimeDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeDiscountBanner == null) {
        break missingId;
      }
      // The nested bind runs before the next outer id is checked. A view missing inside this
      // banner is therefore reported by ShippingDiscountBannerBinding's own exception, even when
      // outer views are also absent, and the outer message code is never reached.
      ShippingDiscountBannerBinding binding_firstTimeDiscountBanner = ShippingDiscountBannerBinding.bind(firstTimeDiscountBanner);

      id = ShippingResources.ViewIds.largeItemDeliveryBanner;
      View largeItemDeliveryBanner = ViewBindings.findChildViewById(rootView, id);
      if (largeItemDeliveryBanner == null) {
        break missingId;
      }
      // The same order rule applies as for the discount banner: this nested bind can fail before
      // progressBar and the header views are looked up.
      LargeItemDeliveryBannerBinding binding_largeItemDeliveryBanner = LargeItemDeliveryBannerBinding.bind(largeItemDeliveryBanner);

      id = ShippingResources.ViewIds.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ShippingProgressBarBinding binding_progressBar = ShippingProgressBarBinding.bind(progressBar);

      id = ShippingResources.ViewIds.shippingSelectorHeader;
      LinearLayoutCompat shippingSelectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (shippingSelectorHeader == null) {
        break missingId;
      }

      id = ShippingResources.ViewIds.shippingSelectorHeaderBody;
      TextView shippingSelectorHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (shippingSelectorHeaderBody == null) {
        break missingId;
      }

      id = ShippingResources.ViewIds.shippingSelectorHeaderTitle;
      TextView shippingSelectorHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingSelectorHeaderTitle == null) {
        break missingId;
      }

      id = ShippingResources.ViewIds.shippingSelectorServicesList;
      // RecyclerView is the declared type, and the lookup result is cast to it on assignment. A
      // view of another class under this id throws ClassCastException instead of being reported
      // missing.
      RecyclerView shippingSelectorServicesList = ViewBindings.findChildViewById(rootView, id);
      if (shippingSelectorServicesList == null) {
        break missingId;
      }

      // Only the root is cast, at the very end. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException only after all seven lookups and the nested binds succeed.
      return new ShippingSelectorMultiBinding((ConstraintLayout) rootView,
          binding_firstTimeDiscountBanner, binding_largeItemDeliveryBanner, binding_progressBar,
          shippingSelectorHeader, shippingSelectorHeaderBody, shippingSelectorHeaderTitle,
          shippingSelectorServicesList);
    }
    // id is the last value assigned before the break. For example, a missing
    // shippingSelectorHeaderTitle yields its resource name here, while the header and the body
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
