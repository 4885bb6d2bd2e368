/*
 * Binds a native ad layout whose root is a NativeAdContainer holding an advertiser text, a
 * description text, a main image and a click-out indicator image. Either inflate overload inflates
 * the theme page native ad layout unattached and passes the root to bind, which finds the four
 * child views by id, fails on the first one missing, and stores the cast root both as getRoot's
 * value and as themeNativeAdContainer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import nl.brisabex.android.nativead.view.NativeAdContainer;

public final class ThemePageNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdContainer rootView;

  @NonNull
  public final TextView nativeAdAdvertiser;

  @NonNull
  public final ImageView nativeAdClickOutIndicator;

  @NonNull
  public final TextView nativeAdDescription;

  @NonNull
  public final ImageView nativeAdImageView;

  /**
   * Refers to the same object as rootView; bind casts the root once for each.
   */
  @NonNull
  public final NativeAdContainer themeNativeAdContainer;

  private ThemePageNativeAdBinding(@NonNull NativeAdContainer rootView,
      @NonNull TextView nativeAdAdvertiser, @NonNull ImageView nativeAdClickOutIndicator,
      @NonNull TextView nativeAdDescription, @NonNull ImageView nativeAdImageView,
      @NonNull NativeAdContainer themeNativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdAdvertiser = nativeAdAdvertiser;
    this.nativeAdClickOutIndicator = nativeAdClickOutIndicator;
    this.nativeAdDescription = nativeAdDescription;
    this.nativeAdImageView = nativeAdImageView;
    this.themeNativeAdContainer = themeNativeAdContainer;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePageNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePageNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ThemeAdResources.ThemeAdLayouts.theme_page_native_ad, parent, false);
    // Adding to the parent happens after inflation, so a null parent with attachToParent true
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePageNativeAdBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id in "id".
    int id;
    // The four lookups run in a fixed order, advertiser, click-out indicator, description, image,
    // and id always holds the one last tried, so a break reports exactly the first view not found.
    missingId: {
      id = ThemeAdResources.ThemeAdIds.nativeAdAdvertiser;
      TextView nativeAdAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdAdvertiser == null) {
        break missingId;
      }

      id = ThemeAdResources.ThemeAdIds.nativeAdClickOutIndicator;
      ImageView nativeAdClickOutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdClickOutIndicator == null) {
        break missingId;
      }

      id = ThemeAdResources.ThemeAdIds.nativeAdDescription;
      TextView nativeAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDescription == null) {
        break missingId;
      }

      id = ThemeAdResources.ThemeAdIds.nativeAdImageView;
      ImageView nativeAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImageView == null) {
        break missingId;
      }

      // No lookup is needed for the container since it is the root itself; a root of another type
      // fails this cast with a ClassCastException.
      NativeAdContainer themeNativeAdContainer = (NativeAdContainer) rootView;

      return new ThemePageNativeAdBinding((NativeAdContainer) rootView, nativeAdAdvertiser,
          nativeAdClickOutIndicator, nativeAdDescription, nativeAdImageView, themeNativeAdContainer);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
