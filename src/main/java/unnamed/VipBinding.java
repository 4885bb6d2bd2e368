/*
 * Binds the views of the vip layout to typed fields so callers reach them without repeated id
 * lookups. inflate() builds the view tree from R.layout.vip and passes its root to bind(). bind()
 * looks up each id under that root, wraps included sub-layouts in their own binding classes and
 * hands everything to the private constructor. Four views must exist or bind() throws; every other
 * field is null when the inflated tree lacks its id. getRoot() returns the FrameLayout that bind()
 * received.
 */
package unnamed;

import nl.brisabex.android.databinding.ResponseDataBinding;
import nl.brisabex.android.databinding.VipExtraBlockBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import nl.brisabex.android.activity.vip.cars.VipCommunicationBanner;
import nl.brisabex.android.ui.FavouriteSellerFeedbackView;
import nl.brisabex.android.R;

/**
 * A view binding for {@code layout / vip}.
 *
 * Properties:
 * @property adSenseLayoutStub Resource: `id/adSenseLayoutStub`
 * @property customBannerSecondPositionViewStub Resource: `id/customBannerSecondPositionViewStub`
 * @property customBannerViewStub Resource: `id/customBannerViewStub`
 * @property extraButtonsBlock Resource: `id/extra_buttons_block`
 * @property extraScrollView Resource: `id/extraScrollView`
 * @property fakeShippingInfoTopView Resource: `id/fakeShippingInfoTopView`
 * @property glassPane Resource: `id/glassPane`
 * @property lowerVipBlock Resource: `id/lowerVipBlock`
 * @property lowerVipBlockLoading Resource: `id/lowerVipBlockLoading`
 * @property mediumRectangleDivider Resource: `id/mediumRectangleDivider`
 * @property mediumRectangleLayout Resource: `id/mediumRectangleLayout`
 * @property personalLoanComposeViewContainer Resource: `id/personalLoanComposeViewContainer`
 * @property postNlBlock Resource: `id/post_nl_block`
 * @property responseDataViewStub Resource: `id/responseDataViewStub`
 * @property reviewBlockStub Resource: `id/reviewBlockStub`
 * @property scoredReviewBlockStub Resource: `id/scoredReviewBlockStub`
 * @property scrollView Resource: `id/scrollView`
 * @property sellerFavouriteFeedbackView Resource: `id/sellerFavouriteFeedbackView`
 * @property suggestedItemsBlock Resource: `id/suggestedItemsBlock`
 * @property svipActiveFeaturesViewStub Resource: `id/svipActiveFeaturesViewStub`
 * @property vipBody Resource: `id/vipBody`
 * @property vipBottomSection Resource: `id/vipBottomSection`
 * @property vipCommunicationBanner Resource: `id/vipCommunicationBanner`
 * @property vipExtraBlock Resource: `id/vipExtraBlock`
 * @property vipSellerSectionTitleText Resource: `id/vipSellerSectionTitleText`
 * @property vipTrustIndicatorsBlock Resource: `id/vip_trust_indicators_block`
 * @property vipUniqueSellingPointsSection Resource: `id/vipUniqueSellingPointsSection`
 */
public final class VipBinding implements ViewBinding {
    /**
     * The view passed to bind(), cast to FrameLayout; if the root is any other type, bind() fails
     * with ClassCastException before the constructor runs.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the ViewStub itself, not what it inflates; once a stub is inflated it removes itself
     * from the hierarchy, so this reference then points at a detached stub.
     */
    @Nullable
    public final ViewStub adSenseLayoutStub;

    @Nullable
    public final ViewStub customBannerSecondPositionViewStub;

    @Nullable
    public final ViewStub customBannerViewStub;

    /**
     * Binding of an included layout, built by VipExtraButtonsBinding.bind on the view found for id
     * extra_buttons_block; null when no view carries that id.
     */
    @Nullable
    public final VipExtraButtonsBinding extraButtonsBlock;

    @Nullable
    public final ScrollView extraScrollView;

    @Nullable
    public final View fakeShippingInfoTopView;

    /**
     * One of the four views bind() requires, so it is never null on any instance, because the
     * constructor is private and only bind() calls it.
     */
    @NonNull
    public final View glassPane;

