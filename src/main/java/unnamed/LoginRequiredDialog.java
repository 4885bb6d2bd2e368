/*
 * A login choice dialog offering email login, account creation, Google sign-in and a password
 * reset link for former Facebook users. On first creation it also quietly asks the credentials API
 * for a saved password. Static helpers pack an optional email, message and extras bundle into
 * arguments, which later handlers read back and pass on to the next dialogs. Results come back
 * through onActivityResult (request 221 for a resolved saved credential, 88 for Google sign-in)
 * and through onEventMainThread handlers for social login responses, login results and
 * create-account choices.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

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
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.evtetec.android.core.base.EnvironmentHolder;
import com.evtetec.android.core.base.RunningEnvironment;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.UserInfoApiModel;
import com.evtetec.android.core.datamodel.api.AuthToken;
import com.evtetec.android.core.datamodel.api.LoginVerification;
import com.evtetec.android.core.datamodel.login.SocialLoginResponse;
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation;
import com.evtetec.android.core.datamodel.login.confirmation.IdentityProvider;
import com.evtetec.android.core.eventbus.UserLoginResultEvent;
import com.evtetec.android.core.eventbus.login.CreateSocialAccountEvent;
import com.evtetec.android.core.eventbus.login.SocialLoginResponseEvent;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.dialog.DialogBuilders;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.MpDialogFragment;
import com.evtetec.android.core.ui.login.LoginRegistrationMetaData;

import nl.brisabex.android.fragment.dialog.CredentialsRetrievedHandler;
import nl.brisabex.android.service.LoginController;

import org.koin.java.KoinJavaComponent;

import static com.evtetec.android.core.tracking.analytics.GAEventCategory.LOGIN;
import static nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents.LOGIN_ATTEMPT;
import static nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents.LOGIN_BEGIN;
import static nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents.LOGIN_CANCEL;
import nl.brisabex.android.R;

public class LoginRequiredDialog extends MpDialogFragment {

    /**
     * Label sent with the Google sign-in attempt, success and create-account warning analytics
     * events.
     */
    public static final String GOOGLE_LABEL = "Google";

    /**
     * Named nulls for an absent email or message; a null message later makes setMessage hide the
     * title view.
     */
    private static final String NO_EMAIL = null;
    private static final String NO_MESSAGE = null;

    /**
     * Resolved from Koin as soon as the fragment object is built, so Koin must be started before
     * any helper runs.
     */
    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);

    public static void showWithMessage(@NonNull FragmentManager fragmentManager, @NonNull String message) {
        showWithMessage(fragmentManager, message, null);
    }

    public static void showWithMessage(@NonNull FragmentManager fragmentManager, @Nullable String message, Bundle extrasBundle) {
        showDialogWithArguments(fragmentManager, NO_EMAIL, message, extrasBundle);
    }

    /**
     * With no message the title view is hidden rather than filled with a default text.
     */
    public static void showWithDefaultMessage(@NonNull FragmentManager fragmentManager) {
        showWithMessage(fragmentManager, NO_MESSAGE, null);
    }

    /**
     * The email is kept in the arguments and handed to the email login flow when that button is
     * tapped.
     */
    public static void showWithEmail(@NonNull FragmentManager fragmentManager, @NonNull String emailAddress, Bundle extrasBundle) {
        showDialogWithArguments(fragmentManager, emailAddress, NO_MESSAGE, extrasBundle);
    }

    /**
     * Stores the values under the keys emailAddress, message and extrasBundle, which the click and
     * event handlers read back, then shows the dialog under the tag login_options_fragment.
     */
    public static void showDialogWithArguments(@NonNull FragmentManager fragmentManager, String emailAddress, String message, Bundle extrasBundle) {
        Bundle arguments = new Bundle();
        arguments.putString("emailAddress", emailAddress);
        arguments.putString("message", message);
        arguments.putBundle("extrasBundle", extrasBundle);

        LoginRequiredDialog loginRequiredDialog = new LoginRequiredDialog();
        loginRequiredDialog.setArguments(arguments);
        loginRequiredDialog.show(fragmentManager, "login_options_fragment");

        // Logged as soon as show() is called, which only queues the transaction, so the dialog may
        // not be visible yet.
        analyticsTracker().sendEvent(LOGIN, LOGIN_BEGIN.getValue(), LOGIN_BEGIN.getValue());
    }

    /**
     * Builds the same arguments but returns the fragment unshown, so the caller decides how to
     * display it; the begin event is still logged here, at creation.
     */
    public static DialogFragment createDialogWithArguments(String emailAddress, String message, Bundle extrasBundle) {
        Bundle arguments = new Bundle();
        arguments.putString("emailAddress", emailAddress);
        arguments.putString("message", message);
        arguments.putBundle("extrasBundle", extrasBundle);

        LoginRequiredDialog fragment = new LoginRequiredDialog();
        fragment.setArguments(arguments);

        analyticsTracker().sendEvent(LOGIN, LOGIN_BEGIN.getValue(), LOGIN_BEGIN.getValue());
        return fragment;
    }

    public static AnalyticsTracker2 analyticsTracker() {
        return getAnalyticsTracker();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        View mainView = View.inflate(activity, R.layout.login_options_fragment, null);

        setListeners(activity, mainView);
        // getArguments() must be non-null here, which holds for instances built by the static
        // helpers.
        setMessage(mainView, getArguments().getString("message"));

        // Null only on first creation, so the saved-credential request is not repeated when the
        // dialog is recreated, for example after rotation.
        if (savedInstanceState == null) {
            trySmartLock();
        }

        return new DialogBuilders.ThemedAlertDialogBuilder(activity).setView(mainView).setCancelable(false).create();
    }

    private static AnalyticsTracker2 getAnalyticsTracker() {
        return KoinJavaComponent.get(AnalyticsTracker2.class);
    }

    /**
     * Listeners read the arguments and the host activity at click time, not when they are
     * attached.
     */
    private void setListeners(@NonNull final Activity context, @NonNull View mainView) {
        // Hands all three arguments to the email flow and closes this dialog. An
        // IllegalStateException is sent to crash analytics instead, and then the start event is
        // not logged.
        mainView.findViewById(R.id.emailLogin).setOnClickListener(v -> {
            try {
                CreateAccountFlows.showWithArguments(
                        getFragmentManager(),
                        getArguments().getString("emailAddress"),
                        getArguments().getString("message"),
                        getArguments().getBundle("extrasBundle"));
                dismiss();
                analyticsTracker().sendEvent(LOGIN, "EmailLogin", "Start");
            } catch (IllegalStateException e) {
                MpCrashAnalytics.logException(e, "trying to show Login dialog");
            }
        });

        // Makes the annotated link in the createAccount text clickable; a tap opens the account
        // options dialog with the extras and closes this one.
        LinkAnnotationUtils.processLinkAnnotations((TextView) mainView.findViewById(R.id.createAccount),
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        CreateAccountOptionsDialog.showWithArguments(getParentFragmentManager(), getArguments().getBundle("extrasBundle"), false);
                        dismiss();
                    }
                });

        // Sign-in starts only when the host is a BaseNavigationActivity, which supplies the Google
        // sign-in client; in any other host the tap only logs the attempt.
        mainView.findViewById(R.id.googleLoginButton).setOnClickListener(
                v -> {
                    analyticsTracker().sendEvent(LOGIN, LOGIN_ATTEMPT.getValue(), GOOGLE_LABEL);
                    if (getActivity() instanceof BaseNavigationActivity) {
                        BaseNavigationActivity baseActivity = ((BaseNavigationActivity) getActivity());
                        // Request code 88 routes the sign-in result to the Google branch of
                        // onActivityResult.
                        startActivityForResult(baseActivity.getGoogleSignInClient().getSignInIntent(), 88);
                    }
                }
        );

        mainView.findViewById(R.id.facebookDisabledBlock).setVisibility(View.VISIBLE);
        TextView facebookDisabledTextView = mainView.findViewById(R.id.loginFacebookOptionRemovedTextView);
        LinkAnnotationUtils.processLinkAnnotations(facebookDisabledTextView,
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        analyticsTracker().sendEvent(LOGIN, "PasswordResetFacebook", "PasswordResetFacebook");
                        CreateAccountFlows.getForgotPasswordLinkListener(requireActivity()).onClick(widget);
                    }
                }
        );
    }

    /**
     * Null or empty text hides the title; otherwise the text is set and the view shown, whatever
     * the layout's default visibility.
     */
    private void setMessage(@NonNull View mainView, String message) {
        TextView loginTitle = mainView.findViewById(R.id.loginTitle);
        if (TextUtils.isEmpty(message)) {
            ViewUtils.changeVisibility(loginTitle, View.GONE);
        } else {
            loginTitle.setText(message);
            ViewUtils.changeVisibility(loginTitle, View.VISIBLE);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only a host implementing LoginCancelListener is notified, and the cancel event is logged
        // only in that case.
        if (getActivity() instanceof LoginCancelListener) {
            analyticsTracker().sendEvent(LOGIN, LOGIN_CANCEL.getValue(), LOGIN_CANCEL.getValue());
            ((LoginCancelListener) getActivity()).onLoginCancelled();
        }
    }

    /**
     * Asks for a saved password credential only when the host is a BaseNavigationActivity, the app
     * is not running in the integration environment and nobody is logged in.
     */
    private void trySmartLock() {
        if (getActivity() instanceof BaseNavigationActivity
                && EnvironmentHolder.INSTANCE.getEnvironment() != RunningEnvironment.INTEGRATION
                && !hzUserSettings.isUserLoggedIn()) {

            CredentialRequest mCredentialRequest = new CredentialRequest.Builder()
                    .setPasswordLoginSupported(true)
                    .build();

            // The completion listener is bound to the activity, so it is removed if the activity
            // stops before the request finishes.
            Credentials.getClient(getActivity())
                    .request(mCredentialRequest)
                    .addOnCompleteListener(getActivity(), task -> {
                        // A credential is handled only when the task succeeded, returned a
                        // credential and arguments are still present. Every other outcome goes to
                        // onCredentialRetrieveFailed, including a success without a credential.
                        if (task.isSuccessful() &&
                                task.getResult() != null &&
                                task.getResult().getCredential() != null && getArguments() != null) {
                            new CredentialsRetrievedHandler().onCredentialRetrieved(task.getResult().getCredential(), getArguments().getBundle("extrasBundle"), getActivity());
                        } else {
                            onCredentialRetrieveFailed(task);
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 221 is the resolution launched by onCredentialRetrieveFailed; on RESULT_OK the
        // credential the user picked is read from the intent and handled like a direct hit.
        if (requestCode == 221) {
            if (resultCode == Activity.RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                if (credential != null && getArguments() != null) {
                    new CredentialsRetrievedHandler().onCredentialRetrieved(credential, getArguments().getBundle("extrasBundle"), getActivity());
                }
            } else if (requestCode == 223) {
                hzUserSettings.setHasUserLoggedOutManually(true);
            }
        } else if (requestCode == 88) {
            // Request 88 is the Google sign-in started by the button; handleGoogleSignInResult
            // also copes with a null result.
            handleGoogleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        }
    }

    public void onEventMainThread(SocialLoginResponseEvent responseEvent) {
        // The sticky event is removed first so EventBus does not deliver it again, for example to
        // a later instance of this dialog.
        EventBus.getDefault().removeStickyEvent(responseEvent);

        if (responseEvent.hasError()) {
            InfoDialogFragment.showWithMessage(0, responseEvent.getErrorMessageWithDefault(CoreR.StringIds.errorTryAgainLater), getActivity());
            return;
        }

        // For an existing account, stored user settings are discarded. Then the response parts go
        // to LoginController.process together with a result event carrying extras, email and
        // provider.
        if (responseEvent.getSocialLoginResponse().getUserExists()) {
            SettingsPrefs.discardUserSettings();
            SocialLoginResponse loginResponse = responseEvent.getSocialLoginResponse();
            UserInfoApiModel user = loginResponse.getUser();
            AuthToken auth = loginResponse.getAuth();
            LoginVerification verification = loginResponse.getVerification();
            Confirmation confirmation = loginResponse.getConfirmation();
            String email = responseEvent.getEmail();

            UserLoginResultEvent event = new UserLoginResultEvent()
                    .setExtras(this.getArguments().getBundle("extrasBundle"))
                    .setEmail(email)
                    .setLoginProvider(responseEvent.getIdentityProvider());

            IdentityProvider identityProvider = IdentityProvider.fromLoginProvider(responseEvent.getIdentityProvider());

            // The dialog closes only when process returns true; otherwise the same error dialog as
            // for a failed response is shown.
            if (LoginController.process(auth, user, verification, confirmation, new LoginRegistrationMetaData(event, LOGIN, identityProvider), null)) {
                dismiss();
            } else {
                InfoDialogFragment.showWithMessage(0, responseEvent.getErrorMessageWithDefault(CoreR.StringIds.errorTryAgainLater), getActivity());
            }
        } else {

            String message;
            // No account exists: the warning names the email when the response carries one,
            // otherwise a generic variant is used.
            if (TextUtils.isEmpty(responseEvent.getEmail())) {
                message = getString(CoreR.StringIds.loginNoAccountForEmailWarning2);
            } else {
                message = getString(CoreR.StringIds.loginNoAccountForEmailWarning, responseEvent.getEmail());
            }

            // The create-account offer carries a CreateSocialAccountEvent built from this response
            // event.
            MessageDialog.showWithMessage(getString(CoreR.StringIds.unknownEmailAddress), message,
                    CoreR.StringIds.loginCreateAccountButtonText,
                    CoreR.StringIds.cancel,
                    getParentFragmentManager(),
                    null, new CreateSocialAccountEvent(responseEvent));

            analyticsTracker().sendEvent(LOGIN, "CreateAccountWarning", GOOGLE_LABEL);
        }
    }

    /**
     * On success with an account, the ID token, provider name google, email and two-factor
     * parameters go to the social login API, and then the Google client is signed out.
     * LoginSuccess is logged right after the request call.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        if (result != null && result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();
            if (account != null) {
                ApiProvider.getInstance().getMergedApi().socialLogin(account.getIdToken(),
                        "google", account.getEmail(),
                        TwoFactorAuthUtils.getTwoFAVerificationParameters(getActivity()));
                logoutGoogleSignIn();
                analyticsTracker().sendEvent(LOGIN, "LoginSuccess", GOOGLE_LABEL);
            }
        } else if (result != null) {
            // A failed sign-in is only logged with its status code and message; a null result is
            // ignored.
            Logger.e("Google Sign In error code : %s & message: %s", result.getStatus().getStatusCode(), result.getStatus().getStatusMessage());
        }
    }

    private void logoutGoogleSignIn() {
        if (getActivity() instanceof BaseNavigationActivity) {
            ((BaseNavigationActivity) getActivity()).getGoogleSignInClient().signOut();
        }
    }

    /**
     * Only a ResolvableApiException with status RESOLUTION_REQUIRED leads anywhere; other
     * exceptions, and the null exception of a success without credential, are dropped silently.
     */
    private void onCredentialRetrieveFailed(Task<CredentialRequestResponse> task) {
        Exception e = task.getException();
        if (e instanceof ResolvableApiException) {
            // Prompt the user to resolve an error returned by SmartLock
            ResolvableApiException rae = (ResolvableApiException) e;
            int statusCode = rae.getStatusCode();

            if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    if (isAdded()) {
                        // Launching through the fragment sends the result to this fragment's
                        // onActivityResult as request 221; launch failures go to crash analytics.
                        startIntentSenderForResult(rae.getResolution().getIntentSender(), 221, null, 0, 0, 0, null);
                    }
                } catch (Exception e1) {
                    MpCrashAnalytics.logException(e1, "trying SmartLock from Login dialog");
                }
            }
        }
    }

    /**
     * Closes the dialog only for an error-free result whose provider is GoogleSmartLock; results
     * from other providers leave it open.
     */
    public void onEventMainThread(UserLoginResultEvent loginResultEvent) {
        if (!loginResultEvent.hasError() && "GoogleSmartLock".equals(loginResultEvent.getLoginProvider())) {
            dismiss();
        }
    }

    public void onEventMainThread(CreateSocialAccountEvent event) {
        // Unless the choice was cancelled, the social account dialog opens with the event's token
        // and provider; getActivity() must be non-null here.
        if (!event.isCancelled()) {
            CreateSocialAccountDialog.showWithArguments(getActivity().getSupportFragmentManager(), event.getToken(), event.getIdentityProvider());
            analyticsTracker().sendEvent(LOGIN, "CreateAccountWarningAccept", GOOGLE_LABEL);
        } else {
            analyticsTracker().sendEvent(LOGIN, "CreateAccountWarningCancelled", GOOGLE_LABEL);
        }
        // Removed after handling in both branches so the sticky event is not delivered again.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
