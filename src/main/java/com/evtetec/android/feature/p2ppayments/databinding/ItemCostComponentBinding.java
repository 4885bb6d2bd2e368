/*
 * Holds typed references to a cost summary block with shipping, service, buyer-protection and
 * total rows, plus a nested binding for the ad-cost section, all under a ConstraintLayout root.
 * inflate creates the layout detached, adds it to a parent only when asked, and passes it to bind.
 * bind looks up every child in a fixed order and fails fast on the first absent id. The root is
 * exposed twice, as the private rootView returned by getRoot and as the public itemCostLayout, and
 * both hold the same object.
 */
package com.evtetec.android.feature.p2ppayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.p2ppayments.R;

public final class ItemCostComponentBinding implements ViewBinding {
  /**
   * Same instance as itemCostLayout, because bind casts the passed root to ConstraintLayout for
   * both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by BuyerCheckoutAdCostBinding.bind on the child with id adCosts, so its own views are
   * looked up under that child rather than under this root.
   */
  @NonNull
  public final BuyerCheckoutAdCostBinding adCosts;

  @NonNull
  public final TextView buyerProtectionCost;

  @NonNull
  public final TextView buyerProtectionCostTitle;

  @NonNull
  public final LinearLayoutCompat buyerProtectionLayout;

  @NonNull
  public final TextView costToPayByBuyerView;

  @NonNull
  public final ConstraintLayout itemCostLayout;

  @NonNull
  public final TextView serviceCost;

  @NonNull
  public final LinearLayoutCompat serviceCostLayout;

  @NonNull
  public final TextView serviceCostView;

  @NonNull
  public final TextView shippingCost;

  @NonNull
  public final LinearLayoutCompat shippingCostLayout;

  @NonNull
  public final ImageView shippingIcon;

  @NonNull
  public final TextView shippingLabelView;

  @NonNull
  public final TextView shippingOldCost;

  @NonNull
  public final TextView totalCostAmountView;

