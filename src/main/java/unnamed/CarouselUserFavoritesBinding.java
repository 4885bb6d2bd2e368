/*
 * Binds a card layout for one favorites carousel item to typed fields: a logo image, title,
 * subtitle, an expired label and an overlay view. inflate creates the layout without attaching it,
 * optionally adds it to a parent, then calls bind on the new root. bind finds each child by ID in
 * a fixed order and either returns a complete binding or throws, naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarouselUserFavoritesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView labelExpired;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private CarouselUserFavoritesBinding(@NonNull CardView rootView, @NonNull ImageView imgLogo,
      @NonNull TextView labelExpired, @NonNull View overlay, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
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
  public static CarouselUserFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout parameters declared on the root in the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselUserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters here; attaching is
    // left to the addView below. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(CarouselResources.LayoutIds.item_l1_page_carousel_user_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselUserFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id still naming the view just missed; e.g. if imgLogo and label_expired
    // exist but overlay does not, the message names the overlay ID.
    missingId: {
      id = CarouselResources.ViewIds.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = CarouselResources.ViewIds.label_expired;
      TextView labelExpired = ViewBindings.findChildViewById(rootView, id);
      if (labelExpired == null) {
        break missingId;
      }

      id = CarouselResources.ViewIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = CarouselResources.ViewIds.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = CarouselResources.ViewIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, and throws ClassCastException if
      // rootView is not a CardView.
      return new CarouselUserFavoritesBinding((CardView) rootView, imgLogo, labelExpired, overlay,
          txtSubTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
