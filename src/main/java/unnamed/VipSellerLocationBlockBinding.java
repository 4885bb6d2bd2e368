/*
 * Binds the views of the vip_seller_location_block layout to typed final fields, so callers reach
 * each child without repeated lookups. inflate adds the layout to a parent and then binds on that
 * parent, while bind can be called directly on an existing view tree. In both cases binding
 * succeeds only when all eight child IDs are found; otherwise a NullPointerException names the
 * first missing ID.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class VipSellerLocationBlockBinding implements ViewBinding {
  /**
   * The view the children were searched under; after inflate this is the parent group itself, not
   * a separate layout root.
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
   * Declared as a plain View, so any view type carrying this ID satisfies the binding.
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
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
    // Checked explicitly because parent is both the attach target and the search root for bind,
    // and a null fails here with the name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the new views become its children
    // and bind can find them there.
    inflater.inflate(R.layout.vip_seller_location_block, parent);
    return bind(parent);
  }

  @NonNull
  public static VipSellerLocationBlockBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error message can report
    // which one was missing.
    int id;
    // Each lookup breaks out of this labeled block on its first null, skipping the constructor.
    // Lookups run in field order, so if two IDs are missing, the earlier one is reported.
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

      // Reached only when all eight lookups returned non-null views.
      return new VipSellerLocationBlockBinding(rootView, sellerLocation, sellerLocationDistance,
          sellerLocationDistanceOnlyText, sellerLocationHeader, sellerLocationText,
          sellerLocationTextOnly, sellerLocationTextOnlyText, vipMapView);
    }
    // Reached only through a break. Turns the numeric ID into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
