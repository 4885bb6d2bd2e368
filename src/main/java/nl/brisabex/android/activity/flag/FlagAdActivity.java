/*
 * Forms the base of the ad-flagging flow: subclasses collect a reason and show a confirmation
 * dialog whose arguments carry the ad id, category, reason and optional text. A positive click on
 * that dialog sends the flag through the merged API behind a waiting dialog. A FlagAdResultEvent
 * then hides the waiting dialog and shows an info dialog tagged with whether sending succeeded. A
 * positive click on that info dialog finishes with RESULT_OK only on success.
 */
package nl.brisabex.android.activity.flag;

import android.app.Activity;
import android.os.Bundle;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.json.FlagAdData;
import nl.brisabex.android.event.FlagAdResultEvent;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.dialog.DialogButtonListener;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GAFlaggingLabelCreator;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

/**
 * Activity for sending a tip about an ad that seems suspicious.
 */
public abstract class FlagAdActivity extends MpFragmentActivity implements DialogButtonListener {
    /** The ID of the ad to flag. Should be an intent extra */
    public static final String AD_ID = "adId";

    /** The ID of the category from which the flag ad request is sent. Should be an intent extra */
    public static final String CATEGORY_ID = "categoryId";

    /** The list of the supported reasons for this category */
    public static final String SUPPORTED_REASONS = "supportedReasons";

    /** Additional text from the user to include with the flag. */
    public static final String CUSTOM_TEXT = "customText";

    /**
     * This bundle key holds the chosen reason id that sendTip reads from the dialog arguments.
     */
    protected static final String SELECTED_TIP_REASON = "tipReason";

    /**
     * Marks the result dialog's arguments, so that doPositiveClick can tell it apart from the
     * confirmation dialog, which lacks this key.
     */
    private static final String TIP_SENT_SUCCESSFULLY = "tipSentSuccessfully";

    @Override
    public void doPositiveClick(Bundle arguments) {
        // Null arguments just finish the activity. Arguments carrying the success key finish with
        // RESULT_OK only when the value is true, so after a failure the user stays on the screen.
        // Any other arguments are treated as a confirmation and sent.
        if (arguments != null) {
            if (arguments.containsKey(TIP_SENT_SUCCESSFULLY)) {
                if (arguments.getBoolean(TIP_SENT_SUCCESSFULLY)) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            } else {
                sendTip(arguments);
            }
        } else {
            finish();
        }
    }

    @Override
    public void doNegativeClick(Bundle arguments) {
    }

    protected String getAdId() {
        return getIntent().getStringExtra(AD_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish only schedules the close, so the rest of this onCreate and any subclass code
        // after its super call still runs.
        if (getAdId() == null) {
            finish();
        }
    }

    /**
     * Called when the result of sending the flag is received.
     */
    public void onEventMainThread(FlagAdResultEvent result) {
        WaitingDialogFragment.hideWaitingDialog(this);

        boolean success = !result.hasError();

        Bundle dialogExtras = new Bundle();
        dialogExtras.putBoolean(TIP_SENT_SUCCESSFULLY, success);
        if (success) {
            InfoDialogFragment.showWithMessage(R.string.flagAdFlagReceivedTitle, R.string.flagAdFlagReceivedMessage, this, dialogExtras);
        } else {
            // A title of 0 and the event's own error message are used for a failure.
            InfoDialogFragment.showWithMessage(0, result.getErrorMessage(), this, dialogExtras);
        }

        // Removing the sticky event keeps it from being delivered again to a later subscriber.
        EventBus.getDefault().removeStickyEvent(result);
    }

    protected void sendTip(final Bundle bundle) {
        // The waiting dialog stays up until onEventMainThread hides it. Missing int keys read as
        // 0.
        WaitingDialogFragment.showWaitingDialog(this);
        // Send tip to server
        int chosenFlaggingReason = bundle.getInt(FlagAdActivity.SELECTED_TIP_REASON);

        FlagAdData flaggingData = new FlagAdData();
        flaggingData.reasonId = chosenFlaggingReason;
        int categoryId = bundle.getInt(FlagAdActivity.CATEGORY_ID);
        flaggingData.categoryId = categoryId;
        flaggingData.userMessage = bundle.getString(FlagAdActivity.CUSTOM_TEXT);

        // The ad id comes from the dialog bundle, not from getAdId, so the bundle must carry
        // AD_ID.
        String adId = bundle.getString(FlagAdActivity.AD_ID);
        ApiProvider.getInstance().getMergedApi().flagAd(adId, flaggingData);

        final GAFlaggingLabelCreator gaLabelCreator = new GAFlaggingLabelCreator(MpApplication.flaggingConfigurationsCache);
        String gaLabel = gaLabelCreator.labelForConfig(chosenFlaggingReason);
        // The "TipMP_Success" event is tracked right after the request is issued, before any
        // result has arrived.
        MpAnalyticsTracker.trackEvent(GAEventCategory.VIP, "TipMP_Success", gaLabel);
    }

    public void showErrorDialog(String errorMessage) {
        // A null message falls back to the generic try-again string; either way no extras are
        // passed.
        if (errorMessage != null) {
            InfoDialogFragment.showWithMessage(0, errorMessage, this, null);
        } else {
            InfoDialogFragment.showWithMessage(0, R.string.errorTryAgainLater, this, null);
        }
    }
}
