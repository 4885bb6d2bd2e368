/*
 * Holds typed references to the views of one ad_search_result_gallery_item layout, a FrameLayout
 * root with fourteen required children. The inflate overloads create that tree and delegate to
 * bind, which can also take a tree built elsewhere. bind looks up each child by id in a fixed
 * order and builds an instance only when all are found. When a lookup fails, it throws instead,
 * naming the missing id. Because the constructor is private, bind is the only way to get an
 * instance.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.input.HzCheckbox;

import nl.brisabex.android.R;

public final class AdSearchResultGalleryItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; the row field is a separate CardView found by id below it,
   * not this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HzCheckbox compareCheckbox;

  @NonNull
  public final ImageView energyLabel;

  @NonNull
  public final FrameLayout mainImageFrame;

  @NonNull
  public final TextView microTip;

  @NonNull
  public final TextView previewLocation;

  @NonNull
  public final TextView previewPlaceDate;

  @NonNull
  public final TextView previewPrice;

  @NonNull
  public final TextView previewTitle;

  @NonNull
  public final TextView previewWarranty;

  @NonNull
  public final TextView rankingLabel;

  @NonNull
  public final CardView row;

  @NonNull
  public final LinearLayout spaceForGoneCarAttributesView;

  @NonNull
  public final ImageView spaceForGoneEnergyLabelView;

  @NonNull
  public final FrameLayout spaceForGoneWebView;

  /**
   * Reached only from bind after all fourteen lookups succeed, so no field of an instance is ever
   * null.
   */
  private AdSearchResultGalleryItemBinding(@NonNull FrameLayout rootView,
      @NonNull HzCheckbox compareCheckbox, @NonNull ImageView energyLabel,
      @NonNull FrameLayout mainImageFrame, @NonNull TextView microTip,
      @NonNull TextView previewLocation, @NonNull TextView previewPlaceDate,
      @NonNull TextView previewPrice, @NonNull TextView previewTitle,
      @NonNull TextView previewWarranty, @NonNull TextView rankingLabel, @NonNull CardView row,
      @NonNull LinearLayout spaceForGoneCarAttributesView,
      @NonNull ImageView spaceForGoneEnergyLabelView, @NonNull FrameLayout spaceForGoneWebView) {
    this.rootView = rootView;
    this.compareCheckbox = compareCheckbox;
    this.energyLabel = energyLabel;
    this.mainImageFrame = mainImageFrame;
    this.microTip = microTip;
    this.previewLocation = previewLocation;
    this.previewPlaceDate = previewPlaceDate;
    this.previewPrice = previewPrice;
    this.previewTitle = previewTitle;
    this.previewWarranty = previewWarranty;
    this.rankingLabel = rankingLabel;
    this.row = row;
    this.spaceForGoneCarAttributesView = spaceForGoneCarAttributesView;
    this.spaceForGoneEnergyLabelView = spaceForGoneEnergyLabelView;
    this.spaceForGoneWebView = spaceForGoneWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows ViewBinding's View return type to the layout's FrameLayout root, which is the same
    // view inflate created or bind received.
    return rootView;
  }

  @NonNull
  public static AdSearchResultGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the item's root layout attributes are not applied at inflation;
    // inside a list, the two-argument form with the list as parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSearchResultGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root itself, so bind gets
    // the right view; parent here only shapes its layout params.
    View root = inflater.inflate(R.layout.ad_search_result_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and because its lookups search only below root, attaching does
    // not change what they find.
    return bind(root);
  }

  @NonNull
  public static AdSearchResultGalleryItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first one that returns null stops the rest;
      // fixing one missing id can therefore reveal another further down.
      id = R.id.compareCheckbox;
      HzCheckbox compareCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (compareCheckbox == null) {
        break missingId;
      }

      id = R.id.energyLabel;
      ImageView energyLabel = ViewBindings.findChildViewById(rootView, id);
      if (energyLabel == null) {
        break missingId;
      }

      id = R.id.mainImageFrame;
      FrameLayout mainImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainImageFrame == null) {
        break missingId;
      }

      id = R.id.microTip;
      TextView microTip = ViewBindings.findChildViewById(rootView, id);
      if (microTip == null) {
        break missingId;
      }

      // These ids use underscores while the fields use camel case, so a layout rename must change
      // the R.id constant here and leave the field name alone.
      id = R.id.preview_location;
      TextView previewLocation = ViewBindings.findChildViewById(rootView, id);
      if (previewLocation == null) {
        break missingId;
      }

      id = R.id.preview_place_date;
      TextView previewPlaceDate = ViewBindings.findChildViewById(rootView, id);
      if (previewPlaceDate == null) {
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

      id = R.id.preview_warranty;
      TextView previewWarranty = ViewBindings.findChildViewById(rootView, id);
      if (previewWarranty == null) {
        break missingId;
      }

      id = R.id.rankingLabel;
      TextView rankingLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankingLabel == null) {
        break missingId;
      }

      id = R.id.row;
      CardView row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.spaceForGoneCarAttributesView;
      LinearLayout spaceForGoneCarAttributesView = ViewBindings.findChildViewById(rootView, id);
      if (spaceForGoneCarAttributesView == null) {
        break missingId;
      }

      id = R.id.spaceForGoneEnergyLabelView;
      ImageView spaceForGoneEnergyLabelView = ViewBindings.findChildViewById(rootView, id);
      if (spaceForGoneEnergyLabelView == null) {
        break missingId;
      }

      id = R.id.spaceForGoneWebView;
      FrameLayout spaceForGoneWebView = ViewBindings.findChildViewById(rootView, id);
      if (spaceForGoneWebView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has passed; a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new AdSearchResultGalleryItemBinding((FrameLayout) rootView, compareCheckbox,
          energyLabel, mainImageFrame, microTip, previewLocation, previewPlaceDate, previewPrice,
          previewTitle, previewWarranty, rankingLabel, row, spaceForGoneCarAttributesView,
          spaceForGoneEnergyLabelView, spaceForGoneWebView);
    }
    // id still holds the lookup that broke out, so a missing preview_price gives a message ending
    // in id/preview_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
