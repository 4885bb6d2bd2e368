/*
 * Holds direct references to the six views of a buyer protection widget layout: badge, header and
 * explanation text, an icon, a switch and a constraint Barrier. bind() looks each one up by ID
 * under a given root and throws with the resource name of the first one that is absent. inflate()
 * inflates the layout into a parent and then binds against that parent. The fields are final and
 * set only through the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BuyerProtectionWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buyerProtectionNewBadge;

  /**
   * A Barrier is a ConstraintLayout helper with no drawn content, yet it is required like the
   * visible views, and its absence fails bind() the same way.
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

  private BuyerProtectionWidgetBinding(@NonNull View rootView,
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
  public static BuyerProtectionWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out leaves id naming the missing view. A
    // view found with the wrong type fails its cast with ClassCastException instead.
    missingId: {
      id = BuyerProtectionR.id.buyerProtectionNewBadge;
      TextView buyerProtectionNewBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionNewBadge == null) {
        break missingId;
      }

      id = BuyerProtectionR.id.buyerProtectionWidgetBarrier;
      Barrier buyerProtectionWidgetBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidgetBarrier == null) {
        break missingId;
      }

      id = BuyerProtectionR.id.buyerProtectionWidgetExplanation;
      TextView buyerProtectionWidgetExplanation =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidgetExplanation == null) {
        break missingId;
      }

      id = BuyerProtectionR.id.buyerProtectionWidgetHeader;
      TextView buyerProtectionWidgetHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidgetHeader == null) {
        break missingId;
      }

      id = BuyerProtectionR.id.buyerProtectionWidgetIcon;
      ImageView buyerProtectionWidgetIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidgetIcon == null) {
        break missingId;
      }

      id = BuyerProtectionR.id.buyerProtectionWidgetSwitch;
      SwitchCompat buyerProtectionWidgetSwitch =
          (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionWidgetSwitch == null) {
        break missingId;
      }

      return new BuyerProtectionWidgetBinding(rootView, buyerProtectionNewBadge,
          buyerProtectionWidgetBarrier, buyerProtectionWidgetExplanation,
          buyerProtectionWidgetHeader, buyerProtectionWidgetIcon, buyerProtectionWidgetSwitch);
    }
    // Runs only after a break. A missing view surfaces as a NullPointerException whose message
    // carries the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BuyerProtectionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, so the result's getRoot() returns parent and the lookups
    // cover every descendant of parent.
    inflater.inflate(BuyerProtectionR.layout.buyer_protection_seller_widget, parent);
    return bind(parent);
  }
}
