/*
 * Runs the first step of two-factor setup: the user types a phone number, which is checked on each
 * edit and posted to the API when send is pressed. The send button is enabled only while the
 * number is valid. The reply arrives as a PhoneNumberPostedEvent on the main thread. A 400 shows
 * the server's message beside the input, other errors show a retry snackbar, and success opens the
 * code-entry screen with the number and the KYC extras from this screen's intent. Validation, the
 * request and navigation all build the number through getEnteredPhoneNumber, so they share one
 * normalised form.
 */
package nl.brisabex.android.twofactor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.chat.payment.PaymentStateFlowController;
import com.evtetec.android.core.datamodel.KycState;
import nl.brisabex.android.datamodel.chat.payment.kyc.RecoveryPhoneNumber;
import nl.brisabex.android.event.chat.payment.kyc.FinishTwoFactorVerificationOverlayEvent;
import nl.brisabex.android.event.chat.payment.kyc.PhoneNumberPostedEvent;
import com.evtetec.android.core.ui.view.ButteryProgressBar;
import nl.brisabex.android.utils.KeyboardUtils;
import nl.brisabex.android.utils.MultiScreenHelper;
import nl.brisabex.android.utils.PhoneValidator;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class TwoFactorVerificationEnterPhone extends TwoFactorVerificationBase {
	/**
	 * Public key name for an extra holding the user's phone number; nothing in this class reads or
	 * writes it.
	 */
	public static final String USER_PHONE_NUMBER = "UserPhoneNumber";

    //////
    // Butterknife view bindings
    //////
    @BindView(R.id.correctPhoneNumberIndicator)
    ImageView correctPhoneNumberIndicator;

    @BindView(R.id.tutorialScrollView)
    ScrollView tutorialScrollView;

    @BindView(R.id.invalidPhoneNumber)
    TextView invalidPhoneNumber;

    @BindView(R.id.phoneNumberInput)
    EditText phoneNumberInput;

    @BindView(R.id.sendCode)
    TextView sendCode;

    @BindView(R.id.progressBar)
    ButteryProgressBar progressBar;

    //////
    // Other instance fields
    //////
    private int tutorialScrollViewHeight;

    /**
     * Runs on every global layout pass of the scroll view's tree, such as one caused by the window
     * resizing, and scrolls to a fixed offset. For example, a height of 480 px puts the scroll
     * position at y = 240.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            tutorialScrollView.scrollTo(0, tutorialScrollViewHeight / 2);
        }
    };

    //////
    // Lifecycle methods
    //////
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, which finds the views in it, and
        // bind must run before any getter below is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_factor_verfification_enter_phone);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getString(R.string.stepOne));
        }

        // Runs only on a fresh start, so a recreated screen does not log the start event a second
        // time.
        if (savedInstanceState == null) {
            enableSendCodeButton(false);
            trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_PHONE_START.getValue());
        }

        // The height is read before the listener is registered, so the first layout pass already
        // scrolls to the right offset.
        tutorialScrollViewHeight = getResources().getDimensionPixelSize(R.dimen.twoFactorVerificationPhoneHeight);
        getTutorialScrollView().getViewTreeObserver().addOnGlobalLayoutListener (getKeyboardLayoutListener());
    }

    //////
    // EventBus
    //////
    public void onEventMainThread(PhoneNumberPostedEvent event) {
        // The progress bar is hidden first, whatever the outcome, because
        // sendPhoneNumberForTwoFactorVerification showed it.
        MultiScreenHelper.changeVisibility(getProgressBar(), View.GONE);

        if (event.hasError()) {
            // Only a 400 is treated as a rejected number and shown with the server's message; any
            // other failure gets the generic retry text.
            if (event.getLastHttpStatusCode() == 400) {
                showInvalidPhoneNumberIcon();

                getInvalidPhoneNumber().setVisibility(View.VISIBLE);
                getInvalidPhoneNumber().setText(event.getErrorMessage());
            } else {
                Snackbar.make(sendCode, getString(R.string.errorRetryLater), Snackbar.LENGTH_SHORT).show();
            }
        } else {
            getInvalidPhoneNumber().setVisibility(View.GONE);
            startTwoFactorEnterVerificationCodeActivity(getEnteredPhoneNumber());
        }

        // Removing the sticky event stops it from being delivered again, for example to a
        // recreated screen, which would repeat the navigation or the error.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onEventMainThread(FinishTwoFactorVerificationOverlayEvent event) {
        // Closes this step when the whole verification overlay is finished, then drops the sticky
        // event so it is not replayed.
        finish();
        EventBus.getDefault().removeStickyEvent(event);
    }

    //////
    // UI event handlers / listeners
    //////
    @OnTextChanged(R.id.phoneNumberInput)
    public void handlePhoneNumberChange() {
        // Re-evaluated on every text change, so the button tracks the current input. Any error
        // text from an earlier reply is hidden as soon as the user edits.
        if (isValidPhoneNumber()) {
            enableSendCodeButton(true);
        } else {
            enableSendCodeButton(false);
        }

        getInvalidPhoneNumber().setVisibility(View.GONE);
        showDefaultPhoneNumberIcon();
    }

    @OnClick(R.id.sendCode)
    public void sendCode() {
        // Validates again at click time instead of relying on the button's enabled state.
        if (isValidPhoneNumber()) {
            KeyboardUtils.hideSoftKeyboard(this, true);

            sendPhoneNumberForTwoFactorVerification();
        } else {
            showInvalidPhoneNumberIcon();
        }
    }

    @Override
    public void closeSelf() {
        // The cancel event is logged after the base closeSelf has run.
        super.closeSelf();
        trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_PHONE_CANCEL.getValue());
    }

    //////
    // Private(ish) utility methods
    //////
    void enableSendCodeButton(boolean enabled) {
        getSendCode().setEnabled(enabled);
        int colorResId;
        if (enabled) {
            colorResId = R.color.textAndIconsInverse;
        } else {
            colorResId = R.color.inputTextHint;
        }
        getSendCode().setTextColor(getColorRes(colorResId));
    }

    String getConversationIdFromIntent() {
        return getIntent().getStringExtra("conversationId");
    }

    ImageView getCorrectPhoneNumberIndicator() {
        return correctPhoneNumberIndicator;
    }

    /**
     * Ensures a leading zero: "612345678" becomes "0612345678", "0612345678" is returned
     * unchanged, and an empty input gives "0".
     */
    String getEnteredPhoneNumber() {
        if (getPhoneNumberInput().getText().toString().startsWith("0")) {
            return getPhoneNumberInput().getText().toString();
        } else {
            return "0" + getPhoneNumberInput().getText();
        }
    }

    TextView getInvalidPhoneNumber() {
        return invalidPhoneNumber;
    }

    ViewTreeObserver.OnGlobalLayoutListener getKeyboardLayoutListener() {
        return keyboardLayoutListener;
    }

    /**
     * Returns null if the extra is absent; a value of another type makes the cast throw
     * ClassCastException.
     */
    KycState getMyKycStateFromIntent() {
        return (KycState) getIntent().getSerializableExtra("MyKycState");
    }

    EditText getPhoneNumberInput() {
        return phoneNumberInput;
    }

    ButteryProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Built fresh on each call from the current input, with the fixed country code "NL".
     */
    RecoveryPhoneNumber getRecoveryPhoneNumber() {
        return new RecoveryPhoneNumber(getEnteredPhoneNumber(), "NL");
    }

    TextView getSendCode() {
        return sendCode;
    }

    ScrollView getTutorialScrollView() {
        return tutorialScrollView;
    }

    /**
     * Checks the normalised form, so an input without the leading zero is judged with it added.
     */
    boolean isValidPhoneNumber() {
        return PhoneValidator.isValid(getEnteredPhoneNumber());
    }

    void sendPhoneNumberForTwoFactorVerification() {
        MultiScreenHelper.changeVisibility(getProgressBar(), View.VISIBLE);
        // The API call's return value is ignored; the progress bar shown here is hidden again in
        // the PhoneNumberPostedEvent handler.
        ApiProvider.getInstance().getMergedApi().sendPhoneNumberForTwoFactorVerification(getRecoveryPhoneNumber());
    }

    void startTwoFactorEnterVerificationCodeActivity(String enteredPhoneNumber) {
        // ShouldContinueWithKyc defaults to true when absent. The KYC state and conversation id
        // are copied from this screen's intent, so the code screen receives the same context.
        Intent twoFactorVerificationEnterCodeIntent = TwoFactorVerificationEnterCode.getLaunchIntentForKyc(this, enteredPhoneNumber, getIntent().getBooleanExtra("ShouldContinueWithKyc", true));
        PaymentStateFlowController.addExtrasToIntent(twoFactorVerificationEnterCodeIntent, getMyKycStateFromIntent(), getConversationIdFromIntent(), false);
        startActivity(twoFactorVerificationEnterCodeIntent);
    }

    void trackEvent(GAEventCategory category, String action) {
        // Logged with an empty label; only category and action vary.
        MpAnalyticsTracker.trackEvent(category, action, "");
    }

    /**
     * Resets the indicator on every edit of the number.
     */
    private void showDefaultPhoneNumberIcon() {
        getCorrectPhoneNumberIndicator().setImageResource(R.drawable.quickresponse_chat);
    }

    /**
     * Used when send is pressed with an invalid number and when the server answers with a 400.
     */
    private void showInvalidPhoneNumberIcon() {
        getCorrectPhoneNumberIndicator().setImageResource(R.drawable.quickresponse_chat);
    }
}
