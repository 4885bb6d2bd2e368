/*
 * Gives typed, final references to the required children of the vip_main_block layout, whose root
 * is a LinearLayout. The inflate methods build the layout and pass its root to bind. bind looks up
 * each child by ID in field order, wraps four included sub-layouts in their own binding classes,
 * and only then calls the private constructor. A missing child makes bind throw with that child's
 * resource name, so no instance ever has a null field.
 */
package unnamed;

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

import androidx.compose.ui.platform.ComposeView;

import nl.brisabex.android.activity.vip.cars.VipCommunicationBanner;
import nl.brisabex.android.R;

public final class VipMainBlockBinding implements ViewBinding {
    /**
     * Root of the inflated layout, cast to LinearLayout in bind, so a root of another class throws
     * ClassCastException there; it is exposed through getRoot, the ViewBinding accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and the other ViewStub fields point at placeholders. Inflating a stub swaps it
     * out of the hierarchy for its layout, and the field still refers to the detached stub
     * afterwards, so the inflated view has to be taken from the value ViewStub.inflate returns.
     */
    @NonNull
    public final ViewStub adSenseLayoutTabletStub;

    @NonNull
    public final ViewStub customBannerSecondPositionViewStub;

    @NonNull
    public final ViewStub customBannerViewStub;

    /**
     * Binding for an included sub-layout, created in bind from the child whose ID is
     * extra_buttons_block; the field holds that wrapper, not the child view.
     */
    @NonNull
    public final VipExtraButtonsBinding extraButtonsBlock;

    /**
     * Declared as plain View, so a view of any class at fakeShippingInfoTopView passes the lookup
     * in bind.
     */
    @NonNull
    public final View fakeShippingInfoTopView;

    @NonNull
    public final LinearLayout lowerVipBlock;

    /**
     * Wrapper binding built from the child at lowerVipBlockLoading; although it shares the ID's
     * name, the field is a LowerVipLoadingBinding, not a view.
     */
    @NonNull
    public final LowerVipLoadingBinding lowerVipBlockLoading;

    /**
     * Compose host found at personalLoanComposeViewContainer; the layout must hold a ComposeView
     * there, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ComposeView personalLoanComposeViewContainer;

    @NonNull
    public final FrankeerOnlineBlockBinding postNlBlock;

    @NonNull
    public final ViewStub reviewBlockStub;

    @NonNull
    public final ViewStub scoredReviewBlockStub;

    /**
     * Another wrapper binding, built from the child at suggestedItemsBlock.
     */
    @NonNull
    public final SuggestedItemsBinding suggestedItemsBlock;

    @NonNull
    public final ViewStub svipActiveFeaturesViewStub;

    @NonNull
    public final LinearLayout vipBottomSection;

    /**
     * App-specific view class; the layout must declare this class or a subclass at
     * vipCommunicationBanner for the typed assignment in bind to succeed.
     */
    @NonNull
    public final VipCommunicationBanner vipCommunicationBanner;

    /**
     * Found through the snake_case ID vip_trust_indicators_block, whereas most fields have the
     * same name as their IDs.
     */
    @NonNull
    public final FrameLayout vipTrustIndicatorsBlock;

    @NonNull
    public final LinearLayout vipUniqueSellingPointsSection;

