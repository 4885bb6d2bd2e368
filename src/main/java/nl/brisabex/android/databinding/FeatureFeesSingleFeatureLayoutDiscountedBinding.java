/*
 * Gives typed access to the views of feature_fees_single_feature_layout_discounted, a layout with
 * a BorderRelativeLayout root. inflate produces the tree, and bind resolves ten children by id in
 * order. It returns an instance only when all of them exist; otherwise it throws a
 * NullPointerException naming the first absent id. Compared with the single-feature binding it
 * adds featureFeeDiscount and fromPrice and has no upcallText, so code that switches between the
 * two cannot assume the same fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.layout.BorderRelativeLayout;

import nl.brisabex.android.R;

public final class FeatureFeesSingleFeatureLayoutDiscountedBinding implements ViewBinding {
  /**
   * The root given to bind, cast to BorderRelativeLayout; the same object is also exposed as
   * featureFeesSingleFeatureDiscountedLayout.
   */
  @NonNull
  private final BorderRelativeLayout rootView;

  /**
   * Looked up first in bind, so a layout missing this view fails before any other child is
   * checked.
   */
  @NonNull
  public final TextView featureFeeDiscount;

  @NonNull
  public final TextView featureFeeItemUpcall;

  @NonNull
  public final TextView featureFeePagerItemDescriptionTextview;

  @NonNull
  public final ImageView featureFeePagerItemImageview;

  @NonNull
  public final TextView featureFeePagerItemTitleTextview;

  @NonNull
  public final TextView featureFeePrice;

  /**
   * Not a child lookup: bind assigns the root here, so it equals what getRoot returns.
   */
  @NonNull
  public final BorderRelativeLayout featureFeesSingleFeatureDiscountedLayout;

  @NonNull
  public final TextView fromPrice;

  @NonNull
  public final TextView okButtonSingleFeature;

  @NonNull
  public final ImageView priceImageView;

  @NonNull
  public final Space stickerAnchor;

  private FeatureFeesSingleFeatureLayoutDiscountedBinding(@NonNull BorderRelativeLayout rootView,
      @NonNull TextView featureFeeDiscount, @NonNull TextView featureFeeItemUpcall,
      @NonNull TextView featureFeePagerItemDescriptionTextview,
      @NonNull ImageView featureFeePagerItemImageview,
      @NonNull TextView featureFeePagerItemTitleTextview, @NonNull TextView featureFeePrice,
      @NonNull BorderRelativeLayout featureFeesSingleFeatureDiscountedLayout,
      @NonNull TextView fromPrice, @NonNull TextView okButtonSingleFeature,
      @NonNull ImageView priceImageView, @NonNull Space stickerAnchor) {
    this.rootView = rootView;
    this.featureFeeDiscount = featureFeeDiscount;
    this.featureFeeItemUpcall = featureFeeItemUpcall;
    this.featureFeePagerItemDescriptionTextview = featureFeePagerItemDescriptionTextview;
    this.featureFeePagerItemImageview = featureFeePagerItemImageview;
    this.featureFeePagerItemTitleTextview = featureFeePagerItemTitleTextview;
    this.featureFeePrice = featureFeePrice;
    this.featureFeesSingleFeatureDiscountedLayout = featureFeesSingleFeatureDiscountedLayout;
    this.fromPrice = fromPrice;
    this.okButtonSingleFeature = okButtonSingleFeature;
    this.priceImageView = priceImageView;
    this.stickerAnchor = stickerAnchor;
  }

  @Override
  @NonNull
  public BorderRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the caller to add the root to a
   * container.
   */
  @NonNull
  public static FeatureFeesSingleFeatureLayoutDiscountedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFeesSingleFeatureLayoutDiscountedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; with true it would return parent,
    // which is not the view bind expects.
    View root = inflater.inflate(R.layout.feature_fees_single_feature_layout_discounted, parent, false);
    // Requires a non-null parent when true, since a null parent here makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFeesSingleFeatureLayoutDiscountedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id to id before searching, so breaking out leaves the failing id
    // behind; if fromPrice is missing, the six lookups before it succeeded and the error names
    // fromPrice.
    missingId: {
      id = R.id.featureFeeDiscount;
      TextView featureFeeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (featureFeeDiscount == null) {
        break missingId;
      }

      id = R.id.feature_fee_item_upcall;
      TextView featureFeeItemUpcall = ViewBindings.findChildViewById(rootView, id);
      if (featureFeeItemUpcall == null) {
        break missingId;
      }

      id = R.id.feature_fee_pager_item_description_textview;
      TextView featureFeePagerItemDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (featureFeePagerItemDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.feature_fee_pager_item_imageview;
      ImageView featureFeePagerItemImageview = ViewBindings.findChildViewById(rootView, id);
      if (featureFeePagerItemImageview == null) {
        break missingId;
      }

      id = R.id.feature_fee_pager_item_title_textview;
      TextView featureFeePagerItemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (featureFeePagerItemTitleTextview == null) {
        break missingId;
      }

      id = R.id.featureFeePrice;
      TextView featureFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (featureFeePrice == null) {
        break missingId;
      }

      // The root is cast here without a search; a root that is not a BorderRelativeLayout throws a
      // ClassCastException after the first six lookups have passed, not the missing-view error.
      BorderRelativeLayout featureFeesSingleFeatureDiscountedLayout = (BorderRelativeLayout) rootView;

      id = R.id.fromPrice;
      TextView fromPrice = ViewBindings.findChildViewById(rootView, id);
      if (fromPrice == null) {
        break missingId;
      }

      id = R.id.okButtonSingleFeature;
      TextView okButtonSingleFeature = ViewBindings.findChildViewById(rootView, id);
      if (okButtonSingleFeature == null) {
        break missingId;
      }

      id = R.id.priceImageView;
      ImageView priceImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceImageView == null) {
        break missingId;
      }

      id = R.id.stickerAnchor;
      // Assigned to a Space variable, so a view with this id of any other class throws a
      // ClassCastException here.
      Space stickerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (stickerAnchor == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned a view, which is what lets every public field
      // be non-null.
      return new FeatureFeesSingleFeatureLayoutDiscountedBinding((BorderRelativeLayout) rootView,
          featureFeeDiscount, featureFeeItemUpcall, featureFeePagerItemDescriptionTextview,
          featureFeePagerItemImageview, featureFeePagerItemTitleTextview, featureFeePrice,
          featureFeesSingleFeatureDiscountedLayout, fromPrice, okButtonSingleFeature, priceImageView,
          stickerAnchor);
    }
    // Resolves the failing numeric id to its resource name for the message; this runs only after a
    // break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