    @Nullable
    public final LinearLayout lowerVipBlock;

    /**
     * Built the same way as extraButtonsBlock, from the view under id lowerVipBlockLoading.
     */
    @Nullable
    public final LowerVipLoadingBinding lowerVipBlockLoading;

    @Nullable
    public final View mediumRectangleDivider;

    @Nullable
    public final FrameLayout mediumRectangleLayout;

    /**
     * Cast to ComposeView in bind(); null when the layout has no view with this id.
     */
    @Nullable
    public final ComposeView personalLoanComposeViewContainer;

    @Nullable
    public final FrankeerOnlineBlockBinding postNlBlock;

    /**
     * Despite the Stub suffix this is a ResponseDataBinding wrapped around the found view, not a
     * ViewStub reference.
     */
    @Nullable
    public final ResponseDataBinding responseDataViewStub;

    @Nullable
    public final ViewStub reviewBlockStub;

    @Nullable
    public final ViewStub scoredReviewBlockStub;

    /**
     * Required like glassPane; typed as plain View, so callers must cast it to reach
     * scroll-specific methods.
     */
    @NonNull
    public final View scrollView;

    /**
     * Required; bind() casts the found view to FavouriteSellerFeedbackView, so a view of another
     * type under this id fails with ClassCastException.
     */
    @NonNull
    public final FavouriteSellerFeedbackView sellerFavouriteFeedbackView;

    @Nullable
    public final SuggestedItemsBinding suggestedItemsBlock;

    @Nullable
    public final ViewStub svipActiveFeaturesViewStub;

    /**
     * Required; a layout without vipBody makes bind() throw instead of returning a binding.
     */
    @NonNull
    public final View vipBody;

    @Nullable
    public final LinearLayout vipBottomSection;

    /**
     * Cast to the custom VipCommunicationBanner type in bind(); null when the layout lacks this
     * id.
     */
    @Nullable
    public final VipCommunicationBanner vipCommunicationBanner;

    @Nullable
    public final VipExtraBlockBinding vipExtraBlock;

    @Nullable
    public final TextView vipSellerSectionTitleText;

    @Nullable
    public final FrameLayout vipTrustIndicatorsBlock;

    @Nullable
    public final LinearLayout vipUniqueSellingPointsSection;

