/*
 * Binds the main detail screen layout, whose root is a FrameLayout, to typed fields. Only
 * glassPane, paymentProposalFeedback, scrollView, sellerFavouriteFeedbackView and vipBody are
 * required; if one is missing, bind stops with a NullPointerException naming it. Any other view or
 * included section that is not found leaves its field null, so callers must null-check those
 * fields before use. Included sections are wrapped in their own bindings only when their root is
 * found. The inflate overloads inflate the layout, optionally attach it, then call bind.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.vip.cars.CarInspectionVipBanner;
import nl.brisabex.android.ui.FavouriteSellerFeedbackView;
import nl.brisabex.android.ui.PaymentProposalFeedbackView;

public final class VipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the stub found at bind time. Once ViewStub.inflate replaces the stub in the hierarchy,
   * this reference no longer points at the displayed content, so use the view that inflate
   * returns.
   */
  @Nullable
  public final ViewStub adSenseLayoutStub;

  @Nullable
  public final CarInspectionVipBanner carInspectionVipBanner;

  @Nullable
  public final ViewStub customBannerSecondPositionViewStub;

  @Nullable
  public final ViewStub customBannerViewStub;

  /**
   * Null when the included block is absent; otherwise built by that block's own bind, which may
   * throw for its required children.
   */
  @Nullable
  public final VipExtraButtonsBlockBinding extraButtonsBlock;

  @Nullable
  public final ScrollView extraScrollView;

  @Nullable
  public final View fakeShippingInfoTopView;

  /**
   * One of the five views bind insists on, so no binding exists with this field null.
   */
  @NonNull
  public final View glassPane;

  @Nullable
  public final LinearLayout lowerVipBlock;

  @Nullable
  public final VipLoadingBinding lowerVipBlockLoading;

  @Nullable
  public final View mediumRectangleDivider;

  @Nullable
  public final FrameLayout mediumRectangleLayout;

  @NonNull
  public final PaymentProposalFeedbackView paymentProposalFeedback;

  @Nullable
  public final FrankeerOnlineBlockBinding postNlBlock;

  /**
   * Built by ResponseDataBinding.bind from the view found under R.id.responseDataViewStub, so it
   * is a nested binding rather than a ViewStub reference; it is null when that id is absent.
   */
  @Nullable
  public final ResponseDataBinding responseDataViewStub;

  @Nullable
  public final ViewStub reviewBlockStub;

  @Nullable
  public final ViewStub scoredReviewBlockStub;

  /**
   * Looked up as a plain View rather than a ScrollView, so callers needing scroll methods must
   * cast it; bind requires it.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final FavouriteSellerFeedbackView sellerFavouriteFeedbackView;

  @Nullable
  public final VipSuggestedItemsBlockBinding suggestedItemsBlock;

  /**
   * Like the other ViewStub fields, refers to the stub itself, not to the content it inflates.
   */
  @Nullable
  public final ViewStub svipActiveFeaturesViewStub;

  @NonNull
  public final View vipBody;

  @Nullable
  public final LinearLayout vipBottomSection;

  @Nullable
  public final VipExtraBlockBinding vipExtraBlock;

  @Nullable
  public final TextView vipSellerSectionTitleText;

  @Nullable
  public final FrameLayout vipTrustIndicatorsBlock;

  @Nullable
  public final LinearLayout vipUniqueSellingPointsSection;

  /**
   * Private, so instances come only from bind, which has already checked the five non-null views.
   */
  private VipBinding(@NonNull FrameLayout rootView, @Nullable ViewStub adSenseLayoutStub,
      @Nullable CarInspectionVipBanner carInspectionVipBanner,
      @Nullable ViewStub customBannerSecondPositionViewStub,
      @Nullable ViewStub customBannerViewStub,
      @Nullable VipExtraButtonsBlockBinding extraButtonsBlock,
      @Nullable ScrollView extraScrollView, @Nullable View fakeShippingInfoTopView,
      @NonNull View glassPane, @Nullable LinearLayout lowerVipBlock,
      @Nullable VipLoadingBinding lowerVipBlockLoading,
      @Nullable View mediumRectangleDivider, @Nullable FrameLayout mediumRectangleLayout,
      @NonNull PaymentProposalFeedbackView paymentProposalFeedback,
      @Nullable FrankeerOnlineBlockBinding postNlBlock,
      @Nullable ResponseDataBinding responseDataViewStub, @Nullable ViewStub reviewBlockStub,
      @Nullable ViewStub scoredReviewBlockStub, @NonNull View scrollView,
      @NonNull FavouriteSellerFeedbackView sellerFavouriteFeedbackView,
      @Nullable VipSuggestedItemsBlockBinding suggestedItemsBlock,
      @Nullable ViewStub svipActiveFeaturesViewStub, @NonNull View vipBody,
      @Nullable LinearLayout vipBottomSection, @Nullable VipExtraBlockBinding vipExtraBlock,
      @Nullable TextView vipSellerSectionTitleText,
      @Nullable FrameLayout vipTrustIndicatorsBlock,
      @Nullable LinearLayout vipUniqueSellingPointsSection) {
    this.rootView = rootView;
    this.adSenseLayoutStub = adSenseLayoutStub;
    this.carInspectionVipBanner = carInspectionVipBanner;
    this.customBannerSecondPositionViewStub = customBannerSecondPositionViewStub;
    this.customBannerViewStub = customBannerViewStub;
    this.extraButtonsBlock = extraButtonsBlock;
    this.extraScrollView = extraScrollView;
    this.fakeShippingInfoTopView = fakeShippingInfoTopView;
    this.glassPane = glassPane;
    this.lowerVipBlock = lowerVipBlock;
    this.lowerVipBlockLoading = lowerVipBlockLoading;
    this.mediumRectangleDivider = mediumRectangleDivider;
    this.mediumRectangleLayout = mediumRectangleLayout;
    this.paymentProposalFeedback = paymentProposalFeedback;
    this.postNlBlock = postNlBlock;
    this.responseDataViewStub = responseDataViewStub;
    this.reviewBlockStub = reviewBlockStub;
    this.scoredReviewBlockStub = scoredReviewBlockStub;
    this.scrollView = scrollView;
    this.sellerFavouriteFeedbackView = sellerFavouriteFeedbackView;
    this.suggestedItemsBlock = suggestedItemsBlock;
    this.svipActiveFeaturesViewStub = svipActiveFeaturesViewStub;
    this.vipBody = vipBody;
    this.vipBottomSection = vipBottomSection;
    this.vipExtraBlock = vipExtraBlock;
    this.vipSellerSectionTitleText = vipSellerSectionTitleText;
    this.vipTrustIndicatorsBlock = vipTrustIndicatorsBlock;
    this.vipUniqueSellingPointsSection = vipUniqueSellingPointsSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Optional lookups assign id too but never break, so when a break happens, id always holds a
    // required view's id. Checks follow field order, and the first missing required view is the
    // one reported.
    missingId: {
      id = R.id.adSenseLayoutStub;
      ViewStub adSenseLayoutStub = ViewBindings.findChildViewById(rootView, id);

      id = R.id.carInspectionVipBanner;
      CarInspectionVipBanner carInspectionVipBanner = ViewBindings.findChildViewById(rootView, id);

      id = R.id.customBannerSecondPositionViewStub;
      ViewStub customBannerSecondPositionViewStub = ViewBindings.findChildViewById(rootView, id);

      id = R.id.customBannerViewStub;
      ViewStub customBannerViewStub = ViewBindings.findChildViewById(rootView, id);

      // This id is spelled differently from the field extraButtonsBlock; the lookup id, not the
      // field name, decides which view is found, so renaming one means checking the other.
      id = R.id.extra_buttons_block;
      View extra_buttons_block = ViewBindings.findChildViewById(rootView, id);
      VipExtraButtonsBlockBinding binding_extraButtonsBlock;
      // A missing include is tolerated, but a present one is bound strictly, so required views
      // missing inside it still throw from the nested bind.
      if (extra_buttons_block != null) {
        binding_extraButtonsBlock = VipExtraButtonsBlockBinding.bind(extra_buttons_block);
      } else {
        binding_extraButtonsBlock = null;
      }

      id = R.id.extraScrollView;
      ScrollView extraScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fakeShippingInfoTopView;
      View fakeShippingInfoTopView = ViewBindings.findChildViewById(rootView, id);

      // First required check: if this view is absent, control leaves the block with id equal to
      // R.id.glassPane, and none of the later lookups run.
      id = R.id.glassPane;
      View glassPane = ViewBindings.findChildViewById(rootView, id);
      if (glassPane == null) {
        break missingId;
      }

      id = R.id.lowerVipBlock;
      LinearLayout lowerVipBlock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lowerVipBlockLoading;
      View lowerVipBlockLoading = ViewBindings.findChildViewById(rootView, id);
      VipLoadingBinding binding_lowerVipBlockLoading;
      if (lowerVipBlockLoading != null) {
        binding_lowerVipBlockLoading = VipLoadingBinding.bind(lowerVipBlockLoading);
      } else {
        binding_lowerVipBlockLoading = null;
      }

      id = R.id.mediumRectangleDivider;
      View mediumRectangleDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mediumRectangleLayout;
      FrameLayout mediumRectangleLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.paymentProposalFeedback;
      PaymentProposalFeedbackView paymentProposalFeedback = ViewBindings.findChildViewById(rootView, id);
      if (paymentProposalFeedback == null) {
        break missingId;
      }

      id = R.id.post_nl_block;
      View post_nl_block = ViewBindings.findChildViewById(rootView, id);
      FrankeerOnlineBlockBinding binding_postNlBlock;
      if (post_nl_block != null) {
        binding_postNlBlock = FrankeerOnlineBlockBinding.bind(post_nl_block);
      } else {
        binding_postNlBlock = null;
      }

      id = R.id.responseDataViewStub;
      View responseDataViewStub = ViewBindings.findChildViewById(rootView, id);
      ResponseDataBinding binding_responseDataViewStub;
      if (responseDataViewStub != null) {
        binding_responseDataViewStub = ResponseDataBinding.bind(responseDataViewStub);
      } else {
        binding_responseDataViewStub = null;
      }

      id = R.id.reviewBlockStub;
      ViewStub reviewBlockStub = ViewBindings.findChildViewById(rootView, id);

      id = R.id.scoredReviewBlockStub;
      ViewStub scoredReviewBlockStub = ViewBindings.findChildViewById(rootView, id);

      id = R.id.scrollView;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sellerFavouriteFeedbackView;
      FavouriteSellerFeedbackView sellerFavouriteFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (sellerFavouriteFeedbackView == null) {
        break missingId;
      }

      id = R.id.suggestedItemsBlock;
      View suggestedItemsBlock = ViewBindings.findChildViewById(rootView, id);
      VipSuggestedItemsBlockBinding binding_suggestedItemsBlock;
      if (suggestedItemsBlock != null) {
        binding_suggestedItemsBlock = VipSuggestedItemsBlockBinding.bind(suggestedItemsBlock);
      } else {
        binding_suggestedItemsBlock = null;
      }

      id = R.id.svipActiveFeaturesViewStub;
      ViewStub svipActiveFeaturesViewStub = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vipBody;
      View vipBody = ViewBindings.findChildViewById(rootView, id);
      if (vipBody == null) {
        break missingId;
      }

      id = R.id.vipBottomSection;
      LinearLayout vipBottomSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vipExtraBlock;
      View vipExtraBlock = ViewBindings.findChildViewById(rootView, id);
      VipExtraBlockBinding binding_vipExtraBlock;
      if (vipExtraBlock != null) {
        binding_vipExtraBlock = VipExtraBlockBinding.bind(vipExtraBlock);
      } else {
        binding_vipExtraBlock = null;
      }

      id = R.id.vipSellerSectionTitleText;
      TextView vipSellerSectionTitleText = ViewBindings.findChildViewById(rootView, id);

      // The id uses underscores while the field is vipTrustIndicatorsBlock; only the id matters to
      // the lookup.
      id = R.id.vip_trust_indicators_block;
      FrameLayout vipTrustIndicatorsBlock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vipUniqueSellingPointsSection;
      LinearLayout vipUniqueSellingPointsSection = ViewBindings.findChildViewById(rootView, id);

      // Arguments must follow the constructor's parameter order exactly. Several share the View,
      // ViewStub or LinearLayout type, so a swap would still compile and bind the wrong view to a
      // field.
      return new VipBinding((FrameLayout) rootView, adSenseLayoutStub, carInspectionVipBanner,
          customBannerSecondPositionViewStub, customBannerViewStub, binding_extraButtonsBlock,
          extraScrollView, fakeShippingInfoTopView, glassPane, lowerVipBlock,
          binding_lowerVipBlockLoading, mediumRectangleDivider, mediumRectangleLayout,
          paymentProposalFeedback, binding_postNlBlock, binding_responseDataViewStub,
          reviewBlockStub, scoredReviewBlockStub, scrollView, sellerFavouriteFeedbackView,
          binding_suggestedItemsBlock, svipActiveFeaturesViewStub, vipBody, vipBottomSection,
          binding_vipExtraBlock, vipSellerSectionTitleText, vipTrustIndicatorsBlock,
          vipUniqueSellingPointsSection);
    }
    // Example: if glassPane and paymentProposalFeedback exist but scrollView does not, the break
    // at that check leaves id as R.id.scrollView. The message ends with that resource name, and
    // later ids such as vipBody are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params. Attaching happens below, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
