/*
 * Binds the seller location widget's icon and text views after merging the layout into a parent
 * that the caller provides. inflate attaches the layout to that parent and binds the parent
 * itself, so getRoot returns the caller's container. bind fails with a NullPointerException naming
 * the first of the two ids it cannot find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class SellerProfileLocationWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView sellerProfileLocationIcon;

  @NonNull
  public final TextView sellerProfileLocationText;

  private SellerProfileLocationWidgetBinding(@NonNull View rootView,
      @NonNull ImageView sellerProfileLocationIcon,
      @NonNull TextView sellerProfileLocationText) {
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
  public static SellerProfileLocationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view this call returns is parent itself, so it is dropped and parent is bound directly.
    inflater.inflate(R.layout.seller_profile_location_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static SellerProfileLocationWidgetBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, the text lookup is skipped, so the message names the icon id even
    // when both views are absent.
    missingId: {
      id = R.id.sellerProfileLocationIcon;
      ImageView sellerProfileLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLocationIcon == null) {
        break missingId;
      }

      id = R.id.sellerProfileLocationText;
      TextView sellerProfileLocationText = ViewBindings.findChildViewById(rootView, id);
      if (sellerProfileLocationText == null) {
        break missingId;
      }

      return new SellerProfileLocationWidgetBinding(rootView, sellerProfileLocationIcon,
          sellerProfileLocationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
