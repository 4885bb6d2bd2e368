/*
 * Binds the expired_vip_header layout, rooted in a LinearLayout, to ten child views: an
 * aspect-ratio image, title, price, location, place-date text, an info row, a suggestions title, a
 * header layout, a seller-items text and its divider. inflate builds the tree detached, optionally
 * adds it to parent, then calls bind. bind looks up the ids in a fixed sequence and throws on the
 * first absent one. Because every field is required, adding or removing a view in the layout means
 * changing the fields, constructor and lookup chain together.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.R;

public final class ExpiredVipHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewWithAspectRatio expiredAdImage;

  @NonNull
  public final TextView expiredAdLocation;

  @NonNull
  public final LinearLayout expiredAdOtherInfo;

  @NonNull
  public final TextView expiredAdPlaceDate;

  @NonNull
  public final TextView expiredAdPrice;

  @NonNull
  public final TextView expiredAdSuggestionsTitle;

  @NonNull
  public final TextView expiredAdTitle;

  @NonNull
  public final LinearLayout expiredHeader;

  @NonNull
  public final TextView expiredSellerOtherItems;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it, and any
   * view class in the layout with this id will bind.
   */
  @NonNull
  public final View expiredSellerOtherItemsDivider;

  /**
   * The parameter order matches the field order and the order of arguments in bind. Swapping two
   * same-typed TextViews here would compile but bind the wrong views.
   */
  private ExpiredVipHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewWithAspectRatio expiredAdImage, @NonNull TextView expiredAdLocation,
      @NonNull LinearLayout expiredAdOtherInfo, @NonNull TextView expiredAdPlaceDate,
      @NonNull TextView expiredAdPrice, @NonNull TextView expiredAdSuggestionsTitle,
      @NonNull TextView expiredAdTitle, @NonNull LinearLayout expiredHeader,
      @NonNull TextView expiredSellerOtherItems, @NonNull View expiredSellerOtherItemsDivider) {
    this.rootView = rootView;
    this.expiredAdImage = expiredAdImage;
    this.expiredAdLocation = expiredAdLocation;
    this.expiredAdOtherInfo = expiredAdOtherInfo;
    this.expiredAdPlaceDate = expiredAdPlaceDate;
    this.expiredAdPrice = expiredAdPrice;
    this.expiredAdSuggestionsTitle = expiredAdSuggestionsTitle;
    this.expiredAdTitle = expiredAdTitle;
    this.expiredHeader = expiredHeader;
    this.expiredSellerOtherItems = expiredSellerOtherItems;
    this.expiredSellerOtherItemsDivider = expiredSellerOtherItemsDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiredVipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this returns the LinearLayout root itself. parent only supplies layout
    // parameters unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.expired_vip_header, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredVipHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ten lookups run in sequence, from expired_ad_image to expiredSellerOtherItemsDivider. The
    // first null breaks out, so the later views are never searched.
    missingId: {
      // Most ids here are snake_case while their fields are camelCase. The last two,
      // expiredSellerOtherItems and its divider, keep the same casing as their fields.
      id = R.id.expired_ad_image;
      ImageViewWithAspectRatio expiredAdImage = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdImage == null) {
        break missingId;
      }

      id = R.id.expired_ad_location;
      TextView expiredAdLocation = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdLocation == null) {
        break missingId;
      }

      id = R.id.expired_ad_other_info;
      LinearLayout expiredAdOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdOtherInfo == null) {
        break missingId;
      }

      id = R.id.expired_ad_place_date;
      TextView expiredAdPlaceDate = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdPlaceDate == null) {
        break missingId;
      }

      id = R.id.expired_ad_price;
      TextView expiredAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdPrice == null) {
        break missingId;
      }

      id = R.id.expired_ad_suggestions_title;
      TextView expiredAdSuggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdSuggestionsTitle == null) {
        break missingId;
      }

      id = R.id.expired_ad_title;
      TextView expiredAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdTitle == null) {
        break missingId;
      }

      // expired_header is a LinearLayout found among the root's children, separate from the root
      // LinearLayout itself.
      id = R.id.expired_header;
      LinearLayout expiredHeader = ViewBindings.findChildViewById(rootView, id);
      if (expiredHeader == null) {
        break missingId;
      }

      id = R.id.expiredSellerOtherItems;
      TextView expiredSellerOtherItems = ViewBindings.findChildViewById(rootView, id);
      if (expiredSellerOtherItems == null) {
        break missingId;
      }

      id = R.id.expiredSellerOtherItemsDivider;
      View expiredSellerOtherItemsDivider = ViewBindings.findChildViewById(rootView, id);
      if (expiredSellerOtherItemsDivider == null) {
        break missingId;
      }

      // Only the root is cast, and only after all ten views are found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ExpiredVipHeaderBinding((LinearLayout) rootView, expiredAdImage,
          expiredAdLocation, expiredAdOtherInfo, expiredAdPlaceDate, expiredAdPrice,
          expiredAdSuggestionsTitle, expiredAdTitle, expiredHeader, expiredSellerOtherItems,
          expiredSellerOtherItemsDivider);
    }
    // getResourceName turns the id of the failed lookup into a full name. For example, if the
    // price is absent, the message names expired_ad_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