    /**
     * Private, so every instance comes from bind after all lookups have succeeded. It only stores
     * references, and its parameter order matches both the field order and the order of lookups in
     * bind.
     */
    private VipMainBlockBinding(@NonNull LinearLayout rootView,
                                @NonNull ViewStub adSenseLayoutTabletStub,
                                @NonNull ViewStub customBannerSecondPositionViewStub,
                                @NonNull ViewStub customBannerViewStub,
                                @NonNull VipExtraButtonsBinding extraButtonsBlock,
                                @NonNull View fakeShippingInfoTopView,
                                @NonNull LinearLayout lowerVipBlock,
                                @NonNull LowerVipLoadingBinding lowerVipBlockLoading,
                                @NonNull ComposeView personalLoanComposeViewContainer,
                                @NonNull FrankeerOnlineBlockBinding postNlBlock,
                                @NonNull ViewStub reviewBlockStub,
                                @NonNull ViewStub scoredReviewBlockStub,
                                @NonNull SuggestedItemsBinding suggestedItemsBlock,
                                @NonNull ViewStub svipActiveFeaturesViewStub,
                                @NonNull LinearLayout vipBottomSection,
                                @NonNull VipCommunicationBanner vipCommunicationBanner,
                                @NonNull FrameLayout vipTrustIndicatorsBlock,
                                @NonNull LinearLayout vipUniqueSellingPointsSection) {
        this.rootView = rootView;
        this.adSenseLayoutTabletStub = adSenseLayoutTabletStub;
        this.customBannerSecondPositionViewStub = customBannerSecondPositionViewStub;
        this.customBannerViewStub = customBannerViewStub;
        this.extraButtonsBlock = extraButtonsBlock;
        this.fakeShippingInfoTopView = fakeShippingInfoTopView;
        this.lowerVipBlock = lowerVipBlock;
        this.lowerVipBlockLoading = lowerVipBlockLoading;
        this.personalLoanComposeViewContainer = personalLoanComposeViewContainer;
        this.postNlBlock = postNlBlock;
        this.reviewBlockStub = reviewBlockStub;
        this.scoredReviewBlockStub = scoredReviewBlockStub;
        this.suggestedItemsBlock = suggestedItemsBlock;
        this.svipActiveFeaturesViewStub = svipActiveFeaturesViewStub;
        this.vipBottomSection = vipBottomSection;
        this.vipCommunicationBanner = vipCommunicationBanner;
        this.vipTrustIndicatorsBlock = vipTrustIndicatorsBlock;
        this.vipUniqueSellingPointsSection = vipUniqueSellingPointsSection;
    }

