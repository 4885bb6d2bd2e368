/*
 * Presents the login choices dialog: e-mail login, account creation, Google sign-in and a notice
 * about the removed Facebook login, plus a SmartLock credential request when the dialog is first
 * created. The static create and show helpers pack an e-mail, a message and an extras bundle into
 * the fragment arguments and record a login-begin event; onCreateDialog and the click listeners
 * read those arguments back. The Google and SmartLock flows leave through startActivityForResult
 * or startIntentSenderForResult and come back in onActivityResult under matching request codes.
 * Social login responses, create-account choices and login results arrive as EventBus events in
 * the onEventMainThread methods, which either dismiss the dialog or open follow-up dialogs.
 */
package nl.brisabex.android.fragment.dialog;

import com.evtetec.android.core.datamodel.MpRequestCode;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.evtetec.android.core.base.CurrentRunningEnvironment;
import com.evtetec.android.core.base.RunningEnvironment;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.UserInfoApiModel;
import com.evtetec.android.core.datamodel.api.AuthToken;
import com.evtetec.android.core.datamodel.api.LoginVerification;
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation;
import com.evtetec.android.core.datamodel.login.confirmation.IdentityProvider;
import com.evtetec.android.core.designsystem.utils.MpTextUtils;
import com.evtetec.android.core.eventbus.UserLoginResultEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.MpAlertDialog;
import com.evtetec.android.core.ui.login.LoginDialogListener;
import com.evtetec.android.core.ui.login.LoginRegistrationMetaData;
import com.evtetec.android.core.ui.view.MultiScreenHelper;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import unnamed.BaseNavigationActivity;
import unnamed.CreateSocialAccountDialog;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.event.CreateSocialAccountEvent;
import nl.brisabex.android.event.SocialLoginResponseEvent;
import nl.brisabex.android.fragment.MpDialogFragment;
import nl.brisabex.android.login.SocialLoginResponse;
import nl.brisabex.android.service.LoginController;
import nl.brisabex.android.twofactor.TwoFactorTokenGenerator;

import org.koin.java.KoinJavaComponent;

public class LoginOptionsDialogFragment extends MpDialogFragment {

    /**
     * Argument key for the bundle that is passed on to the e-mail login and registration dialogs,
     * the SmartLock credential handler and the login result event.
     */
    private static final String EXTRAS_BUNDLE = "extrasBundle";
    public static final String LOGIN_DIALOG_TAG = "login_options_fragment";
    /**
     * Argument keys written by the static helpers and read back in onCreateDialog and in the
     * e-mail login listener.
     */
    public static final String MESSAGE = "message";
    public static final String EMAIL_ADDRESS = "emailAddress";

    /**
     * Label sent with the Google sign-in analytics events.
     */
    public static final String GOOGLE_LABEL = "Google";

    /**
     * Both are null. A null message makes setMessage hide the title view, and a null e-mail is
     * passed through unchanged to the e-mail login dialog.
     */
    private static final String NO_EMAIL = null;
    private static final String NO_MESSAGE = null;

    /**
     * Resolved from Koin when the fragment instance is created. trySmartLock reads it, and
     * onActivityResult writes to it.
     */
    private final HzUserSettings hzUserSettings = (HzUserSettings) KoinJavaComponent.get(HzUserSettings.class);

    /**
     * This creates the dialog fragment, and sets the arguments. It does not execute the dialog's show yet.
     *
     * @param email the email address to give as hint to login screen
     * @param message message to pass
     *
     * @param extrasBundle A <code>Bundle</code> containing extras to be passed on when a user has
     * succesfully logged in.
     * @return New DialogFragment with correct arguments.
     */
    public static DialogFragment createDialogWithArguments(String email, String message, Bundle extrasBundle) {
        // Uses the same argument layout as showDialogWithArguments, so onCreateDialog reads both
        // the same way. The begin event is recorded here even though the caller decides whether
        // the dialog is ever shown.
        Bundle args = new Bundle();
        args.putString(EMAIL_ADDRESS, email);
        args.putString(MESSAGE, message);
        args.putBundle(EXTRAS_BUNDLE, extrasBundle);

        LoginOptionsDialogFragment fragment = new LoginOptionsDialogFragment();
        fragment.setArguments(args);

        getAnalyticsTracker().sendEvent(GAEventCategory.LOGIN, GoogleAnalyticsEvents.LOGIN_BEGIN.getValue(),
                GoogleAnalyticsEvents.LOGIN_BEGIN.getValue());

        return fragment;
    }

