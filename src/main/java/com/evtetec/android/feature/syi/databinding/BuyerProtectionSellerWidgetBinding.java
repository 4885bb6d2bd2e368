/*
 * Adds the buyer_protection_seller_widget layout's views into a caller-given parent and binds six
 * of them: a new badge, a barrier, explanation and header texts, an icon and a switch. The parent
 * becomes the root, so getRoot returns the container supplied to inflate, and bind searches
 * everything that container holds. bind looks up the six ids in a fixed order and throws, naming
 * the first missing one, before any holder is built.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class BuyerProtectionSellerWidgetBinding implements ViewBinding {
  /**
   * Typed as View rather than a concrete layout, since it is whatever parent or view was passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buyerProtectionNewBadge;

  /**
   * A ConstraintLayout Barrier is a helper view, yet bind requires it like the visible views, so a
   * layout without it makes binding fail.
   */
  @NonNull
  public final Barrier buyerProtectionWidgetBarrier;

  @NonNull
  public final TextView buyerProtectionWidgetExplanation;

  @NonNull
  public final TextView buyerProtectionWidgetHeader;

  @NonNull
  public final ImageView buyerProtectionWidgetIcon;

  @NonNull
  public final SwitchCompat buyerProtectionWidgetSwitch;

  private BuyerProtectionSellerWidgetBinding(@NonNull View rootView,
      @NonNull TextView buyerProtectionNewBadge, @NonNull Barrier buyerProtectionWidgetBarrier,
      @NonNull TextView buyerProtectionWidgetExplanation,
      @NonNull TextView buyerProtectionWidgetHeader, @NonNull ImageView buyerProtectionWidgetIcon,
      @NonNull SwitchCompat buyerProtectionWidgetSwitch) {
    this.rootView = rootView;
    this.buyerProtectionNewBadge = buyerProtectionNewBadge;
    this.buyerProtectionWidgetBarrier = buyerProtectionWidgetBarrier;
    this.buyerProtectionWidgetExplanation = buyerProtectionWidgetExplanation;
    this.buyerProtectionWidgetHeader = buyerProtectionWidgetHeader;
    this.buyerProtectionWidgetIcon = buyerProtectionWidgetIcon;
    this.buyerProtectionWidgetSwitch = buyerProtectionWidgetSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerProtectionSellerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected here by hand, as the @NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate adds the layout's views to parent; the returned view is
    // unused and parent is bound instead.
    inflater.inflate(R.layout.buyer_protection_seller_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static BuyerProtectionSellerWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buyerProtectionNewBadge;
      TextView buyerProtectionNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionNewBadge == null) {
        break missingId;
      }

      // Lookups run in field order; with the barrier and icon both missing, the exception names
      // buyerProtectionWidgetBarrier because it is checked first.
      id = R.id.buyerProtectionWidgetBarrier;
      Barrier buyerProtectionWidgetBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidgetBarrier == null) {
        break missingId;
      }

      id = R.id.buyerProtectionWidgetExplanation;
      TextView buyerProtectionWidgetExplanation = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidgetExplanation == null) {
        break missingId;
      }

      id = R.id.buyerProtectionWidgetHeader;
      TextView buyerProtectionWidgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidgetHeader == null) {
        break missingId;
      }

      id = R.id.buyerProtectionWidgetIcon;
      ImageView buyerProtectionWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidgetIcon == null) {
        break missingId;
      }

      id = R.id.buyerProtectionWidgetSwitch;
      SwitchCompat buyerProtectionWidgetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidgetSwitch == null) {
        break missingId;
      }

      // There is no cast here, so any View with these six descendants is accepted as the root.
      return new BuyerProtectionSellerWidgetBinding(rootView, buyerProtectionNewBadge,
          buyerProtectionWidgetBarrier, buyerProtectionWidgetExplanation,
          buyerProtectionWidgetHeader, buyerProtectionWidgetIcon, buyerProtectionWidgetSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
