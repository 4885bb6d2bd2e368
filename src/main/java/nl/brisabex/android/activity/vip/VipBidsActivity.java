/*
 * Shows the bids on an ad through VipBidsController and keeps the ad's bid list and current
 * minimum bid in step with results delivered on EventBus. A placed bid arrives either as an
 * MpBidPlacedEvent or as a BidPlacedWrapperEvent, which onActivityResult posts when the place-bid
 * screen returns OK. Both go through handleBidPlacedEvent. A removed bid arrives as a
 * BidDeletedEvent. On success the ad is updated, the list is redrawn with at most MAX_BIDS_TO_SHOW
 * entries, tracking is sent and setUpdateAdAsResult is called. A new bid is placed from the info
 * dialog's positive click or after login when the action data carries PLACE_BID.
 */
package nl.brisabex.android.activity.vip;

import com.evtetec.android.core.datamodel.MpRequestCode;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.evtetec.android.core.datamodel.CapiMpBid;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.eventbus.BidDeletedEvent;
import com.evtetec.android.core.eventbus.MpBidPlacedEvent;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.CustomMetric;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;

import java.util.List;

import nl.brisabex.android.intentdata.ActionTag;
import nl.brisabex.android.intentdata.BaseActionData;
import nl.brisabex.android.intentdata.BidActionData;

import org.koin.java.KoinJavaComponent;

import nl.brisabex.android.utils.KeyboardUtils;
import unnamed.BidPlacedWrapperEvent;
import unnamed.DialogClickListener;
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.ui.login.LoginDialogListener;
import unnamed.UrlBuilder;
import unnamed.AutomotiveActionsTracker;
import de.greenrobot.event.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ResourceIds8;
import unnamed.BaseAdContactActivity;
import unnamed.ResourceIds11;

/**
 * A {@link BaseAdContactActivity} that shows an overview of all bids that have been placed on the ad.
 */
public class VipBidsActivity extends BaseAdContactActivity implements LoginDialogListener, DialogClickListener {

    /**
     * Limit passed to the controller when it is created and on every list update. An ad with 150
     * bids shows at most 100.
     */
    private static final int MAX_BIDS_TO_SHOW = 100;

    /**
     * Resolved from Koin in the constructor and used for every page view, metric and event in this
     * class.
     */
    private final AnalyticsTracker analyticsTracker;

    private final AutomotiveActionsTracker leadsTracker;

    /**
     * Null until initialize creates it. The bid handlers call it without a check, so they depend
     * on initialize having run first.
     */
    @Nullable
    private VipBidsController bidsController;

    public VipBidsActivity() {
        super();
        this.analyticsTracker = KoinJavaComponent.<AnalyticsTracker>get(AnalyticsTracker.class);
        this.leadsTracker = KoinJavaComponent.<AutomotiveActionsTracker>get(AutomotiveActionsTracker.class);
    }