    /**
     * Looked up from Koin on every call instead of being held in a field, which lets the static
     * helpers use it without an instance.
     */
    private static AnalyticsTracker getAnalyticsTracker() {
        return KoinJavaComponent.get(AnalyticsTracker.class);
    }

    /**
     * Only a successful result that carries an account starts the social login; a null result, a
     * failed result or one without an account does nothing. The call sends the ID token, the
     * provider string "google", the account e-mail and two-factor parameters built from the
     * activity. After that the Google client is signed out. LoginSuccess is recorded as soon as
     * the request is issued, not when the server answers.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        if (result != null && result.isSuccess()) {
            GoogleSignInAccount googleSignInAccount = result.getSignInAccount();
            if (googleSignInAccount != null) {
                ApiProvider.getInstance().getMergedApi().socialLogin(
                        googleSignInAccount.getIdToken(),
                        "google",
                        googleSignInAccount.getEmail(),
                        TwoFactorTokenGenerator.getTwoFAVerificationParameters(getActivity()));
                logoutGoogleSignIn();
                getAnalyticsTracker().sendEvent(GAEventCategory.LOGIN, "LoginSuccess", GOOGLE_LABEL);
            }
        }
    }

    /**
     * Signs out through whichever of the two host types supplies a sign-in client; with any other
     * host nothing happens.
     */
    private void logoutGoogleSignIn() {
        if (getActivity() instanceof MpFragmentActivity) {
            ((MpFragmentActivity) getActivity()).getGoogleSignInClient().signOut();
        } else if (getActivity() instanceof BaseNavigationActivity) {
            ((BaseNavigationActivity) getActivity()).getGoogleSignInClient().signOut();
        }
    }

    /**
     * Only a ResolvableApiException leads anywhere. A task that succeeded without a credential, or
     * whose arguments were missing, has no exception and ends here without effect.
     */
    private void onCredentialRetrieveFailed(Task<CredentialRequestResponse> task) {
        Exception exception = task.getException();
        if (exception instanceof ResolvableApiException) {
            ResolvableApiException resolvable = (ResolvableApiException) exception;
            int resolveStatus = resolvable.getStatusCode();
            // 6: resolution required
            boolean canTrySmartLock = resolveStatus == 6;
            if (canTrySmartLock) {
                try {
                    // Prompt the user to choose a SmartLock account and return the result to onActivityResult for
                    // the processing.
                    if (isAdded()) {
                        // The request code must match the first case in onActivityResult, which
                        // reads the picked credential.
                        startIntentSenderForResult(resolvable.getResolution().getIntentSender(),
                                MpRequestCode.RESOLVE_SMARTLOCK,
                                null, 0, 0, 0, null);
                    }
                } catch (Exception e) {
                    // Could not resolve the request
                    MpCrashAnalytics.logException(e, "trying SmartLock from Login dialog");
                }
            }
        }
    }