    /**
     * ViewBinding accessor, with the return type narrowed from View to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. With no parent, LayoutInflater creates no layout params for the
     * root, so the root's own layout_ attributes are ignored.
     */
    @NonNull
    public static VipMainBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMainBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's root rather than parent,
        // and bind needs that root. Passing parent still lets inflate build layout params for the
        // root. Attaching is done by hand just below.
        View root = inflater.inflate(R.layout.vip_main_block, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, on the root view itself.
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success of the one before it, and id is updated just before
     * every lookup. When a lookup returns null, control falls out of every enclosing if to the
     * throw at the end, with id still holding the failed ID. Example: if the layout has the first
     * two views but lacks customBannerViewStub, id is R.id.customBannerViewStub when the third
     * lookup returns null, and the exception names that resource.
     */
    @NonNull
    public static VipMainBlockBinding bind(@NonNull View rootView) {
        int id = R.id.adSenseLayoutTabletStub;
        // findChildViewById returns null when no view under rootView has the ID. Its generic
        // return type is inferred from the variable, so a view of another class at that ID throws
        // ClassCastException at this assignment rather than being reported as missing.
        ViewStub adSenseLayoutTabletStub = ViewBindings.findChildViewById(rootView, id);
        if (adSenseLayoutTabletStub != null) {
            id = R.id.customBannerSecondPositionViewStub;
            ViewStub customBannerSecondPositionViewStub = ViewBindings.findChildViewById(rootView, id);
            if (customBannerSecondPositionViewStub != null) {
                id = R.id.customBannerViewStub;
                ViewStub customBannerViewStub = ViewBindings.findChildViewById(rootView, id);
                if (customBannerViewStub != null) {
                    id = R.id.extra_buttons_block;
                    // Each included sub-layout is fetched as a plain View and wrapped at once by
                    // its binding's bind, before the next lookup. An exception from that nested
                    // bind leaves this method immediately, so later views go unchecked and the
                    // final throw is never reached.
                    View extra_buttons_block = ViewBindings.findChildViewById(rootView, id);
                    if (extra_buttons_block != null) {
                        VipExtraButtonsBinding extraButtonsBlock = VipExtraButtonsBinding.bind(extra_buttons_block);
                        id = R.id.fakeShippingInfoTopView;
                        View fakeShippingInfoTopView = ViewBindings.findChildViewById(rootView, id);
                        if (fakeShippingInfoTopView != null) {
                            id = R.id.lowerVipBlock;
                            LinearLayout lowerVipBlock = ViewBindings.findChildViewById(rootView, id);
                            if (lowerVipBlock != null) {
                                id = R.id.lowerVipBlockLoading;
                                View lowerVipBlockLoading = ViewBindings.findChildViewById(rootView, id);
                                if (lowerVipBlockLoading != null) {
                                    LowerVipLoadingBinding lowerVipLoadingBinding = LowerVipLoadingBinding.bind(lowerVipBlockLoading);
                                    id = R.id.personalLoanComposeViewContainer;
                                    ComposeView personalLoanComposeViewContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (personalLoanComposeViewContainer != null) {
                                        id = R.id.post_nl_block;
                                        View post_nl_block = ViewBindings.findChildViewById(rootView, id);
                                        if (post_nl_block != null) {
                                            FrankeerOnlineBlockBinding frankeerOnlineBlockBinding = FrankeerOnlineBlockBinding.bind(post_nl_block);
                                            id = R.id.reviewBlockStub;
                                            ViewStub reviewBlockStub = ViewBindings.findChildViewById(rootView, id);
                                            if (reviewBlockStub != null) {
                                                id = R.id.scoredReviewBlockStub;
                                                ViewStub scoredReviewBlockStub = ViewBindings.findChildViewById(rootView, id);
                                                if (scoredReviewBlockStub != null) {
                                                    id = R.id.suggestedItemsBlock;
                                                    View suggestedItemsBlock = ViewBindings.findChildViewById(rootView, id);
                                                    if (suggestedItemsBlock != null) {
                                                        SuggestedItemsBinding suggestedItemsBinding = SuggestedItemsBinding.bind(suggestedItemsBlock);
                                                        id = R.id.svipActiveFeaturesViewStub;
                                                        ViewStub svipActiveFeaturesViewStub = ViewBindings.findChildViewById(rootView, id);
                                                        if (svipActiveFeaturesViewStub != null) {
                                                            id = R.id.vipBottomSection;
                                                            LinearLayout vipBottomSection = ViewBindings.findChildViewById(rootView, id);
                                                            if (vipBottomSection != null) {
                                                                id = R.id.vipCommunicationBanner;
                                                                VipCommunicationBanner vipCommunicationBanner = ViewBindings.findChildViewById(rootView, id);
                                                                if (vipCommunicationBanner != null) {
                                                                    id = R.id.vip_trust_indicators_block;
                                                                    FrameLayout vipTrustIndicatorsBlock = ViewBindings.findChildViewById(rootView, id);
                                                                    if (vipTrustIndicatorsBlock != null) {
                                                                        id = R.id.vipUniqueSellingPointsSection;
                                                                        LinearLayout vipUniqueSellingPointsSection = ViewBindings.findChildViewById(rootView, id);
                                                                        if (vipUniqueSellingPointsSection != null) {
                                                                            // Reached only when every lookup succeeded; the
                                                                            // arguments follow constructor order, with the four
                                                                            // wrapper bindings placed where their raw views
                                                                            // would be.
                                                                            return new VipMainBlockBinding((LinearLayout) rootView,
                                                                                    adSenseLayoutTabletStub,
                                                                                    customBannerSecondPositionViewStub,
                                                                                    customBannerViewStub,
                                                                                    extraButtonsBlock,
                                                                                    fakeShippingInfoTopView,
                                                                                    lowerVipBlock,
                                                                                    lowerVipLoadingBinding,
                                                                                    personalLoanComposeViewContainer,
                                                                                    frankeerOnlineBlockBinding,
                                                                                    reviewBlockStub,
                                                                                    scoredReviewBlockStub,
                                                                                    suggestedItemsBinding,
                                                                                    svipActiveFeaturesViewStub,
                                                                                    vipBottomSection,
                                                                                    vipCommunicationBanner,
                                                                                    vipTrustIndicatorsBlock,
                                                                                    vipUniqueSellingPointsSection);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup. getResourceName turns id into the package:type/entry
        // form used in the message, and throws Resources.NotFoundException instead if rootView's
        // resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException, so callers get either a
        // complete binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