    /**
     * Handles the event on the main thread, then removes the sticky copy so a later EventBus
     * registration does not deliver the same result again.
     */
    public void onEventMainThread(@NonNull MpBidPlacedEvent event) {
        handleBidPlacedEvent(event);
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Always hides the waiting dialog first. On error it shows the event's message, or a generic
     * remove-failed text when the message is empty.
     */
    public void onEventMainThread(@NonNull BidDeletedEvent event) {
        WaitingDialogFragment.hideWaitingDialog(this);

        if (event.hasError()) {
            final String errorMessage = event.getErrorMessage();

            // Something went wrong
            InfoDialogFragment.showWithMessage(
                    0,
                    TextUtils.isEmpty(errorMessage) ? getResources().getString(ResourceIds8.StringIds.bidRemoveFailedMessage) : errorMessage,
                    this
            );
        } else {
            // May be null; it is stored on the ad as is, without the null check the bid-placed
            // path makes.
            final Long currentMinimumBid = event.getCurrentMinBid();

            // Remove the bid from the ad Bids
            final CapiMpBid removedBid = new CapiMpBid();
            removedBid.setId(event.getRemovedBidId());
            handleBidRemovedSuccessfully(removedBid, currentMinimumBid);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Unwraps the placed-bid event and handles it like a direct one. The wrapper itself is the
     * sticky event that gets removed.
     */
    public void onEventMainThread(BidPlacedWrapperEvent wrapperEvent) {
        handleBidPlacedEvent(wrapperEvent.getBidPlacedEvent());
        EventBus.getDefault().removeStickyEvent(wrapperEvent);
    }

    /**
     * Hides the waiting dialog, then shows an error dialog if the event has an error. Otherwise it
     * records a bid attempt and checks the data before applying it.
     */
    private void handleBidPlacedEvent(@NonNull MpBidPlacedEvent event) {
        WaitingDialogFragment.hideWaitingDialog(this);
        if (event.hasError()) {
            final String errorMessage = event.getErrorMessage();
            // Something went wrong, show error message in a dialog
            InfoDialogFragment.showWithMessage(
                    0,
                    TextUtils.isEmpty(errorMessage) ? getResources().getString(ResourceIds8.StringIds.unknownError) : errorMessage,
                    this
            );
        } else {
            final List<CapiMpBid> bids = event.getBids();
            final Long currentMinimumBid = event.getCurrentMinimumBid();

            // The attempt event is sent before the data check, so it is also counted when the next
            // branch ends in the unknown-error dialog.
            GoogleAnalyticsEvents bidAttemptTracking = GoogleAnalyticsEvents.R2S_BID_ATTEMPT;
            analyticsTracker.sendEvent(AdAnalyticsHelper.getTrackEventCommandForVipAd(
                    GAEventCategory.VIP,
                    bidAttemptTracking.getValue(),
                    bidAttemptTracking.getValue(),
                    ad
            ));

            // Empty or missing bids, or a missing minimum, are shown as an unknown error. The null
            // check on the Long matters because handleBidPlacedSuccessfully takes a primitive
            // long, and unboxing null would throw.
            if (bids == null || bids.isEmpty() || currentMinimumBid == null) {
                InfoDialogFragment.showWithMessage(
                        0,
                        getResources().getString(ResourceIds8.StringIds.unknownError),
                        this
                );
            } else {
                // Hide keyboard
                KeyboardUtils.hideSoftKeyboard(this, true);

                // Everything went fine
                handleBidPlacedSuccessfully(bids, currentMinimumBid);
            }
        }
    }

    /**
     * The ad is updated before the list is redrawn, because the controller reads bids from the ad.
     * setUpdateAdAsResult runs last, once the ad holds the new state.
     */
    private void handleBidPlacedSuccessfully(final List<CapiMpBid> bids, final long currentMinimumBid) {
        // Associate the bids and the current minimum with the ad instance
        ad.setBids(bids);
        ad.setCurrentMinimumBid(currentMinimumBid);

        // Update the view
        bidsController.updateBidsList(ad, MAX_BIDS_TO_SHOW);

        // The success metric is set to 1 before the page view and success event that follow.
        analyticsTracker.set(CustomMetric.R_2_S_BID_SUCCESS, 1f);
        trackPageView();
        GoogleAnalyticsEvents bidSuccessTracking = GoogleAnalyticsEvents.R2S_BID_SUCCESS;
        analyticsTracker.sendEvent(AdAnalyticsHelper.getTrackEventCommandForVipAd(
                GAEventCategory.VIP,
                bidSuccessTracking.getValue(),
                bidSuccessTracking.getValue(),
                ad
        ));
        // A lead and an Adjust bid transaction are recorded for every successful bid.
        leadsTracker.trackLead(ad);

        AdjustTracker.get().trackBidTransactionEvent(ad.getAdUrn());

        setUpdateAdAsResult();
    }

    /**
     * Uses the place-bid page URL with the VIP_BIDS page type. It is called on first start and
     * again after each successful bid.
     */
    private void trackPageView() {
        MpAd ad = this.ad;
        if (ad != null) {
            final String pageUrl = UrlBuilder.buildPlaceBidPageUrl(ad);
            analyticsTracker.sendPageView(AdAnalyticsHelper.getTrackPageViewCommandForVipAd(pageUrl, ad, AnalyticsPageType.VIP_BIDS));
        }
    }

    @Override
    public void doNegativeClick(Bundle extras) {
        // Nothing for now
    }

    /**
     * Acts only when extras exist and name PLACE_BID. It then starts the same placement as after a
     * login.
     */
    @Override
    public void doPositiveClick(@Nullable Bundle extras) {
        // Check if we must take action
        if (extras != null && BaseActionData.getAction(extras) == ActionTag.PLACE_BID) {
            final BidActionData bidActionData = BidActionData.createFrom(extras);
            VipBidsController.placeBid(bidActionData, this, ad);
        }
    }

    /**
     * Shares the list redraw and result marking with the bid-placed path. The minimum may be null
     * here.
     */
    public void handleBidRemovedSuccessfully(final CapiMpBid bid, final Long currentMinimumBid) {
        // Remove the bid from the ad Bids
        ad.removeBid(bid);
        ad.setCurrentMinimumBid(currentMinimumBid);

        // Update the list
        bidsController.updateBidsList(ad, MAX_BIDS_TO_SHOW);

        setUpdateAdAsResult();
    }

    @Override
    public void handleSuccessfulLogin(Bundle afterLoginActionData) {
        // Check if we must take action
        if (BaseActionData.getAction(afterLoginActionData) == ActionTag.PLACE_BID) {
            final BidActionData bidActionData = BidActionData.createFrom(afterLoginActionData);
            VipBidsController.placeBid(bidActionData, this, ad);
        }
    }

    @Override
    public void initialize() {
        // The layout must be in place before the controller is created, because the controller
        // receives the bidsOuterLayout view.
        setContentView(ResourceIds11.LayoutResources.bids);
        // The soft keyboard stays hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Create the bids controller
        bidsController = new VipBidsController(this, findViewById(ResourceIds11.ViewIds.bidsOuterLayout), ad, MAX_BIDS_TO_SHOW);

        // A page view is sent only when this is not a restart after a configuration change.
        if (!isRestartedFromConfigChange) {
            trackPageView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
        // Check if we came back after a successful bid
        if (requestCode == MpRequestCode.PLACE_BID && resultCode == Activity.RESULT_OK) {
            final MpBidPlacedEvent mpPlaceBidEvent = (MpBidPlacedEvent) data.getSerializableExtra("mpPlaceBidEvent");
            if (mpPlaceBidEvent != null) {
                EventBus.getDefault().postSticky(new BidPlacedWrapperEvent(mpPlaceBidEvent));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onLoginCancelled() {
        // Nothing now
    }
}