    /**
     * Wires each interactive element of the inflated layout. The e-mail and account-creation paths
     * pass the stored arguments on to the next dialog and then dismiss this one.
     */
    private void setListeners(@NonNull final Activity activity, @NonNull View ui) {
        ui.findViewById(R.id.emailLogin).setOnClickListener(view -> {
            // If showing the e-mail dialog throws IllegalStateException, the dismiss and tracking
            // calls are skipped and the exception is only logged, so this dialog stays open.
            try {
                //noinspection ConstantConditions
                LoginDialogFragment.showWithArguments(
                        getFragmentManager(),
                        getArguments().getString(EMAIL_ADDRESS),
                        getArguments().getString(MESSAGE),
                        getArguments().getBundle(EXTRAS_BUNDLE));

                dismiss();
                getAnalyticsTracker().sendEvent(GAEventCategory.LOGIN, "EmailLogin", "Start");
            } catch (IllegalStateException e) {
                MpCrashAnalytics.logException(e, "trying to show Login dialog");
            }
        });


        // Set a link listener of the Login Create account text.
        TextView createAccount = ui.findViewById(R.id.createAccount);
        MpTextUtils.processLinkAnnotations(
                createAccount,
                new ClickableSpan() {
                    // Opens the registration options with the same extras bundle, then dismisses
                    // this dialog.
                    @Override
                    public void onClick(@NonNull View widget) {
                        //noinspection ConstantConditions
                        UserRegistrationOptionsDialogFragment.showWithArguments(
                                getParentFragmentManager(),
                                getArguments().getBundle(EXTRAS_BUNDLE),
                                false);
                        dismiss();
                    }
                });

        // Both host branches use the same request code, so onActivityResult treats their results
        // the same way.
        ui.findViewById(R.id.googleLoginButton)
                .setOnClickListener(view -> {
                    getAnalyticsTracker().sendEvent(GAEventCategory.LOGIN,
                            GoogleAnalyticsEvents.LOGIN_ATTEMPT.getValue(), GOOGLE_LABEL);
                    // Without an MpFragmentActivity or BaseNavigationActivity host there is no
                    // sign-in client, so the tap only records the attempt.
                    if (getActivity() instanceof MpFragmentActivity) {
                        // The request code must match the Google case in onActivityResult.
                        startActivityForResult(((MpFragmentActivity) getActivity()).getGoogleSignInClient().getSignInIntent(),
                                MpRequestCode.GOOGLE_SIGN_IN);
                    } else if (getActivity() instanceof BaseNavigationActivity) {
                        startActivityForResult(((BaseNavigationActivity) getActivity()).getGoogleSignInClient().getSignInIntent(), MpRequestCode.GOOGLE_SIGN_IN);
                    }
                });

        // The Facebook notice block is always shown. Its link records an analytics event and then
        // reuses LoginDialogFragment's forgot-password listener.
        ui.findViewById(R.id.facebookDisabledBlock).setVisibility(View.VISIBLE);

        TextView facebookTV = ui.findViewById(R.id.loginFacebookOptionRemovedTextView);
        MpTextUtils.processLinkAnnotations(
                facebookTV,
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        getAnalyticsTracker().sendEvent(GAEventCategory.LOGIN, "PasswordResetFacebook",
                                "PasswordResetFacebook");
                        LoginDialogFragment.getForgotPasswordLinkListener(requireActivity()).onClick(widget);
                    }
                });
    }

    /**
     * Null and empty messages hide the title view, and any other text is shown. For example,
     * showWithDefaultMessage stores a null message, so the title stays hidden.
     */
    private void setMessage(@NonNull View ui, String message) {
        TextView loginMessageView = ui.findViewById(R.id.loginTitle);
        if (TextUtils.isEmpty(message)) {
            MultiScreenHelper.changeVisibility(loginMessageView, View.GONE);
        } else {
            loginMessageView.setText(message);
            MultiScreenHelper.changeVisibility(loginMessageView, View.VISIBLE);
        }
    }

    /**
     * Show the fragment with the given arguments.
     *
     * @param manager The fragment manager to show the dialog fragment in, mandatory
     *
     * @param extrasBundle A <code>Bundle</code> containing extras to be passed on when a user has
     * succesfully logged in.
     * @param message      The message to display on the login options screen, optional
     * @param email        The email address to pass to the login screen, optional
     */
    public static void showDialogWithArguments(@NonNull FragmentManager manager, String email, String message,
            Bundle extrasBundle) {
        Bundle args = new Bundle();
        args.putString(EMAIL_ADDRESS, email);
        args.putString(MESSAGE, message);
        args.putBundle(EXTRAS_BUNDLE, extrasBundle);

        LoginOptionsDialogFragment dialog = new LoginOptionsDialogFragment();
        dialog.setArguments(args);
        // Shown under LOGIN_DIALOG_TAG so callers can find it in the manager by that tag.
        dialog.show(manager, LOGIN_DIALOG_TAG);

        getAnalyticsTracker().sendEvent(GAEventCategory.LOGIN, GoogleAnalyticsEvents.LOGIN_BEGIN.getValue(),
                GoogleAnalyticsEvents.LOGIN_BEGIN.getValue());
    }

    /**
     * Show the fragment with default options.
     *
     * @param manager The fragment manager to show the dialog fragment in.
     */
    public static void showWithDefaultMessage(@NonNull FragmentManager manager) {
        // Resolves to showDialogWithArguments(manager, null, null, null): no e-mail, a hidden
        // title and no extras.
        showWithMessage(manager, NO_MESSAGE, null);
    }

    /**
     * Show the fragment with a specified message.
     *
     * @param manager The fragment manager to show the dialog fragment in.
     * @param message The message to display on the login options screen.
     */
    public static void showWithMessage(@NonNull FragmentManager manager, @NonNull String message) {
        // Forwards a null extras bundle, so the screens that follow receive no extras.
        showWithMessage(manager, message, null);
    }

    /**
     * Show the fragment with a specified email
     *
     * @param manager The fragment manager to show the dialog fragment in.
     * @param email   The email address to pass to the login screen.
     * @param extrasBundle A <code>Bundle</code> containing extras to be passed on when a user has
     * succesfully logged in.
     */
    public static void showWithEmail(@NonNull FragmentManager manager, @NonNull String email, Bundle extrasBundle) {
        // The message is null here, so the title is hidden.
        showDialogWithArguments(manager, email, NO_MESSAGE, extrasBundle);
    }

    /**
     * A credential request is made only when the host is an MpFragmentActivity, the environment is
     * not INTEGRATION and no user is logged in. The completion listener is bound to the activity,
     * so the Tasks API drops it when that activity stops.
     */
    private void trySmartLock() {
        if (getActivity() instanceof MpFragmentActivity) {
            if (CurrentRunningEnvironment.INSTANCE.getEnvironment() != RunningEnvironment.INTEGRATION
                && !hzUserSettings.isUserLoggedIn()) {
                CredentialRequest mCredentialRequest =
                        new CredentialRequest.Builder()
                                .setPasswordLoginSupported(true)
                                .build();

                Credentials.getClient(getActivity())
                        .request(mCredentialRequest)
                        .addOnCompleteListener(getActivity(), task -> {
                            // A credential is handed to CredentialsRetrievedHandler only when the
                            // task succeeded, the credential is present and the arguments exist;
                            // every other outcome goes to onCredentialRetrieveFailed.
                            if (task.isSuccessful()
                                    && task.getResult() != null
                                    && task.getResult().getCredential() != null
                                    && getArguments() != null) {
                                CredentialsRetrievedHandler credentialsRetrievedHandler =
                                        new CredentialsRetrievedHandler();
                                credentialsRetrievedHandler.onCredentialRetrieved(
                                        task.getResult().getCredential(),
                                        getArguments().getBundle(EXTRAS_BUNDLE),
                                        getActivity());
                            } else {
                                onCredentialRetrieveFailed(task);
                            }
                        });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes come from trySmartLock and the Google button. Any other code is
        // ignored.
        switch (requestCode) {
            case MpRequestCode.RESOLVE_SMARTLOCK:
                if (resultCode == Activity.RESULT_OK) {
                    // The intent data is read only on RESULT_OK. The credential and the arguments
                    // must both be present before handing off, which is the same check
                    // trySmartLock makes.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    if (credential != null && getArguments() != null) {
                        CredentialsRetrievedHandler credentialsRetrievedHandler =
                                new CredentialsRetrievedHandler();
                        credentialsRetrievedHandler.onCredentialRetrieved(
                                credential,
                                getArguments().getBundle(EXTRAS_BUNDLE),
                                getActivity());
                    }
                } else if (requestCode == MpRequestCode.RESOLVE_SMARTLOCK_FROM_SPRINGBOARD) {
                    // store that the user logged out manually
                    hzUserSettings.setHasUserLoggedOutManually(true);
                }
                break;
            case MpRequestCode.GOOGLE_SIGN_IN:
                // The result is passed straight on, and handleGoogleSignInResult ignores a null or
                // unsuccessful result.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleGoogleSignInResult(result);
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancellation is reported, together with the cancel analytics event, only to hosts that
        // implement LoginDialogListener; other hosts get nothing.
        if (getActivity() instanceof LoginDialogListener) {
            getAnalyticsTracker().sendEvent(GAEventCategory.LOGIN, GoogleAnalyticsEvents.LOGIN_CANCEL.getValue(),
                    GoogleAnalyticsEvents.LOGIN_CANCEL.getValue());
            ((LoginDialogListener) getActivity()).onLoginCancelled();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Get activity and inflate the UI
        FragmentActivity activity = getActivity();
        // Inflated without a parent because the AlertDialog provides the container through
        // setView.
        View ui = View.inflate(activity, R.layout.login_options_fragment, null);

        // Set click listeners on the elements.
        setListeners(activity, ui);

        // Set optional message
        //noinspection ConstantConditions
        setMessage(ui, getArguments().getString(MESSAGE));

        // If we are displaying the dialog for the first time
        if (savedInstanceState == null) {
            // Runs only on first creation, so recreating the fragment from saved state does not
            // request credentials a second time.
            trySmartLock();
        }
        // Built non-cancelable, so the dialog closes only through the listeners and event handlers
        // that call dismiss.
        return new MpAlertDialog.Builder(activity)
                .setView(ui)
                .setCancelable(false)
                .create();
    }

    public void onEventMainThread(SocialLoginResponseEvent event) {
        // The sticky event is removed first so that it is not delivered again, for example to a
        // recreated fragment.
        EventBus.getDefault().removeStickyEvent(event);
        if (!event.hasError()) {
            // An existing account is logged in here; an unknown account leads to the
            // create-account prompt in the else branch.
            if (event.getSocialLoginResponse().getUserExists()) {

                // The previous user's settings are discarded before the new login is processed.
                MpSettings.discardUserSettings();

                SocialLoginResponse socialLoginResponse = event.getSocialLoginResponse();
                UserInfoApiModel userInfo = socialLoginResponse.getUser();
                AuthToken authToken = socialLoginResponse.getAuth();
                LoginVerification verification = socialLoginResponse.getVerification();
                Confirmation confirmation = socialLoginResponse.getConfirmation();
                UserLoginResultEvent loginResultEvent = new UserLoginResultEvent()
                        .setExtras(getArguments().getBundle(EXTRAS_BUNDLE))
                        .setEmail(event.getEmail())
                        .setLoginProvider(event.getIdentityProvider());
                IdentityProvider provider = IdentityProvider.fromLoginProvider(event.getIdentityProvider());
                // When process returns true the dialog is dismissed. When it returns false, an
                // info dialog shows the event's error message, or the try-again-later text if
                // there is none.
                if (LoginController.process(
                    authToken,
                    userInfo,
                    verification,
                    confirmation,
                    new LoginRegistrationMetaData(loginResultEvent, GAEventCategory.LOGIN, provider),
                    null
                )) {
                    dismiss();
                } else {
                    InfoDialogFragment.showWithMessage(
                            0,
                            event.getErrorMessageWithDefault(
                                    com.evtetec.android.core.appresources.R.string.errorTryAgainLater),
                            getActivity());
                }
            } else {
                String title = getString(com.evtetec.android.core.appresources.R.string.unknownEmailAddress);


                String body;
                // Without an e-mail, the warning variant that has no address is used; otherwise
                // the address is inserted into the warning text.
                if (TextUtils.isEmpty(event.getEmail())) {
                    body = getString(com.evtetec.android.core.appresources.R.string.loginNoAccountForEmailWarning2);
                } else {
                    body = getString(com.evtetec.android.core.appresources.R.string.loginNoAccountForEmailWarning,
                            event.getEmail());
                }

                // Wraps this event so that its token and identity provider are available when the
                // create-account choice is handled.
                GenericDialogHelper.showWithMessage(title,
                        body,
                        com.evtetec.android.core.appresources.R.string.loginCreateAccountButtonText,
                        com.evtetec.android.core.appresources.R.string.cancel,
                        getParentFragmentManager(),
                        null,
                        new CreateSocialAccountEvent(event));
                // The label is always Google, whatever the identity provider was.
                getAnalyticsTracker().sendEvent(GAEventCategory.LOGIN, "CreateAccountWarning", "Google");
            }
        } else {
            InfoDialogFragment.showWithMessage(
                    0,
                    event.getErrorMessageWithDefault(com.evtetec.android.core.appresources.R.string.errorTryAgainLater),
                    getActivity());
        }
    }

    /**
     * Show the fragment with a specified message and an extras Bundle.
     *
     * @param fragmentManager The fragment manager to show the dialog fragment in.
     * @param message         The message to display on the login options screen.
     * @param extrasBundle    A <code>Bundle</code> containing extras to be passed on when a user has
     * succesfully logged in.
     */
    public static void showWithMessage(@NonNull FragmentManager fragmentManager, @Nullable String message,
            Bundle extrasBundle) {
        // Passes a null e-mail. This is the shared target of the two-argument overload and of
        // showWithDefaultMessage.
        showDialogWithArguments(fragmentManager, NO_EMAIL, message, extrasBundle);
    }

    public void onEventMainThread(CreateSocialAccountEvent event) {
        // Accepting opens the social account creation dialog with the event's token and provider,
        // while cancelling only records analytics. The sticky event is removed after either
        // branch.
        if (!event.isCancelled()) {
            CreateSocialAccountDialog.showWithArguments(
                    getActivity().getSupportFragmentManager(),
                    event.getToken(),
                    event.getIdentityProvider());
            getAnalyticsTracker().sendEvent(GAEventCategory.LOGIN, "CreateAccountWarningAccept", "Google");
        } else {
            getAnalyticsTracker().sendEvent(GAEventCategory.LOGIN, "CreateAccountWarningCancelled", "Google");
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    public void onEventMainThread(UserLoginResultEvent event) {
        // Closes the dialog only for a successful login whose provider is GoogleSmartLock; any
        // other result leaves it open.
        if (!event.hasError() && "GoogleSmartLock".equals(event.getLoginProvider())) {
            dismiss();
        }
    }
}
