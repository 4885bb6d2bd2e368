/*
 * Binds the vip_picture_with_features_overlay_block layout: inflate creates the LinearLayout root,
 * and bind looks up nine required descendants by ID in a fixed order. Two of them are included
 * layouts, so their views are wrapped in VipFeaturefeesBlockBinding and
 * VipFeaturefeesDiscountBlockBinding rather than stored directly. The binding is built only after
 * every lookup succeeds; the first missing view aborts with a NullPointerException naming its
 * resource.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.ui.view.HackyViewPagerWithAspectRatio;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.ui.view.MpVideoView;

import nl.brisabex.android.R;

public final class VipPictureWithFeaturesOverlayBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HackyViewPagerWithAspectRatio imagePager;

  @NonNull
  public final MpVideoView mpVideoView;

  @NonNull
  public final TextView multilingualTopMessage;

  @NonNull
  public final LinearLayout noPicturesBlock;

  @NonNull
  public final ImageViewWithAspectRatio transitionPreviewImage;

  /**
   * Wraps the included fee block; callers reach its inner views through this binding, not through
   * a view field here.
   */
  @NonNull
  public final VipFeaturefeesBlockBinding vipFeatureFeesBlock;

  @NonNull
  public final VipFeaturefeesDiscountBlockBinding vipFeatureFeesDiscountBlock;

  @NonNull
  public final TextView vipPhotoCount;

  @NonNull
  public final FrameLayout vipPictureBlock;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private VipPictureWithFeaturesOverlayBlockBinding(@NonNull LinearLayout rootView,
      @NonNull HackyViewPagerWithAspectRatio imagePager, @NonNull MpVideoView mpVideoView,
      @NonNull TextView multilingualTopMessage, @NonNull LinearLayout noPicturesBlock,
      @NonNull ImageViewWithAspectRatio transitionPreviewImage,
      @NonNull VipFeaturefeesBlockBinding vipFeatureFeesBlock,
      @NonNull VipFeaturefeesDiscountBlockBinding vipFeatureFeesDiscountBlock,
      @NonNull TextView vipPhotoCount, @NonNull FrameLayout vipPictureBlock) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.mpVideoView = mpVideoView;
    this.multilingualTopMessage = multilingualTopMessage;
    this.noPicturesBlock = noPicturesBlock;
    this.transitionPreviewImage = transitionPreviewImage;
    this.vipFeatureFeesBlock = vipFeatureFeesBlock;
    this.vipFeatureFeesDiscountBlock = vipFeatureFeesDiscountBlock;
    this.vipPhotoCount = vipPhotoCount;
    this.vipPictureBlock = vipPictureBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPictureWithFeaturesOverlayBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPictureWithFeaturesOverlayBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout parameters fit the parent and the root
    // is added at most once below.
    View root = inflater.inflate(R.layout.vip_picture_with_features_overlay_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPictureWithFeaturesOverlayBlockBinding bind(@NonNull View rootView) {
    // id is updated before each search so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below; reaching the
    // return means all nine views exist.
    missingId: {
      id = R.id.imagePager;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // the ID; the result is cast to the declared type on assignment.
      HackyViewPagerWithAspectRatio imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.mpVideoView;
      MpVideoView mpVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mpVideoView == null) {
        break missingId;
      }

      id = R.id.multilingualTopMessage;
      TextView multilingualTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (multilingualTopMessage == null) {
        break missingId;
      }

      id = R.id.noPicturesBlock;
      LinearLayout noPicturesBlock = ViewBindings.findChildViewById(rootView, id);
      if (noPicturesBlock == null) {
        break missingId;
      }

      id = R.id.transition_preview_image;
      ImageViewWithAspectRatio transitionPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (transitionPreviewImage == null) {
        break missingId;
      }

      id = R.id.vipFeatureFeesBlock;
      // Found as a plain View because it is the root of an included layout, which is then bound
      // through its own binding class.
      View vipFeatureFeesBlock = ViewBindings.findChildViewById(rootView, id);
      if (vipFeatureFeesBlock == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // vipPhotoCount and vipPictureBlock are checked.
      VipFeaturefeesBlockBinding binding_vipFeatureFeesBlock = VipFeaturefeesBlockBinding.bind(vipFeatureFeesBlock);

      id = R.id.vipFeatureFeesDiscountBlock;
      View vipFeatureFeesDiscountBlock = ViewBindings.findChildViewById(rootView, id);
      if (vipFeatureFeesDiscountBlock == null) {
        break missingId;
      }
      VipFeaturefeesDiscountBlockBinding binding_vipFeatureFeesDiscountBlock = VipFeaturefeesDiscountBlockBinding.bind(vipFeatureFeesDiscountBlock);

      id = R.id.vipPhotoCount;
      TextView vipPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (vipPhotoCount == null) {
        break missingId;
      }

      id = R.id.vipPictureBlock;
      FrameLayout vipPictureBlock = ViewBindings.findChildViewById(rootView, id);
      if (vipPictureBlock == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found, so a root of
      // another type fails last.
      return new VipPictureWithFeaturesOverlayBlockBinding((LinearLayout) rootView, imagePager,
          mpVideoView, multilingualTopMessage, noPicturesBlock, transitionPreviewImage,
          binding_vipFeatureFeesBlock, binding_vipFeatureFeesDiscountBlock, vipPhotoCount,
          vipPictureBlock);
    }
    // Example: if vipPhotoCount is absent, id still equals R.id.vipPhotoCount and the message ends
    // with that ID's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
