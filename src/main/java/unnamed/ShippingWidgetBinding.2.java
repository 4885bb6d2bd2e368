package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetec.android.feature.textinput.R;

/**
 * Holds the views of R.layout.shipping_widget, each looked up once in bind so later access needs
 * no further searching.
 */
public final class ShippingWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout discoverabilityTextContainer;

  @NonNull
  public final AppCompatImageView packageImageView;

  @NonNull
  public final AppCompatTextView shippingMethodText;

  @NonNull
  public final AppCompatTextView shippingWidgetTitle;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public static ShippingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached while inflating; when attachToParent is true it is added by hand
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.shipping_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ShippingWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout discoverabilityTextContainer,
      @NonNull AppCompatImageView packageImageView,
      @NonNull AppCompatTextView shippingMethodText,
      @NonNull AppCompatTextView shippingWidgetTitle, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.discoverabilityTextContainer = discoverabilityTextContainer;
    this.packageImageView = packageImageView;
    this.shippingMethodText = shippingMethodText;
    this.shippingWidgetTitle = shippingWidgetTitle;
    this.textView = textView;
  }

  @NonNull
  public static ShippingWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out names the first missing view, in field order,
    // in the error.
    missingId: {
      id = R.id.discoverabilityTextContainer;
      RelativeLayout discoverabilityTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverabilityTextContainer == null) {
        break missingId;
      }

      id = R.id.packageImageView;
      AppCompatImageView packageImageView = ViewBindings.findChildViewById(rootView, id);
      if (packageImageView == null) {
        break missingId;
      }

      id = R.id.shippingMethodText;
      AppCompatTextView shippingMethodText = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodText == null) {
        break missingId;
      }

      id = R.id.shippingWidgetTitle;
      AppCompatTextView shippingWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingWidgetTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ShippingWidgetBinding((ConstraintLayout) rootView, discoverabilityTextContainer,
          packageImageView, shippingMethodText, shippingWidgetTitle, textView);
    }
    // The error reports the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
