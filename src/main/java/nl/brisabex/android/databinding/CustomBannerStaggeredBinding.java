/*
 * Binds the custom_banner_staggered layout, a CardView that holds an aspect-ratio image inside a
 * container, a logo, a sponsored label and a banner text. inflate produces a detached tree,
 * optionally adds it to parent, and hands it to bind. bind resolves five children by id and
 * exposes the root CardView twice, through getRoot and as row. The first absent id stops binding
 * with an exception that names it.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.R;

public final class CustomBannerStaggeredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageViewWithAspectRatio image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView logo;

  /**
   * Same instance as rootView, taken by casting the root rather than by searching for it.
   */
  @NonNull
  public final CardView row;

  @NonNull
  public final TextView sponsored;

  @NonNull
  public final TextView textBanner;

  private CustomBannerStaggeredBinding(@NonNull CardView rootView,
      @NonNull ImageViewWithAspectRatio image, @NonNull FrameLayout imageContainer,
      @NonNull ImageView logo, @NonNull CardView row, @NonNull TextView sponsored,
      @NonNull TextView textBanner) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.logo = logo;
    this.row = row;
    this.sponsored = sponsored;
    this.textBanner = textBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBannerStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBannerStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters, and attaching is left to
    // the addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_banner_staggered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBannerStaggeredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageViewWithAspectRatio image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root cast sits among the lookups, so a non-CardView root throws ClassCastException
      // only after image, imageContainer and logo are found. The cast does not touch id, so no
      // missing-id message is built for it.
      CardView row = (CardView) rootView;

      id = R.id.sponsored;
      TextView sponsored = ViewBindings.findChildViewById(rootView, id);
      if (sponsored == null) {
        break missingId;
      }

      id = R.id.textBanner;
      TextView textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      return new CustomBannerStaggeredBinding((CardView) rootView, image, imageContainer, logo, row,
          sponsored, textBanner);
    }
    // A break from any of the five lookups lands here with id set to that lookup's id.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
