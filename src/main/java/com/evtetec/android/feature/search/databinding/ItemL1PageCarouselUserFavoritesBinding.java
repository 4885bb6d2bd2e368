/*
 * Binds the views of the item_l1_page_carousel_user_favorites layout, a CardView holding a logo, a
 * title, a subtitle, an expired label and an overlay view. The inflate overloads inflate the
 * layout and pass its root to bind. bind requires all five children and throws for the first one
 * missing.
 */
package com.evtetec.android.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.search.R;

public final class ItemL1PageCarouselUserFavoritesBinding implements ViewBinding {
  /**
   * Card root of the item. bind casts the given view to CardView, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView labelExpired;

  /**
   * Typed only as View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private ItemL1PageCarouselUserFavoritesBinding(@NonNull CardView rootView,
      @NonNull ImageView imgLogo, @NonNull TextView labelExpired, @NonNull View overlay,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.labelExpired = labelExpired;
    this.overlay = overlay;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemL1PageCarouselUserFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's root layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemL1PageCarouselUserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_l1_page_carousel_user_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemL1PageCarouselUserFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and a null result breaks out to the exception. The lookup for
    // labelExpired uses the id label_expired, so a missing expired label is reported under that
    // name.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.label_expired;
      TextView labelExpired = ViewBindings.findChildViewById(rootView, id);
      if (labelExpired == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemL1PageCarouselUserFavoritesBinding((CardView) rootView, imgLogo, labelExpired,
          overlay, txtSubTitle, txtTitle);
    }
    // Maps the id left in id to its resource name for the message, such as one ending in
    // id/label_expired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
