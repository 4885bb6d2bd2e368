/*
 * Hosts SendMessageFragment so a user can message an ad's owner, answer a bidder or place a bid,
 * and it requires login. The static starters build an intent with the extras "mpAd", "messageType"
 * and "sendMessageData". The fragment gets these as its arguments, and the activity reads them for
 * the title and for back-press tracking. If the user is not logged in, a login dialog appears:
 * cancelling finishes the activity and success rebuilds the fragment. The outcome of a bid arrives
 * as an MpBidPlacedEvent, which either finishes with RESULT_OK or shows an error dialog.
 */
package nl.brisabex.android.activity.vip;

import com.evtetec.android.core.datamodel.MpRequestCode;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.evtetec.android.core.datamodel.CapiMpBid;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpUser;
import com.evtetec.android.core.eventbus.MpBidPlacedEvent;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.utils.analytics.MpAnalyticsFromCapiHelper;
import com.evtetec.android.core.utils.category.CategoryCache;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;

import nl.brisabex.android.activity.vip.SendMessageFragment.MessageType;
import nl.brisabex.android.activity.vip.asq.AsqCannedMessagesDialogFragment;
import nl.brisabex.android.activity.vip.message.presentation.ui.VipSendMessageActivity;
import nl.brisabex.android.datamodel.SendMessageData;

import org.koin.java.KoinJavaComponent;

import unnamed.AdjustEvents;
import unnamed.DialogClickListener;
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper;
import com.evtetec.android.core.ui.login.LoginDialogListener;
import unnamed.UrlBuilder;
import de.greenrobot.event.EventBus;
import androidx.annotation.NonNull;
import com.evtetec.android.core.ui.fragment.FragmentCreator;
import unnamed.ResourceIds8;
import androidx.annotation.Nullable;
import unnamed.CannedMessagePolicy;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import unnamed.BaseAdContactActivity;

public class SendMessageActivity extends BaseAdContactActivity implements LoginDialogListener, DialogClickListener {

