/*
 * Binds the feed_item_staggered layout: a FrameLayout root holding a ConstraintLayout content
 * area, a FavoriteButton, an ImageViewWithAspectRatio, and price and title TextViews. inflate
 * builds the tree and passes it to bind, and bind can also wrap a root inflated elsewhere. bind
 * resolves five ids in a fixed order and stops at the first one missing, reporting it by resource
 * name. Every field is final and set once, so the binding keeps the views it found at bind time.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.R;
import nl.brisabex.android.features.feeds.FavoriteButton;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root the parent's layout params. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_item_staggered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemStaggeredBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each id is assigned before its lookup, so a break out of this labelled block leaves id at
    // the failing view. For example, without preview_price the loop stops there and preview_title
    // is never checked.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.preview_favorite_button;
      // findChildViewById returns the generic type of the assignment. A view with this id but of
      // another class therefore fails with ClassCastException here, not with the missing-view
      // exception.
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

      // The root is cast only after all lookups succeed, so a root that is not a FrameLayout
      // raises ClassCastException only when every child was found.
      return new FeedItemStaggeredBinding((FrameLayout) rootView, content, previewFavoriteButton,
          previewImage, previewPrice, previewTitle);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
