/*
 * Drives the bids section of an ad detail screen. The constructor hides the section when the ad
 * takes no bids. Otherwise it picks a read-only layout for the ad owner or a reserved ad, or an
 * input form for bidders, then fills the bid list and wires the place-bid button. Bid rows are
 * inflated from the ad's bids and tagged with their CapiMpBid, and they get remove or message
 * dialogs depending on who owns the ad and the bid. Submitting reads the typed amount, checks the
 * phone number for car ads, and either asks the user to log in or passes a BidActionData to the
 * static placeBid, which applies the amount limits before opening the bidding message screen.
 */
package nl.brisabex.android.activity.vip;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.UserInfo;
import com.evtetec.android.core.networking.IUserRepo;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.MpAlertDialog;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.DecimalDigitsInputFilter;
import com.evtetec.android.core.utils.PriceUtils;
import com.evtetec.android.core.utils.validator.PhoneValidator;

import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.features.vip.VipUtils;
import com.evtetec.android.core.datamodel.CapiMpBid;
import nl.brisabex.android.datamodel.BidTimeConverter;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.intentdata.BidActionData;
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder;

import org.koin.java.KoinJavaComponent;

public class VipBidsController {
    /**
     * Upper limit in cents: placeBid rejects a bid once bidValue * 100 reaches it, so 100000.00 or
     * more is refused while 99999.99 passes.
     */
    private static final int MAX_BID_AMOUNT = 10000000;

