/*
 * Binds the six named child views of a widget layout whose root is a FrameLayout. Both inflate
 * overloads end in bind, which looks up each child by id and throws with the resource name of the
 * first one it cannot find. The result keeps the root and exposes the children as final public
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@code address_input_location_widget} 布局的视图绑定类。
 */
public final class AddressInputLocationWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind builds an instance only after casting the root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView currentAddress;

  @NonNull
  public final TextView currentAddressLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public static AddressInputLocationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressInputLocationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root, which bind needs, rather than the
    // parent; attaching is then done by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(AddressResources.LayoutResources.address_input_location_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private AddressInputLocationWidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout content, @NonNull TextView currentAddress,
      @NonNull TextView currentAddressLabel, @NonNull ImageView icon,
      @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.currentAddress = currentAddress;
    this.currentAddressLabel = currentAddressLabel;
    this.icon = icon;
    this.loading = loading;
  }

  @NonNull
  public static AddressInputLocationWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first view not found; the order of lookups decides which missing view is reported.
    missingId: {
      id = AddressResources.IdResources.close;
      ImageView close = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AddressResources.IdResources.content;
      ConstraintLayout content = (ConstraintLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AddressResources.IdResources.currentAddress;
      TextView currentAddress = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (currentAddress == null) {
        break missingId;
      }

      id = AddressResources.IdResources.currentAddressLabel;
      TextView currentAddressLabel = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (currentAddressLabel == null) {
        break missingId;
      }

      id = AddressResources.IdResources.icon;
      ImageView icon = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AddressResources.IdResources.loading;
      LinearLayout loading = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new AddressInputLocationWidgetBinding((FrameLayout) rootView, close, content,
          currentAddress, currentAddressLabel, icon, loading);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
