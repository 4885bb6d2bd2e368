/*
 * Binds the vip_main_block layout, rooted at a LinearLayout, to sixteen required children: six
 * plain views and layouts (one of them a CarInspectionVipBanner), six ViewStub placeholders, and
 * four included layouts wrapped in their own bindings. inflate always ends in bind. bind looks up
 * every ID in a fixed order and hands each included view to the matching binding's bind as soon as
 * it is found. It constructs the instance only after all sixteen lookups succeed; the first
 * missing ID stops the search and is reported by resource name in a NullPointerException.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.vip.cars.CarInspectionVipBanner;

public final class VipMainBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ViewStub fields hold the placeholders as found at bind time; ViewStub.inflate replaces a
   * stub in the hierarchy with its layout, so afterwards these fields still point to the detached
   * stub, not the inflated content.
   */
  @NonNull
  public final ViewStub adSenseLayoutTabletStub;

  @NonNull
  public final CarInspectionVipBanner carInspectionVipBanner;

  @NonNull
  public final ViewStub customBannerSecondPositionViewStub;

  @NonNull
  public final ViewStub customBannerViewStub;

  /**
   * Built with VipExtraButtonsBlockBinding.bind on the found view, so its root is that included
   * view itself, not a container as with that class's own inflate.
   */
  @NonNull
  public final VipExtraButtonsBlockBinding extraButtonsBlock;

  @NonNull
  public final View fakeShippingInfoTopView;

  @NonNull
  public final LinearLayout lowerVipBlock;

  /**
   * Built by VipLoadingBinding.bind, which casts the found view, so the view with ID
   * lowerVipBlockLoading must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final VipLoadingBinding lowerVipBlockLoading;

  @NonNull
  public final FrankeerOnlineBlockBinding postNlBlock;

  @NonNull
  public final ViewStub reviewBlockStub;

  @NonNull
  public final ViewStub scoredReviewBlockStub;

  @NonNull
  public final VipSuggestedItemsBlockBinding suggestedItemsBlock;

  @NonNull
  public final ViewStub svipActiveFeaturesViewStub;

  @NonNull
  public final LinearLayout vipBottomSection;

  @NonNull
  public final FrameLayout vipTrustIndicatorsBlock;

  @NonNull
  public final LinearLayout vipUniqueSellingPointsSection;

  private VipMainBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub adSenseLayoutTabletStub,
      @NonNull CarInspectionVipBanner carInspectionVipBanner,
      @NonNull ViewStub customBannerSecondPositionViewStub, @NonNull ViewStub customBannerViewStub,
      @NonNull VipExtraButtonsBlockBinding extraButtonsBlock,
      @NonNull View fakeShippingInfoTopView, @NonNull LinearLayout lowerVipBlock,
      @NonNull VipLoadingBinding lowerVipBlockLoading, @NonNull FrankeerOnlineBlockBinding postNlBlock,
      @NonNull ViewStub reviewBlockStub, @NonNull ViewStub scoredReviewBlockStub,
      @NonNull VipSuggestedItemsBlockBinding suggestedItemsBlock,
      @NonNull ViewStub svipActiveFeaturesViewStub, @NonNull LinearLayout vipBottomSection,
      @NonNull FrameLayout vipTrustIndicatorsBlock,
      @NonNull LinearLayout vipUniqueSellingPointsSection) {
    this.rootView = rootView;
    this.adSenseLayoutTabletStub = adSenseLayoutTabletStub;
    this.carInspectionVipBanner = carInspectionVipBanner;
    this.customBannerSecondPositionViewStub = customBannerSecondPositionViewStub;
    this.customBannerViewStub = customBannerViewStub;
    this.extraButtonsBlock = extraButtonsBlock;
    this.fakeShippingInfoTopView = fakeShippingInfoTopView;
    this.lowerVipBlock = lowerVipBlock;
    this.lowerVipBlockLoading = lowerVipBlockLoading;
    this.postNlBlock = postNlBlock;
    this.reviewBlockStub = reviewBlockStub;
    this.scoredReviewBlockStub = scoredReviewBlockStub;
    this.suggestedItemsBlock = suggestedItemsBlock;
    this.svipActiveFeaturesViewStub = svipActiveFeaturesViewStub;
    this.vipBottomSection = vipBottomSection;
    this.vipTrustIndicatorsBlock = vipTrustIndicatorsBlock;
    this.vipUniqueSellingPointsSection = vipUniqueSellingPointsSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMainBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached, so its XML layout parameters are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMainBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_main_block, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMainBlockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // id is reassigned before every lookup, so a break reports the failed one: if the first four
    // succeed but extra_buttons_block is absent, the error names extra_buttons_block and none of
    // the eleven later IDs are searched.
    missingId: {
      id = R.id.adSenseLayoutTabletStub;
      ViewStub adSenseLayoutTabletStub = ViewBindings.findChildViewById(rootView, id);
      if (adSenseLayoutTabletStub == null) {
        break missingId;
      }

      id = R.id.carInspectionVipBanner;
      // The lookup is cast to the declared type on assignment, so a view with this ID of another
      // class throws ClassCastException instead of breaking out.
      CarInspectionVipBanner carInspectionVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (carInspectionVipBanner == null) {
        break missingId;
      }

      id = R.id.customBannerSecondPositionViewStub;
      ViewStub customBannerSecondPositionViewStub = ViewBindings.findChildViewById(rootView, id);
      if (customBannerSecondPositionViewStub == null) {
        break missingId;
      }

      id = R.id.customBannerViewStub;
      ViewStub customBannerViewStub = ViewBindings.findChildViewById(rootView, id);
      if (customBannerViewStub == null) {
        break missingId;
      }

      // This resource ID uses underscores while the field is extraButtonsBlock; error messages
      // report the resource name, and the same split applies to post_nl_block and
      // vip_trust_indicators_block.
      id = R.id.extra_buttons_block;
      View extraButtonsBlock = ViewBindings.findChildViewById(rootView, id);
      if (extraButtonsBlock == null) {
        break missingId;
      }
      // The nested bind looks for vip_delete_button inside the included view; if it is missing,
      // that class throws its own NullPointerException naming it, and the lookups below never run.
      VipExtraButtonsBlockBinding binding_extraButtonsBlock = VipExtraButtonsBlockBinding.bind(extraButtonsBlock);

      id = R.id.fakeShippingInfoTopView;
      View fakeShippingInfoTopView = ViewBindings.findChildViewById(rootView, id);
      if (fakeShippingInfoTopView == null) {
        break missingId;
      }

      id = R.id.lowerVipBlock;
      LinearLayout lowerVipBlock = ViewBindings.findChildViewById(rootView, id);
      if (lowerVipBlock == null) {
        break missingId;
      }

      id = R.id.lowerVipBlockLoading;
      View lowerVipBlockLoading = ViewBindings.findChildViewById(rootView, id);
      if (lowerVipBlockLoading == null) {
        break missingId;
      }
      VipLoadingBinding binding_lowerVipBlockLoading = VipLoadingBinding.bind(lowerVipBlockLoading);

      id = R.id.post_nl_block;
      View postNlBlock = ViewBindings.findChildViewById(rootView, id);
      if (postNlBlock == null) {
        break missingId;
      }
      // If this nested bind throws, the error surfaces from it and the IDs after post_nl_block are
      // not checked.
      FrankeerOnlineBlockBinding binding_postNlBlock = FrankeerOnlineBlockBinding.bind(postNlBlock);

      id = R.id.reviewBlockStub;
      ViewStub reviewBlockStub = ViewBindings.findChildViewById(rootView, id);
      if (reviewBlockStub == null) {
        break missingId;
      }

      id = R.id.scoredReviewBlockStub;
      ViewStub scoredReviewBlockStub = ViewBindings.findChildViewById(rootView, id);
      if (scoredReviewBlockStub == null) {
        break missingId;
      }

      id = R.id.suggestedItemsBlock;
      View suggestedItemsBlock = ViewBindings.findChildViewById(rootView, id);
      if (suggestedItemsBlock == null) {
        break missingId;
      }
      // Same ordering as the other nested binds: a failure here skips the last four lookups.
      VipSuggestedItemsBlockBinding binding_suggestedItemsBlock = VipSuggestedItemsBlockBinding.bind(suggestedItemsBlock);

      id = R.id.svipActiveFeaturesViewStub;
      ViewStub svipActiveFeaturesViewStub = ViewBindings.findChildViewById(rootView, id);
      if (svipActiveFeaturesViewStub == null) {
        break missingId;
      }

      id = R.id.vipBottomSection;
      LinearLayout vipBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (vipBottomSection == null) {
        break missingId;
      }

      id = R.id.vip_trust_indicators_block;
      FrameLayout vipTrustIndicatorsBlock = ViewBindings.findChildViewById(rootView, id);
      if (vipTrustIndicatorsBlock == null) {
        break missingId;
      }

      id = R.id.vipUniqueSellingPointsSection;
      LinearLayout vipUniqueSellingPointsSection = ViewBindings.findChildViewById(rootView, id);
      if (vipUniqueSellingPointsSection == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise ClassCastException is thrown here, only after
      // all sixteen children were found.
      return new VipMainBlockBinding((LinearLayout) rootView, adSenseLayoutTabletStub,
          carInspectionVipBanner, customBannerSecondPositionViewStub, customBannerViewStub,
          binding_extraButtonsBlock, fakeShippingInfoTopView, lowerVipBlock,
          binding_lowerVipBlockLoading, binding_postNlBlock, reviewBlockStub, scoredReviewBlockStub,
          binding_suggestedItemsBlock, svipActiveFeaturesViewStub, vipBottomSection,
          vipTrustIndicatorsBlock, vipUniqueSellingPointsSection);
    }
    // id still holds the last ID assigned before the break, and getResourceName turns it into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