    /**
     * Resolved from Koin once when the class loads and shared by all instances, so the static
     * placeBid and currentUserIsBidOwner can read the current user without a controller.
     */
    private static HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);

    private FragmentActivity parent;
    private MpAd ad;
    private View bidsView;
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    private Fragment targetFragment;
    private boolean isCarsCategorySelected;
    /**
     * Set equal to isCarsCategorySelected in the constructor; it decides whether the phone field
     * is shown and validated, and stays false when bids are disallowed because the constructor
     * returns early.
     */
    private boolean usePhoneNumber;

    private final View.OnClickListener placeBidClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendBid();
        }
    };

    /**
     * Attached to rows shown to the ad owner; each row's tag holds the CapiMpBid set in
     * adBidsToView, and the dialog index maps to the action: 0 removes that bid, 1 opens a message
     * to its bidder.
     */
    final View.OnClickListener bidClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull final View v) {
            final CharSequence[] dialogItems = {parent.getString(R.string.bidClickedDialogOptionRemoveBid),
                    parent.getString(R.string.bidClickedDialogOptionEmail)};

            AlertDialog.Builder builder = new MpAlertDialog.Builder(parent);
            builder.setTitle(parent.getString(R.string.bidClickedDialogTitle)).setInverseBackgroundForced(true);

            builder.setItems(dialogItems, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            deleteBid((CapiMpBid) v.getTag());
                            break;
                        case 1:
                            SendMessageActivity.startAbqMessageIntent(parent, ad, (CapiMpBid) v.getTag());
                            break;
                    }
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    };

    /**
     * Attached to the current user's own bid on a non-reserved ad, offering only removal as item
     * 0.
     */
    final View.OnClickListener ownBidClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull final View v) {
            final CharSequence[] dialogItems = {
                    parent.getString(R.string.bidClickedDialogOptionRemoveBid)};

            AlertDialog.Builder builder = new MpAlertDialog.Builder(parent);
            builder.setTitle(parent.getString(R.string.bidClickedDialogTitle)).setInverseBackgroundForced(true);

            builder.setItems(dialogItems, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            deleteBid((CapiMpBid) v.getTag());
                            break;

                    }
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    };

    public VipBidsController(
            FragmentActivity parent,
            @NonNull View bidsView,
            @NonNull MpAd ad,
            int maxBidsToShow,
            Fragment targetFragment) {
        this.parent = parent;
        this.ad = ad;
        this.bidsView = bidsView;
        this.targetFragment = targetFragment;

        // Returning here leaves the section hidden with no list, hint or button listener set up.
        if (!ad.isAllowBids()) {
            bidsView.setVisibility(View.GONE);
            return;
        } else {
            bidsView.setVisibility(View.VISIBLE);
        }
        CategorySelectionHelper cars = new CategorySelectionHelper(ad.getCategoryId());
        isCarsCategorySelected = cars.isCarsCategorySelected();
        usePhoneNumber = isCarsCategorySelected;

        // The owner, and anyone viewing a reserved ad, gets the layout without the amount input;
        // all others get the bidding form.
        if (currentUserIsAdOwner() || ad.isReserved()) {
            initForUser();
        } else {
            initForBidder();
        }

        // Runs after the init methods, so updateMinBidValue sets the hint and clears the input a
        // second time for bidders.
        updateBidsList(this.ad, maxBidsToShow);
        initButtonListeners();
    }

    public VipBidsController(
            FragmentActivity parent,
            @NonNull View bidsView,
            @NonNull MpAd ad,
            int maxBidsToShow) {
        // Without a target fragment, placeBid hands null on to SendMessageActivity.
        this(parent, bidsView, ad, maxBidsToShow, null);
    }

    private void clearBidInput() {
        ((EditText) bidsView.findViewById(nl.brisabex.android.R.id.bidAmountInput)).setText("");
    }

    private boolean currentUserIsAdOwner() {
        return VipUtils.userIsOwner(ad);
    }

    private static boolean currentUserIsBidOwner(@NonNull CapiMpBid bid) {
        // A logged-out user (null id) never owns a bid; otherwise the bid's user id is compared by
        // equals with the current id.
        return hzUserSettings.getCurrentUserId() != null && bid.getUser().getUserId().equals(hzUserSettings.getCurrentUserId());
    }

    private void initButtonListeners() {
        View placeBidButton = bidsView.findViewById(nl.brisabex.android.R.id.placeBidButton);
        placeBidButton.setOnClickListener(placeBidClickListener);
    }

    private void initForBidder() {
        MultiScreenHelper.changeVisibility(bidsView.findViewById(nl.brisabex.android.R.id.placeBidInputSection), View.VISIBLE);
        // Only for car ads: the phone input and icon become visible, and the phone field rather
        // than the amount field receives the send action.
        if (usePhoneNumber) {
            MultiScreenHelper.changeVisibility(bidsView.findViewById(nl.brisabex.android.R.id.phoneNumberInput), View.VISIBLE);
            MultiScreenHelper.changeVisibility(bidsView.findViewById(nl.brisabex.android.R.id.phoneIcon), View.VISIBLE);
            TextView phoneNumber = (TextView) bidsView.findViewById(nl.brisabex.android.R.id.sendMessagePhoneNumber);
            registerEditorActionListener(phoneNumber);
            IUserRepo userRepo = KoinJavaComponent.get(IUserRepo.class);
            UserInfo userInfo = userRepo.getUserInfo().getValue();
            // Prefills from the cached user info when a phone is stored, removing whitespace and
            // hyphens, so "12-34 56" becomes "123456".
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                String dirtyPhoneNumber = userInfo.getPhone();
                phoneNumber.setText(dirtyPhoneNumber.replaceAll("[\\s\\-]", ""));
            }
        }
        MultiScreenHelper.changeVisibility(bidsView.findViewById(nl.brisabex.android.R.id.bidsNoBids), View.GONE);
        TextView bidAmount = (TextView) bidsView.findViewById(nl.brisabex.android.R.id.bidAmountInput);
        if (bidAmount != null) {
            if (usePhoneNumber) {
                // The phone number field follows, so the keyboard action moves on to it
                bidAmount.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            } else {
                // Without a phone field, the amount field itself sends the bid from the keyboard.
                registerEditorActionListener(bidAmount);
            }
        }

        updateMinBidValue();
        initializePlaceBidsBlock();
    }

    private void initForUser() {
        MultiScreenHelper.changeVisibility(bidsView.findViewById(nl.brisabex.android.R.id.placeBidInputSection), View.GONE);
        // The no-bids message shows only when the ad's bid list is null or empty.
        int visibility = (!hasBids() ? View.VISIBLE : View.GONE);
        MultiScreenHelper.changeVisibility(bidsView.findViewById(nl.brisabex.android.R.id.bidsNoBids), visibility);
    }

    private void initializePlaceBidsBlock() {
        final EditText bidAmountEditText = (EditText) bidsView.findViewById(nl.brisabex.android.R.id.bidAmountInput);
        // setFilters replaces the field's whole filter array, including any filters set in the
        // layout.
        bidAmountEditText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

    /**
     * For callers without a target fragment; delegates to the four-argument placeBid with null.
     */
    public static void placeBid(@NonNull BidActionData bidActionData, @NonNull final FragmentActivity parent, @NonNull final MpAd ad) {
        placeBid(bidActionData, parent, ad, null);
    }

    private void registerEditorActionListener(@NonNull TextView bidAmountEditText) {
        // Sets the send action on the keyboard; the listener below reacts only to that action id.
        bidAmountEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        bidAmountEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendBid();
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs after sendBid.
                return false;
            }
        });
    }

    private void sendBid() {
        // The begin event is sent before any validation, so it is recorded even when the bid is
        // then rejected.
        analyticsTracker.sendEvent(AdAnalyticsHelper.getTrackEventCommandForVipAd(GAEventCategory.VIP, GoogleAnalyticsEvents.R2S_BID_BEGIN.getValue(),
                    GoogleAnalyticsEvents.R2S_BID_BEGIN.getValue(), ad));
        // Null means the amount text did not parse, which falls through to the bid-not-filled-in
        // message at the end.
        Double biddingValue = getBid();
        if (biddingValue != null) {
            TextView phoneNumberTextView = (TextView) bidsView.findViewById(nl.brisabex.android.R.id.sendMessagePhoneNumber);
            String phoneNumber = phoneNumberTextView.getText().toString();
            // The ad owner's user id travels in the data so placeBid can refuse bids on one's own
            // ad.
            BidActionData bidActionData = new BidActionData(biddingValue, ad.getAdUrn(), ad.getUser().getUserId(), phoneNumber, ad.getTitle());

            // If phone number is not filled in dialog with the message "phone number is not filled". Cars ads only
            if (usePhoneNumber && (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(phoneNumber.trim()))) {
                // Also reached for whitespace-only input, because the trimmed text is checked as
                // well; non-car ads skip both phone checks.
                InfoDialogFragment.showWithMessage(0, R.string.phoneNumberNotFilledIn, parent);
            } else if (usePhoneNumber && !PhoneValidator.isValid(phoneNumber)) {
                InfoDialogFragment.showWithMessage(0, R.string.phoneNumberInvalid, parent);
            } else if (hzUserSettings.isUserLoggedIn()) {
                placeBid(bidActionData, parent, ad, targetFragment);
            } else {
                // A logged-out user gets the login options dialog, with the formatted amount in
                // its message and the bid data passed along as a bundle.
                LoginOptionsDialogFragment.showWithMessage(parent.getSupportFragmentManager(), parent.getResources().getString(R.string.bidLoginAndConfirmBid, getBidAsString()), bidActionData.toBundle());
            }
        } else {
            InfoDialogFragment.showWithMessage(0, R.string.bidNotFilledIn, parent);
        }
    }

    private void setMinimumBidAmountHint() {
        TextView minimumBidAmount = (TextView) bidsView.findViewById(nl.brisabex.android.R.id.minimumBid);
        // The minimum is in cents, as centsToEuroString shows; zero or below hides the hint
        // instead of showing a zero minimum.
        if (ad.getCurrentMinimumBid() > 0) {
            minimumBidAmount.setText(parent.getResources().getString(R.string.higherThen, PriceUtils.centsToEuroString(ad.getCurrentMinimumBid())));
            minimumBidAmount.setVisibility(View.VISIBLE);
        } else {
            minimumBidAmount.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one bid_row per bid in list order, stopping once numberOfBidsToShow rows are added:
     * with a limit of 3 and five bids, only the first three get rows; with 0 none do; a negative
     * limit never matches, so every bid gets a row. Rows are only appended, so callers clear
     * bidsList first.
     */
    public void adBidsToView(int numberOfBidsToShow, @NonNull List<CapiMpBid> bids, @NonNull ViewGroup bidsList) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent);
        int bidsAdded = 0;
        for (CapiMpBid bid : bids) {
            if (bidsAdded == numberOfBidsToShow) {
                break;
            }
            View bidRow = layoutInflater.inflate(nl.brisabex.android.R.layout.bid_row, bidsList, false);
            ((TextView) bidRow.findViewById(nl.brisabex.android.R.id.bidderName)).setText(bid.getUser().getNickname());
            ((TextView) bidRow.findViewById(nl.brisabex.android.R.id.bidAmount)).setText(PriceUtils.centsToEuroString(bid.getValue()));
            ((TextView) bidRow.findViewById(nl.brisabex.android.R.id.bidTime)).setText(new BidTimeConverter(parent).invoke(bid));
            // The click listeners cast this tag back to CapiMpBid when removing or messaging.
            bidRow.setTag(bid);
            // Branch order matters: the ad owner sees every row clickable with the full dialog and
            // keeps the editable icon; a bidder's own bid on a reserved ad is highlighted but not
            // clickable; an own bid otherwise gets the remove-only dialog; every other row loses
            // the icon and gets no listener.
            if (currentUserIsAdOwner()) {
                bidRow.setOnClickListener(bidClickedListener);
                ((TextView) bidRow.findViewById(nl.brisabex.android.R.id.bidderName)).setTextColor(MpApplication.getAppContext().getResources().getColor(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault));
            } else if(currentUserIsBidOwner(bid) && ad.isReserved()) {
                bidRow.findViewById(nl.brisabex.android.R.id.bidEditableIcon).setVisibility(View.GONE);
                ((TextView) bidRow.findViewById(nl.brisabex.android.R.id.bidderName)).setTextColor(MpApplication.getAppContext().getResources().getColor(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault));
            }
            else if (currentUserIsBidOwner(bid)) {
                bidRow.setOnClickListener(ownBidClickedListener);
                ((TextView) bidRow.findViewById(nl.brisabex.android.R.id.bidderName)).setTextColor(MpApplication.getAppContext().getResources().getColor(com.evtetec.android.core.designsystemtokens.R.color.signalActionDefault));
            } else {
                bidRow.findViewById(nl.brisabex.android.R.id.bidEditableIcon).setVisibility(View.GONE);
            }
            bidsList.addView(bidRow);
            bidsAdded++;
        }
    }

    public boolean hasBids() {
        // Reads the controller's own ad, not an ad later passed to updateBidsList.
        return ad.getBids() != null && ad.getBids().size() != 0;
    }

    /**
     * Rebuilds the list from the given ad's bids: a null or empty list hides the container,
     * otherwise old rows are removed first so that repeated calls do not duplicate them.
     */
    public void updateBidsList(@NonNull MpAd ad, int maxBidsToShow) {
        List<CapiMpBid> bids = ad.getBids();
        if (bids == null || bids.size() == 0) {
            bidsView.findViewById(nl.brisabex.android.R.id.bidsContainer).setVisibility(View.GONE);
        } else {
            bidsView.findViewById(nl.brisabex.android.R.id.bidsContainer).setVisibility(View.VISIBLE);
            final ViewGroup bidsList = (ViewGroup) bidsView.findViewById(nl.brisabex.android.R.id.bidsList);
            bidsList.removeAllViews();

            // The toggle buttons and their listeners are set before the first rows are added;
            // those listeners capture this bid list and limit.
            initExpendListUI(maxBidsToShow, bids, bidsList);

            adBidsToView(maxBidsToShow, bids, bidsList);
        }

        // Runs in both branches, so every refresh also clears any amount the user typed, and the
        // hint is read from the controller's ad.
        updateMinBidValue();
    }

    /**
     * Both toggle buttons start hidden on each call, and the more button appears only when there
     * are more bids than the limit. With seven bids and a limit of three, three rows show; more
     * re-renders all seven and swaps to less, and less re-renders three and swaps back.
     */
    public void initExpendListUI(final int maxBidsToShow, @NonNull final List<CapiMpBid> bids, @NonNull final ViewGroup bidsList) {
        final View moreScreenButton = bidsView.findViewById(nl.brisabex.android.R.id.moreBidsButton);
        final View lessScreenButton = bidsView.findViewById(nl.brisabex.android.R.id.lessBidsButton);
        moreScreenButton.setVisibility(View.GONE);
        lessScreenButton.setVisibility(View.GONE);
        // The expand list button
        if (bids.size() > maxBidsToShow) {
            moreScreenButton.setVisibility(View.VISIBLE);

            moreScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bidsList.removeAllViews();
                    adBidsToView(bids.size(), bids, bidsList);
                    moreScreenButton.setVisibility(View.GONE);

                    lessScreenButton.setVisibility(View.VISIBLE);
                }
            });

            lessScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bidsList.removeAllViews();
                    adBidsToView(maxBidsToShow, bids, bidsList);

                    moreScreenButton.setVisibility(View.VISIBLE);
                    lessScreenButton.setVisibility(View.GONE);
                }
            });
        } else {
            lessScreenButton.setVisibility(View.GONE);
        }
    }

    public void deleteBid(@NonNull CapiMpBid bidToDelete) {
        // The waiting dialog is shown first, then the delete request is issued through the merged
        // API with the bid's id.
        WaitingDialogFragment.showWaitingDialog(parent);

        ApiProvider.getInstance().getMergedApi().deleteBid(bidToDelete.getId());

        // The removal event is labelled with the category string of the ad's category.
        analyticsTracker.sendEvent(
                GAEventCategory.VIP,
                "RemoveBid",
                GoogleAnalyticsUrlBuilder.getCategoryString(ad.getAdCategory())
        );
    }

    @Nullable
    public Double getBid() {
        CharSequence bid = ((TextView) bidsView.findViewById(nl.brisabex.android.R.id.bidAmountInput)).getText();
        try {
            // A comma becomes a dot first, so "12,50" parses as 12.5; empty or non-numeric text
            // throws and yields null.
            double value = Double.parseDouble(bid.toString().replace(",", "."));
            return value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Nullable
    public String getBidAsString() {
        // Re-reads and re-parses the field, so the result is null exactly when getBid is.
        Double bid = getBid();
        if (bid == null) {
            return null;
        }
        return PriceUtils.toEuroString(bid);
    }

    /**
     * Refreshes the higher-than hint from the ad, then empties the amount field.
     */
    public void updateMinBidValue() {
        setMinimumBidAmountHint();
        clearBidInput();
    }

    /**
     * Static, so it needs only the bid data, activity and ad rather than a controller. Checks stop
     * at the first failure: not positive, below the minimum, at or over the cap, then the user's
     * own ad; only a bid that passes all of them opens the bidding message screen.
     */
    public static void placeBid(@NonNull BidActionData bidActionData, @NonNull final FragmentActivity activity, @NonNull final MpAd ad, Fragment targetFragment) {
        final double bidValue = bidActionData.getBidValue();
        // The bid is in euros while the minimum and cap are in cents, hence the factor 100: with a
        // minimum of 1250, a bid of 12.40 gives 1240 and is too low, while 12.50 gives 1250 and
        // passes.
        if (bidValue <= 0) {
            InfoDialogFragment.showWithMessage(0, activity.getResources().getString(R.string.bidInvalid), activity);
        } else if ((bidValue * 100) < ad.getCurrentMinimumBid()) {
            InfoDialogFragment.showWithMessage(0, activity.getResources().getString(R.string.bidTooLow, PriceUtils.centsToEuroString(ad.getCurrentMinimumBid())), activity);
        } else if ((bidValue * 100) >= MAX_BID_AMOUNT) {
            InfoDialogFragment.showWithMessage(0, activity.getResources().getString(R.string.bidTooHigh), activity);
        } else {
            // we cannot bid on our own ads
            String userId = hzUserSettings.getCurrentUserId();
            // A logged-out user has a null id and skips this check; the owner id is taken from the
            // bid data, not from the ad.
            if (userId != null && userId.equals(bidActionData.getAdUserId())) {
                InfoDialogFragment.showWithMessage(0, activity.getResources().getString(R.string.bidCannotBidOnOwnAd), activity);
            } else {
                SendMessageActivity.startBiddingMessageIntent(activity, bidValue, ad, bidActionData.getPhoneNumber(), targetFragment);
            }
        }
    }
}
