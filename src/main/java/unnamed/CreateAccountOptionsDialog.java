/*
 * Dialog fragment offering two ways to start creating an account: an email path through the
 * credential hint picker and a Google sign-in path. The email path launches the picker and, on its
 * result or on a launch failure, starts the create-account flow (prefilled when a credential was
 * picked) and dismisses itself. The Google path launches sign-in from a BaseNavigationActivity
 * host and passes the returned ID token to the social login API. When a SocialLoginResponseEvent
 * arrives, it logs an existing user in through LoginController, opens the social account creation
 * dialog for a new user, or shows an error. Callers open it through showWithArguments, whose
 * arguments bundle both onCreateDialog and the event handler read.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.evtetec.android.core.datamodel.UserInfoApiModel;
import com.evtetec.android.core.datamodel.api.AuthToken;
import com.evtetec.android.core.datamodel.api.LoginVerification;
import com.evtetec.android.core.datamodel.login.SocialLoginResponse;
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation;
import com.evtetec.android.core.datamodel.login.confirmation.IdentityProvider;
import com.evtetec.android.core.eventbus.UserLoginResultEvent;
import com.evtetec.android.core.eventbus.login.SocialLoginResponseEvent;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.DialogBuilders;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.MpDialogFragment;
import com.evtetec.android.core.ui.login.LoginRegistrationMetaData;

import nl.brisabex.android.service.LoginController;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.apis.ApiProvider;
import androidx.annotation.NonNull;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

/**
 * The dialog that shows account creation options.
 */
public class CreateAccountOptionsDialog extends MpDialogFragment {

    /**
     * Argument key for the header flag; onCreateDialog treats a missing value as true.
     */
    private static final String EXTRAS_SHOW_HEADER = "showHeader";

    /**
     * Resolved from Koin in the constructor, so the Koin graph must be ready whenever this
     * fragment is instantiated, including when the fragment manager recreates it through the
     * no-arg constructor.
     */
    private final AnalyticsTracker analyticsTracker;
    /**
     * Request codes that let onActivityResult tell a hint picker result apart from a Google
     * sign-in result; the two must stay distinct.
     */
    private static final int RC_REQUEST_HINT = 87;
    private static final int RC_SIGN_IN = 88;
    /**
     * Argument key for the caller's extras, which are copied into the UserLoginResultEvent when
     * social login finds an existing user.
     */
    private static final String EXTRAS_BUNDLE = "extrasBundle";

    public static final String USER_REGISTRATION_DIALOG_TAG = "create_account_options_fragment";

    public CreateAccountOptionsDialog() {
        super();
        analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    }

    /**
     * @param result the result of the Google sign-in flow.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        // Nothing happens on an unsuccessful result: no message, no analytics event and no
        // sign-out.
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            final String ssoToken = acct.getIdToken();
            // Sends the Google ID token with provider "google", the account email and the
            // two-factor verification parameters taken from the current activity.
            ApiProvider.getInstance().getMergedApi().socialLogin(ssoToken, "google", acct.getEmail(), SmsTokenVerifier.getTwoFAVerificationParameters(getActivity()));
            // The Google client is signed out right after the token is handed to socialLogin,
            // before the success event is sent.
            logoutGoogleSignIn();
            analyticsTracker.sendEvent(GAEventCategory.USER_REGISTRATION, GoogleAnalyticsEvents.USER_REGISTRATION_SUCCESS.getValue(), "Google");
        }
    }

    private void logoutGoogleSignIn() {
        // Casts without a check, so the host must be a BaseNavigationActivity; the Google sign-in
        // that leads here is only launched from such a host by the click listener.
        final BaseNavigationActivity baseNavigationActivity = ((BaseNavigationActivity) getActivity());
        final GoogleSignInClient googleSignInClient = baseNavigationActivity.getGoogleSignInClient();
        googleSignInClient.signOut();
    }

    private void setListeners(@NonNull final android.view.View view) {
        // The email option goes through the credential hint picker rather than straight to the
        // create-account flow.
        view.findViewById(ResourceIds.IdResources.emailCreateAccount).setOnClickListener(v -> showInputHint());
        view.findViewById(ResourceIds.IdResources.googleCreateAccountButton).setOnClickListener((v) -> {
            // The attempt is logged on every tap, even when the host cannot launch sign-in.
            analyticsTracker.sendEvent(GAEventCategory.USER_REGISTRATION, GoogleAnalyticsEvents.USER_REGISTRATION_ATTEMPT.getValue(), "Google");
            // With any other host the tap does nothing beyond the analytics event.
            if (getActivity() instanceof BaseNavigationActivity) {
                Intent signInIntent = ((BaseNavigationActivity) getActivity()).getGoogleSignInClient().getSignInIntent();
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult under RC_SIGN_IN.
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });
    }

    /**
     * Shows the credential hint picker so the user can pick an email address for the new account.
     */
    private void showInputHint() {
        // Asks for email identifiers of Google accounts, with a sign-up prompt and a cancel button
        // in the picker.
        final HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .setPrompt(CredentialPickerConfig.Prompt.SIGN_UP)
                        .build())
                .setEmailAddressIdentifierSupported(true)
                .setAccountTypes("https://accounts.google.com")
                .build();

