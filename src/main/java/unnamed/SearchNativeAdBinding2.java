/*
 * View binding for the search list native ad layout. It holds typed references to the ad's
 * click-out text, description, image and sponsor title. The root view itself is exposed as the ad
 * container. The inflate overloads inflate the layout and delegate to bind, which looks up each
 * required child by id. If any child is missing, bind throws with that id's resource name.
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

public final class SearchNativeAdBinding2 implements ViewBinding {
  @NonNull
  private final NativeAdContainer rootView;

  @NonNull
  public final TextView nativeAdClickOutText;

  @NonNull
  public final TextView nativeAdDescription;

  @NonNull
  public final ImageView nativeAdImageView;

  @NonNull
  public final NativeAdContainer searchNativeAdContainer;

  @NonNull
  public final TextView sponsoredByTitle;

  private SearchNativeAdBinding2(@NonNull NativeAdContainer rootView,
      @NonNull TextView nativeAdClickOutText, @NonNull TextView nativeAdDescription,
      @NonNull ImageView nativeAdImageView, @NonNull NativeAdContainer searchNativeAdContainer,
      @NonNull TextView sponsoredByTitle) {
    this.rootView = rootView;
    this.nativeAdClickOutText = nativeAdClickOutText;
    this.nativeAdDescription = nativeAdDescription;
    this.nativeAdImageView = nativeAdImageView;
    this.searchNativeAdContainer = searchNativeAdContainer;
    this.sponsoredByTitle = sponsoredByTitle;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNativeAdBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNativeAdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout params.
    // Attaching is then done separately by addView. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R2.Layout2.search_native_ad_in_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNativeAdBinding2 bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R2.ViewIds.nativeAdClickOutText;
      TextView nativeAdClickOutText = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdClickOutText == null) {
        break missingId;
      }

      id = R2.ViewIds.nativeAdDescription;
      TextView nativeAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDescription == null) {
        break missingId;
      }

      id = R2.ViewIds.nativeAdImageView;
      ImageView nativeAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImageView == null) {
        break missingId;
      }

      // The container field is the root itself, not a child lookup. A root that is not a
      // NativeAdContainer fails this cast with ClassCastException instead of the missing-view
      // exception.
      NativeAdContainer searchNativeAdContainer = (NativeAdContainer) rootView;

      id = R2.ViewIds.sponsoredByTitle;
      TextView sponsoredByTitle = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredByTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as searchNativeAdContainer, so both
      // fields refer to the same view.
      return new SearchNativeAdBinding2((NativeAdContainer) rootView, nativeAdClickOutText,
          nativeAdDescription, nativeAdImageView, searchNativeAdContainer, sponsoredByTitle);
    }
    // Turns the numeric id into its resource name, such as package:id/name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
