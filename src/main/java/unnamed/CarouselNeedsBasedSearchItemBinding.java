/*
 * Binds the card layout used for one carousel item: inflate builds the view from its layout
 * resource and hands the root to bind. bind fetches the image container, the logo image and the
 * two text views by id. The result keeps these as public fields to be filled in, with the card as
 * its root. bind expects a CardView root and throws as soon as one required child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarouselNeedsBasedSearchItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameImageContainer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private CarouselNeedsBasedSearchItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout frameImageContainer, @NonNull ImageView imgLogo,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.frameImageContainer = frameImageContainer;
    this.imgLogo = imgLogo;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselNeedsBasedSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselNeedsBasedSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is never attached here, even when a parent is given. The optional addView
    // below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_l1_page_carousel_needs_based_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselNeedsBasedSearchItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Lookups run in a fixed order: container, logo, subtitle, then title. The first one that is
    // missing ends the block, so a view with none of them reports only frameImageContainer.
    missingId: {
      id = R.id.frameImageContainer;
      FrameLayout frameImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameImageContainer == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast throws ClassCastException if the
      // root is not a CardView.
      return new CarouselNeedsBasedSearchItemBinding((CardView) rootView, frameImageContainer,
          imgLogo, txtSubTitle, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // failure surfaces as a NullPointerException naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