    /**
     * Only bind() calls this, so the four required arguments have already been checked as non-null
     * and the optional ones may be null.
     */
    private VipBinding(@NonNull FrameLayout rootView, @Nullable ViewStub adSenseLayoutStub,
        @Nullable ViewStub customBannerSecondPositionViewStub,
        @Nullable ViewStub customBannerViewStub,
        @Nullable VipExtraButtonsBinding extraButtonsBlock,
        @Nullable ScrollView extraScrollView, @Nullable View fakeShippingInfoTopView,
        @NonNull View glassPane,
        @Nullable LinearLayout lowerVipBlock,
        @Nullable LowerVipLoadingBinding lowerVipBlockLoading,
        @Nullable View mediumRectangleDivider,
        @Nullable FrameLayout mediumRectangleLayout,
        @Nullable ComposeView personalLoanComposeViewContainer,
        @Nullable FrankeerOnlineBlockBinding postNlBlock,
        @Nullable ResponseDataBinding responseDataViewStub,
        @Nullable ViewStub reviewBlockStub, @Nullable ViewStub scoredReviewBlockStub,
        @NonNull View scrollView,
        @NonNull FavouriteSellerFeedbackView sellerFavouriteFeedbackView,
        @Nullable SuggestedItemsBinding suggestedItemsBlock,
        @Nullable ViewStub svipActiveFeaturesViewStub, @NonNull View vipBody,
        @Nullable LinearLayout vipBottomSection,
        @Nullable VipCommunicationBanner vipCommunicationBanner,
        @Nullable VipExtraBlockBinding vipExtraBlock,
        @Nullable TextView vipSellerSectionTitleText,
        @Nullable FrameLayout vipTrustIndicatorsBlock,
        @Nullable LinearLayout vipUniqueSellingPointsSection) {
        this.rootView = rootView;
        this.adSenseLayoutStub = adSenseLayoutStub;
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
        this.personalLoanComposeViewContainer = personalLoanComposeViewContainer;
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
        this.vipCommunicationBanner = vipCommunicationBanner;
        this.vipExtraBlock = vipExtraBlock;
        this.vipSellerSectionTitleText = vipSellerSectionTitleText;
        this.vipTrustIndicatorsBlock = vipTrustIndicatorsBlock;
        this.vipUniqueSellingPointsSection = vipUniqueSellingPointsSection;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The same FrameLayout that was passed into bind(), which is the inflated layout root when
        // the binding comes from inflate().
        return rootView;
    }

    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
        // done by hand below, which keeps the returned view the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.vip, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so the views are already inside the parent when the
        // binding is returned.
        return bind(root);
    }

    @NonNull
    public static VipBinding bind(@NonNull View rootView) {
        // Only glassPane, scrollView, sellerFavouriteFeedbackView and vipBody are required;
        // all other views may be absent and stay null.
        int id;
        // id is declared outside the labelled block and set before each lookup so that, after a
        // break, it still names the required view that was not found; a missing scrollView, for
        // example, leaves id equal to R.id.scrollView for the message below.
        missingId: {
            id = R.id.adSenseLayoutStub;
            // findChildViewById searches the views under rootView; an absent optional id yields
            // null, and casting null succeeds, so optional views never stop the bind.
            ViewStub adSenseLayoutStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);

            id = R.id.customBannerSecondPositionViewStub;
            ViewStub customBannerSecondPositionViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);

            id = R.id.customBannerViewStub;
            ViewStub customBannerViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);

            id = R.id.extra_buttons_block;
            // Included layouts are first looked up as plain View, then wrapped by their own
            // binding class only when present, so a missing include gives a null binding field
            // instead of an exception.
            View extraButtonsBlock = ViewBindings.findChildViewById(rootView, id);
            VipExtraButtonsBinding binding_extraButtonsBlock;
            if (extraButtonsBlock != null) {
                binding_extraButtonsBlock = VipExtraButtonsBinding.bind(extraButtonsBlock);
            } else {
                binding_extraButtonsBlock = null;
            }

            id = R.id.extraScrollView;
            // A view of another type under this id fails the cast with ClassCastException instead
            // of producing null.
            ScrollView extraScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);

            id = R.id.fakeShippingInfoTopView;
            View fakeShippingInfoTopView = ViewBindings.findChildViewById(rootView, id);

            id = R.id.glassPane;
            View glassPane = ViewBindings.findChildViewById(rootView, id);
            // First required check; when it fails, the lookups of all later ids, optional ones
            // included, are skipped.
            if (glassPane == null) {
                break missingId;
            }

            id = R.id.lowerVipBlock;
            LinearLayout lowerVipBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            id = R.id.lowerVipBlockLoading;
            View lowerVipBlockLoading = ViewBindings.findChildViewById(rootView, id);
            LowerVipLoadingBinding binding_lowerVipBlockLoading;
            if (lowerVipBlockLoading != null) {
                binding_lowerVipBlockLoading = LowerVipLoadingBinding.bind(lowerVipBlockLoading);
            } else {
                binding_lowerVipBlockLoading = null;
            }

            id = R.id.mediumRectangleDivider;
            View mediumRectangleDivider = ViewBindings.findChildViewById(rootView, id);

            id = R.id.mediumRectangleLayout;
            FrameLayout mediumRectangleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

            id = R.id.personalLoanComposeViewContainer;
            ComposeView personalLoanComposeViewContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);

            id = R.id.post_nl_block;
            View postNlBlock = ViewBindings.findChildViewById(rootView, id);
            FrankeerOnlineBlockBinding binding_postNlBlock;
            if (postNlBlock != null) {
                binding_postNlBlock = FrankeerOnlineBlockBinding.bind(postNlBlock);
            } else {
                binding_postNlBlock = null;
            }

            id = R.id.responseDataViewStub;
            // Found as plain View and handed to ResponseDataBinding.bind, so whatever view carries
            // this id is wrapped as a binding.
            View responseDataViewStub = ViewBindings.findChildViewById(rootView, id);
            ResponseDataBinding binding_responseDataViewStub;
            if (responseDataViewStub != null) {
                binding_responseDataViewStub = ResponseDataBinding.bind(responseDataViewStub);
            } else {
                binding_responseDataViewStub = null;
            }

            id = R.id.reviewBlockStub;
            ViewStub reviewBlockStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);

            id = R.id.scoredReviewBlockStub;
            ViewStub scoredReviewBlockStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);

            id = R.id.scrollView;
            View scrollView = ViewBindings.findChildViewById(rootView, id);
            // Second required check; the id assigned just above is the one the exception reports.
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sellerFavouriteFeedbackView;
            FavouriteSellerFeedbackView sellerFavouriteFeedbackView =
                (FavouriteSellerFeedbackView) ViewBindings.findChildViewById(rootView, id);
            // Null here means only that the lookup found nothing; a view of the wrong type throws
            // at the cast and never reaches this check.
            if (sellerFavouriteFeedbackView == null) {
                break missingId;
            }

            id = R.id.suggestedItemsBlock;
            View suggestedItemsBlock = ViewBindings.findChildViewById(rootView, id);
            SuggestedItemsBinding binding_suggestedItemsBlock;
            if (suggestedItemsBlock != null) {
                binding_suggestedItemsBlock = SuggestedItemsBinding.bind(suggestedItemsBlock);
            } else {
                binding_suggestedItemsBlock = null;
            }

            id = R.id.svipActiveFeaturesViewStub;
            ViewStub svipActiveFeaturesViewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);

            id = R.id.vipBody;
            View vipBody = ViewBindings.findChildViewById(rootView, id);
            // Last required check, after which nothing in the block can reach the missing-id path.
            if (vipBody == null) {
                break missingId;
            }

            id = R.id.vipBottomSection;
            LinearLayout vipBottomSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            id = R.id.vipCommunicationBanner;
            VipCommunicationBanner vipCommunicationBanner =
                (VipCommunicationBanner) ViewBindings.findChildViewById(rootView, id);

            id = R.id.vipExtraBlock;
            View vipExtraBlock = ViewBindings.findChildViewById(rootView, id);
            VipExtraBlockBinding binding_vipExtraBlock;
            if (vipExtraBlock != null) {
                binding_vipExtraBlock = VipExtraBlockBinding.bind(vipExtraBlock);
            } else {
                binding_vipExtraBlock = null;
            }

            id = R.id.vipSellerSectionTitleText;
            TextView vipSellerSectionTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);

            id = R.id.vip_trust_indicators_block;
            FrameLayout vipTrustIndicatorsBlock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

            id = R.id.vipUniqueSellingPointsSection;
            LinearLayout vipUniqueSellingPointsSection =
                (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            // Argument order must match the constructor exactly; several neighbours share a type
            // (ViewStub, View, LinearLayout, FrameLayout), so swapping two would still compile and
            // bind the wrong view.
            return new VipBinding((FrameLayout) rootView, adSenseLayoutStub,
                customBannerSecondPositionViewStub, customBannerViewStub, binding_extraButtonsBlock,
                extraScrollView, fakeShippingInfoTopView, glassPane, lowerVipBlock,
                binding_lowerVipBlockLoading, mediumRectangleDivider, mediumRectangleLayout,
                personalLoanComposeViewContainer, binding_postNlBlock, binding_responseDataViewStub,
                reviewBlockStub, scoredReviewBlockStub, scrollView, sellerFavouriteFeedbackView,
                binding_suggestedItemsBlock, svipActiveFeaturesViewStub, vipBody, vipBottomSection,
                vipCommunicationBanner, binding_vipExtraBlock, vipSellerSectionTitleText,
                vipTrustIndicatorsBlock, vipUniqueSellingPointsSection);
        }
        // Reached only through break missingId. getResourceName returns the full
        // package:type/entry form, so for a missing glassPane the message ends in ":id/glassPane"
        // after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        // Here NullPointerException signals a layout that lacks a required id, not a null argument
        // passed to bind().
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
