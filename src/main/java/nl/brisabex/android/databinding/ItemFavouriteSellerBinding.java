/*
 * Binds the item_favourite_seller layout to typed fields so callers reach its fourteen child views
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order, stops at the first one that is absent and throws with that id's resource
 * name. Otherwise it builds the binding through the private constructor, and every field is final
 * and set once.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;

import nl.brisabex.android.R;

public final class ItemFavouriteSellerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout whose root
   * has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listingImage1;

  @NonNull
  public final ImageView listingImage2;

  @NonNull
  public final ImageView listingImage3;

  @NonNull
  public final ImageView listingImage4;

  @NonNull
  public final CardView listingImages;

  @NonNull
  public final Space listingImagesEndSpacing;

  @NonNull
  public final TextViewWithSizedDrawable location;

  @NonNull
  public final ImageView moreActions;

  @NonNull
  public final TextViewWithSizedDrawable numberOfAds;

  @NonNull
  public final ImageView sellerLogo;

  @NonNull
  public final Space sellerLogoEndSpacing;

  /**
   * A ConstraintLayout Group is a helper, not a container: changing its visibility changes the
   * visibility of the views it references in the layout.
   */
  @NonNull
  public final Group sellerLogoVisibilityGroup;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final TextViewWithSizedDrawable verifiedSellerBadge;

  /**
   * Private, so bind is the only way to get an instance, and each field is non-null because bind
   * returns only after every lookup succeeds.
   */
  private ItemFavouriteSellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listingImage1, @NonNull ImageView listingImage2,
      @NonNull ImageView listingImage3, @NonNull ImageView listingImage4,
      @NonNull CardView listingImages, @NonNull Space listingImagesEndSpacing,
      @NonNull TextViewWithSizedDrawable location, @NonNull ImageView moreActions,
      @NonNull TextViewWithSizedDrawable numberOfAds, @NonNull ImageView sellerLogo,
      @NonNull Space sellerLogoEndSpacing, @NonNull Group sellerLogoVisibilityGroup,
      @NonNull TextView sellerName, @NonNull TextViewWithSizedDrawable verifiedSellerBadge) {
    this.rootView = rootView;
    this.listingImage1 = listingImage1;
    this.listingImage2 = listingImage2;
    this.listingImage3 = listingImage3;
    this.listingImage4 = listingImage4;
    this.listingImages = listingImages;
    this.listingImagesEndSpacing = listingImagesEndSpacing;
    this.location = location;
    this.moreActions = moreActions;
    this.numberOfAds = numberOfAds;
    this.sellerLogo = sellerLogo;
    this.sellerLogoEndSpacing = sellerLogoEndSpacing;
    this.sellerLogoVisibilityGroup = sellerLogoVisibilityGroup;
    this.sellerName = sellerName;
    this.verifiedSellerBadge = verifiedSellerBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no LayoutParams built from a
   * parent's type.
   */
  @NonNull
  public static ItemFavouriteSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams of the parent's type.
    // attachToRoot stays false so the call returns the inflated root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.item_favourite_seller, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation, so it also works on a view tree that was inflated earlier, for example a
   * recycled item view.
   */
  @NonNull
  public static ItemFavouriteSellerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this labelled block as soon as one lookup returns null, and id still holds
    // that lookup's id. For example, if listingImage1 through listingImagesEndSpacing are found
    // but location is absent, id equals R.id.location and no later lookup runs.
    missingId: {
      id = R.id.listingImage1;
      // The result type is inferred from the variable. A view with this id but another class fails
      // with ClassCastException, not with the missing-view exception below.
      ImageView listingImage1 = ViewBindings.findChildViewById(rootView, id);
      if (listingImage1 == null) {
        break missingId;
      }

      id = R.id.listingImage2;
      ImageView listingImage2 = ViewBindings.findChildViewById(rootView, id);
      if (listingImage2 == null) {
        break missingId;
      }

      id = R.id.listingImage3;
      ImageView listingImage3 = ViewBindings.findChildViewById(rootView, id);
      if (listingImage3 == null) {
        break missingId;
      }

      id = R.id.listingImage4;
      ImageView listingImage4 = ViewBindings.findChildViewById(rootView, id);
      if (listingImage4 == null) {
        break missingId;
      }

      id = R.id.listingImages;
      CardView listingImages = ViewBindings.findChildViewById(rootView, id);
      if (listingImages == null) {
        break missingId;
      }

      id = R.id.listingImagesEndSpacing;
      Space listingImagesEndSpacing = ViewBindings.findChildViewById(rootView, id);
      if (listingImagesEndSpacing == null) {
        break missingId;
      }

      id = R.id.location;
      TextViewWithSizedDrawable location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.moreActions;
      ImageView moreActions = ViewBindings.findChildViewById(rootView, id);
      if (moreActions == null) {
        break missingId;
      }

      id = R.id.numberOfAds;
      TextViewWithSizedDrawable numberOfAds = ViewBindings.findChildViewById(rootView, id);
      if (numberOfAds == null) {
        break missingId;
      }

      id = R.id.sellerLogo;
      ImageView sellerLogo = ViewBindings.findChildViewById(rootView, id);
      if (sellerLogo == null) {
        break missingId;
      }

      id = R.id.sellerLogoEndSpacing;
      Space sellerLogoEndSpacing = ViewBindings.findChildViewById(rootView, id);
      if (sellerLogoEndSpacing == null) {
        break missingId;
      }

      id = R.id.sellerLogoVisibilityGroup;
      Group sellerLogoVisibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellerLogoVisibilityGroup == null) {
        break missingId;
      }

      id = R.id.sellerName;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.verifiedSellerBadge;
      TextViewWithSizedDrawable verifiedSellerBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedSellerBadge == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed.
      return new ItemFavouriteSellerBinding((ConstraintLayout) rootView, listingImage1,
          listingImage2, listingImage3, listingImage4, listingImages, listingImagesEndSpacing,
          location, moreActions, numberOfAds, sellerLogo, sellerLogoEndSpacing,
          sellerLogoVisibilityGroup, sellerName, verifiedSellerBadge);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as written in the layout rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
