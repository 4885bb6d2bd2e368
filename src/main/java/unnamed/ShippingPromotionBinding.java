/*
 * Binds the shipping-promotion list-item layout to typed fields for its root frame, carrier icon,
 * dismiss button, promotion item, subtitle and title. Each inflate overload inflates the layout
 * and passes the root to bind. bind resolves all five children by id in a fixed order and
 * constructs the binding only if none is missing. If one is missing, it throws with the resource
 * name of the first absent view. Callers then use the public final fields directly.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class ShippingPromotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView carrierIcon;

  @NonNull
  public final ImageButton dismissImageButton;

  @NonNull
  public final LinearLayout promotionItem;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ShippingPromotionBinding(@NonNull FrameLayout rootView, @NonNull ImageView carrierIcon,
      @NonNull ImageButton dismissImageButton, @NonNull LinearLayout promotionItem,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.carrierIcon = carrierIcon;
    this.dismissImageButton = dismissImageButton;
    this.promotionItem = promotionItem;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root stays detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root and not the parent;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.ad_search_result_list_item_shipping_promotion, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingPromotionBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.carrierIcon;
      ImageView carrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (carrierIcon == null) {
        break missingId;
      }

      id = R.id.dismissImageButton;
      ImageButton dismissImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissImageButton == null) {
        break missingId;
      }

      id = R.id.promotionItem;
      LinearLayout promotionItem = ViewBindings.findChildViewById(rootView, id);
      if (promotionItem == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The rootView given to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new ShippingPromotionBinding((FrameLayout) rootView, carrierIcon, dismissImageButton,
          promotionItem, subtitleTextView, titleTextView);
    }
    // id keeps the value set just before the failing lookup. A missing promotionItem, for
    // instance, is reported by that name, and subtitleTextView and titleTextView are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
