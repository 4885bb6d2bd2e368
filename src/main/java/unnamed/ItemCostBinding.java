/*
 * Gives typed access to the views of the item_cost_component layout, including a nested
 * BuyerCheckoutAdCostBinding for the ad-cost section. The inflate overloads inflate the layout and
 * hand its root to bind. bind resolves nineteen children by id in a fixed order, stops at the
 * first one missing and throws with that view's resource name. The root itself also serves as
 * itemCostLayout, so the layout's root must be a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCostBinding implements ViewBinding {
  /**
   * This is the same object as itemCostLayout; it is kept separately so getRoot can satisfy
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by BuyerCheckoutAdCostBinding.bind from the view with id adCosts, so that view's own
   * four children must exist too.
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

  /**
   * Not looked up by id: bind casts rootView itself, so this is the root under a second name.
   */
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
  public final ImageView shippingInfoIcon;

  @NonNull
  public final TextView shippingLabelView;

  @NonNull
  public final TextView shippingOldCost;

  @NonNull
  public final TextView totalCostAmountView;

  /**
   * A ConstraintLayout Group, which controls the visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group totalCostPaidByBuyerGroup;

  @NonNull
  public final TextView totalCostPaidByBuyerTitle;

  @NonNull
  public final TextView totalCostTitleView;

  @NonNull
  public final RelativeLayout totalCostView;

  /**
   * Stores the views as given. bind is the only caller and passes every argument after its null
   * check.
   */
  private ItemCostBinding(@NonNull ConstraintLayout rootView, @NonNull BuyerCheckoutAdCostBinding adCosts,
      @NonNull TextView buyerProtectionCost, @NonNull TextView buyerProtectionCostTitle,
      @NonNull LinearLayoutCompat buyerProtectionLayout, @NonNull TextView costToPayByBuyerView,
      @NonNull ConstraintLayout itemCostLayout, @NonNull TextView serviceCost,
      @NonNull LinearLayoutCompat serviceCostLayout, @NonNull TextView serviceCostView,
      @NonNull TextView shippingCost, @NonNull LinearLayoutCompat shippingCostLayout,
      @NonNull ImageView shippingIcon, @NonNull ImageView shippingInfoIcon,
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
    this.shippingInfoIcon = shippingInfoIcon;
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

  @NonNull
  public static ItemCostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root have no parent to resolve
    // against and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the add is deferred to the next step. attachToParent
    // true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_cost_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so a break leaves id holding the id of the view that was
    // not found, for the message after the block.
    missingId: {
      // Typed as a plain View because it is only used as the root for the nested bind.
      View adCosts;
      id = R.id.adCosts;
      adCosts = ViewBindings.findChildViewById(rootView, id);
      if (adCosts == null) {
        break missingId;
      }
      // A child missing inside the ad-cost section throws from the nested bind with that child's
      // name, before any later lookup here runs.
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

      // There is no lookup or null check because this is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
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

      id = R.id.shippingInfoIcon;
      ImageView shippingInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoIcon == null) {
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
      // The lookup returns the Group object declared in the layout, not the views it references.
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

      // Arguments must follow the constructor's parameter order. Many neighbours share the type
      // TextView, so swapping two of them would still compile but bind the wrong view.
      return new ItemCostBinding((ConstraintLayout) rootView, binding_adCosts, buyerProtectionCost,
          buyerProtectionCostTitle, buyerProtectionLayout, costToPayByBuyerView, itemCostLayout,
          serviceCost, serviceCostLayout, serviceCostView, shippingCost, shippingCostLayout,
          shippingIcon, shippingInfoIcon, shippingLabelView, shippingOldCost, totalCostAmountView,
          totalCostPaidByBuyerGroup, totalCostPaidByBuyerTitle, totalCostTitleView, totalCostView);
    }
    // For example, if shippingIcon is absent, every earlier lookup succeeded, id is
    // R.id.shippingIcon, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need not declare it, but a layout
    // mismatch crashes unless it is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
