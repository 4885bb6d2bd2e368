/*
 * Binds the child views of the item_favourite_seller layout to typed fields, so callers can reach
 * each child without looking it up again. Callers get an instance from inflate or from bind.
 * Inflate creates the layout, can attach it to a parent, and then calls bind. Bind looks up
 * fourteen child views by id and passes them to the private constructor. The binding holds no
 * other state, and every field is final and set once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavouriteSellerBinding implements ViewBinding {
  /**
   * The view that getRoot returns. Bind casts the view it is given to ConstraintLayout, so the
   * root of the layout must be a ConstraintLayout or bind throws ClassCastException.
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
   * A ConstraintLayout Group changes the visibility of all the views it references at once, so one
   * call shows or hides the seller logo parts together.
   */
  @NonNull
  public final Group sellerLogoVisibilityGroup;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final TextViewWithSizedDrawable verifiedSellerBadge;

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

  @NonNull
  public static ItemFavouriteSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the parent only supplies layout
    // parameters here. Attaching is done by hand below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_favourite_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the check for missing views also runs on freshly inflated
    // layouts.
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteSellerBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error below.
    int id;
    // The lookups run in a fixed order, and the first null one decides which id is reported. For
    // example, if both listingImage1 and sellerName are absent, the error names listingImage1.
    missingId: {
      id = R.id.listingImage1;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. A null result ends the block through break.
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

      // This point is reached only when all fourteen lookups returned views, so no null value
      // reaches the constructor.
      return new ItemFavouriteSellerBinding((ConstraintLayout) rootView, listingImage1,
          listingImage2, listingImage3, listingImage4, listingImages, listingImagesEndSpacing,
          location, moreActions, numberOfAds, sellerLogo, sellerLogoEndSpacing,
          sellerLogoVisibilityGroup, sellerName, verifiedSellerBadge);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown eagerly, so a layout that lacks a required child fails at bind time
    // rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
