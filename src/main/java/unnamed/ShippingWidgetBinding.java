/*
 * Binds the checkout shipping widget's views: a carrier icon, a constraint Group for the shipping
 * service, its label, a start icon and a title. inflate adds the layout's views straight into the
 * caller's parent and then binds against that parent, so the parent itself becomes the root. bind
 * looks up the five children by id and throws on the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingWidgetBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts whatever parent the widget was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView shippingCarrierIcon;

  @NonNull
  public final Group shippingService;

  @NonNull
  public final TextView shippingServiceLabel;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView title;

  private ShippingWidgetBinding(@NonNull View rootView, @NonNull ImageView shippingCarrierIcon,
      @NonNull Group shippingService, @NonNull TextView shippingServiceLabel,
      @NonNull ImageView startIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.shippingCarrierIcon = shippingCarrierIcon;
    this.shippingService = shippingService;
    this.shippingServiceLabel = shippingServiceLabel;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingWidgetBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so a failed lookup reports that view's name.
    int id;
    missingId: {
      id = ResourceIds9.Id.shippingCarrierIcon;
      ImageView shippingCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingCarrierIcon == null) {
        break missingId;
      }

      id = ResourceIds9.Id.shippingService;
      Group shippingService = ViewBindings.findChildViewById(rootView, id);
      if (shippingService == null) {
        break missingId;
      }

      id = ResourceIds9.Id.shippingServiceLabel;
      TextView shippingServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingServiceLabel == null) {
        break missingId;
      }

      id = ResourceIds9.Id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = ResourceIds9.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is stored uncast, so any View type is accepted here.
      return new ShippingWidgetBinding(rootView, shippingCarrierIcon, shippingService,
          shippingServiceLabel, startIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShippingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException carrying the message parent,
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The lookups in bind
    // therefore search the parent's subtree, and getRoot returns the parent.
    inflater.inflate(ResourceIds9.Layout2.checkout_shipping_widget, parent);
    return ShippingWidgetBinding.bind(parent);
  }
}
