/*
 * Shows an ad's bids in a view and, for visitors who may still bid, runs the bid form from input
 * to submission. The constructor hides everything when the ad disallows bids; otherwise it picks
 * the bidder or owner layout, renders the bid rows and attaches the place-bid button. Typed
 * amounts flow through sendBid, which checks the phone number and login state, into the static
 * placeBid, which checks the amount range in cents before opening the message screen. Each bid row
 * carries its CapiMpBid as the view tag, which the row click listeners read to remove or answer a
 * bid.
 */
package unnamed;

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

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.CapiMpBid;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpUser;
import com.evtetec.android.core.datamodel.UserInfo;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.DialogBuilders;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;

import java.util.List;

import nl.brisabex.android.activity.vip.SendMessageActivity;
import nl.brisabex.android.datamodel.BidTimeConverter;
import nl.brisabex.android.intentdata.BidActionData;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.apis.ApiProvider;
import com.evtetec.android.core.utils.DecimalDigitsInputFilter;

public class AdBidsController {

    /**
     * Static so that the static placeBid and currentUserIsBidOwner can read the logged-in user
     * without an instance.
     */
    private static HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    private final AnalyticsEventTracker analyticsTracker = KoinJavaComponent.get(AnalyticsEventTracker.class);
    private final BidTimeConverter bidTimeConverter = KoinJavaComponent.get(BidTimeConverter.class);
    /**
     * Upper limit in cents, compared with the entered value times 100 using strict less-than:
     * 99999.99 gives 9999999 and passes, while 100000 gives 10000000 and is rejected as too high.
     */
    private static final int MAX_BID_AMOUNT = 10000000;
    /**
     * Attached only to rows shown to the ad owner; the tag of the clicked row must be the
     * CapiMpBid set in adBidsToView.
     */
    final View.OnClickListener bidClickedListener = new View.OnClickListener() {

        @Override
        public void onClick(@NonNull final View v) {
            // The order of these options must match the switch cases below: index 0 removes the
            // bid, index 1 opens a message to the bidder.
            final CharSequence[] items = {
                    parent.getString(StringIds.bidClickedDialogOptionRemoveBid),
                    parent.getString(StringIds.bidClickedDialogOptionEmail)
            };

            final AlertDialog.Builder builder = new DialogBuilders.ThemedAlertDialogBuilder(parent);

            builder.setTitle(parent.getString(StringIds.bidClickedDialogTitle))
                    .setInverseBackgroundForced(true);

            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0 -> deleteBid((CapiMpBid) v.getTag());
                        case 1 ->
                                SendMessageActivity.startAbqMessageIntent(parent, ad, (CapiMpBid) v.getTag());
                    }
                }
            });

            final AlertDialog alert = builder.create();

            alert.show();
        }
    };
    /**
     * Attached to rows of the current user's own bids on an unreserved ad, offering only removal.
     */
    final View.OnClickListener ownBidClickedListener = new View.OnClickListener() {

        @Override
        public void onClick(@NonNull final View v) {
            final CharSequence[] items = {
                    parent.getString(StringIds.bidClickedDialogOptionRemoveBid)
            };

            final AlertDialog.Builder builder = new DialogBuilders.ThemedAlertDialogBuilder(parent);

            builder.setTitle(parent.getString(StringIds.bidClickedDialogTitle))
                    .setInverseBackgroundForced(true);

            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    switch (which) {
                        case 0 -> deleteBid((CapiMpBid) v.getTag());
                    }
                }
            });

            final AlertDialog alert = builder.create();

            alert.show();
        }
    };
    private FragmentActivity parent;
    private MpAd ad;
    private View bidsView;
    private Fragment targetFragment;
    /**
     * Both flags get the same value in the constructor; usePhoneNumber alone decides whether the
     * phone field is shown, read and validated.
     */
    private boolean isCarsCategorySelected;
    private boolean usePhoneNumber;
    /**
     * Reached from the place-bid button; the keyboard send action calls the same sendBid.
     */
    private final View.OnClickListener placeBidClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            sendBid();
        }
    };

    /**
     * Delegates with a null target fragment, which placeBid passes unchanged to the message
     * screen.
     */
    public AdBidsController(FragmentActivity activity, @NonNull View bidsView,
                            @NonNull MpAd ad, int maxVisibleBids) {
        this(activity, bidsView, ad, maxVisibleBids, null);
    }

    public AdBidsController(FragmentActivity activity, @NonNull View bidsView,
                            @NonNull MpAd ad, int maxVisibleBids, Fragment targetFragment) {

        this.parent = activity;
        this.ad = ad;
        this.bidsView = bidsView;
        this.targetFragment = targetFragment;

        // On this early return the flags stay false and no list, listener or input filter is set
        // up, so the view must remain hidden.
        if (!ad.isAllowBids()) {
            bidsView.setVisibility(View.GONE);
            return;
        } else {
            bidsView.setVisibility(View.VISIBLE);
        }

        usePhoneNumber = isCarsCategorySelected = new CategorySelectionHelper(ad.getCategoryId()).isCarsCategorySelected();

        // bid on write-able ad
        if (!currentUserIsAdOwner() && !ad.isReserved()) {
            initForBidder();
        } else {
            initForUser();
        }
        // Runs after the layout choice; it also resets the minimum-bid hint and clears the amount
        // field.
        updateBidsList(ad, maxVisibleBids);
        initButtonListeners();
    }

    public static void placeBid(@NonNull BidActionData bidActionData,
                                @NonNull FragmentActivity activity,
                                @NonNull MpAd ad) {
        placeBid(bidActionData, activity, ad, null);
    }

    /**
     * Takes the bid in whole currency units and converts it to cents, since the ad's minimum bid
     * is kept in cents; for 12.5 the value becomes 1250 and is compared with that minimum. Zero or
     * negative amounts are rejected before any conversion.
     */
    public static void placeBid(@NonNull BidActionData bidActionData,
                                @NonNull FragmentActivity activity,
                                @NonNull MpAd ad,
                                Fragment targetFragment) {
        double value = bidActionData.getBidValue();
        if (value <= 0) {
            InfoDialogFragment.showWithMessage(0, activity.getResources().getString(StringIds.bidInvalid),
                    activity);
            return;
        }
        double valueInCents = value * 100;

        if (valueInCents < ad.getCurrentMinimumBid()) {
            InfoDialogFragment.showWithMessage(0,
                    activity.getResources().getString(StringIds.bidTooLow, PriceUtils.centsToEuroString(ad.getCurrentMinimumBid())),
                    activity);
        } else if (valueInCents < MAX_BID_AMOUNT) {
            String currentLoggedInUserId = hzUserSettings.getCurrentUserId();

            // The ad owner comes from the action data rather than the ad, so this check also works
            // when called with data restored after login.
            if (currentLoggedInUserId != null && currentLoggedInUserId.equals(bidActionData.getAdUserId())) {
                InfoDialogFragment.showWithMessage(0, activity.getResources().getString(StringIds.bidCannotBidOnOwnAd),
                        activity);
            } else {
                // Passes the original unit value, not the cent value, together with the phone
                // number from the action data.
                SendMessageActivity.startBiddingMessageIntent(activity, value, ad, bidActionData.getPhoneNumber(), targetFragment);
            }
        } else {
            InfoDialogFragment.showWithMessage(0, activity.getResources().getString(StringIds.bidTooHigh),
                    activity);
        }
    }

    private void clearBidInput() {
        EditText bidAmountInput = bidsView.findViewById(IdResources.bidAmountInput);
        bidAmountInput.setText("");
    }

    /**
     * Returns false when the ad has no user or nobody is logged in, so a logged-out viewer is
     * always treated as a bidder.
     */
    private boolean currentUserIsAdOwner() {
        if (ad.getUser() != null &&
                HzUserSettings.Companion.getCurrentUserId() != null &&
                ad.getUser().getUserId().equals(
                        HzUserSettings.Companion.getCurrentUserId())) {

            return true;
        }
        return false;
    }

    private static boolean currentUserIsBidOwner(@NonNull CapiMpBid capiMpBid) {
        MpUser bidUser = capiMpBid.getUser();
        String currentUserId = hzUserSettings.getCurrentUserId();

        // False when nobody is logged in or the bid has no user.
        return currentUserId != null && bidUser != null && currentUserId.equals(bidUser.getUserId());
    }

    private void initButtonListeners() {
        bidsView.findViewById(IdResources.placeBidButton).setOnClickListener(placeBidClickListener);
    }

    private void initForBidder() {
        // Shows the amount input, hides the no-bids message, and for the phone-number category
        // also reveals and prefills the phone field.
        ViewExtensions.changeVisibility(bidsView.findViewById(IdResources.placeBidInputSection),
                View.VISIBLE);
        if (usePhoneNumber) {
            ViewExtensions.changeVisibility(bidsView.findViewById(IdResources.phoneNumberInput), View.VISIBLE);
            ViewExtensions.changeVisibility(bidsView.findViewById(IdResources.phoneIcon), View.VISIBLE);
            TextView phoneNumberView = bidsView.findViewById(IdResources.sendMessagePhoneNumber);
            //If we use a phone in BID section - we should use "ACTION BUTTON" for prefilled edittext
            // imeOption should be explicitly set to this one in this case
            registerEditorActionListener(phoneNumberView);
            // Reads the cached user info; when it has no value yet or no phone, the field is left
            // as it is.
            UserInfo userInfo = KoinJavaComponent.<UserInfoRepository>get(UserInfoRepository.class).getUserInfo().getValue();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                // strip whitespace and dashes from the phone number
                phoneNumberView.setText(userInfo.getPhone().replaceAll("[\\s\\-]", ""));
            }
        }
        ViewExtensions.changeVisibility(bidsView.findViewById(IdResources.bidsNoBids), View.GONE);
        TextView bidAmountInput = bidsView.<TextView>findViewById(IdResources.bidAmountInput);
        if (bidAmountInput != null) {
            // With a phone field the amount field's action moves focus to the next field and the
            // phone field sends; otherwise the amount field sends itself.
            if (usePhoneNumber) {
                bidAmountInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            } else {
                registerEditorActionListener(bidAmountInput);
            }
        }
        // Sets the minimum-bid hint and clears the amount before the input filter is installed.
        updateMinBidValue();
        initializePlaceBidsBlock();
    }

    private void initForUser() {
        ViewExtensions.changeVisibility(bidsView.findViewById(IdResources.placeBidInputSection),
                View.GONE);
        // The empty message depends on the field ad's bid list, not on any later list passed to
        // updateBidsList.
        ViewExtensions.changeVisibility(bidsView.findViewById(IdResources.bidsNoBids),
                hasBids() ? View.GONE : View.VISIBLE);
    }

    private void initializePlaceBidsBlock() {
        EditText bidAmountInput = bidsView.findViewById(IdResources.bidAmountInput);

        // setFilters replaces any filters already on the field with this single
        // DecimalDigitsInputFilter.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new DecimalDigitsInputFilter(2);
        bidAmountInput.setFilters(filters);
    }

    private void registerEditorActionListener(@NonNull TextView textView) {
        textView.setImeOptions(EditorInfo.IME_ACTION_SEND);
        textView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendBid();
                }
                // Returning false leaves the action unconsumed, so the default keyboard handling
                // still runs after sendBid.
                return false;
            }
        });
    }

    /**
     * Sends the begin event before any check, so it is tracked even when the input turns out
     * invalid. Then it parses the amount, checks the phone for the phone category, and either
     * places the bid when logged in or shows the login dialog carrying the bid data as a bundle.
     */
    private void sendBid() {
        analyticsTracker.sendEvent(AdAnalyticsHelper.getTrackEventCommandForVipAd(
                GAEventCategory.VIP, GoogleAnalyticsEvents.R2S_BID_BEGIN.getValue(),
                GoogleAnalyticsEvents.R2S_BID_BEGIN.getValue(),
                ad
        ));
        Double bid = getBid();
        if (bid != null) {
            // Read even when no phone is used; in that case it is passed along but never
            // validated.
            final String phoneNumber = ((TextView) bidsView.findViewById(IdResources.sendMessagePhoneNumber)).getText().toString();
            final BidActionData bidActionData = new BidActionData(
                    bid,
                    ad.getAdUrn(),
                    ad.getUser().getUserId(),
                    phoneNumber,
                    ad.getTitle()
            );
            // A value made only of spaces counts as missing.
            if (usePhoneNumber && (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(phoneNumber.trim()))) {
                InfoDialogFragment.showWithMessage(0, StringIds.phoneNumberNotFilledIn, parent);
            } else if (usePhoneNumber && !PhoneNumberValidator.isValid(phoneNumber)) {
                InfoDialogFragment.showWithMessage(0, StringIds.phoneNumberInvalid, parent);
            } else {
                //log in
                if (hzUserSettings.isUserLoggedIn()) {
                    placeBid(bidActionData, parent, ad, targetFragment);
                } else {
                    LoginOptionsDialogFragment.showWithMessage(
                            parent.getSupportFragmentManager(),
                            parent.getResources().getString(StringIds.bidLoginAndConfirmBid, getBidAsString()),
                            bidActionData.toBundle()
                    );
                }
            }
        } else {
            // Reached when the amount is empty or does not parse.
            InfoDialogFragment.showWithMessage(0, StringIds.bidNotFilledIn, parent);
        }
    }

    private void setMinimumBidAmountHint() {
        TextView minimumBidTextView = bidsView.findViewById(IdResources.minimumBid);

        // The hint appears only for a positive minimum, shown via the cents-to-euro formatter.
        if (ad.getCurrentMinimumBid() > 0) {
            minimumBidTextView.setText(parent.getResources().getString(
                    StringIds.higherThen, PriceUtils.centsToEuroString(ad.getCurrentMinimumBid())));
            minimumBidTextView.setVisibility(View.VISIBLE);
        } else {
            minimumBidTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one row per bid in list order until maxVisibleBids rows are added; with 3 and five
     * bids, three rows appear. A value of 0 adds nothing, while a negative value never reaches
     * zero, so every bid is shown. Rows are appended, so callers clear the container first.
     */
    public void adBidsToView(int maxVisibleBids, @NonNull List<CapiMpBid> bids, @NonNull ViewGroup bidsList) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent);

        int remainingVisibleBids = maxVisibleBids;

        for (CapiMpBid bid : bids) {
            if (remainingVisibleBids == 0) {
                break;
            }

            final View bidRow = layoutInflater.inflate(LayoutResources.bid_row, bidsList, false);

            ((TextView) bidRow.findViewById(IdResources.bidderName)).setText(bid.getUser().getNickname());
            ((TextView) bidRow.findViewById(IdResources.bidAmount)).setText(BidPriceFormatter.getPrice(bid));
            ((TextView) bidRow.findViewById(IdResources.bidTime)).setText(bidTimeConverter.invoke(bid));
            // The click listeners read this tag to know which bid was tapped.
            bidRow.setTag(bid);

            // Branch order matters: the ad owner can act on every bid, the user's own bid on a
            // reserved ad is highlighted but not clickable, the user's own bid otherwise opens
            // removal, and any other bid loses its edit icon.
            if (currentUserIsAdOwner()) {
                bidRow.setOnClickListener(bidClickedListener);
                ((TextView) bidRow.findViewById(IdResources.bidderName)).setTextColor(MpApplication.getAppContext().getResources().getColor(ColorResources.signalActionDefault));
            } else if (currentUserIsBidOwner(bid) && ad.isReserved()) {
                bidRow.findViewById(IdResources.bidEditableIcon).setVisibility(View.GONE);
                ((TextView) bidRow.findViewById(IdResources.bidderName)).setTextColor(MpApplication.getAppContext().getResources().getColor(ColorResources.signalActionDefault));
            } else if (currentUserIsBidOwner(bid)) {
                bidRow.setOnClickListener(ownBidClickedListener);
                ((TextView) bidRow.findViewById(IdResources.bidderName)).setTextColor(MpApplication.getAppContext().getResources().getColor(ColorResources.signalActionDefault));
            } else {
                bidRow.findViewById(IdResources.bidEditableIcon).setVisibility(View.GONE);
            }

            bidsList.addView(bidRow);
            remainingVisibleBids--;
        }
    }

    /**
     * Shows the waiting dialog, asks the merged API to delete the bid by id, then logs a removal
     * event with the ad's category string.
     */
    public void deleteBid(@NonNull CapiMpBid bid) {
        WaitingDialogFragment.showWaitingDialog(parent);

        ApiProvider.getInstance().getMergedApi().deleteBid(bid.getId());

        analyticsTracker.sendEvent(GAEventCategory.VIP, "RemoveBid", UrlBuilder.getCategoryString(ad.getAdCategory()));
    }

    @Nullable
    public Double getBid() {
        final CharSequence bidAmount = ((TextView) bidsView.findViewById(IdResources.bidAmountInput)).getText();
        double parsedBidAmount;
        try {
            // Turns every comma into a dot, so "12,50" parses as 12.5, while "1,000,50" becomes
            // "1.000.50" and returns null.
            parsedBidAmount = Double.parseDouble(bidAmount.toString().replace(",", "."));
        } catch (NumberFormatException e) {
            return null;
        }
        return parsedBidAmount;
    }

    @Nullable
    public String getBidAsString() {
        Double bid = getBid();
        return bid == null ? null : PriceUtils.toEuroString(bid);
    }

    public boolean hasBids() {
        // Reads the ad held in the field, not the one passed to updateBidsList.
        return ad.getBids() != null && ad.getBids().size() != 0;
    }

    /**
     * Both toggles start hidden and stay hidden unless there are more bids than maxBidCount. The
     * two listeners keep this bids list and swap between showing all rows and the first
     * maxBidCount rows, clearing the container each time.
     */
    public void initExpendListUI(final int maxBidCount, @NonNull final List<CapiMpBid> bids, @NonNull final ViewGroup bidsList) {
        final View moreBidsOption = bidsView.findViewById(IdResources.moreBidsButton);
        final View lessBidsOption = bidsView.findViewById(IdResources.lessBidsButton);

        moreBidsOption.setVisibility(View.GONE);
        lessBidsOption.setVisibility(View.GONE);
        if (bids.size() > maxBidCount) {
            moreBidsOption.setVisibility(View.VISIBLE);
            moreBidsOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bidsList.removeAllViews();
                    adBidsToView(bids.size(), bids, bidsList);
                    moreBidsOption.setVisibility(View.GONE);
                    lessBidsOption.setVisibility(View.VISIBLE);
                }
            });

            lessBidsOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bidsList.removeAllViews();
                        adBidsToView(maxBidCount, bids, bidsList);
                        moreBidsOption.setVisibility(View.VISIBLE);
                        lessBidsOption.setVisibility(View.GONE);
                    }
            });
        } else {
            lessBidsOption.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the container first keeps repeated calls from duplicating rows. The final
     * updateMinBidValue uses the field ad, so the hint follows that ad's minimum, and it empties
     * any amount the user had typed.
     */
    public void updateBidsList(@NonNull MpAd ad, int maxVisibleBids) {
        // The bid list and the empty check both come from the parameter.
        final List<CapiMpBid> bids = ad.getBids();
        if (bids == null || bids.isEmpty()) {
            bidsView.findViewById(IdResources.bidsContainer).setVisibility(View.GONE);
        } else {
            bidsView.findViewById(IdResources.bidsContainer).setVisibility(View.VISIBLE);
            //remove all existingBidViews
            final ViewGroup bidsList = (ViewGroup) bidsView.findViewById(IdResources.bidsList);
            bidsList.removeAllViews();

            initExpendListUI(maxVisibleBids, bids, bidsList);
            adBidsToView(maxVisibleBids, bids, bidsList);
        }
        updateMinBidValue();
    }

    /**
     * The hint is set before the amount field is cleared; both read views inside bidsView.
     */
    public void updateMinBidValue() {
        setMinimumBidAmountHint();
        clearBidInput();
    }
}
