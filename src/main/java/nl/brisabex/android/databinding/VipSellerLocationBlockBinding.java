/*
 * Binds the vip_seller_location_block layout into a caller-supplied container rather than a root
 * of its own. inflate adds the layout's views to parent and then binds parent itself, so getRoot
 * returns that container. bind searches for eight required views by ID in a fixed order and throws
 * NullPointerException naming the first one it cannot find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipSellerLocationBlockBinding implements ViewBinding {
  /**
   * Typed as plain View: bind stores whatever view it is given, without a cast, and inflate passes
   * the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout sellerLocation;

  @NonNull
  public final TextView sellerLocationDistance;

  @NonNull
  public final TextView sellerLocationDistanceOnlyText;

  /**
   * Only located, never cast to a narrower type, so any kind of view with this ID satisfies bind.
   */
  @NonNull
  public final View sellerLocationHeader;

  @NonNull
  public final TextView sellerLocationText;

  @NonNull
  public final LinearLayout sellerLocationTextOnly;

  @NonNull
  public final TextView sellerLocationTextOnlyText;

  @NonNull
  public final RelativeLayout vipMapView;

  private VipSellerLocationBlockBinding(@NonNull View rootView,
      @NonNull LinearLayout sellerLocation, @NonNull TextView sellerLocationDistance,
      @NonNull TextView sellerLocationDistanceOnlyText, @NonNull View sellerLocationHeader,
      @NonNull TextView sellerLocationText, @NonNull LinearLayout sellerLocationTextOnly,
      @NonNull TextView sellerLocationTextOnlyText, @NonNull RelativeLayout vipMapView) {
    this.rootView = rootView;
    this.sellerLocation = sellerLocation;
    this.sellerLocationDistance = sellerLocationDistance;
    this.sellerLocationDistanceOnlyText = sellerLocationDistanceOnlyText;
    this.sellerLocationHeader = sellerLocationHeader;
    this.sellerLocationText = sellerLocationText;
    this.sellerLocationTextOnly = sellerLocationTextOnly;
    this.sellerLocationTextOnlyText = sellerLocationTextOnlyText;
    this.vipMapView = vipMapView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSellerLocationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added straight into it and then searched
    // there; null fails at once with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so nothing else needs to add
    // them.
    inflater.inflate(R.layout.vip_seller_location_block, parent);
    // Binding the parent, not an inflated root, means the lookups cover everything already inside
    // parent as well as the new views.
    return bind(parent);
  }

  @NonNull
  public static VipSellerLocationBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first; a null result breaks here to the error path with
    // that ID still set.
    missingId: {
      id = R.id.sellerLocation;
      LinearLayout sellerLocation = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocation == null) {
        break missingId;
      }

      id = R.id.sellerLocationDistance;
      TextView sellerLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationDistance == null) {
        break missingId;
      }

      id = R.id.sellerLocationDistanceOnlyText;
      TextView sellerLocationDistanceOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationDistanceOnlyText == null) {
        break missingId;
      }

      id = R.id.sellerLocationHeader;
      View sellerLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationHeader == null) {
        break missingId;
      }

      id = R.id.sellerLocationText;
      TextView sellerLocationText = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationText == null) {
        break missingId;
      }

      id = R.id.sellerLocationTextOnly;
      LinearLayout sellerLocationTextOnly = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationTextOnly == null) {
        break missingId;
      }

      id = R.id.sellerLocationTextOnlyText;
      TextView sellerLocationTextOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationTextOnlyText == null) {
        break missingId;
      }

      id = R.id.vipMapView;
      RelativeLayout vipMapView = ViewBindings.findChildViewById(rootView, id);
      if (vipMapView == null) {
        break missingId;
      }

      // rootView is passed through uncast, so bind accepts any View that contains all eight
      // children.
      return new VipSellerLocationBlockBinding(rootView, sellerLocation, sellerLocationDistance,
          sellerLocationDistanceOnlyText, sellerLocationHeader, sellerLocationText,
          sellerLocationTextOnly, sellerLocationTextOnlyText, vipMapView);
    }
    // Example: a layout lacking vipMapView passes the seven earlier checks, then reports the
    // resource name of R.id.vipMapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
