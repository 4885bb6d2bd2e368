/*
 * Binds an information block of eight TextViews and one ComposeView that the layout places
 * directly into a caller-supplied parent. That parent then acts as the root. inflate requires a
 * non-null parent, adds the layout's views to it, and passes the same parent to bind. bind
 * resolves each child by id in declaration order and stops at the first missing one. Because the
 * constructor is private, every holder comes from bind with all nine fields non-null.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipAdInfoBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView microTipPlusPremium;

  /**
   * A Compose host embedded among plain views. bind only checks that it exists; nothing in this
   * class gives it content.
   */
  @NonNull
  public final ComposeView shippingInfoCompose;

  @NonNull
  public final TextView vipAdSlogan;

  @NonNull
  public final TextView vipAdTitle;

  @NonNull
  public final TextView vipBpText;

  @NonNull
  public final TextView vipCarsFinancingLabel;

  @NonNull
  public final TextView vipCarsFinancingLabel2;

  @NonNull
  public final TextView vipPriceLabel;

  @NonNull
  public final TextView vipShippingText;

  /**
   * Stores the views without checks. Since it is private, bind's null checks are the only guard on
   * these fields.
   */
  private VipAdInfoBlockBinding(@NonNull View rootView, @NonNull TextView microTipPlusPremium,
      @NonNull ComposeView shippingInfoCompose, @NonNull TextView vipAdSlogan,
      @NonNull TextView vipAdTitle, @NonNull TextView vipBpText,
      @NonNull TextView vipCarsFinancingLabel, @NonNull TextView vipCarsFinancingLabel2,
      @NonNull TextView vipPriceLabel, @NonNull TextView vipShippingText) {
    this.rootView = rootView;
    this.microTipPlusPremium = microTipPlusPremium;
    this.shippingInfoCompose = shippingInfoCompose;
    this.vipAdSlogan = vipAdSlogan;
    this.vipAdTitle = vipAdTitle;
    this.vipBpText = vipBpText;
    this.vipCarsFinancingLabel = vipCarsFinancingLabel;
    this.vipCarsFinancingLabel2 = vipCarsFinancingLabel2;
    this.vipPriceLabel = vipPriceLabel;
    this.vipShippingText = vipShippingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAdInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation, since the views
    // have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. Binding parent next means getRoot()
    // returns the caller's ViewGroup, not a new view.
    inflater.inflate(R.layout.vip_ad_info_block, parent);
    return bind(parent);
  }

  @NonNull
  public static VipAdInfoBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a miss id holds exactly the view that
      // failed. If vipAdSlogan is absent, for example, the later six ids are never looked up.
      id = R.id.microTipPlusPremium;
      TextView microTipPlusPremium = ViewBindings.findChildViewById(rootView, id);
      if (microTipPlusPremium == null) {
        break missingId;
      }

      id = R.id.shippingInfoCompose;
      // findChildViewById is generic, so the result takes the declared type ComposeView. A view of
      // another type under this id would throw ClassCastException at this assignment.
      ComposeView shippingInfoCompose = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoCompose == null) {
        break missingId;
      }

      id = R.id.vipAdSlogan;
      TextView vipAdSlogan = ViewBindings.findChildViewById(rootView, id);
      if (vipAdSlogan == null) {
        break missingId;
      }

      id = R.id.vipAdTitle;
      TextView vipAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipAdTitle == null) {
        break missingId;
      }

      id = R.id.vipBpText;
      TextView vipBpText = ViewBindings.findChildViewById(rootView, id);
      if (vipBpText == null) {
        break missingId;
      }

      id = R.id.vipCarsFinancingLabel;
      TextView vipCarsFinancingLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipCarsFinancingLabel == null) {
        break missingId;
      }

      id = R.id.vipCarsFinancingLabel2;
      TextView vipCarsFinancingLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vipCarsFinancingLabel2 == null) {
        break missingId;
      }

      id = R.id.vipPriceLabel;
      TextView vipPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceLabel == null) {
        break missingId;
      }

      id = R.id.vipShippingText;
      TextView vipShippingText = ViewBindings.findChildViewById(rootView, id);
      if (vipShippingText == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The argument order must match the
      // constructor's parameter order, since several parameters share the TextView type and a swap
      // would still compile.
      return new VipAdInfoBlockBinding(rootView, microTipPlusPremium, shippingInfoCompose,
          vipAdSlogan, vipAdTitle, vipBpText, vipCarsFinancingLabel, vipCarsFinancingLabel2,
          vipPriceLabel, vipShippingText);
    }
    // The int id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
