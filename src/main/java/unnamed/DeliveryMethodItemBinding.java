/*
 * Binds the delivery-method item layout to typed view references. inflate builds the layout
 * unattached, adds it to the parent when asked, then hands the root to bind. bind looks up each
 * required child by id and fails with the missing resource name as soon as a lookup returns null.
 * The root must be a FrameLayout, or the cast throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import nl.brisabex.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DeliveryMethodItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deliveryMethodIcon;

  @NonNull
  public final ImageView deliveryMethodInfoIcon;

  @NonNull
  public final TextView deliveryMethodLabel;

  @NonNull
  public final TextView deliveryMethodText;

  @NonNull
  public static DeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand means bind always gets the item root
    // itself, not the parent.
    View root = inflater.inflate(R.layout.shipping_selector_delivery_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMethodItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labeled block it still holds the id of
    // the first missing child.
    int id;
    missingId: {
      id = R.id.deliveryMethodIcon;
      ImageView deliveryMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodIcon == null) {
        break missingId;
      }

      id = R.id.deliveryMethodInfoIcon;
      ImageView deliveryMethodInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodInfoIcon == null) {
        break missingId;
      }

      id = R.id.deliveryMethodLabel;
      TextView deliveryMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodLabel == null) {
        break missingId;
      }

      id = R.id.deliveryMethodText;
      TextView deliveryMethodText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodText == null) {
        break missingId;
      }

      return new DeliveryMethodItemBinding((FrameLayout) rootView, deliveryMethodIcon,
          deliveryMethodInfoIcon, deliveryMethodLabel, deliveryMethodText);
    }
    // Reached only through a break. For example, if deliveryMethodLabel is absent, both icon
    // lookups have succeeded and the message names that label's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DeliveryMethodItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView deliveryMethodIcon, @NonNull ImageView deliveryMethodInfoIcon,
      @NonNull TextView deliveryMethodLabel, @NonNull TextView deliveryMethodText) {
    this.rootView = rootView;
    this.deliveryMethodIcon = deliveryMethodIcon;
    this.deliveryMethodInfoIcon = deliveryMethodInfoIcon;
    this.deliveryMethodLabel = deliveryMethodLabel;
    this.deliveryMethodText = deliveryMethodText;
  }
}
