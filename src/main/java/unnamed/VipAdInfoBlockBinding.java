/*
 * Wraps the views of the vip_ad_info_block layout as typed fields. inflate puts the layout
 * directly into a caller-given parent and then binds that parent, so the root of the binding is
 * the container and not a view made by the inflation. bind can also be called on any view that
 * already contains the ten required children. It looks them up in a fixed order and throws, naming
 * the first absent id, if one is missing. Unlike a binding built on a LinearLayout, the root is
 * never cast, so any View is accepted as the root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

public final class VipAdInfoBlockBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root may be any container, such as the parent given to
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView microTipPlusPremium;

  /**
   * Found by id like the text views; this class sets no Compose content on it, so that is left to
   * the caller.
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
  public final TextView vipBuyItNowLabel;

  @NonNull
  public final TextView vipCarsFinancingLabel;

  @NonNull
  public final TextView vipCarsFinancingLabel2;

  @NonNull
  public final TextView vipPriceLabel;

  @NonNull
  public final TextView vipShippingText;

  /**
   * Called only from bind, after all ten lookups have returned non-null views.
   */
  private VipAdInfoBlockBinding(@NonNull View rootView, @NonNull TextView microTipPlusPremium,
      @NonNull ComposeView shippingInfoCompose, @NonNull TextView vipAdSlogan,
      @NonNull TextView vipAdTitle, @NonNull TextView vipBpText, @NonNull TextView vipBuyItNowLabel,
      @NonNull TextView vipCarsFinancingLabel, @NonNull TextView vipCarsFinancingLabel2,
      @NonNull TextView vipPriceLabel, @NonNull TextView vipShippingText) {
    this.rootView = rootView;
    this.microTipPlusPremium = microTipPlusPremium;
    this.shippingInfoCompose = shippingInfoCompose;
    this.vipAdSlogan = vipAdSlogan;
    this.vipAdTitle = vipAdTitle;
    this.vipBpText = vipBpText;
    this.vipBuyItNowLabel = vipBuyItNowLabel;
    this.vipCarsFinancingLabel = vipCarsFinancingLabel;
    this.vipCarsFinancingLabel2 = vipCarsFinancingLabel2;
    this.vipPriceLabel = vipPriceLabel;
    this.vipShippingText = vipShippingText;
  }

  /**
   * If rootView is not a ViewGroup, findChildViewById finds nothing, so the very first lookup
   * fails and the error names microTipPlusPremium.
   */
  @NonNull
  public static VipAdInfoBlockBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, the error path reports the view
      // that was missing and not an earlier one.
      id = R2.ViewIds.microTipPlusPremium;
      TextView microTipPlusPremium = ViewBindings.findChildViewById(rootView, id);
      if (microTipPlusPremium == null) {
        break missingId;
      }

      id = R2.ViewIds.shippingInfoCompose;
      // The cast to ComposeView happens on assignment, so a view of another class under this id
      // throws ClassCastException and is not reported as missing.
      ComposeView shippingInfoCompose = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoCompose == null) {
        break missingId;
      }

      id = R2.ViewIds.vipAdSlogan;
      TextView vipAdSlogan = ViewBindings.findChildViewById(rootView, id);
      if (vipAdSlogan == null) {
        break missingId;
      }

      id = R2.ViewIds.vipAdTitle;
      TextView vipAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipAdTitle == null) {
        break missingId;
      }

      id = R2.ViewIds.vipBpText;
      TextView vipBpText = ViewBindings.findChildViewById(rootView, id);
      if (vipBpText == null) {
        break missingId;
      }

      id = R2.ViewIds.vipBuyItNowLabel;
      TextView vipBuyItNowLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipBuyItNowLabel == null) {
        break missingId;
      }

      id = R2.ViewIds.vipCarsFinancingLabel;
      TextView vipCarsFinancingLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipCarsFinancingLabel == null) {
        break missingId;
      }

      id = R2.ViewIds.vipCarsFinancingLabel2;
      TextView vipCarsFinancingLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vipCarsFinancingLabel2 == null) {
        break missingId;
      }

      id = R2.ViewIds.vipPriceLabel;
      TextView vipPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceLabel == null) {
        break missingId;
      }

      // vipShippingText is the last lookup; passing it means every field the constructor needs is
      // present.
      id = R2.ViewIds.vipShippingText;
      TextView vipShippingText = ViewBindings.findChildViewById(rootView, id);
      if (vipShippingText == null) {
        break missingId;
      }

      // rootView is passed unchanged; no cast means the returned binding works whatever class the
      // root has.
      return new VipAdInfoBlockBinding(rootView, microTipPlusPremium, shippingInfoCompose,
          vipAdSlogan, vipAdTitle, vipBpText, vipBuyItNowLabel, vipCarsFinancingLabel,
          vipCarsFinancingLabel2, vipPriceLabel, vipShippingText);
    }
    // getResourceName throws Resources.NotFoundException for an id those resources do not define;
    // otherwise it gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parent is required because the layout is inflated straight into it and the parent becomes
   * the binding's root.
   */
  @NonNull
  public static VipAdInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the two-argument inflate attaches the inflated
    // views to parent and returns parent, so that return value is ignored.
    inflater.inflate(R2.Layout2.vip_ad_info_block, parent);
    // Binding the parent means the lookups search everything under it, including views it held
    // before this call, not only the views just inflated.
    return bind(parent);
  }

  /**
   * Returns whatever view bind received, which for inflate is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
