/*
 * A registration-options dialog that offers two routes: email, through the credential hint picker,
 * and Google sign-in, through the host activity's sign-in client. An email pick, a cancel or a
 * picker launch failure each hands off to LoginDialogFragment's create-account flow and closes
 * this dialog. A successful Google sign-in sends its ID token to the social login API. A
 * SocialLoginResponseEvent delivered to onEventMainThread then either logs an existing user in
 * through LoginController or opens CreateSocialAccountDialog for a new one. Both onCreateDialog
 * and the event handler read the arguments Bundle, so instances are expected to come from
 * showWithArguments.
 */
package nl.brisabex.android.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.evtetec.android.core.datamodel.UserInfoApiModel;
import com.evtetec.android.core.datamodel.api.AuthToken;
import com.evtetec.android.core.datamodel.api.LoginVerification;
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation;
import com.evtetec.android.core.datamodel.login.confirmation.IdentityProvider;
import com.evtetec.android.core.eventbus.UserLoginResultEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.MpAlertDialog;
import com.evtetec.android.core.ui.login.LoginDialogListener;
import com.evtetec.android.core.ui.login.LoginRegistrationMetaData;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import unnamed.BaseNavigationActivity;
import unnamed.CreateSocialAccountDialog;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.event.SocialLoginResponseEvent;
import nl.brisabex.android.fragment.MpDialogFragment;
import nl.brisabex.android.login.SocialLoginResponse;
import nl.brisabex.android.service.LoginController;
import nl.brisabex.android.twofactor.TwoFactorTokenGenerator;

import org.koin.java.KoinJavaComponent;

public class UserRegistrationOptionsDialogFragment extends MpDialogFragment {

    /**
     * Tag that showWithArguments passes to the FragmentManager, so the shown dialog can be found
     * again by this string.
     */
    public static final String USER_REGISTRATION_DIALOG_TAG = "create_account_options_fragment";
    /**
     * Argument key for the caller's extras; the Bundle is later attached to the
     * UserLoginResultEvent built after a social login.
     */
    private static final String EXTRAS_BUNDLE = "extrasBundle";
    private static final String EXTRAS_SHOW_HEADER = "showHeader";

