package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import nl.brisabex.android.R;

/**
 * Binds one delivery method row: two icons and two texts inside a FrameLayout root.
 */
public final class DeliveryMethodItemBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final ImageView deliveryMethodIcon;

  @NonNull2
  public final ImageView deliveryMethodInfoIcon;

  @NonNull2
  public final TextView deliveryMethodLabel;

  @NonNull2
  public final TextView deliveryMethodText;

  @NonNull2
  public static DeliveryMethodItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static DeliveryMethodItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.shipping_selector_delivery_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static DeliveryMethodItemBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups run in a fixed order, each storing its id first. The first one that is null breaks
    // out, and that id is the one reported.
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

      // A root of any type other than FrameLayout fails this cast with ClassCastException.
      return new DeliveryMethodItemBinding((FrameLayout) rootView, deliveryMethodIcon,
          deliveryMethodInfoIcon, deliveryMethodLabel, deliveryMethodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DeliveryMethodItemBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 ImageView deliveryMethodIcon, @NonNull2 ImageView deliveryMethodInfoIcon,
      @NonNull2 TextView deliveryMethodLabel, @NonNull2 TextView deliveryMethodText) {
    this.rootView = rootView;
    this.deliveryMethodIcon = deliveryMethodIcon;
    this.deliveryMethodInfoIcon = deliveryMethodInfoIcon;
    this.deliveryMethodLabel = deliveryMethodLabel;
    this.deliveryMethodText = deliveryMethodText;
  }
}
