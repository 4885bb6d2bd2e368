package unnamed;

import com.evtetec.android.core.utils.PriceUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.CapiMpBid;
import com.evtetec.android.core.datamodel.CapiMpUser;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.eventbus.BidDeletedEvent;
import com.evtetec.android.core.eventbus.MpBidPlacedEvent;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;

import java.util.List;

import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.features.vip.VipNavigationRouter;
import nl.brisabex.android.features.vip.VipViewModel;

@StabilityInferred(parameters = 0)
public final class VipBidsSectionHelper {
    /**
     * Same value as the literal 3 that setBidsContentSection passes to AdBidsController, so change
     * both together.
     */
    private static final int MAX_BIDS_TO_SHOW = 3;
    @NonNull
    private final HzUserSettings hzUserSettings;
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public VipBidsSectionHelper(@NonNull HzUserSettings hzUserSettings, @NonNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(hzUserSettings, "hzUserSettings");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.hzUserSettings = hzUserSettings;
        this.analyticsTracker = analyticsTracker;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Shows the preview and hides the first-bid prompt. z is true when the current user owns the
     * ad, and str is the current user id. Returns true only when the highest-bid or comparison
     * view is missing, which tells the caller to stop before setting the title.
     */
    private final boolean setWithBids(View view, TextView textView, MpAd mpAd, boolean z, String str, Context context) {
        view.setVisibility(0);
        textView.setVisibility(8);
        TextView textView2 = (TextView) view.findViewById(ResourceIds11.IdResources.vipBidsHighestBidText);
        TextView textView3 = (TextView) view.findViewById(ResourceIds11.IdResources.vipBidsMyBidComparedToHighest);
        if (textView2 == null || textView3 == null) {
            return true;
        }
        CapiMpBid maxBidData = mpAd.getMaxBidData();
        PriceUtils.Companion companion = PriceUtils.Companion;
        // With no max bid data this shows 0 cents, formatted as a euro amount.
        textView2.setText(companion.centsToEuroString(maxBidData != null ? maxBidData.getValue() : 0));
        // Logged-out users and the ad owner get a neutral highest bid with no comparison line.
        if (!this.hzUserSettings.isUserLoggedIn() || z) {
            textView3.setVisibility(8);
            textView2.setTextColor(ContextCompat.getColor(MpApplication.getAppContext(), ResourceIds8.ColorIds.default_button_text));
        } else {
            CapiMpUser user = mpAd.getMaxBidData().getUser();
            // The current user holds the highest bid, so it is shown in the success colour.
            if (Intrinsics.areEqual(str, user != null ? user.getUserId() : null)) {
                textView3.setVisibility(8);
                textView2.setTextColor(ContextCompat.getColor(MpApplication.getAppContext(), ResourceIds8.ColorIds.success));
            } else {
                CapiMpBid userMaxBidData = mpAd.getUserMaxBidData(str);
                // The user has bid but is outbid. Their own best bid is shown and the highest bid
                // turns to the error colour. Users who never bid get the neutral colour.
                if (userMaxBidData != null) {
                    textView3.setText(context.getString(ResourceIds8.StringIds.myHighestBid, companion.centsToEuroString(userMaxBidData.getValue())));
                    textView3.setVisibility(0);
                    textView2.setTextColor(ContextCompat.getColor(MpApplication.getAppContext(), ResourceIds8.ColorIds.error));
                } else {
                    textView3.setVisibility(8);
                    textView2.setTextColor(ContextCompat.getColor(MpApplication.getAppContext(), ResourceIds8.ColorIds.default_button_text));
                }
            }
        }
        return false;
    }

    private static final void setForNoBids$lambda$0(VipViewModel vipViewModel, VipNavigationRouter vipNavigationRouter, View view) {
        Intrinsics.checkNotNullParameter(vipViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(vipNavigationRouter, "$navigationRouter");
        vipViewModel.userInteractedWithVip();
        vipNavigationRouter.launchVipBids();
    }

    /**
     * For the ad owner this shows a plain, non-clickable message with no arrow. For anyone else
     * the prompt opens the bids screen and counts as an interaction with the page.
     */
    private final void setForNoBids(View view, TextView textView, boolean z, VipViewModel vipViewModel, VipNavigationRouter vipNavigationRouter) {
        view.setVisibility(8);
        textView.setVisibility(0);
        textView.setText(z ? ResourceIds8.StringIds.noBidsOwnAd : ResourceIds8.StringIds.vipPlaceFirstBid);
        textView.setClickable(!z);
        if (z) {
            // Removes a listener that an earlier call for a non-owner may have set on this same
            // view.
            textView.setOnClickListener(null);
        } else {
            textView.setOnClickListener(v -> setForNoBids$lambda$0(vipViewModel, vipNavigationRouter, v));
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, z ? 0 : DrawableResources.Drawables.arrow_right_small, 0);
    }

    private static final void setClickListener$lambda$1(VipFragment vipFragment, VipNavigationRouter vipNavigationRouter, View view) {
        Intrinsics.checkNotNullParameter(vipFragment, "$fragment");
        Intrinsics.checkNotNullParameter(vipNavigationRouter, "$navigationRouter");
        vipFragment.trackVipClick();
        vipNavigationRouter.launchVipBids();
    }

    /**
     * A null view or a missing preview view means no listener is attached.
     */
    public final void setClickListener(@Nullable View view, @NonNull VipFragment vipFragment, @NonNull VipNavigationRouter vipNavigationRouter) {
        Intrinsics.checkNotNullParameter(vipFragment, "fragment");
        Intrinsics.checkNotNullParameter(vipNavigationRouter, "navigationRouter");
        View findViewById = view != null ? view.findViewById(ResourceIds11.IdResources.vipBidsSectionPreview) : null;
        if (findViewById != null) {
            findViewById.setOnClickListener(v -> setClickListener$lambda$1(vipFragment, vipNavigationRouter, v));
        }
    }

    /**
     * Does nothing unless the view, loaded item, context and all four subviews exist. The section
     * is visible only when the ad allows bids and the page is not a comparison.
     */
    public final void setBidsSummarySection$brisabex_app_twhRelease(@Nullable View view, @NonNull VipViewModel vipViewModel, @NonNull VipNavigationRouter vipNavigationRouter) {
        Intrinsics.checkNotNullParameter(vipViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(vipNavigationRouter, "navigationRouter");
        if (view != null) {
            MpAd item = vipViewModel.getItem();
            if (item != null) {
                Context context = view.getContext();
                if (context != null) {
                    View findViewById = view.findViewById(ResourceIds11.IdResources.vipBidsSummarySection);
                    TextView textView = (TextView) view.findViewById(ResourceIds11.IdResources.vipBidsPlaceFirstBid);
                    View findViewById2 = view.findViewById(ResourceIds11.IdResources.vipBidsSectionPreview);
                    TextView textView2 = (TextView) view.findViewById(ResourceIds11.IdResources.vipBidsSectionTitle);
                    if (findViewById != null && textView != null && findViewById2 != null && textView2 != null) {
                        boolean z = true;
                        boolean z2 = item.isAllowBids() && !vipViewModel.getPageInfo().isComparison();
                        findViewById.setVisibility(z2 ? 0 : 8);
                        if (z2) {
                            String currentUserId = HzUserSettings.Companion.getCurrentUserId();
                            String userId = item.getUser().getUserId();
                            // A null owner id never counts as the user's own ad, even when the
                            // current user id is also null.
                            boolean areEqual = userId != null ? Intrinsics.areEqual(userId, currentUserId) : false;
                            // A null or empty bid list is treated as no bids.
                            if (item.getBids() == null || item.getBids().size() <= 0) {
                                z = false;
                            }
                            String string = context.getString(ResourceIds8.StringIds.vipBidsSectionTitle);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            if (!z) {
                                string = string + " (0)";
                                setForNoBids(findViewById2, textView, areEqual, vipViewModel, vipNavigationRouter);
                            } else {
                                // For example, with 2 bids the title gets " (2)" appended.
                                string = string + " (" + item.getBids().size() + ")";
                                if (setWithBids(findViewById2, textView, item, areEqual, currentUserId, context)) {
                                    // The title keeps its previous text in this case.
                                    return;
                                }
                            }
                            textView2.setText(string);
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the ad's bids and minimum bid, sends a bid-page view, then pushes the item so
     * observers redraw. This is skipped when no item is loaded.
     */
    private final void handleBidPlacedSuccessfully(VipViewModel vipViewModel, List<CapiMpBid> list, long currentMinimumBid) {
        MpAd item = vipViewModel.getItem();
        if (item != null) {
            item.setBids(list);
            item.setCurrentMinimumBid(currentMinimumBid);
            AnalyticsTracker analyticsTracker = this.analyticsTracker;
            String buildBidPageUrl = UrlBuilder.buildBidPageUrl(item);
            Intrinsics.checkNotNullExpressionValue(buildBidPageUrl, "buildBidPageUrl(...)");
            analyticsTracker.sendPageView(AdAnalyticsHelper.getTrackPageViewCommandForVipAd(buildBidPageUrl, item, vipViewModel.getPageType()));
            vipViewModel.updateItem(item);
        }
    }

    /**
     * The new minimum may be null and is stored as received.
     */
    private final void handleBidRemovedSuccessfully(VipViewModel vipViewModel, CapiMpBid capiMpBid, Long l) {
        MpAd item = vipViewModel.getItem();
        if (item != null) {
            item.removeBid(capiMpBid);
            item.setCurrentMinimumBid(l);
            vipViewModel.updateItem(item);
        }
    }

    /**
     * Ignored unless both the event and activity exist. The waiting dialog is hidden first, so it
     * never stays up behind an error or after success.
     */
    public final void handleBidPlacedEvent$brisabex_app_twhRelease(@Nullable MpBidPlacedEvent mpBidPlacedEvent, @NonNull VipViewModel vipViewModel, @Nullable FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(vipViewModel, "viewModel");
        if (fragmentActivity != null && mpBidPlacedEvent != null) {
            WaitingDialogFragment.Companion.hideWaitingDialog(fragmentActivity);
            if (mpBidPlacedEvent.hasError()) {
                InfoDialogFragment.showWithMessage(0, mpBidPlacedEvent.getErrorMessage(), fragmentActivity);
                return;
            }
            List<CapiMpBid> bids = mpBidPlacedEvent.getBids();
            Long currentMinimumBid = mpBidPlacedEvent.getCurrentMinimumBid();
            // A success with no bids or no minimum bid is reported as an unknown error and leaves
            // the ad unchanged.
            if (bids == null || bids.isEmpty() || currentMinimumBid == null) {
                InfoDialogFragment.showWithMessage(0, fragmentActivity.getResources().getString(ResourceIds8.StringIds.unknownError), fragmentActivity);
                return;
            }
            KeyboardUtils.hideSoftKeyboard(fragmentActivity, true);
            handleBidPlacedSuccessfully(vipViewModel, bids, currentMinimumBid);
        }
    }

    public final void handleBidRemovedEvent$brisabex_app_twhRelease(@NonNull BidDeletedEvent bidDeletedEvent, @NonNull VipViewModel vipViewModel, @Nullable FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(bidDeletedEvent, "bidRemovedEvent");
        Intrinsics.checkNotNullParameter(vipViewModel, "viewModel");
        if (fragmentActivity != null) {
            WaitingDialogFragment.Companion.hideWaitingDialog(fragmentActivity);
            if (bidDeletedEvent.hasError()) {
                String errorMessage = bidDeletedEvent.getErrorMessage();
                // A null or blank server message falls back to the generic removal-failed text.
                if (errorMessage == null || StringsKt.isBlank(errorMessage)) {
                    errorMessage = fragmentActivity.getString(ResourceIds8.StringIds.bidRemoveFailedMessage);
                }
                InfoDialogFragment.showWithMessage(0, errorMessage, fragmentActivity);
                return;
            }
            Long currentMinBid = bidDeletedEvent.getCurrentMinBid();
            // Placeholder bid that carries only the removed bid's id, passed to removeBid.
            CapiMpBid bid = new CapiMpBid(null, 0, null, null, 15, null);
            bid.setId(bidDeletedEvent.getRemovedBidId());
            handleBidRemovedSuccessfully(vipViewModel, bid, currentMinBid);
        }
    }

    /**
     * z true hides the section. Otherwise the section is shown and handed to a new
     * AdBidsController. A missing activity, ad or view leaves the visibility untouched.
     */
    public final void setBidsContentSection(@Nullable View view, @Nullable MpAd mpAd, boolean z, @NonNull VipFragment vipFragment) {
        Intrinsics.checkNotNullParameter(vipFragment, "fragment");
        FragmentActivity activity = vipFragment.getActivity();
        if (activity == null || mpAd == null || view == null) {
            return;
        }
        if (!z) {
            view.setVisibility(0);
            new AdBidsController(activity, view, mpAd, 3, vipFragment);
            return;
        }
        view.setVisibility(8);
    }
}