  /**
   * A ConstraintLayout Group, whose visibility is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group totalCostPaidByBuyerGroup;

  @NonNull
  public final TextView totalCostPaidByBuyerTitle;

  @NonNull
  public final TextView totalCostTitleView;

  @NonNull
  public final RelativeLayout totalCostView;

  private ItemCostComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BuyerCheckoutAdCostBinding adCosts, @NonNull TextView buyerProtectionCost,
      @NonNull TextView buyerProtectionCostTitle, @NonNull LinearLayoutCompat buyerProtectionLayout,
      @NonNull TextView costToPayByBuyerView, @NonNull ConstraintLayout itemCostLayout,
      @NonNull TextView serviceCost, @NonNull LinearLayoutCompat serviceCostLayout,
      @NonNull TextView serviceCostView, @NonNull TextView shippingCost,
      @NonNull LinearLayoutCompat shippingCostLayout, @NonNull ImageView shippingIcon,
      @NonNull TextView shippingLabelView, @NonNull TextView shippingOldCost,
      @NonNull TextView totalCostAmountView, @NonNull Group totalCostPaidByBuyerGroup,
      @NonNull TextView totalCostPaidByBuyerTitle, @NonNull TextView totalCostTitleView,
      @NonNull RelativeLayout totalCostView) {
    this.rootView = rootView;
    this.adCosts = adCosts;
    this.buyerProtectionCost = buyerProtectionCost;
    this.buyerProtectionCostTitle = buyerProtectionCostTitle;
    this.buyerProtectionLayout = buyerProtectionLayout;
    this.costToPayByBuyerView = costToPayByBuyerView;
    this.itemCostLayout = itemCostLayout;
    this.serviceCost = serviceCost;
    this.serviceCostLayout = serviceCostLayout;
    this.serviceCostView = serviceCostView;
    this.shippingCost = shippingCost;
    this.shippingCostLayout = shippingCostLayout;
    this.shippingIcon = shippingIcon;
    this.shippingLabelView = shippingLabelView;
    this.shippingOldCost = shippingOldCost;
    this.totalCostAmountView = totalCostAmountView;
    this.totalCostPaidByBuyerGroup = totalCostPaidByBuyerGroup;
    this.totalCostPaidByBuyerTitle = totalCostPaidByBuyerTitle;
    this.totalCostTitleView = totalCostTitleView;
    this.totalCostView = totalCostView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ItemCostComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, can still supply layout params while adding
    // stays under the flag below.
    View root = inflater.inflate(R.layout.item_cost_component, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostComponentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup can be named after the labeled
    // block.
    int id;
    // Each null lookup breaks out of this block, and only success on all eighteen lookups reaches
    // the constructor call.
    missingId: {
      id = R.id.adCosts;
      // Looked up as a plain View because the nested binding decides the child's type; if it is
      // missing, the break happens before the nested bind runs.
      View adCosts = ViewBindings.findChildViewById(rootView, id);
      if (adCosts == null) {
        break missingId;
      }
      // If the ad-cost child exists but lacks one of its own required views, the nested bind
      // throws its own exception before any lookup below runs.
      BuyerCheckoutAdCostBinding binding_adCosts = BuyerCheckoutAdCostBinding.bind(adCosts);

      id = R.id.buyerProtectionCost;
      TextView buyerProtectionCost = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionCost == null) {
        break missingId;
      }

      id = R.id.buyerProtectionCostTitle;
      TextView buyerProtectionCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionCostTitle == null) {
        break missingId;
      }

      id = R.id.buyerProtectionLayout;
      LinearLayoutCompat buyerProtectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionLayout == null) {
        break missingId;
      }

      id = R.id.costToPayByBuyerView;
      TextView costToPayByBuyerView = ViewBindings.findChildViewById(rootView, id);
      if (costToPayByBuyerView == null) {
        break missingId;
      }

      // The root is taken as itemCostLayout without an id lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemCostLayout = (ConstraintLayout) rootView;

      id = R.id.serviceCost;
      TextView serviceCost = ViewBindings.findChildViewById(rootView, id);
      if (serviceCost == null) {
        break missingId;
      }

      id = R.id.serviceCostLayout;
      LinearLayoutCompat serviceCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceCostLayout == null) {
        break missingId;
      }

      id = R.id.serviceCostView;
      TextView serviceCostView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCostView == null) {
        break missingId;
      }

      id = R.id.shippingCost;
      TextView shippingCost = ViewBindings.findChildViewById(rootView, id);
      if (shippingCost == null) {
        break missingId;
      }

      id = R.id.shippingCostLayout;
      LinearLayoutCompat shippingCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostLayout == null) {
        break missingId;
      }

      id = R.id.shippingIcon;
      ImageView shippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingIcon == null) {
        break missingId;
      }

      id = R.id.shippingLabelView;
      TextView shippingLabelView = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabelView == null) {
        break missingId;
      }

      id = R.id.shippingOldCost;
      TextView shippingOldCost = ViewBindings.findChildViewById(rootView, id);
      if (shippingOldCost == null) {
        break missingId;
      }

      id = R.id.totalCostAmountView;
      TextView totalCostAmountView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostAmountView == null) {
        break missingId;
      }

      id = R.id.totalCostPaidByBuyerGroup;
      Group totalCostPaidByBuyerGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalCostPaidByBuyerGroup == null) {
        break missingId;
      }

      id = R.id.totalCostPaidByBuyerTitle;
      TextView totalCostPaidByBuyerTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalCostPaidByBuyerTitle == null) {
        break missingId;
      }

      id = R.id.totalCostTitleView;
      TextView totalCostTitleView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostTitleView == null) {
        break missingId;
      }

      id = R.id.totalCostView;
      RelativeLayout totalCostView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostView == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned non-null.
      return new ItemCostComponentBinding((ConstraintLayout) rootView, binding_adCosts,
          buyerProtectionCost, buyerProtectionCostTitle, buyerProtectionLayout, costToPayByBuyerView,
          itemCostLayout, serviceCost, serviceCostLayout, serviceCostView, shippingCost,
          shippingCostLayout, shippingIcon, shippingLabelView, shippingOldCost, totalCostAmountView,
          totalCostPaidByBuyerGroup, totalCostPaidByBuyerTitle, totalCostTitleView, totalCostView);
    }
    // Example: if shippingIcon is absent, id still equals R.id.shippingIcon, so the message ends
    // with that id's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
