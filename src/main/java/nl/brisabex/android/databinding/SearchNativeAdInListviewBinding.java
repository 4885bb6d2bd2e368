/*
 * Binds search_native_ad_in_listview, a layout rooted at a NativeAdContainer, to its click-out
 * text, description, image and sponsor title. It works the same way as
 * SearchNativeAdInGridviewBinding, but inflates the list-view layout. bind finds the four children
 * by id and reuses the root as searchNativeAdContainer. The instance is built only after every
 * lookup has succeeded.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;
import nl.brisabex.android.nativead.view.NativeAdContainer;

public final class SearchNativeAdInListviewBinding implements ViewBinding {
  @NonNull
  private final NativeAdContainer rootView;

  @NonNull
  public final TextView nativeAdClickOutText;

  @NonNull
  public final TextView nativeAdDescription;

  @NonNull
  public final ImageView nativeAdImageView;

  /**
   * References the same container as rootView; it is not a separate child view.
   */
  @NonNull
  public final NativeAdContainer searchNativeAdContainer;

  @NonNull
  public final TextView sponsoredByTitle;

  private SearchNativeAdInListviewBinding(@NonNull NativeAdContainer rootView,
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
  public static SearchNativeAdInListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNativeAdInListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; with
    // false, the parent only provides layout params.
    View root = inflater.inflate(R.layout.search_native_ad_in_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNativeAdInListviewBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.nativeAdClickOutText;
      TextView nativeAdClickOutText = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdClickOutText == null) {
        break missingId;
      }

      id = R.id.nativeAdDescription;
      TextView nativeAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDescription == null) {
        break missingId;
      }

      // Like every lookup here, this fails with ClassCastException, not the missing-view
      // exception, if the view under the id has another type.
      id = R.id.nativeAdImageView;
      ImageView nativeAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImageView == null) {
        break missingId;
      }

      // The root can't be found through findChildViewById, which looks only below it, so it is
      // cast directly. A non-NativeAdContainer root throws ClassCastException at this point.
      NativeAdContainer searchNativeAdContainer = (NativeAdContainer) rootView;

      id = R.id.sponsoredByTitle;
      TextView sponsoredByTitle = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredByTitle == null) {
        break missingId;
      }

      // Stores the root twice, once as rootView and once as searchNativeAdContainer, so both names
      // refer to one view.
      return new SearchNativeAdInListviewBinding((NativeAdContainer) rootView, nativeAdClickOutText,
          nativeAdDescription, nativeAdImageView, searchNativeAdContainer, sponsoredByTitle);
    }
    // For example, if nativeAdImageView and sponsoredByTitle are both missing, the message names
    // nativeAdImageView because it breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
