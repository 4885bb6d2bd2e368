/*
 * Binds three TextViews that the layout inflates straight into a caller-supplied parent, which
 * then acts as the root. inflate refuses a null parent, attaches the layout's views to it, and
 * hands that parent to bind. bind looks each child up by id in a fixed order and throws naming the
 * first missing one, so a holder always has all three fields non-null.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipAdPerformanceBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView vipAdFavoritedCountBottom;

  @NonNull
  public final TextView vipAdNumber;

  @NonNull
  public final TextView vipViewsBottom;

  private VipAdPerformanceBottomBinding(@NonNull View rootView,
      @NonNull TextView vipAdFavoritedCountBottom, @NonNull TextView vipAdNumber,
      @NonNull TextView vipViewsBottom) {
    this.rootView = rootView;
    this.vipAdFavoritedCountBottom = vipAdFavoritedCountBottom;
    this.vipAdNumber = vipAdNumber;
    this.vipViewsBottom = vipViewsBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAdPerformanceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the layout's views can
    // only be placed into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent. bind then works on parent itself, so
    // getRoot() returns the caller's ViewGroup.
    inflater.inflate(R.layout.vip_ad_performance_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static VipAdPerformanceBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order is favorited count, number, views. If vipAdNumber is missing, id stays
      // R.id.vipAdNumber and vipViewsBottom is never searched.
      id = R.id.vipAdFavoritedCountBottom;
      TextView vipAdFavoritedCountBottom = ViewBindings.findChildViewById(rootView, id);
      if (vipAdFavoritedCountBottom == null) {
        break missingId;
      }

      id = R.id.vipAdNumber;
      TextView vipAdNumber = ViewBindings.findChildViewById(rootView, id);
      if (vipAdNumber == null) {
        break missingId;
      }

      id = R.id.vipViewsBottom;
      TextView vipViewsBottom = ViewBindings.findChildViewById(rootView, id);
      if (vipViewsBottom == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order must match the constructor's
      // parameters. A swap would compile and bind the wrong views.
      return new VipAdPerformanceBottomBinding(rootView, vipAdFavoritedCountBottom, vipAdNumber,
          vipViewsBottom);
    }
    // The int id is mapped to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
