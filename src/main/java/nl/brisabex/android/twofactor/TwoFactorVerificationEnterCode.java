/*
 * Drives the screen where a seven-part verification code is typed into seven boxes or filled in
 * from an incoming SMS, then sent for checking. Text, focus and delete-key callbacks move focus
 * between the boxes and recompute whether every box holds text, which enables the verify button
 * and gates verifyCode. The activity runs in login mode when a TwoFactorLoginRequest arrives in
 * the intent and in KYC mode otherwise, and each mode calls its own API methods. Results come back
 * as sticky EventBus events that the onEventMainThread overloads handle and then remove. A resend
 * starts a five-second timer whose finish event shows the resend link again.
 */
package nl.brisabex.android.twofactor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.Action;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.ViewCollections;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.chat.payment.PaymentStateFlowController;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.UserInfoApiModel;
import nl.brisabex.android.datamodel.UserInfo;
import nl.brisabex.android.datamodel.chat.payment.kyc.VerificationCode;
import nl.brisabex.android.event.MpEvent;
import nl.brisabex.android.event.UserLoginResultEvent;
import com.evtetec.android.core.eventbus.FinishOverlayEvent;
import nl.brisabex.android.event.app.chat.payment.kyc.ResendCodeWaitTimeCompletedEvent;
import nl.brisabex.android.event.chat.payment.kyc.ResendVerificationCodeEvent;
import nl.brisabex.android.event.chat.payment.kyc.VerifyTwoFactorCodeEvent;
import nl.brisabex.android.login.LoginResponse;
import nl.brisabex.android.service.LoginController;
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters;
import com.evtetec.android.core.ui.view.ButteryProgressBar;
import nl.brisabex.android.utils.KeyboardUtils;
import nl.brisabex.android.utils.MultiScreenHelper;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

/**
 * Two Factor Verification Activity where the user enters the received code.
 */
public class TwoFactorVerificationEnterCode extends TwoFactorVerificationBase {

    /**
     * Saved-instance-state key for whether the resend wait is in progress; onSaveInstanceState
     * writes it and onCreate reads it back only when the activity is recreated.
     */
    static final String IS_RESEND_CODE_TIMER_RUNNING = "IsResendCodeTimerRunning";

    /**
     * Intent extra holding the result event's extras Bundle, which getLaunchIntentForLogin stores
     * apart from the request and the login-success branch puts back into the result event.
     */
    private static final String LOGIN_BUNDLE = "LoginBundle";
    private static final String TWO_FACTOR_LOGIN_REQUEST = "TwoFactorLoginRequest";
    /**
     * 5 * 1000 = 5000 ms, used as both the length and the tick interval of resendCodeTimer; onTick
     * is empty, so only onFinish has an effect.
     */
    private static final int RESEND_CODE_REQUEST_DISABLE_DELAY = 5 * 1000;  // Request code change duration

    /**
     * Error codes treated as known 2FA errors: when a response carries one of these,
     * isKnown2FAError returns true and the server's message is shown inline rather than the
     * generic snackbar. Matching is exact string equality through List.contains.
     */
    private List<String> twoFAErrorList = Arrays.asList(
            "USER_BLOCKED",
            "VERIFICATION_FAILED",
            "VERIFICATION_NOT_FOUND",
            "VERIFICATION_CODE_BLOCKED",
            "VERIFICATION_REQUESTS_BLOCKED"
    );

    //---------------------------------------------------------------------------------------------
    // Widgets
    //---------------------------------------------------------------------------------------------

    @BindViews({R.id.verificationCode1, R.id.verificationCode2, R.id.verificationCode3, R.id.verificationCode4, R.id.verificationCode5, R.id.verificationCode6, R.id.verificationCode7})
    List<EditText> verificationCodeViews;

    /**
     * The seven single bindings cover the same views as verificationCodeViews; the list is used
     * only to attach the delete-key listener in onCreate, while these fields are read and written
     * one by one.
     */
    @BindView(R.id.verificationCode1)
    EditText verificationCode1;

