/*
 * Binds the feed_item_staggered layout to typed fields for its root frame, content container,
 * favorite button, preview image, price and title. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child by id and builds the binding only when all five
 * exist; otherwise it throws, naming the first missing id. Holders of the binding then read the
 * public final fields instead of looking views up again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.features.feeds.FavoriteButton;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedItemStaggeredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FavoriteButton previewFavoriteButton;

  @NonNull
  public final ImageViewWithAspectRatio previewImage;

  @NonNull
  public final TextView previewPrice;

  @NonNull
  public final TextView previewTitle;

  private FeedItemStaggeredBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FavoriteButton previewFavoriteButton,
      @NonNull ImageViewWithAspectRatio previewImage, @NonNull TextView previewPrice,
      @NonNull TextView previewTitle) {
    this.rootView = rootView;
    this.content = content;
    this.previewFavoriteButton = previewFavoriteButton;
    this.previewImage = previewImage;
    this.previewPrice = previewPrice;
    this.previewTitle = previewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root rather than the
    // parent. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.feed_item_staggered, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemStaggeredBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.preview_favorite_button;
      FavoriteButton previewFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (previewFavoriteButton == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageViewWithAspectRatio previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_price;
      TextView previewPrice = ViewBindings.findChildViewById(rootView, id);
      if (previewPrice == null) {
        break missingId;
      }

      id = R.id.preview_title;
      TextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FeedItemStaggeredBinding((FrameLayout) rootView, content, previewFavoriteButton,
          previewImage, previewPrice, previewTitle);
    }
    // id still holds the last id assigned before the break, and later ids are never looked up. For
    // example, a missing preview_image reports that resource name even if price and title are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
