/*
 * Holds typed references to the views of one ad_search_result_list_item layout, whose root is a
 * max-width linear layout. The inflate overloads create that tree and pass it to bind, which a
 * caller can also use on a tree that already exists. bind looks up sixteen children by id, stops
 * at the first one missing and throws an error naming it. The row field takes the root itself by
 * cast. An instance is built only after every lookup has passed, so none of its fields is null.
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

import com.evtetec.android.core.designsystem.view.input.HzCheckbox;
import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

import nl.brisabex.android.R;

public final class AdSearchResultListItemBinding implements ViewBinding {
  /**
   * The same object as row, since bind casts the root for both.
   */
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final HzCheckbox compareCheckbox;

  /**
   * Each of the four multiImage fields is its own view under its own id, and bind requires all
   * four to be present.
   */
  @NonNull
  public final ImageViewWithAspectRatio multiImage1;

  @NonNull
  public final ImageViewWithAspectRatio multiImage2;

  @NonNull
  public final ImageViewWithAspectRatio multiImage3;

  @NonNull
  public final ImageViewWithAspectRatio multiImage4;

  @NonNull
  public final LinearLayout multiListerBlock;

  @NonNull
  public final LinearLayout multiListerImages;

  @NonNull
  public final TextView multiListerText;

  @NonNull
  public final TextView previewLocation;

  @NonNull
  public final TextView previewPlaceDate;

  @NonNull
  public final TextView rankingLabel;

  /**
   * Not looked up by id: bind fills it by casting the root, so it shares its object with rootView.
   */
  @NonNull
  public final MaxWidthLinearLayout row;

  @NonNull
  public final TextView sellerNameLink;

  @NonNull
  public final TextView shippingBadgeTextView;

  @NonNull
  public final LinearLayout theSnippet;

  @NonNull
  public final LinearLayout trustIndicatorsLayout;

  /**
   * Private, so instances come only from bind, after all of the fifteen id lookups and the root
   * cast have passed.
   */
  private AdSearchResultListItemBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull HzCheckbox compareCheckbox, @NonNull ImageViewWithAspectRatio multiImage1,
      @NonNull ImageViewWithAspectRatio multiImage2, @NonNull ImageViewWithAspectRatio multiImage3,
      @NonNull ImageViewWithAspectRatio multiImage4, @NonNull LinearLayout multiListerBlock,
      @NonNull LinearLayout multiListerImages, @NonNull TextView multiListerText,
      @NonNull TextView previewLocation, @NonNull TextView previewPlaceDate,
      @NonNull TextView rankingLabel, @NonNull MaxWidthLinearLayout row,
      @NonNull TextView sellerNameLink, @NonNull TextView shippingBadgeTextView,
      @NonNull LinearLayout theSnippet, @NonNull LinearLayout trustIndicatorsLayout) {
    this.rootView = rootView;
    this.compareCheckbox = compareCheckbox;
    this.multiImage1 = multiImage1;
    this.multiImage2 = multiImage2;
    this.multiImage3 = multiImage3;
    this.multiImage4 = multiImage4;
    this.multiListerBlock = multiListerBlock;
    this.multiListerImages = multiListerImages;
    this.multiListerText = multiListerText;
    this.previewLocation = previewLocation;
    this.previewPlaceDate = previewPlaceDate;
    this.rankingLabel = rankingLabel;
    this.row = row;
    this.sellerNameLink = sellerNameLink;
    this.shippingBadgeTextView = shippingBadgeTextView;
    this.theSnippet = theSnippet;
    this.trustIndicatorsLayout = trustIndicatorsLayout;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    // Returns the root as a MaxWidthLinearLayout, narrowing ViewBinding's View type; it is the
    // same object as row.
    return rootView;
  }

  @NonNull
  public static AdSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout attributes from XML unapplied; for a
    // list item, the overload that takes the list as parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the item root, not parent; attaching, when
    // asked for, is done separately before bind.
    View root = inflater.inflate(R.layout.ad_search_result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSearchResultListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block, so only the earliest missing
      // id is reported even if several are missing.
      id = R.id.compareCheckbox;
      HzCheckbox compareCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (compareCheckbox == null) {
        break missingId;
      }

      id = R.id.multiImage1;
      ImageViewWithAspectRatio multiImage1 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage1 == null) {
        break missingId;
      }

      id = R.id.multiImage2;
      ImageViewWithAspectRatio multiImage2 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage2 == null) {
        break missingId;
      }

      id = R.id.multiImage3;
      ImageViewWithAspectRatio multiImage3 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage3 == null) {
        break missingId;
      }

      id = R.id.multiImage4;
      ImageViewWithAspectRatio multiImage4 = ViewBindings.findChildViewById(rootView, id);
      if (multiImage4 == null) {
        break missingId;
      }

      id = R.id.multiListerBlock;
      LinearLayout multiListerBlock = ViewBindings.findChildViewById(rootView, id);
      if (multiListerBlock == null) {
        break missingId;
      }

      id = R.id.multiListerImages;
      LinearLayout multiListerImages = ViewBindings.findChildViewById(rootView, id);
      if (multiListerImages == null) {
        break missingId;
      }

      id = R.id.multiListerText;
      TextView multiListerText = ViewBindings.findChildViewById(rootView, id);
      if (multiListerText == null) {
        break missingId;
      }

      // Underscore ids map to camel-case fields, so renaming an id in the layout means changing
      // the R.id constant here, not the field.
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

      id = R.id.rankingLabel;
      TextView rankingLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankingLabel == null) {
        break missingId;
      }

      // Taken by cast with no lookup, so id keeps the rankingLabel value, which is harmless
      // because no break follows. A root that is not a MaxWidthLinearLayout throws
      // ClassCastException here, after eleven lookups have passed.
      MaxWidthLinearLayout row = (MaxWidthLinearLayout) rootView;

      id = R.id.sellerNameLink;
      TextView sellerNameLink = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameLink == null) {
        break missingId;
      }

      id = R.id.shippingBadgeTextView;
      TextView shippingBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingBadgeTextView == null) {
        break missingId;
      }

      id = R.id.theSnippet;
      LinearLayout theSnippet = ViewBindings.findChildViewById(rootView, id);
      if (theSnippet == null) {
        break missingId;
      }

      id = R.id.trustIndicatorsLayout;
      LinearLayout trustIndicatorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (trustIndicatorsLayout == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and again as row, matching the two fields
      // that share it.
      return new AdSearchResultListItemBinding((MaxWidthLinearLayout) rootView, compareCheckbox,
          multiImage1, multiImage2, multiImage3, multiImage4, multiListerBlock, multiListerImages,
          multiListerText, previewLocation, previewPlaceDate, rankingLabel, row, sellerNameLink,
          shippingBadgeTextView, theSnippet, trustIndicatorsLayout);
    }
    // Only a break leads here, with id holding the failed lookup; a missing theSnippet, for
    // example, gives a message ending in id/theSnippet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
