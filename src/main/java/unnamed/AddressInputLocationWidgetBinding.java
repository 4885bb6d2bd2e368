package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * {@code address_input_location_widget} 布局的视图绑定类。
 */
public final class AddressInputLocationWidgetBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final ImageView close;

  @NonNull2
  public final ConstraintLayout content;

  @NonNull2
  public final TextView currentAddress;

  @NonNull2
  public final TextView currentAddressLabel;

  @NonNull2
  public final ImageView icon;

  @NonNull2
  public final LinearLayout loading;

  @NonNull2
  public static AddressInputLocationWidgetBinding inflate(@NonNull2 LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static AddressInputLocationWidgetBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(AddressResources.LayoutResources.address_input_location_widget, parent, false);
    // Parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private AddressInputLocationWidgetBinding(@NonNull2 FrameLayout rootView, @NonNull2 ImageView close,
      @NonNull2 ConstraintLayout content, @NonNull2 TextView currentAddress,
      @NonNull2 TextView currentAddressLabel, @NonNull2 ImageView icon,
      @NonNull2 LinearLayout loading) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.currentAddress = currentAddress;
    this.currentAddressLabel = currentAddressLabel;
    this.icon = icon;
    this.loading = loading;
  }

  @NonNull2
  public static AddressInputLocationWidgetBinding bind(@NonNull2 View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break reports the first missing
    // view by resource name.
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

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new AddressInputLocationWidgetBinding((FrameLayout) rootView, close, content,
          currentAddress, currentAddressLabel, icon, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind; no partly bound instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
