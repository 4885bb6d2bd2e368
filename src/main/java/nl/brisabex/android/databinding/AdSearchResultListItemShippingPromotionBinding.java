/*
 * Binds a FrameLayout-rooted promotion layout holding a carrier icon, an inner FrameLayout, and
 * title and subtitle text views. The inflate overloads inflate the layout and pass its root to
 * bind, which searches for the four children by id in a fixed order and builds the binding only
 * when all are found. A missing child stops the search at once, and the exception names that
 * child's resource.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AdSearchResultListItemShippingPromotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView carrierIcon;

  /**
   * A child found by its own id, distinct from rootView even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout promotionItem;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private AdSearchResultListItemShippingPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView carrierIcon, @NonNull FrameLayout promotionItem,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.carrierIcon = carrierIcon;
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
  public static AdSearchResultListItemShippingPromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSearchResultListItemShippingPromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent shape the root's layout params, while the addView below
    // does the attaching only when asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_search_result_list_item_shipping_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSearchResultListItemShippingPromotionBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order carrierIcon, promotionItem, subtitleTextView, titleTextView. If
    // both text views are missing, only subtitleTextView is reported, because the block exits at
    // the first null.
    missingId: {
      id = R.id.carrierIcon;
      ImageView carrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (carrierIcon == null) {
        break missingId;
      }

      id = R.id.promotionItem;
      FrameLayout promotionItem = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all four lookups returned non-null. The root cast still throws
      // ClassCastException for a root that is not a FrameLayout.
      return new AdSearchResultListItemShippingPromotionBinding((FrameLayout) rootView, carrierIcon,
          promotionItem, subtitleTextView, titleTextView);
    }
    // getResourceName turns the int id into a package:id/name string, so the message names the
    // view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