    @BindView(R.id.verificationCode2)
    EditText verificationCode2;

    @BindView(R.id.verificationCode3)
    EditText verificationCode3;

    @BindView(R.id.verificationCode4)
    EditText verificationCode4;

    @BindView(R.id.verificationCode5)
    EditText verificationCode5;

    @BindView(R.id.verificationCode6)
    EditText verificationCode6;

    @BindView(R.id.verificationCode7)
    EditText verificationCode7;

    @BindView(R.id.verifyCode)
    TextView verifyCode;

    @BindView(R.id.incorrectCodeText)
    TextView incorrectCodeText;

    @BindView(R.id.resendCode)
    TextView resendCode;

    @BindView(R.id.progressBar)
    ButteryProgressBar progressBar;

    //---------------------------------------------------------------------------------------------
    // Field
    //---------------------------------------------------------------------------------------------

    @Nullable
    private TwoFactorLoginRequest twoFactorLoginRequest;

    /**
     * Posts a sticky ResendCodeWaitTimeCompletedEvent when the five seconds end rather than
     * touching views here; EventBus keeps a sticky event for later subscribers until the handler
     * below removes it.
     */
    private CountDownTimer resendCodeTimer = new CountDownTimer(RESEND_CODE_REQUEST_DISABLE_DELAY, RESEND_CODE_REQUEST_DISABLE_DELAY) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            EventBus.getDefault().postSticky(new ResendCodeWaitTimeCompletedEvent());
        }
    };

    /**
     * True only when all seven boxes are non-empty; setIsAllCodeIsEntered recomputes it and
     * verifyCode does nothing while it is false.
     */
    private boolean isCodeEntered;
    /**
     * Set true when a resend response arrives and false when the wait-finished event arrives; it
     * decides whether onCreate shows the resend link.
     */
    private boolean isResendCodeTimerRunning;

    //---------------------------------------------------------------------------------------------
    // Methods called by intent
    //---------------------------------------------------------------------------------------------

    public static Intent getLaunchIntentForKyc(Context context, String phoneNumber, boolean shouldContinueWithKyc) {
        // KYC-mode intent: it carries no login request, so getTwoFactorLoginRequest stays null and
        // the KYC API calls are used. The phone number under "UserPhoneNumber" is shown in the
        // on-screen message.
        Intent intent = new Intent(context, TwoFactorVerificationEnterCode.class);
        intent.putExtra("UserPhoneNumber", phoneNumber);
        intent.putExtra(SHOULD_CONTINUE_WITH_KYC, shouldContinueWithKyc);
        return intent;
    }

    /**
     * Login-mode intent: the result event's extras Bundle travels as its own extra under
     * LOGIN_BUNDLE, while the request, read back with getSerializableExtra, is stored as a copy
     * whose result event has its extras set to null.
     */
    public static Intent getLaunchIntentForLogin(Context context, TwoFactorLoginRequest twoFactorLoginRequest) {
        UserLoginResultEvent resultEvent = twoFactorLoginRequest.getResultEvent();
        Bundle requestExtras = resultEvent.getExtras();

        // Strip out the bundle, it is passed separately
        UserLoginResultEvent strippedResultEvent = resultEvent.setExtras(null);
        // The copy keeps the same request id, login message, email and login provider; only the
        // result event is replaced by the stripped one.
        TwoFactorLoginRequest twoFactorLoginRequestCopy = twoFactorLoginRequest.copy(twoFactorLoginRequest.getRequestId(), twoFactorLoginRequest.getLoginMessage(), twoFactorLoginRequest.getEmail(), twoFactorLoginRequest.getLoginProvider(), strippedResultEvent);

        Intent intent = new Intent(context, TwoFactorVerificationEnterCode.class);
        intent.putExtra(TWO_FACTOR_LOGIN_REQUEST, twoFactorLoginRequestCopy);
        intent.putExtra(LOGIN_BUNDLE, requestExtras);
        return intent;
    }

    //---------------------------------------------------------------------------------------------
    // Class methods
    //---------------------------------------------------------------------------------------------

    private String getTwoFactorEnterCodeMessage() {
        // Login mode shows the login message from the request; KYC mode formats the phone number
        // extra with a "+32 " prefix into the string resource.
        if(getTwoFactorLoginRequest() != null) {
            return getTwoFactorLoginRequest().getLoginMessage();
        } else {
            return getString(R.string.weSendTheCodeForPhoneNumber, "+32 " + getIntent().getStringExtra("UserPhoneNumber"));
        }
    }

    /**
     * An HTTP 400 counts as known whatever the error code; otherwise the event must report an
     * error with a non-null code found in twoFAErrorList. Example: status 500 with
     * "VERIFICATION_FAILED" gives true, status 500 with an unlisted code gives false and the
     * caller shows the retry-later snackbar.
     */
    private boolean isKnown2FAError(MpEvent mpEvent) {
        if (mpEvent.getLastHttpStatusCode() == 400) {
            return true;
        }
        if (mpEvent.hasError() && mpEvent.getErrorCode() != null) {
            return twoFAErrorList.contains(mpEvent.getErrorCode());
        }
        return false;
    }

    /**
     * Each setText fires the box's after-text-changed handler; with empty text no focus moves, and
     * the last handler run leaves isCodeEntered false and the verify button disabled.
     */
    void clearVerificationCode() {
        getVerificationCode1().setText("");
        getVerificationCode2().setText("");
        getVerificationCode3().setText("");
        getVerificationCode4().setText("");
        getVerificationCode5().setText("");
        getVerificationCode6().setText("");
        getVerificationCode7().setText("");
    }

    void enableSendCodeButton(boolean isEnabled) {
        getVerifyCode().setEnabled(isEnabled);
        // Enabled uses textAndIconsInverse, disabled uses inputTextHint, so the button's color
        // follows isCodeEntered.
        getVerifyCode().setTextColor(getColorRes(isEnabled ? R.color.textAndIconsInverse : R.color.inputTextHint));
    }

    String getConversationIdFromIntent() {
        return getIntent().getStringExtra("conversationId");
    }

    TextView getIncorrectCodeText() {
        return incorrectCodeText;
    }

    Intent getIntentForTwoFactorVerificationSuccess(Intent intent) {
        // Defaults to true when the launching intent did not set the flag, as in login mode.
        boolean shouldContinueWithKyc = getIntent().getBooleanExtra(SHOULD_CONTINUE_WITH_KYC, true);
        intent.putExtra(SHOULD_CONTINUE_WITH_KYC, shouldContinueWithKyc);
        return intent;
    }

    KycState getMyKycStateFromIntent() {
        // getSerializableExtra returns null when "MyKycState" is absent, so the cast then yields
        // null.
        return (KycState) getIntent().getSerializableExtra("MyKycState");
    }

    ButteryProgressBar getProgressBar() {
        return progressBar;
    }

    TextView getResendCode() {
        return resendCode;
    }

    CountDownTimer getResendCodeTimer() {
        return resendCodeTimer;
    }

    @Nullable
    TwoFactorLoginRequest getTwoFactorLoginRequest() {
        return twoFactorLoginRequest;
    }

    @Nullable
    VerificationParameters getTwoFactorVerificationParameters() {
        // May be null; resendCode passes the value on as it is.
        return TwoFactorTokenGenerator.getTwoFAVerificationParameters(this);
    }

    VerificationCode getVerificationCode() {
        // Joins the box texts in order 1 to 7, so boxes holding "1" to "7" give "1234567"; an
        // empty box adds nothing, which verifyCode prevents by checking isCodeEntered first.
        String verificationCode = getVerificationCode1().getText().toString()
                + getVerificationCode2().getText().toString()
                + getVerificationCode3().getText().toString()
                + getVerificationCode4().getText().toString()
                + getVerificationCode5().getText().toString()
                + getVerificationCode6().getText().toString()
                + getVerificationCode7().getText().toString();

        return new VerificationCode(verificationCode, TwoFactorTokenGenerator.getTwoFAVerificationParameters(this));
    }

    EditText getVerificationCode1() {
        return verificationCode1;
    }

    EditText getVerificationCode2() {
        return verificationCode2;
    }

    EditText getVerificationCode3() {
        return verificationCode3;
    }

    EditText getVerificationCode4() {
        return verificationCode4;
    }

    EditText getVerificationCode5() {
        return verificationCode5;
    }

    EditText getVerificationCode6() {
        return verificationCode6;
    }

    EditText getVerificationCode7() {
        return verificationCode7;
    }

    TextView getVerifyCode() {
        return verifyCode;
    }

    /**
     * Any box gaining or losing focus recomputes isCodeEntered, keeping the button state in line
     * with the boxes.
     */
    @OnFocusChange({R.id.verificationCode1, R.id.verificationCode2, R.id.verificationCode3, R.id.verificationCode4, R.id.verificationCode5, R.id.verificationCode6, R.id.verificationCode7})
    public void handleFocusChange() {
        setIsAllCodeIsEntered();
    }

    @OnTextChanged(value = R.id.verificationCode1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void handleVerificationCode1(Editable editable) {
        // Handlers for boxes 1 to 6 share one pattern: once the current box has text, focus moves
        // to the next box, the error text is hidden and the button state is recomputed.
        moveToNextFocus(getVerificationCode1(), getVerificationCode2());
        setIsAllCodeIsEntered();
    }

    @OnTextChanged(value = R.id.verificationCode2, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void handleVerificationCode2(Editable editable) {
        moveToNextFocus(getVerificationCode2(), getVerificationCode3());
        setIsAllCodeIsEntered();
    }

    @OnTextChanged(value = R.id.verificationCode3, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void handleVerificationCode3(Editable editable) {
        moveToNextFocus(getVerificationCode3(), getVerificationCode4());
        setIsAllCodeIsEntered();
    }

    @OnTextChanged(value = R.id.verificationCode4, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void handleVerificationCode4(Editable editable) {
        moveToNextFocus(getVerificationCode4(), getVerificationCode5());
        setIsAllCodeIsEntered();
    }

    @OnTextChanged(value = R.id.verificationCode5, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void handleVerificationCode5(Editable editable) {
        moveToNextFocus(getVerificationCode5(), getVerificationCode6());
        setIsAllCodeIsEntered();
    }

    @OnTextChanged(value = R.id.verificationCode6, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void handleVerificationCode6(Editable editable) {
        moveToNextFocus(getVerificationCode6(), getVerificationCode7());
        setIsAllCodeIsEntered();
    }

    @OnTextChanged(value = R.id.verificationCode7, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void handleVerificationCode7(Editable editable) {
        // The last box has no next box, so it only recomputes the button state and hides the error
        // text.
        setIsAllCodeIsEntered();
        getIncorrectCodeText().setVisibility(View.GONE);
    }

    /**
     * Called on delete with the cursor at the start of a box: focus moves to the previous box with
     * the cursor after its text. Box 1 has no previous box, so it falls through and nothing
     * happens; the previous box's text is not deleted here.
     */
    void handleVerificationKeyDeleteAction(View view) {
        int viewID = view.getId();

        if (viewID == R.id.verificationCode2) {
            getVerificationCode1().requestFocus();
            getVerificationCode1().setSelection(getVerificationCode1().getText().length());
        } else if (viewID == R.id.verificationCode3) {
            getVerificationCode2().requestFocus();
            getVerificationCode2().setSelection(getVerificationCode2().getText().length());
        } else if (viewID == R.id.verificationCode4) {
            getVerificationCode3().requestFocus();
            getVerificationCode3().setSelection(getVerificationCode3().getText().length());
        } else if (viewID == R.id.verificationCode5) {
            getVerificationCode4().requestFocus();
            getVerificationCode4().setSelection(getVerificationCode4().getText().length());
        } else if (viewID == R.id.verificationCode6) {
            getVerificationCode5().requestFocus();
            getVerificationCode5().setSelection(getVerificationCode5().getText().length());
        } else if (viewID == R.id.verificationCode7) {
            getVerificationCode6().requestFocus();
            getVerificationCode6().setSelection(getVerificationCode6().getText().length());
        }
    }

    boolean isCodeEntered() {
        return isCodeEntered;
    }

    boolean isResendCodeTimerRunning() {
        return isResendCodeTimerRunning;
    }

    void moveToNextFocus(EditText upperCodeView, EditText lowerCodeView) {
        // Only a non-empty box moves focus on, so emptying a box leaves focus where it is; the
        // error text is hidden on every change either way.
        if (!upperCodeView.getText().toString().isEmpty()) {
            lowerCodeView.requestFocus();
            lowerCodeView.setSelection(lowerCodeView.getText().length());
        }
        getIncorrectCodeText().setVisibility(View.GONE);
    }

    void observeIncomingSms() {
        // The LiveData is bound to this activity's lifecycle; only arrays of exactly seven values
        // fill the boxes, and setVerificationCodes then submits the code right away.
        ViewModelProviders.of(this, new IncomingSmsViewModelFactory()).get(IncomingSmsViewModel.class).getVerificationCode().observe(this, verificationCode -> {
            if (verificationCode != null && verificationCode.length == 7) {
                setVerificationCodes(verificationCode);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before
        // ViewCollections.run, which needs the bound list to attach the delete-key listener to
        // every box.
        setContentView(R.layout.two_factor_verfification_enter_code);
        ButterKnife.bind(this);
        ViewCollections.run(verificationCodeViews, addKeyListener);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getResources().getString(R.string.stepTwo));
        }

        // Load 2FA login request
        if (getIntent().hasExtra(TWO_FACTOR_LOGIN_REQUEST)) {
            // Loaded before getTwoFactorEnterCodeMessage and any later handler read
            // getTwoFactorLoginRequest, which decides login versus KYC mode.
            twoFactorLoginRequest = (TwoFactorLoginRequest) getIntent().getSerializableExtra(TWO_FACTOR_LOGIN_REQUEST);
        }

        // On recreation the resend-wait flag is restored; only on a first start is the step-two
        // analytics event tracked, so rotation does not count it again.
        if (savedInstanceState != null) {
            isResendCodeTimerRunning = savedInstanceState.getBoolean(IS_RESEND_CODE_TIMER_RUNNING);
        } else {
            trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_PHONE_STEP_2.getValue(), "");
        }

        // Keeps the resend link hidden while a restored wait is still marked as running.
        getResendCode().setVisibility(isResendCodeTimerRunning() ? View.GONE : View.VISIBLE);
        // Sets the initial button state; it stays disabled unless every box already holds text.
        setIsAllCodeIsEntered();

        // Show proper message on screen
        TextView messageText = findViewById(R.id.sendCodeForPhoneNumber);
        messageText.setText(getTwoFactorEnterCodeMessage());

        observeIncomingSms();
    }

    /**
     * Acts only on the delete key when the cursor sits at position 0, which is the case in an
     * empty box. Returning false lets the EditText still handle the key itself.
     */
    final View.OnKeyListener onVerificationCodeKeyListener = (view, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (((EditText) view).getSelectionEnd() == 0) {
                handleVerificationKeyDeleteAction(view);
            }
        }
        return false;
    };

    private final Action<? super EditText> addKeyListener = (view, index) -> view.setOnKeyListener(onVerificationCodeKeyListener);

    @Override
    public void onEventMainThread(FinishOverlayEvent finishOverlayEvent) {
        // Tracks a cancel only when the overlay being closed is this screen; the parent handler
        // runs in every case.
        if (finishOverlayEvent.getOriginClassName().equals(TwoFactorVerificationEnterCode.class.getName())) {
            trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_PHONE_CANCEL.getValue(), "");
        }

        super.onEventMainThread(finishOverlayEvent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is cancelled and dropped only when the activity is finishing, so a pause for a
        // configuration change leaves it running.
        if (isFinishing()) {
            getResendCodeTimer().cancel();
            resendCodeTimer = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_RESEND_CODE_TIMER_RUNNING, isResendCodeTimerRunning());
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.resendCode)
    public void resendCode() {
        // Clears the boxes and hides the resend link until the ResendVerificationCodeEvent handler
        // starts the wait timer. Login mode resends with the request id and verification
        // parameters, KYC mode with no arguments.
        clearVerificationCode();
        getResendCode().setVisibility(View.GONE);

        if (getTwoFactorLoginRequest() != null) {
            ApiProvider.getInstance().getMergedApi().resendCodeForTwoFactorLogin(getTwoFactorLoginRequest().getRequestId(), getTwoFactorVerificationParameters());
        } else {
            ApiProvider.getInstance().getMergedApi().requestResendCodeForTwoFactorVerification();
        }
    }

    void setIsAllCodeIsEntered() {
        // All seven boxes must be non-empty; a single empty box makes the result false and
        // disables the verify button.
        isCodeEntered = !getVerificationCode1().getText().toString().isEmpty()
                && !getVerificationCode2().getText().toString().isEmpty()
                && !getVerificationCode3().getText().toString().isEmpty()
                && !getVerificationCode4().getText().toString().isEmpty()
                && !getVerificationCode5().getText().toString().isEmpty()
                && !getVerificationCode6().getText().toString().isEmpty()
                && !getVerificationCode7().getText().toString().isEmpty();

        enableSendCodeButton(isCodeEntered);
    }

    /**
     * Expects at least seven values; each is turned into text, so {1,2,3,4,5,6,7} puts "1" to "7"
     * in the boxes. Every setText fires that box's handler, which moves focus ahead, and focus is
     * then placed explicitly at the end of box 7 before the code is submitted.
     */
    void setVerificationCodes(final int[] verificationCodes) {
        getVerificationCode1().setText(String.valueOf(verificationCodes[0]));
        getVerificationCode2().setText(String.valueOf(verificationCodes[1]));
        getVerificationCode3().setText(String.valueOf(verificationCodes[2]));
        getVerificationCode4().setText(String.valueOf(verificationCodes[3]));
        getVerificationCode5().setText(String.valueOf(verificationCodes[4]));
        getVerificationCode6().setText(String.valueOf(verificationCodes[5]));
        getVerificationCode7().setText(String.valueOf(verificationCodes[6]));

        getVerificationCode7().requestFocus();
        getVerificationCode7().setSelection(getVerificationCode7().getText().length());

        setIsAllCodeIsEntered();
        KeyboardUtils.hideSoftKeyboard(this, true);

        verifyCode();
    }

    void trackEvent(GAEventCategory category, String action, String label) {
        MpAnalyticsTracker.trackEvent(category, action, label);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.verifyCode)
    public void verifyCode() {
        // Returns without a request unless every box is filled. The progress bar shown here is
        // hidden again by the response handlers; login mode sends the request id with the code,
        // KYC mode the code alone.
        if (isCodeEntered()) {
            MultiScreenHelper.changeVisibility(getProgressBar(), View.VISIBLE);
            if (getTwoFactorLoginRequest() != null) {
                ApiProvider.getInstance().getMergedApi().verifyTwoFactorCodeForLogin(getTwoFactorLoginRequest().getRequestId(), getVerificationCode());
            } else {
                ApiProvider.getInstance().getMergedApi().verifyCodeForTwoFactorVerification(getVerificationCode());
            }
            KeyboardUtils.hideSoftKeyboard(this, true);
        }
    }

    //---------------------------------------------------------------------------------------------
    // Callback methods
    //---------------------------------------------------------------------------------------------

    @SuppressWarnings("unused")
    public void onEventMainThread(ResendVerificationCodeEvent resendVerificationCodeEvent) {
        // The wait timer starts for every resend response, with or without an error, and the
        // sticky event is removed at the end so it is not delivered again.
        MultiScreenHelper.changeVisibility(getProgressBar(), View.GONE);
        isResendCodeTimerRunning = true;
        getResendCodeTimer().start();

        if (resendVerificationCodeEvent.hasError()) {
            if (isKnown2FAError(resendVerificationCodeEvent)) {
                getIncorrectCodeText().setVisibility(View.VISIBLE);
                getIncorrectCodeText().setText(resendVerificationCodeEvent.getErrorMessage());
            } else {
                Snackbar.make(verifyCode, getString(R.string.errorRetryLater), Snackbar.LENGTH_SHORT).show();
            }
        }
        EventBus.getDefault().removeStickyEvent(resendVerificationCodeEvent);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(VerifyTwoFactorCodeEvent verifyTwoFactorCodeEvent) {
        MultiScreenHelper.changeVisibility(getProgressBar(), View.GONE);
        // The sticky event is removed before branching, so each branch handles it exactly once.
        EventBus.getDefault().removeStickyEvent(verifyTwoFactorCodeEvent);

        // Error responses show the server message inline for known 2FA errors or a retry-later
        // snackbar otherwise, and track a failure.
        if (verifyTwoFactorCodeEvent.hasError()) {
            if (isKnown2FAError(verifyTwoFactorCodeEvent)) {
                getIncorrectCodeText().setVisibility(View.VISIBLE);
                getIncorrectCodeText().setText(verifyTwoFactorCodeEvent.getErrorMessage());
            } else {
                Snackbar.make(verifyCode, getString(R.string.errorRetryLater), Snackbar.LENGTH_SHORT).show();
            }
            trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_PHONE_FAIL.getValue(), "");

        } else if (getTwoFactorLoginRequest() != null && verifyTwoFactorCodeEvent.getLoginResponse() != null && verifyTwoFactorCodeEvent.getLoginResponse().getAuth() != null && verifyTwoFactorCodeEvent.getLoginResponse().getUser() != null) {
            // Login success needs both auth and user in the response. The saved LOGIN_BUNDLE is
            // put back into the result event before it is posted.
            UserLoginResultEvent userLoginResultEvent = getTwoFactorLoginRequest().getResultEvent();
            // getIntent().getBundleExtra returns the Bundle that getLaunchIntentForLogin stored
            // under LOGIN_BUNDLE.
            userLoginResultEvent = userLoginResultEvent.setExtras(getIntent().getBundleExtra(LOGIN_BUNDLE));
            LoginResponse loginResponse = verifyTwoFactorCodeEvent.getLoginResponse();
            UserInfo user = loginResponse.getUser();
            String loginProvider = getTwoFactorLoginRequest().getLoginProvider();
            // An empty or null login provider is recorded as "Manual"; the user model is built
            // from the fields of the returned user.
            LoginController.handleLoginSuccess(loginResponse.getAuth().getAccessToken(), loginResponse.getAuth().getRefreshToken(),
                    new UserInfoApiModel(user.getId(), user.getName(), user.getEmail(), user.getPhone(), user.getZipCode(), user.getEncryptedId()),
                    TextUtils.isEmpty(loginProvider) ? "Manual" : loginProvider);
            // The result event is posted sticky before finish, so a subscriber that registers
            // afterwards still receives it.
            EventBus.getDefault().postSticky(userLoginResultEvent);
            finish();

        } else {
            // Every other non-error response opens the success screen, carrying
            // SHOULD_CONTINUE_WITH_KYC copied from this intent plus the KYC state and conversation
            // id read from it.
            Intent intent = getIntentForTwoFactorVerificationSuccess(new Intent(this, TwoFactorVerificationSuccess.class));
            PaymentStateFlowController.addExtrasToIntent(intent, getMyKycStateFromIntent(), getConversationIdFromIntent(), false);
            startActivity(intent);
            trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_PHONE_SUCCESS.getValue(), "");
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ResendCodeWaitTimeCompletedEvent resendNewCodeWaitTimeCompletedEvent) {
        // The wait is over: the flag is cleared so a later save stores false, the resend link
        // returns, and the sticky event is removed.
        isResendCodeTimerRunning = false;
        getResendCode().setVisibility(View.VISIBLE);
        EventBus.getDefault().removeStickyEvent(resendNewCodeWaitTimeCompletedEvent);
    }
}
