/*
 * Binds the adsense_native_staggered_gallery_item layout, a CardView root holding one FrameLayout
 * container. inflate builds the tree and passes it to bind, which requires the container child and
 * the CardView root before creating the binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class AdsenseNativeStaggeredGalleryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child reference, found by id under the CardView root.
   */
  @NonNull
  public final FrameLayout marketingContainer;

  private AdsenseNativeStaggeredGalleryItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout marketingContainer) {
    this.rootView = rootView;
    this.marketingContainer = marketingContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsenseNativeStaggeredGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsenseNativeStaggeredGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.adsense_native_staggered_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsenseNativeStaggeredGalleryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, any failure leaves id as R.id.marketingContainer, so that is the only
    // name the exception can report.
    missingId: {
      id = R.id.marketingContainer;
      FrameLayout marketingContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketingContainer == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise this cast throws ClassCastException even after the
      // container was found.
      return new AdsenseNativeStaggeredGalleryItemBinding((CardView) rootView, marketingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
