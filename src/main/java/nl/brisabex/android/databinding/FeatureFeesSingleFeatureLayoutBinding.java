/*
 * Gives typed access to the views of the feature_fees_single_feature_layout layout, whose root is
 * a BorderRelativeLayout. inflate builds the tree and passes it to bind. bind looks up nine
 * children by id in a fixed order and builds the instance only if every one is present; otherwise
 * it throws a NullPointerException naming the first missing id. The root is held twice, as the
 * private rootView and as featureFeesSingleFeatureLayout.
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

public final class FeatureFeesSingleFeatureLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to BorderRelativeLayout, so a root of any other
   * class fails with a ClassCastException.
   */
  @NonNull
  private final BorderRelativeLayout rootView;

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
   * Set from the root view itself rather than from a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final BorderRelativeLayout featureFeesSingleFeatureLayout;

  @NonNull
  public final TextView okButtonSingleFeature;

  @NonNull
  public final ImageView priceImageView;

  /**
   * Typed as Space, so the view with this id must be a Space, or bind throws a ClassCastException
   * when it assigns it.
   */
  @NonNull
  public final Space stickerAnchor;

  @NonNull
  public final TextView upcallText;

  private FeatureFeesSingleFeatureLayoutBinding(@NonNull BorderRelativeLayout rootView,
      @NonNull TextView featureFeeItemUpcall,
      @NonNull TextView featureFeePagerItemDescriptionTextview,
      @NonNull ImageView featureFeePagerItemImageview,
      @NonNull TextView featureFeePagerItemTitleTextview, @NonNull TextView featureFeePrice,
      @NonNull BorderRelativeLayout featureFeesSingleFeatureLayout,
      @NonNull TextView okButtonSingleFeature, @NonNull ImageView priceImageView,
      @NonNull Space stickerAnchor, @NonNull TextView upcallText) {
    this.rootView = rootView;
    this.featureFeeItemUpcall = featureFeeItemUpcall;
    this.featureFeePagerItemDescriptionTextview = featureFeePagerItemDescriptionTextview;
    this.featureFeePagerItemImageview = featureFeePagerItemImageview;
    this.featureFeePagerItemTitleTextview = featureFeePagerItemTitleTextview;
    this.featureFeePrice = featureFeePrice;
    this.featureFeesSingleFeatureLayout = featureFeesSingleFeatureLayout;
    this.okButtonSingleFeature = okButtonSingleFeature;
    this.priceImageView = priceImageView;
    this.stickerAnchor = stickerAnchor;
    this.upcallText = upcallText;
  }

  @Override
  @NonNull
  public BorderRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with a null parent and attachToParent false, leaving the
   * caller to place the root.
   */
  @NonNull
  public static FeatureFeesSingleFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureFeesSingleFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards if asked; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feature_fees_single_feature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureFeesSingleFeatureLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed; with
    // stickerAnchor absent, for instance, the first seven lookups passed and the message names
    // stickerAnchor.
    missingId: {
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

      // A cast rather than a lookup, so it cannot break out of the block; a root of another class
      // raises a ClassCastException once the five lookups above have passed.
      BorderRelativeLayout featureFeesSingleFeatureLayout = (BorderRelativeLayout) rootView;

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
      Space stickerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (stickerAnchor == null) {
        break missingId;
      }

      id = R.id.upcallText;
      TextView upcallText = ViewBindings.findChildViewById(rootView, id);
      if (upcallText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is passed both as rootView and
      // as featureFeesSingleFeatureLayout.
      return new FeatureFeesSingleFeatureLayoutBinding((BorderRelativeLayout) rootView,
          featureFeeItemUpcall, featureFeePagerItemDescriptionTextview,
          featureFeePagerItemImageview, featureFeePagerItemTitleTextview, featureFeePrice,
          featureFeesSingleFeatureLayout, okButtonSingleFeature, priceImageView, stickerAnchor,
          upcallText);
    }
    // Turns the failing id into its resource name for the message; the exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