    /**
     * Resolved through Koin; used only to name the category when a bid is cancelled.
     */
    private final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);

    /**
     * The fragment receives the activity's intent extras as arguments, so the keys written by
     * createMessageIntent are the ones it sees. The same creator is used at first creation and
     * after login.
     */
    private final FragmentCreator fragmentCreator = new FragmentCreator() {
        @NonNull
        @Override
        public Fragment getFragment() {
            Fragment fragment = new SendMessageFragment();
            fragment.setArguments(getIntent().getExtras());
            return fragment;
        }
    };

    @Override
    public void initialize() {
        // Sends the custom analytics variables of the ad held by the base class.
        MpAnalyticsFromCapiHelper.trackCustomVariables(ad.getAnalyticsData().getCustomVariables());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(savedInstanceState, fragmentCreator, null);

        // The tag check skips showing the dialog when a fragment tagged "login_fragment" already
        // exists, such as one restored after recreation.
        if (!hzUserSettings.isUserLoggedIn()
                && getSupportFragmentManager().findFragmentByTag("login_fragment") == null) {
            LoginOptionsDialogFragment.showWithMessage(getSupportFragmentManager(),
                    getResources().getString(ResourceIds8.string.sendMessageLoginRequired));
        }
        setActionBarTitle();
    }

    @Override
    public void onLoginCancelled() {
        // A message cannot be sent without login, so cancelling closes the screen.
        finish();
    }

    @Override
    public void handleSuccessfulLogin(Bundle bundle) {
        // Replaces the content with a fresh SendMessageFragment now that the user is logged in.
        updateContentView(fragmentCreator, null);
    }

    @NonNull
    private static Intent createMessageIntent(
            Activity activity,
            SendMessageData sendMessageModel,
            @NonNull SendMessageFragment.MessageType messageType,
            MpAd mpAd
    ) {
        Bundle args = new Bundle();
        args.putSerializable("mpAd", mpAd);
        // The type is stored as its int value, and readers compare it against
        // MessageType.getValue().
        args.putInt("messageType", messageType.getValue());
        args.putSerializable("sendMessageData", sendMessageModel);

        Intent intent = new Intent(activity, SendMessageActivity.class);
        intent.putExtras(args);
        return intent;
    }

    private void setActionBarTitle() {
        if (getSupportActionBar() != null) {
            SendMessageData data = (SendMessageData) getIntent().getSerializableExtra("sendMessageData");
            String contactWithUserName = getResources().getString(ResourceIds8.string.sendMessageContactFormatString,
                    data.getRecipientName());
            // Defaults to 1 when the extra is missing. The title is the bid title only when the
            // value equals PLACE_BID; otherwise it names the recipient.
            int sendMessageType = getIntent().getIntExtra("messageType", 1);
            String title = (sendMessageType == MessageType.PLACE_BID.getValue()) ? getResources().getString(ResourceIds8.string.sendBidMessageTitle) : contactWithUserName;
            getSupportActionBar().setTitle(title);
        }
    }

    public static void startAbqMessageIntent(@NonNull Activity activity, @NonNull MpAd mpAd, @NonNull CapiMpBid bid) {
        // The recipient here is the bidder, not the ad's owner.
        SendMessageData data = new SendMessageData(mpAd.getAdUrn(), mpAd.getTitle(), bid.getUser().getUserId(), bid.getUser().getNickname(), mpAd.isTradeInRequestAllowed(), mpAd.getAdCategory().getCategoryId());
        try {
            // A numeric id string such as "123" becomes 123L.
            data.setBidId(Long.parseLong(bid.getId()));
        } catch (NumberFormatException nfe) {
            // a non-numeric bid id is left unset
        }

        Intent intent = createMessageIntent(activity, data, MessageType.ABQ, mpAd);
        activity.startActivity(intent);
    }

    public static void startAsqMessageIntent(@NonNull androidx.fragment.app.FragmentActivity activity, @NonNull MpAd mpAd) {
        // Ads allowed canned messages get a dialog of canned messages instead of the compose
        // screen. The dialog is shown only while the activity is resumed, because showing a
        // fragment after its state is saved throws.
        if (CannedMessagePolicy.isCannedMessageAllowed(mpAd)) {
            if (activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                AsqCannedMessagesDialogFragment.getInstance(mpAd)
                        .show(activity.getSupportFragmentManager(), "AsqCannedMessagesDialogFragment");
            }
        } else {
            MpUser userApi = mpAd.getUser();
            SendMessageData data = new SendMessageData(mpAd.getAdUrn(), mpAd.getTitle(), userApi.getUserId(), userApi.getNickname(), mpAd.isTradeInRequestAllowed(), mpAd.getAdCategory().getCategoryId());
            CategorySelectionHelper categorySelectionHelper = new CategorySelectionHelper(mpAd.getCategoryId());

            // Ads in the cars category go to a separate send-message screen that returns a result.
            if (categorySelectionHelper.isCarsCategorySelected()) {
                VipSendMessageActivity.Companion.startActivityForResult(activity, mpAd);
            } else {
                activity.startActivity(createMessageIntent(activity, data, MessageType.ASQ, mpAd));
            }
        }

        // Tracked in every branch, including when the canned-message dialog is skipped because the
        // activity was not resumed.
        AdjustTracker.get().trackEvent(activity.getString(AdjustEvents.ChatEvents.R2SChatBegin));
    }

    public static void startBiddingMessageIntent(@NonNull Activity activity, double myBid, @NonNull MpAd mpAd, String biddingMessage, @Nullable Fragment fragment) {
        MpUser userApi = mpAd.getUser();
        // Carries the bidding message, and the bid amount is set separately.
        SendMessageData data = new SendMessageData(mpAd.getAdUrn(), mpAd.getTitle(), userApi.getUserId(), userApi.getNickname(), mpAd.isTradeInRequestAllowed(), mpAd.getAdCategory().getCategoryId(), biddingMessage);
        data.setBidValue(myBid);
        if (fragment != null) {
            // The result goes to the fragment when one is given, otherwise to
            // the activity.
            fragment.startActivityForResult(createMessageIntent(activity, data, MessageType.PLACE_BID, mpAd), MpRequestCode.PLACE_BID);
        } else {
            activity.startActivityForResult(createMessageIntent(activity, data, MessageType.PLACE_BID, mpAd), MpRequestCode.PLACE_BID);
        }
    }

    public void onEventMainThread(@NonNull MpBidPlacedEvent event) {
        // The waiting dialog is hidden before either outcome is handled.
        WaitingDialogFragment.hideWaitingDialog(this);

        if (event.hasError()) {
            GoogleAnalyticsEvents bidFail = GoogleAnalyticsEvents.R2S_BID_FAIL;
            trackEventForVipAd(bidFail.getValue(), bidFail.getValue(), ad);
            // The dialog reports back through this activity's DialogClickListener methods.
            InfoDialogFragment.showWithMessage(0, event.getErrorMessage(), this);
        } else {
            Bundle result = new Bundle();
            // The whole event goes back to the caller that started this screen with the PLACE_BID
            // request code.
            result.putSerializable("mpPlaceBidEvent", event);
            finishWithResult(Activity.RESULT_OK, result);
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    private void trackEventForVipAd(@NonNull String eventLabel, String eventValue, MpAd mpAd) {
        analyticsTracker.sendEvent(AdAnalyticsHelper.getTrackEventCommandForVipAd(GAEventCategory.VIP, eventLabel, eventValue, mpAd));
    }

    @Override
    public void onBackPressed() {
        // Defaults to -1 here, so a missing extra matches no type. Only PLACE_BID and ASQ cancels
        // are tracked, and ABQ is not.
        int sendMessageType = getIntent().getIntExtra("messageType", -1);
        if (sendMessageType == MessageType.PLACE_BID.getValue()) {
            SendMessageData sendMessageData = (SendMessageData) getIntent().getSerializableExtra("sendMessageData");
            // For a bid cancel, the value sent is the category string of the cached category for
            // the stored category id.
            trackEventForVipAd(GoogleAnalyticsEvents.R2S_BID_CANCEL.getValue(), UrlBuilder.getCategoryString(categoryCache.getCachedCategory(sendMessageData.getCategoryId())), ad);
        }
        if (sendMessageType == MessageType.ASQ.getValue()) {
            GoogleAnalyticsEvents event = GoogleAnalyticsEvents.R2S_EMAIL_CANCEL;
            trackEventForVipAd(event.getValue(), event.getValue(), ad);
        }
        super.onBackPressed();
    }

    @Override
    public void doNegativeClick(Bundle clickInfo) {
    }

    @Override
    public void doPositiveClick(@Nullable Bundle clickInfo) {
        if (clickInfo != null) {
            // Finishes only when the click info explicitly sets finishActivity to true; a missing
            // key counts as false.
            if (clickInfo.getBoolean("finishActivity", false)) {
                finish();
            }
        }
    }
}
