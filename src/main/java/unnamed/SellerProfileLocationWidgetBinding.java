/*
 * Binds a layout that holds a location icon and a location text view. bind looks up both children
 * by id in order and returns a binding only when both exist. inflate adds the layout to parent and
 * then binds against parent itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtetec.android.feature.seller.profile.SellerProfileResources;

public final class SellerProfileLocationWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView sellerProfileLocationIcon;

  @NonNull
  public final TextView sellerProfileLocationText;

  private SellerProfileLocationWidgetBinding(@NonNull View rootView,
      @NonNull ImageView sellerProfileLocationIcon, @NonNull TextView sellerProfileLocationText) {
    this.rootView = rootView;
    this.sellerProfileLocationIcon = sellerProfileLocationIcon;
    this.sellerProfileLocationText = sellerProfileLocationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerProfileLocationWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump to the shared error path. id still holds
    // the id that was last tried, so the exception names the first missing view.
    missingId: {
      id = SellerProfileResources.IdResources.sellerProfileLocationIcon;
      ImageView sellerProfileLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLocationIcon == null) {
        break missingId;
      }

      id = SellerProfileResources.IdResources.sellerProfileLocationText;
      TextView sellerProfileLocationText = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLocationText == null) {
        break missingId;
      }

      return new SellerProfileLocationWidgetBinding((View) rootView, sellerProfileLocationIcon,
          sellerProfileLocationText);
    }
    // The numeric id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SellerProfileLocationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs even though the parameter is annotated non-null, so a null parent fails
    // here with "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so binding parent makes getRoot
    // return the parent rather than a new view.
    inflater.inflate(SellerProfileResources.LayoutResources.seller_profile_location_widget, parent);
    return bind(parent);
  }
}
