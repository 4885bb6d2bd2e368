/*
 * Binds the views of the vip_picture_with_features_overlay_block layout to typed final fields so
 * callers reach them without repeated lookups. Both inflate methods build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id and wraps two included
 * sub-blocks in their own bindings. Only after every lookup succeeds does it call the private
 * constructor. A missing child ends binding with a NullPointerException naming its id, so every
 * public field is non-null once an instance exists.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.core.ui.view.HackyViewPagerWithAspectRatio;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import com.evtetec.android.core.ui.view.MpVideoView;
import nl.brisabex.android.R;

public final class VipPictureWithFeaturesOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HackyViewPagerWithAspectRatio imagePager;

  @NonNull
  public final ImageView leaseBanner;

  @NonNull
  public final MpVideoView mpVideoView;

  @NonNull
  public final TextView multilingualTopMessage;

  @NonNull
  public final LinearLayout noPicturesBlock;

  @NonNull
  public final ImageViewWithAspectRatio transitionPreviewImage;

  /**
   * Holds the typed binding of an included sub-block, made by FeaturesBlockBinding.bind from the
   * child with id vipFeatureFeesBlock, not that view itself.
   */
  @NonNull
  public final FeaturesBlockBinding vipFeatureFeesBlock;

  /**
   * Holds the typed binding of the sub-block with id vipFeatureFeesDiscountBlock, built the same
   * way from its child view.
   */
  @NonNull
  public final VipFeatureFeesDiscountBlockBinding vipFeatureFeesDiscountBlock;

  @NonNull
  public final TextView vipPhotoCount;

  @NonNull
  public final FrameLayout vipPictureBlock;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found.
   */
  private VipPictureWithFeaturesOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull HackyViewPagerWithAspectRatio imagePager, @NonNull ImageView leaseBanner,
      @NonNull MpVideoView mpVideoView, @NonNull TextView multilingualTopMessage,
      @NonNull LinearLayout noPicturesBlock,
      @NonNull ImageViewWithAspectRatio transitionPreviewImage,
      @NonNull FeaturesBlockBinding vipFeatureFeesBlock,
      @NonNull VipFeatureFeesDiscountBlockBinding vipFeatureFeesDiscountBlock,
      @NonNull TextView vipPhotoCount, @NonNull FrameLayout vipPictureBlock) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.leaseBanner = leaseBanner;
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
    // Returns the root that bind cast to LinearLayout; callers attach or display this view.
    return rootView;
  }

  @NonNull
  public static VipPictureWithFeaturesOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent layout params are not applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPictureWithFeaturesOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, or
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.vip_picture_with_features_overlay_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child still throws after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static VipPictureWithFeaturesOverlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id that failed; for
      // example, a missing leaseBanner leaves id equal to R.id.leaseBanner.
      id = R.id.imagePager;
      HackyViewPagerWithAspectRatio imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.leaseBanner;
      ImageView leaseBanner = ViewBindings.findChildViewById(rootView, id);
      if (leaseBanner == null) {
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

      // The lookup uses the layout id transition_preview_image, even though the field is named
      // transitionPreviewImage.
      id = R.id.transition_preview_image;
      ImageViewWithAspectRatio transitionPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (transitionPreviewImage == null) {
        break missingId;
      }

      id = R.id.vipFeatureFeesBlock;
      // Found as a plain View because it is the root of an included sub-block, then passed to
      // FeaturesBlockBinding.bind to get its typed binding.
      View vipFeatureFeesBlock = ViewBindings.findChildViewById(rootView, id);
      if (vipFeatureFeesBlock == null) {
        break missingId;
      }
      FeaturesBlockBinding binding_vipFeatureFeesBlock = FeaturesBlockBinding.bind(vipFeatureFeesBlock);

      id = R.id.vipFeatureFeesDiscountBlock;
      View vipFeatureFeesDiscountBlock = ViewBindings.findChildViewById(rootView, id);
      if (vipFeatureFeesDiscountBlock == null) {
        break missingId;
      }
      VipFeatureFeesDiscountBlockBinding binding_vipFeatureFeesDiscountBlock = VipFeatureFeesDiscountBlockBinding.bind(vipFeatureFeesDiscountBlock);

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

      // Reached only when all ten lookups succeed. The cast assumes the given root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new VipPictureWithFeaturesOverlayBinding((LinearLayout) rootView, imagePager,
          leaseBanner, mpVideoView, multilingualTopMessage, noPicturesBlock,
          transitionPreviewImage, binding_vipFeatureFeesBlock, binding_vipFeatureFeesDiscountBlock,
          vipPhotoCount, vipPictureBlock);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
