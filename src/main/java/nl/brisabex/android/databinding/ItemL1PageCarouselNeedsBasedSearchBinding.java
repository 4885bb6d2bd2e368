/*
 * Binds the item_l1_page_carousel_needs_based_search layout: a CardView root holding a FrameLayout
 * image container, a logo image, a title and a subtitle. bind resolves the four children in order,
 * from frameImageContainer first to txtTitle last. The first absent child ends the search with an
 * exception naming its id. The inflate overloads only create the view tree and hand it to bind.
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

import nl.brisabex.android.R;

public final class ItemL1PageCarouselNeedsBasedSearchBinding implements ViewBinding {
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

  private ItemL1PageCarouselNeedsBasedSearchBinding(@NonNull CardView rootView,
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
  public static ItemL1PageCarouselNeedsBasedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no LayoutParams are generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemL1PageCarouselNeedsBasedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes in only for LayoutParams. Attaching is left to the check below, so the returned
    // root is always the card itself.
    View root = inflater.inflate(R.layout.item_l1_page_carousel_needs_based_search, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemL1PageCarouselNeedsBasedSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameImageContainer;
      FrameLayout frameImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameImageContainer == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing. If both
      // txtSubTitle and txtTitle are absent, the message names txtSubTitle only.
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

      // Requires the layout's root to be a CardView, or the cast throws ClassCastException.
      return new ItemL1PageCarouselNeedsBasedSearchBinding((CardView) rootView,
          frameImageContainer, imgLogo, txtSubTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