    /**
     * Resolved from Koin when the fragment instance is constructed; the static showWithArguments
     * looks up its own tracker because it has no instance.
     */
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);


    /**
     * Only a successful result is acted on. A failed or cancelled sign-in sends nothing and leaves
     * the dialog open, so the user can pick another option. The provider string "google", the
     * account email and the two-factor parameters go along with the ID token.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();

            ApiProvider.getInstance().getMergedApi().socialLogin(account.getIdToken(),
                    "google", account.getEmail(),
                    TwoFactorTokenGenerator.getTwoFAVerificationParameters(getActivity()));

            // The token and email have already been read from the account above, so the client can
            // be signed out without losing the values just sent.
            logoutGoogleSignIn();

            analyticsTracker.sendEvent(GAEventCategory.USER_REGISTRATION,
                    GoogleAnalyticsEvents.USER_REGISTRATION_SUCCESS.getValue(), "Google");
        }
    }

    /**
     * The cast holds because request 88 is only started when the host is an MpFragmentActivity
     * or a BaseNavigationActivity.
     */
    private void logoutGoogleSignIn() {
        // BaseNavigationActivity is tested first; any other host falls through to the
        // MpFragmentActivity cast.
        if (getActivity() instanceof BaseNavigationActivity) {
            ((BaseNavigationActivity) getActivity()).getGoogleSignInClient().signOut();
            return;
        }
        MpFragmentActivity activity = (MpFragmentActivity) getActivity();
        activity.getGoogleSignInClient().signOut();
    }

    private void setListeners(@NonNull final View parent) {
        parent.findViewById(R.id.emailCreateAccount).setOnClickListener((view) -> showInputHint());

        // The attempt event is sent before the host type is checked. If the host is neither
        // MpFragmentActivity nor BaseNavigationActivity, the tap only records that event.
        parent.findViewById(R.id.googleCreateAccountButton).setOnClickListener((view) -> {
            analyticsTracker.sendEvent(GAEventCategory.USER_REGISTRATION,
                    GoogleAnalyticsEvents.USER_REGISTRATION_ATTEMPT.getValue(), "Google");

            if (getActivity() instanceof MpFragmentActivity) {
                MpFragmentActivity host = (MpFragmentActivity) getActivity();
                // 88: Google sign-in request code
                startActivityForResult(host.getGoogleSignInClient().getSignInIntent(), 88);
            } else if (getActivity() instanceof BaseNavigationActivity) {
                startActivityForResult(((BaseNavigationActivity) getActivity()).getGoogleSignInClient().getSignInIntent(), 88);
            }
        });
    }

    /**
     * Asks for an email identifier restricted to the Google account type, with a cancel button in
     * the picker. The picker is started with startIntentSenderForResult, so its result comes back
     * to this fragment's onActivityResult under code 87. When the fragment has no activity, the
     * tap does nothing.
     */
    private void showInputHint() {
        // Must equal the constant checked in onActivityResult, or the picker result is ignored.
        final int INFO_HINT_REQUEST = 87;
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .setPrompt(3)
                        .build())
                .setEmailAddressIdentifierSupported(true)
                .setAccountTypes("https://accounts.google.com")
                .build();

        try {
            if (getActivity() != null) {
                startIntentSenderForResult(Credentials.getClient(getActivity())
                                .getHintPickerIntent(hintRequest).getIntentSender(), INFO_HINT_REQUEST,
                        null, 0, 0, 0, null);
            }
        } catch (IntentSender.SendIntentException e) {
            // If the picker cannot be launched, the user goes straight to the manual
            // create-account flow rather than being left in this dialog.
            LoginDialogFragment.startCreateAccountFlow(getActivity(), false);
            dismiss();
        }
    }

    /**
     * extrasBundle may be null, in which case a null Bundle is stored under the key. showHeader
     * controls whether onCreateDialog hides the header view.
     */
    public static void showWithArguments(@NonNull final FragmentManager fragmentManager,
                                         final Bundle extrasBundle, final boolean showHeader) {
        Bundle arguments = new Bundle();
        arguments.putBundle(EXTRAS_BUNDLE, extrasBundle);
        arguments.putBoolean(EXTRAS_SHOW_HEADER, showHeader);

        UserRegistrationOptionsDialogFragment fragment = new UserRegistrationOptionsDialogFragment();
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, USER_REGISTRATION_DIALOG_TAG);

        // The BEGIN value is sent as both the action and the label.
        AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
        analyticsTracker.sendEvent(GAEventCategory.USER_REGISTRATION,
                GoogleAnalyticsEvents.USER_REGISTRATION_BEGIN.getValue(),
                GoogleAnalyticsEvents.USER_REGISTRATION_BEGIN.getValue());
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final int INFO_HINT_REQUEST = 87;
        // Any result other than RESULT_OK, such as a cancelled picker, falls back to the empty
        // create-account flow.
        if (requestCode == INFO_HINT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK reply is expected to carry data with a Credential under this key.
                // Its id and name are used to prefill the account form.
                Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");

                // Hier wordt de emailadres ingevoerd
                LoginDialogFragment.startCreateAccountFlow(getActivity(), false,
                        credential.getId(), credential.getName());

            } else {
                // Hier wordt de emailadres handmatig ingevoerd
                LoginDialogFragment.startCreateAccountFlow(getActivity(), false);
            }
            // Runs after both the prefilled and the manual branch, so this dialog never stays
            // behind the create-account flow.
            dismiss();

        } else if (requestCode == 88) {
            // Unlike the hint branch, the dialog stays open here; it is closed later by
            // onEventMainThread once login succeeds.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
        }
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancel analytics and the listener callback only happen when the host implements
        // LoginDialogListener.
        if (getActivity() instanceof LoginDialogListener) {
            analyticsTracker.sendEvent(GAEventCategory.USER_REGISTRATION,
                    GoogleAnalyticsEvents.USER_REGISTRATION_CANCEL.getValue(),
                    GoogleAnalyticsEvents.USER_REGISTRATION_CANCEL.getValue());
            ((LoginDialogListener) getActivity()).onLoginCancelled();
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        final View parent = View.inflate(activity, R.layout.user_registration_options_fragment, null);

        final Bundle params = getArguments();
        // Defaults to true, so a missing flag still shows the header.
        final boolean showHeader = params.getBoolean(EXTRAS_SHOW_HEADER, true);
        if (!showHeader) {
            parent.findViewById(R.id.createAccountHeader).setVisibility(View.GONE);
        }

        setListeners(parent);

        // The builder is told the dialog is not cancelable, so leaving it goes through one of the
        // buttons' flows.
        return new MpAlertDialog.Builder(activity)
                .setView(parent)
                .setCancelable(false)
                .create();
    }


    /**
     * Called by EventBus on the main thread for a SocialLoginResponseEvent. There are three
     * outcomes. An event with an error shows its message. A response whose user does not exist
     * opens CreateSocialAccountDialog with the token and provider. An existing user is logged in,
     * and on success this dialog is dismissed.
     */
    public void onEventMainThread(final SocialLoginResponseEvent socialLoginResponseEvent) {
        EventBus.getDefault().removeStickyEvent(socialLoginResponseEvent);//So our event won't be captured again
        if (!socialLoginResponseEvent.hasError()) {
            if (socialLoginResponseEvent.getSocialLoginResponse().getUserExists()) {
                // Stored user settings are cleared before the returned session is processed by
                // LoginController.
                MpSettings.discardUserSettings();

                SocialLoginResponse socialLoginResponse = socialLoginResponseEvent.getSocialLoginResponse();

                final UserInfoApiModel user = socialLoginResponse.getUser();
                final AuthToken auth = socialLoginResponse.getAuth();
                final LoginVerification userVerification = socialLoginResponse.getVerification();
                final Confirmation confirmation = socialLoginResponse.getConfirmation();

                // Carries the caller's extras, the email and the provider into LoginController
                // through LoginRegistrationMetaData, for it to use once login is processed.
                final UserLoginResultEvent userLoginResultEvent = new UserLoginResultEvent()
                        .setExtras(getArguments().getBundle(EXTRAS_BUNDLE))
                        .setEmail(socialLoginResponseEvent.getEmail())
                        .setLoginProvider(socialLoginResponseEvent.getIdentityProvider());
                final IdentityProvider identityProvider =
                        IdentityProvider.fromLoginProvider(socialLoginResponseEvent.getIdentityProvider());

                final boolean loginSuccess = LoginController.process(auth, user, userVerification,
                        confirmation, new LoginRegistrationMetaData(userLoginResultEvent,
                                GAEventCategory.USER_REGISTRATION, identityProvider), null);

                // A login that LoginController reports as successful can still lack a token or a
                // user. For example, loginSuccess true with auth null gives loginCompleted false.
                boolean loginCompleted = loginSuccess && auth != null && user != null;

                if (loginSuccess) {
                    dismiss();

                    // An empty social token or an incomplete login is only logged as an analytics
                    // event. The warning dialog is shown only when both exist, which also
                    // guarantees user is non-null for getName and getEmail.
                    if (TextUtils.isEmpty(socialLoginResponseEvent.getToken()) || !loginCompleted) {
                        String params = "IdentityProvider: " + socialLoginResponseEvent.getIdentityProvider();
                        analyticsTracker.sendEvent(GAEventCategory.LOGIN, "SocialLoginSuccessfulAccessTokenMissing", params);
                    } else {
                        InfoDialogFragment.showWithMessage(0,
                                getString(com.evtetec.android.core.appresources.R.string.directLoginWithEmailWarning,
                                        user.getName(), user.getEmail()), getActivity());
                    }

                } else {
                    // The event's own error message is used when present, otherwise the generic
                    // try-again string.
                    String errorMessage = socialLoginResponseEvent.getErrorMessageWithDefault(
                            com.evtetec.android.core.appresources.R.string.errorTryAgainLater);
                    InfoDialogFragment.showWithMessage(0, errorMessage, getActivity());
                }

            } else {
                // The user has no account yet, so the social token and provider are passed on for
                // account creation. This dialog stays open.
                CreateSocialAccountDialog.showWithArguments(getActivity().getSupportFragmentManager(),
                        socialLoginResponseEvent.getToken(), socialLoginResponseEvent.getIdentityProvider());
            }

        } else {
            String errorMessage = socialLoginResponseEvent.getErrorMessageWithDefault(
                    com.evtetec.android.core.appresources.R.string.errorTryAgainLater);
            InfoDialogFragment.showWithMessage(0, errorMessage, getActivity());
        }
    }
}
