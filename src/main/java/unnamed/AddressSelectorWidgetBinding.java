/*
 * Inflates the address selector layout and binds its child views to typed fields. The two inflate
 * methods build the view tree and then hand the root to bind, which looks up each required child
 * by id and throws if one is absent. The root ConstraintLayout is stored twice: as the private
 * root behind getRoot and as addressSelectorWidgetRoot. Both refer to the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressSelectorWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ConstraintLayout addressSelectorWidgetRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fullAddressTextView;

  @NonNull
  public final ImageView rightIndicator;

  @NonNull
  public final TextView titleTextView;

  private AddressSelectorWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressIcon, @NonNull ConstraintLayout addressSelectorWidgetRoot,
      @NonNull View divider, @NonNull TextView fullAddressTextView,
      @NonNull ImageView rightIndicator, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressSelectorWidgetRoot = addressSelectorWidgetRoot;
    this.divider = divider;
    this.fullAddressTextView = fullAddressTextView;
    this.rightIndicator = rightIndicator;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout instance that the addressSelectorWidgetRoot field holds.
    return rootView;
  }

  @NonNull
  public static AddressSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated views get no layout params from a container and are not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and the attach
    // flag is always false here. Attaching is done explicitly below, so a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(ResourceIds9.layout.address_selector_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectorWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null check. A break out of this labeled block
    // therefore leaves id naming the first missing view, and the error message below uses that id.
    missingId: {
      id = ResourceIds9.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the root view itself. A root of any
      // other class fails here with ClassCastException.
      ConstraintLayout addressSelectorWidgetRoot = (ConstraintLayout) rootView;

      id = ResourceIds9.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds9.id.fullAddressTextView;
      TextView fullAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressTextView == null) {
        break missingId;
      }

      id = ResourceIds9.id.rightIndicator;
      ImageView rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = ResourceIds9.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AddressSelectorWidgetBinding((ConstraintLayout) rootView, addressIcon,
          addressSelectorWidgetRoot, divider, fullAddressTextView, rightIndicator, titleTextView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
