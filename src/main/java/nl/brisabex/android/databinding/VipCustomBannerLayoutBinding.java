/*
 * Binds the banner from R.layout.vip_custom_banner_layout, exposing two image views, a
 * FrameLayout, and four text views including header, headline, logoFallback and suppliedBy.
 * Instances come from bind, either directly or through inflate, and hold only references. bind
 * rejects any root that is missing one of the seven required children.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class VipCustomBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView afmWarning;

  /**
   * Looked up independently of afmWarning; both must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout afmWarningContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView logo;

  /**
   * Required alongside logo; bind fails if either one is absent, so a layout cannot drop one and
   * keep the other.
   */
  @NonNull
  public final TextView logoFallback;

  @NonNull
  public final TextView suppliedBy;

  private VipCustomBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView afmWarning, @NonNull FrameLayout afmWarningContainer,
      @NonNull TextView header, @NonNull TextView headline, @NonNull ImageView logo,
      @NonNull TextView logoFallback, @NonNull TextView suppliedBy) {
    this.rootView = rootView;
    this.afmWarning = afmWarning;
    this.afmWarningContainer = afmWarningContainer;
    this.header = header;
    this.headline = headline;
    this.logo = logo;
    this.logoFallback = logoFallback;
    this.suppliedBy = suppliedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCustomBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for adding getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCustomBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that root-level layout attributes are resolved against it. Attaching
    // happens separately, so the value bound is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.vip_custom_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCustomBannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in order, and the first null breaks out with id still set to that view.
    // For example, id is R.id.header when afmWarning and afmWarningContainer are found but header
    // is not.
    missingId: {
      id = R.id.afmWarning;
      ImageView afmWarning = ViewBindings.findChildViewById(rootView, id);
      if (afmWarning == null) {
        break missingId;
      }

      id = R.id.afmWarningContainer;
      FrameLayout afmWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (afmWarningContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoFallback;
      TextView logoFallback = ViewBindings.findChildViewById(rootView, id);
      if (logoFallback == null) {
        break missingId;
      }

      id = R.id.suppliedBy;
      TextView suppliedBy = ViewBindings.findChildViewById(rootView, id);
      if (suppliedBy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; unlike some
      // other bindings, the root is not stored in a second public field.
      return new VipCustomBannerLayoutBinding((LinearLayout) rootView, afmWarning,
          afmWarningContainer, header, headline, logo, logoFallback, suppliedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
