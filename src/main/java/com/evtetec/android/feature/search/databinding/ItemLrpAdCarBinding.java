/*
 * Binds the views of the item_lrp_ad_car layout, a ConstraintLayout row with title, price, seller,
 * location, distance, highlight badges, images, attribute and tip views. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves twenty-one ids: seventeen are
 * required and throw when missing. The other four, checkmark, separatorEnd, separatorSeller and
 * separatorWebsite, may come back null and are stored as null, so any code that uses these four
 * fields must null-check them.
 */
package com.evtetec.android.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.BadgeTextView;
import com.evtetec.android.feature.search.R;
import com.evtetec.android.feature.search.item.automotive.AttributesView;

public final class ItemLrpAdCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributesView attributeContainer;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it.
   */
  @Nullable
  public final ImageView checkmark;

  @NonNull
  public final TextView deal;

  @NonNull
  public final TextView distance;

  /**
   * Declared as plain View, like extraImage2 and image, so the layout may use any view class under
   * this id.
   */
  @NonNull
  public final View extraImage1;

  @NonNull
  public final View extraImage2;

  /**
   * Custom badge text view; a view with this id that is not a BadgeTextView fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final BadgeTextView highlight1;

  @NonNull
  public final BadgeTextView highlight2;

  @NonNull
  public final View image;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView microTip;

  @NonNull
  public final TextView microTipUrgency;

  @NonNull
  public final TextView placementDate;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView seller;

  /**
   * Nullable for the same reason as checkmark: its absence does not stop binding.
   */
  @Nullable
  public final View separatorEnd;

  @NonNull
  public final View separatorLocation;

  @Nullable
  public final View separatorSeller;

  @Nullable
  public final View separatorWebsite;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView websiteButton;

  /**
   * Receives the already resolved views. The four nullable parameters may be null and every other
   * parameter is non-null.
   */
  private ItemLrpAdCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributesView attributeContainer, @Nullable ImageView checkmark,
      @NonNull TextView deal, @NonNull TextView distance, @NonNull View extraImage1,
      @NonNull View extraImage2, @NonNull BadgeTextView highlight1,
      @NonNull BadgeTextView highlight2, @NonNull View image, @NonNull TextView location,
      @NonNull TextView microTip, @NonNull TextView microTipUrgency,
      @NonNull TextView placementDate, @NonNull TextView price, @NonNull TextView seller,
      @Nullable View separatorEnd, @NonNull View separatorLocation,
      @Nullable View separatorSeller, @Nullable View separatorWebsite, @NonNull TextView title,
      @NonNull TextView websiteButton) {
    this.rootView = rootView;
    this.attributeContainer = attributeContainer;
    this.checkmark = checkmark;
    this.deal = deal;
    this.distance = distance;
    this.extraImage1 = extraImage1;
    this.extraImage2 = extraImage2;
    this.highlight1 = highlight1;
    this.highlight2 = highlight2;
    this.image = image;
    this.location = location;
    this.microTip = microTip;
    this.microTipUrgency = microTipUrgency;
    this.placementDate = placementDate;
    this.price = price;
    this.seller = seller;
    this.separatorEnd = separatorEnd;
    this.separatorLocation = separatorLocation;
    this.separatorSeller = separatorSeller;
    this.separatorWebsite = separatorWebsite;
    this.title = title;
    this.websiteButton = websiteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLrpAdCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLrpAdCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because attachToRoot is false. The explicit addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lrp_ad_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the row's children by id in field order and returns the holder, or throws for the
   * first missing required view.
   */
  @NonNull
  public static ItemLrpAdCarBinding bind(@NonNull View rootView) {
    int id;
    // Only the required lookups can break out of this block. The id of an optional lookup is
    // always overwritten by a later required lookup before any break, so the message always names
    // a required view.
    missingId: {
      id = R.id.attributeContainer;
      AttributesView attributeContainer = ViewBindings.findChildViewById(rootView, id);
      if (attributeContainer == null) {
        break missingId;
      }

      id = R.id.checkmark;
      // No null check here, so a missing checkmark leaves the field null and binding continues.
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);

      id = R.id.deal;
      TextView deal = ViewBindings.findChildViewById(rootView, id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.extraImage1;
      View extraImage1 = ViewBindings.findChildViewById(rootView, id);
      if (extraImage1 == null) {
        break missingId;
      }

      id = R.id.extraImage2;
      View extraImage2 = ViewBindings.findChildViewById(rootView, id);
      if (extraImage2 == null) {
        break missingId;
      }

      id = R.id.highlight1;
      BadgeTextView highlight1 = ViewBindings.findChildViewById(rootView, id);
      if (highlight1 == null) {
        break missingId;
      }

      id = R.id.highlight2;
      BadgeTextView highlight2 = ViewBindings.findChildViewById(rootView, id);
      if (highlight2 == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.microTip;
      TextView microTip = ViewBindings.findChildViewById(rootView, id);
      if (microTip == null) {
        break missingId;
      }

      id = R.id.microTipUrgency;
      TextView microTipUrgency = ViewBindings.findChildViewById(rootView, id);
      if (microTipUrgency == null) {
        break missingId;
      }

      id = R.id.placementDate;
      TextView placementDate = ViewBindings.findChildViewById(rootView, id);
      if (placementDate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.seller;
      TextView seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      id = R.id.separatorEnd;
      // Optional like checkmark: a null here is kept and binding continues.
      View separatorEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.separatorLocation;
      // Required, unlike the separators around it, so a missing separatorLocation aborts the whole
      // bind.
      View separatorLocation = ViewBindings.findChildViewById(rootView, id);
      if (separatorLocation == null) {
        break missingId;
      }

      id = R.id.separatorSeller;
      // The seller and website separators are optional as well, so either field can end up null.
      View separatorSeller = ViewBindings.findChildViewById(rootView, id);

      id = R.id.separatorWebsite;
      View separatorWebsite = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.websiteButton;
      TextView websiteButton = ViewBindings.findChildViewById(rootView, id);
      if (websiteButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The four optional views are passed
      // through as found, null included.
      return new ItemLrpAdCarBinding((ConstraintLayout) rootView, attributeContainer, checkmark,
          deal, distance, extraImage1, extraImage2, highlight1, highlight2, image, location,
          microTip, microTipUrgency, placementDate, price, seller, separatorEnd, separatorLocation,
          separatorSeller, separatorWebsite, title, websiteButton);
    }
    // Builds the message from the id of the first required view that was missing, for example one
    // ending in id/separatorLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
