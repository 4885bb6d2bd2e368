/*
 * View binding for a seller header layout. inflate creates the ConstraintLayout-rooted view and
 * attaches it on request. bind then looks up the photo, list, name and location children by id and
 * exposes them as final fields. Either all four children are found and a binding is returned, or
 * bind throws with the resource name of the first missing view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class VipSellerInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgSellerProfilePhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtSelleName;

  @NonNull
  public final TextView txtSellerLocation;

  @NonNull
  public static VipSellerInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSellerInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done by hand below, and
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(ModuleResources.layout.vip_asq_seller_info_header_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private VipSellerInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgSellerProfilePhoto, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtSelleName, @NonNull TextView txtSellerLocation) {
    this.rootView = rootView;
    this.imgSellerProfilePhoto = imgSellerProfilePhoto;
    this.recyclerView = recyclerView;
    this.txtSelleName = txtSelleName;
    this.txtSellerLocation = txtSellerLocation;
  }

  @NonNull
  public static VipSellerInfoHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a run in which
    // all four lookups succeed reaches the return.
    missingId: {
      id = ModuleResources.id.imgSellerProfilePhoto;
      ShapeableImageView imgSellerProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgSellerProfilePhoto == null) {
        break missingId;
      }

      id = ModuleResources.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ModuleResources.id.txtSelleName;
      TextView txtSelleName = ViewBindings.findChildViewById(rootView, id);
      if (txtSelleName == null) {
        break missingId;
      }

      id = ModuleResources.id.txtSellerLocation;
      TextView txtSellerLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSellerLocation == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new VipSellerInfoHeaderBinding((ConstraintLayout) rootView, imgSellerProfilePhoto,
          recyclerView, txtSelleName, txtSellerLocation);
    }
    // Example: if recyclerView is absent, id still holds ModuleResources.id.recyclerView, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