        try {
            // When the fragment is detached nothing is launched and the dialog stays open.
            if (getActivity() != null) {
                PendingIntent hintIntent = Credentials.getClient(getActivity())
                        .getHintPickerIntent(hintRequest);
                // The picker's result returns to onActivityResult under RC_REQUEST_HINT.
                startIntentSenderForResult(hintIntent.getIntentSender(), RC_REQUEST_HINT, null, 0, 0, 0, null);
            }
        } catch (IntentSender.SendIntentException e) {
            // If the picker cannot be launched, the plain create-account flow starts without
            // prefilled data and the dialog closes, so the user is not left on a dead button.
            CreateAccountFlows.startCreateAccountFlow(getActivity(), false);
            dismiss();
        }
    }

    /**
     * Required entry point: onCreateDialog and onEventMainThread read getArguments() without a
     * null check, so an instance shown without these arguments throws there.
     */
    public static void showWithArguments(@NonNull FragmentManager fm, Bundle extras, boolean showHeader) {
        Bundle arguments = new Bundle();
        arguments.putBundle(EXTRAS_BUNDLE, extras);
        arguments.putBoolean(EXTRAS_SHOW_HEADER, showHeader);

        CreateAccountOptionsDialog createAccountOptionsDialog = new CreateAccountOptionsDialog();
        createAccountOptionsDialog.setArguments(arguments);
        createAccountOptionsDialog.show(fm, USER_REGISTRATION_DIALOG_TAG);
        // Resolved here separately because this static method has no instance field to use.
        AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
        analyticsTracker.sendEvent(GAEventCategory.USER_REGISTRATION, GoogleAnalyticsEvents.USER_REGISTRATION_BEGIN.getValue(), GoogleAnalyticsEvents.USER_REGISTRATION_BEGIN.getValue());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Unknown request codes are ignored after the superclass call.
        switch (requestCode) {
            case RC_REQUEST_HINT:
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the intent and its credential are used without null checks; the
                    // credential's id and name prefill the create-account flow.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    CreateAccountFlows.startCreateAccountFlow(getActivity(), false, credential.getId(), credential.getName());
                } else {
                    // No credentials were selected, just go to the normal create account flow
                    CreateAccountFlows.startCreateAccountFlow(getActivity(), false);
                }

                // Dismiss, because the create account flow is now started
                dismiss();
                break;
            case RC_SIGN_IN:
                // The sign-in intent is converted into a GoogleSignInResult whatever the
                // resultCode; handleGoogleSignInResult then checks isSuccess.
                final GoogleSignInResult signInResultFromIntent = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleGoogleSignInResult(signInResultFromIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancel is logged and reported only when the host implements LoginCancelListener;
        // otherwise cancelling has no side effect here.
        if (getActivity() instanceof LoginCancelListener) {
            analyticsTracker.sendEvent(GAEventCategory.USER_REGISTRATION, GoogleAnalyticsEvents.USER_REGISTRATION_CANCEL.getValue(), GoogleAnalyticsEvents.USER_REGISTRATION_CANCEL.getValue());
            ((LoginCancelListener) getActivity()).onLoginCancelled();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final androidx.fragment.app.FragmentActivity activity = getActivity();

        // Inflated without a parent because the view is handed to the alert dialog builder, not
        // attached here.
        final android.view.View view = android.view.View.inflate(activity, ResourceIds.LayoutResources.user_registration_options_fragment, null);

        // The header is hidden only when the flag is explicitly false; a missing flag keeps it
        // visible.
        if (!getArguments().getBoolean(EXTRAS_SHOW_HEADER, true)) {
            view.findViewById(ResourceIds.IdResources.createAccountHeader).setVisibility(android.view.View.GONE);
        }

        // Listeners are attached to this inflated view, so both buttons work only in the dialog
        // built below.
        setListeners(view);

        return new DialogBuilders.ThemedAlertDialogBuilder(activity)
                .setView(view)
                .setCancelable(false)
                .create();
    }

    /**
     * Gets called by the EventBus when the user logs in through social login
     *
     * @param event When the social login was successful or not. Will contain the user, authToken and verification info
     *              if possible.
     */

    public void onEventMainThread(SocialLoginResponseEvent event) {
        // Removed first so this sticky event is not delivered again to a later subscriber.
        EventBus.getDefault().removeStickyEvent(event);

        // Check if the social login was successful
        if (!event.hasError()) {
            // Only reached without an error; getUserExists decides between logging in and creating
            // a social account.
            if (event.getSocialLoginResponse().getUserExists()) {
                // A user account exists for the supplied social login account
                // Start the user login flow
                SettingsPrefs.discardUserSettings();
                SocialLoginResponse socialLoginResponse = event.getSocialLoginResponse();
                UserInfoApiModel loginUser = socialLoginResponse.getUser();
                AuthToken authToken = socialLoginResponse.getAuth();
                LoginVerification loginVerification = socialLoginResponse.getVerification();
                Confirmation confirmation = socialLoginResponse.getConfirmation();
                // The caller's extras, the email and the login provider travel with this event
                // into LoginController.process through the metadata below.
                UserLoginResultEvent loginResultEvent = new UserLoginResultEvent()
                        .setExtras(getArguments().getBundle(EXTRAS_BUNDLE))
                        .setEmail(event.getEmail())
                        .setLoginProvider(event.getIdentityProvider());

                // The login provider string is mapped to an IdentityProvider for the registration
                // metadata.
                final IdentityProvider identityProvider = IdentityProvider.fromLoginProvider(event.getIdentityProvider());

                // LoginController.process alone decides success; the last argument is passed as
                // null.
                boolean successfulLogin = LoginController.process(authToken, loginUser, loginVerification, confirmation, new LoginRegistrationMetaData(loginResultEvent, GAEventCategory.USER_REGISTRATION, identityProvider), null);

                // A direct login also needs both an auth token and a user object; success with
                // either missing does not count.
                boolean directLogin = successfulLogin && authToken != null && loginUser != null;

                // On failure the dialog stays open behind the error message.
                if (successfulLogin) {
                    // Dismiss this dialog
                    dismiss();

                    // Check if we have a valid token and valid user parameters, otherwise we can't properly log in
                    if (!( TextUtils.isEmpty(event.getToken()) || !directLogin)  ) {
                        // Shown only when the event token is non-empty and directLogin holds; for
                        // example a token of "abc" with token and user present shows this warning
                        // with the user's name and email.
                        InfoDialogFragment.showWithMessage(
                                0,
                                getString(CoreResourceIds.StringIds.directLoginWithEmailWarning, loginUser.getName(), loginUser.getEmail()

                                ),
                                getActivity()
                        );
                    } else {
                        // Reached when the token is empty or the token or user is missing; only an
                        // analytics event is sent and no message is shown.
                        analyticsTracker.sendEvent(GAEventCategory.LOGIN, "SocialLoginSuccessfulAccessTokenMissing", "IdentityProvider: " + event.getIdentityProvider());
                    }
                } else {
                    // Something went wrong
                    InfoDialogFragment.showWithMessage(0, event.getErrorMessageWithDefault(CoreResourceIds.StringIds.errorTryAgainLater), getActivity());
                }
            } else {
                // No user account exists for the supplied social login account, start create account flow for social login
                CreateSocialAccountDialog.showWithArguments(getActivity().getSupportFragmentManager(), event.getToken(), event.getIdentityProvider());
            }
        } else {
            // The event's own error message is shown, or the generic try-again text when it has
            // none.
            InfoDialogFragment.showWithMessage(0, event.getErrorMessageWithDefault(CoreResourceIds.StringIds.errorTryAgainLater),
                    getActivity());
        }
    }

}
