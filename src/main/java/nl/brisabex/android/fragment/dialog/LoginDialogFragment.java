/*
 * Shows a login dialog that collects an email address and a password, and keeps its login button
 * enabled only while the email passes validation and the password is non-empty. onCreateDialog
 * builds the content through createLoginWithActionDialog: it binds the fields, restores the
 * password-visibility state, prefills the email, wires the listeners and the title message, and
 * then createDialog wraps the content in a secure AlertDialog. On first creation with no prefilled
 * email, it opens the Play Services email hint picker, and onActivityResult copies the picked
 * address into the field. Submitting shows a waiting dialog and hands the credentials to
 * LoginController. Static helpers show the dialog with arguments and open account creation in a
 * web view.
 */
package nl.brisabex.android.fragment.dialog;

import com.evtetec.android.core.datamodel.MpRequestCode;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.navigation.NavigationActions;
import com.evtetec.android.core.networking.CurrentApiConfig;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.ui.dialog.MpAlertDialog;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.login.LoginDialogListener;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.ui.webview.CustomWebViewActivity;
import com.evtetec.android.core.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import nl.brisabex.android.login.AnalyticsLoginAndRegistration;
import nl.brisabex.android.service.LoginController;
import nl.brisabex.android.twofactor.TwoFactorTokenGenerator;

import org.koin.java.KoinJavaComponent;

/**
 * The view fields are null until onCreateDialog has run, and the listeners read them later, which
 * is why validEmail and validPassword guard against null.
 */
public class LoginDialogFragment extends DialogFragment {

    /**
     * Fragment tag that showWithArguments uses, so the dialog can be found again through the
     * fragment manager.
     */
    public static final String LOGIN_DIALOG_TAG = "login_fragment";

    /**
     * Argument keys written by showWithArguments; onCreateDialog, doLogin and setListeners read
     * them back from getArguments().
     */
    private static final String EMAIL_ADDRESS = "emailAddress";
    public static final String MESSAGE = "message";
    private static final String EXTRAS_BUNDLE = "extrasBundle";
    /**
     * Request code that startCreateAccountFlow passes when the caller asks for a result, so the
     * result comes back to that activity under this code.
     */
    private static final int CREATE_ACCOUNT_REQUEST = 72;

    /**
     * Bundle key for isPasswordVisible, written in onSaveInstanceState and read in
     * restoreShowPasswordIconState.
     */
    private static final String STATE_PASSWORD_VISIBLE = "show password icon state";

    private AutoCompleteTextView emailField;
    private EditText passwordField;
    private View emailWarning;

    /**
     * The open eye is shown while the password is masked and the closed eye while it is visible,
     * as the two setPassword methods set them.
     */
    private Drawable showPasswordEyeOpen;
    private Drawable showPasswordEyeClosed;
    /**
     * One instance is reused each time masking is turned back on.
     */
    private final PasswordTransformationMethod passwordTransformationMethod = new PasswordTransformationMethod();

    /**
     * Flipped by the password touch listener and carried across recreation through the saved
     * state.
     */
    private boolean isPasswordVisible;

    /**
     * Resolved from Koin when the fragment object is constructed.
     */
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    /**
     * Create the login dialog.
     *
     * @param activity the activity
     * @param content content view
     * @return the newly created dialog
     */
    private Dialog createDialog(@NonNull Activity activity, @NonNull View content) {

        AlertDialog.Builder builder = new MpAlertDialog.Builder(activity);
        String login = activity.getString(R.string.loginText);

        // The positive button runs doLogin, and AlertDialog then dismisses itself after the click.
        builder
                .setView(content)
                .setInverseBackgroundForced(true)
                .setCancelable(false)
                .setPositiveButton(login, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        doLogin();

                    }
                });

        AlertDialog dialog = builder.create();

        // Keep the dialog content out of screenshots and non-secure displays.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        return dialog;
    }

    /**
     * Create a login dialog with a content view and triggered by a specific action.
     *
     * @param activity      the activity
     * @param savedInstanceState saved instance state
     * @param message   The message to displayed in the login title. If null, no login title will be shown.
     * @param emailAddressToPrefill The email address to put in the email field, or null
     * @return the newly created dialog
     */
    private Dialog createLoginWithActionDialog(@NonNull FragmentActivity activity, Bundle savedInstanceState,
            String message, String emailAddressToPrefill) {

        // Inflate the AlertDialog's content view.
        View content = View.inflate(activity, nl.brisabex.android.R.layout.login_dialog, null);

        // The fields and drawables must be set before restoreShowPasswordIconState, because both
        // of its branches write to passwordField and use the eye drawables.
        passwordField = (EditText) content.findViewById(nl.brisabex.android.R.id.loginPassword);
        emailField = (AutoCompleteTextView) content.findViewById(nl.brisabex.android.R.id.loginEmail);
        emailWarning = content.findViewById(nl.brisabex.android.R.id.loginEmailWarning);

        showPasswordEyeOpen = AppCompatResources.getDrawable(activity,
                com.evtetec.android.core.designsystemtokens.R.drawable.eye_open_medium);
        showPasswordEyeClosed = AppCompatResources.getDrawable(activity, R.drawable.eye_closed_medium);

        restoreShowPasswordIconState(savedInstanceState);

        // The prefill runs before setListeners attaches the text watchers, so it triggers no
        // watcher. onResume's call to updateLoginButtonEnabledState then accounts for the
        // prefilled address.
        if (!TextUtils.isEmpty(emailAddressToPrefill)) {
            emailField.setText(emailAddressToPrefill);
        }

        setListeners(activity, content);
        setMessage(content, message);

        // createDialog returns an AlertDialog, which updateLoginButtonEnabledState relies on when
        // it casts getDialog().
        return createDialog(activity, content);
    }

    /**
     * Rechecks both fields and does nothing if either fails. Otherwise it sends a login-attempt
     * event labelled with the tenant name, shows a waiting dialog tagged "loginProgressDialog",
     * and passes the email, the password, the two-factor parameters, the fixed "Manual" argument
     * and the extras bundle (which may be null) to LoginController. Nothing here dismisses the
     * waiting dialog.
     */
    private void doLogin() {
        if (validEmail() && validPassword()) {
            String email = emailField.getText().toString();

            analyticsTracker.sendEvent(GAEventCategory.LOGIN,
                    GoogleAnalyticsEvents.LOGIN_ATTEMPT.getValue(), getString(R.string.tenantName));
            String password = passwordField.getText().toString();
            FragmentActivity activity = getActivity();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            // Show progress
            WaitingDialogFragment.newInstance(activity.getString(R.string.loggingIn)).
                    show(fragmentManager, "loginProgressDialog");

            LoginController.login(
                    email,
                    password,
                    TwoFactorTokenGenerator.getTwoFAVerificationParameters(activity),
                    "Manual",
                    getArguments().getBundle(EXTRAS_BUNDLE));
        }
    }

    /**
     * Creates an on click listener to specifically open the forgot password page
     *
     * @param activity activity used as context for the intent
     * @return listener
     */
    public static View.OnClickListener getForgotPasswordLinkListener(@NonNull Activity activity) {
        // The lambda captures the activity and starts the forgot-password intent built with a null
        // argument.
        return view -> {
            Intent intent = NavigationActions.openForgotPassword(null);
            activity.startActivity(intent);
        };
    }

    /**
     * Get the TextWatcher that validates input (to change the login button state)
     *
     * @return TextWatcher
     */
    private TextWatcher getInputValidator() {
        // Each call returns a new watcher, one per field.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes from both fields, so a change in either field can enable or disable
                // the button.
                updateLoginButtonEnabledState();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only ever hides the email warning, once the email becomes valid; showing it
                // is left to the password focus listener.
                if (getDialog() != null) {
                    if (validEmail()) {
                        MultiScreenHelper.changeVisibility(emailWarning, View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Listener that logs in and closes the dialog when the IME go action is triggered
     *
     * @return listener
     */
    private TextView.OnEditorActionListener onPasswordEditorActionListener() {
        // IME_ACTION_GO with valid input logs in and then dismisses explicitly, because this path
        // does not go through the button's automatic dismiss. Returning false lets the default
        // editor action handling still run.
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO && validEmail() && validPassword()) {
                    doLogin();
                    dismiss();
                }
                return false;
            }
        };
    }

    /**
     * When the password field gains focus, the email warning appears if the email is invalid and
     * hides otherwise.
     */
    private View.OnFocusChangeListener onPasswordFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && (getDialog() != null)) {
                    MultiScreenHelper.changeVisibility(emailWarning, validEmail() ? View.GONE : View.VISIBLE);
                }
            }
        };
    }

    /**
     * With no saved state, or a saved false, the password starts masked, so a right-side drawable
     * is always set before the touch listener reads it.
     */
    private void restoreShowPasswordIconState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isPasswordVisible = savedInstanceState.getBoolean(STATE_PASSWORD_VISIBLE, false);
            if (isPasswordVisible) {
                setPasswordToBeSeen();
            } else {
                setPasswordNotToBeSeen();
            }
        } else {
            setPasswordNotToBeSeen();
        }
    }

    /**
     * Populates the email field with items from Android's AutoCompleteTextView renderer.
     *
     * @param activity Used for computing resources.
     */
    private void setEmailDropdown(@NonNull Activity activity) {
        emailField.setThreshold(0);
        emailField.setTextColor(ContextCompat.getColor(activity, R.color.textAndIcons));

        LoginEmailAutocompleteAdapter emailAdapter = new LoginEmailAutocompleteAdapter(activity,
                android.R.layout.simple_dropdown_item_1line);
        emailField.setAdapter(emailAdapter);

        // Show the dropdown whenever the field is touched.
        emailField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                emailField.showDropDown();
                return false;
            }
        });
    }

    /**
     * Forgot password opens through the shared static listener. Create account opens the
     * registration options dialog with the same extras bundle and a true flag.
     */
    private void setListeners(@NonNull Activity activity, @NonNull View content) {
        content.findViewById(nl.brisabex.android.R.id.forgotPassword).setOnClickListener(
                LoginDialogFragment.getForgotPasswordLinkListener(activity));

        content.findViewById(nl.brisabex.android.R.id.createAccount).
                setOnClickListener(
                        v -> UserRegistrationOptionsDialogFragment.showWithArguments(
                                getFragmentManager(),
                                getArguments().getBundle(EXTRAS_BUNDLE),
                                true));

        passwordField.setOnFocusChangeListener(onPasswordFocusChangeListener());
        passwordField.setOnEditorActionListener(onPasswordEditorActionListener());
        // Copies the email field's typeface so both fields render in the same typeface.
        passwordField.setTypeface(emailField.getTypeface());

        setPasswordVisibilityListener();

        // Set listeners that enable/disable the login button.
        emailField.addTextChangedListener(getInputValidator());
        // Each field gets its own watcher instance from getInputValidator.
        passwordField.addTextChangedListener(getInputValidator());
    }

    /**
     * A null or empty message hides the title. Otherwise the title shows the message.
     */
    private void setMessage(@NonNull View content, String message) {
        TextView loginTitle = (TextView) content.findViewById(nl.brisabex.android.R.id.loginTitle);
        if (TextUtils.isEmpty(message)) {
            MultiScreenHelper.changeVisibility(loginTitle, View.GONE);
        } else {
            loginTitle.setText(message);
            MultiScreenHelper.changeVisibility(loginTitle, View.VISIBLE);
        }
    }

    /**
     * The end-side drawable set here is the one the touch listener measures for its hit area.
     */
    private void setPasswordNotToBeSeen() {
        passwordField.setTransformationMethod(passwordTransformationMethod);
        passwordField.setCompoundDrawablesWithIntrinsicBounds(null, null, showPasswordEyeOpen, null);
    }

    private void setPasswordToBeSeen() {
        // A null transformation method shows the password as plain text.
        passwordField.setTransformationMethod(null);
        passwordField.setCompoundDrawablesWithIntrinsicBounds(null, null, showPasswordEyeClosed, null);
    }

    /**
     * Only touches in a strip as wide as the right drawable, at the field's end, are handled. For
     * example, with a field 600 px wide and an icon 48 px wide, any x of 552 or more counts. DOWN
     * in that strip arms the toggle, and the next UP in it flips visibility if armed. Other
     * actions there, and touches elsewhere, return false, so normal editing still works.
     */
    private void setPasswordVisibilityListener() {
        passwordField.setOnTouchListener(
                new View.OnTouchListener() {
                    // Index of the right drawable in the left, top, right, bottom array from
                    // getCompoundDrawables.
                    private static final int INDEX_COMPOUND_DRAWABLE_RIGHT = 2;

                    private boolean motionStartedHere;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getX() >= (passwordField.getWidth() -
                                passwordField.getCompoundDrawables()[INDEX_COMPOUND_DRAWABLE_RIGHT]
                                        .getBounds().width())) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    motionStartedHere = true;
                                    return true;
                                case MotionEvent.ACTION_UP:
                                    if (!motionStartedHere) {
                                        return true;
                                    }
                                    motionStartedHere = false;
                                    // The caret position is saved before the transformation
                                    // changes and restored afterwards, so the caret stays where it
                                    // was.
                                    int selectionIndex = passwordField.getSelectionEnd();
                                    isPasswordVisible = !isPasswordVisible;
                                    String stringPart;
                                    if (isPasswordVisible) {
                                        setPasswordToBeSeen();
                                        stringPart = "selected";
                                    } else {
                                        setPasswordNotToBeSeen();
                                        stringPart = "deselected";
                                    }

                                    // The event label is "selected" when the password becomes
                                    // visible and "deselected" when it is masked again.
                                    analyticsTracker.sendEvent(GAEventCategory.LOGIN,
                                            GoogleAnalyticsEvents.SHOW_PASSWORD.getValue(),
                                            stringPart);

                                    passwordField.setSelection(selectionIndex);

                                    return true;
                            }
                        }
                        return false;
                    }
                }
        );
    }

    /**
     * Opens the Play Services hint picker for a Google account email. The request code must match
     * the check in onActivityResult. Launch failures are ignored, leaving the field empty and
     * usable.
     */
    private void showInputHint() {
        // Asks only for Google account email identifiers, with a sign-in prompt and a cancel
        // button.
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .setPrompt(CredentialPickerConfig.Prompt.SIGN_IN)
                        .build())
                .setEmailAddressIdentifierSupported(true)
                .setAccountTypes(IdentityProviders.GOOGLE)
                .build();

        try {
            if (getActivity() != null) {
                PendingIntent intent = Credentials.getClient(getActivity()).getHintPickerIntent(hintRequest);
                // Launched through the fragment, so the result returns to this fragment's
                // onActivityResult.
                startIntentSenderForResult(intent.getIntentSender(), MpRequestCode.EMAIL_HINT, null, 0, 0, 0, null);
            }
        } catch (IntentSender.SendIntentException | ActivityNotFoundException e) {
            // when creation of intent fails, do nothing.
        }
    }

    /**
     * Show an instance of this DialogFragment with specified arguments.
     *
     * @param fragmentManager The DialogFragment's FragmentManager
     * @param emailAddress    The email address to prefill, or null
     * @param message         The message shown to the user for login explanation, or null
     * @param extrasBundle    A Bundle containing extra values passed on with the login
     * @see #LOGIN_DIALOG_TAG
     * @see #MESSAGE
     */
    public static void showWithArguments(@NonNull FragmentManager fragmentManager, String emailAddress,
            String message, Bundle extrasBundle) {
        // Any of the three values may be null. onCreateDialog treats a null email or message as
        // absent.
        Bundle arguments = new Bundle();
        arguments.putString(EMAIL_ADDRESS, emailAddress);
        arguments.putString(MESSAGE, message);
        arguments.putBundle(EXTRAS_BUNDLE, extrasBundle);

        LoginDialogFragment fragment = new LoginDialogFragment();
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, LOGIN_DIALOG_TAG);
    }

    /**
     * Starts the same flow with no email or display name added to the URL.
     */
    public static void startCreateAccountFlow(@NonNull FragmentActivity activity, boolean expectResult) {
        startCreateAccountFlow(activity, expectResult, null, null);
    }

    /**
     * Enable or disable the login button (on the {@link Dialog}) depending on the presence of an
     * email and password.
     */
    private void updateLoginButtonEnabledState() {
        // The positive button can be null before the dialog has been shown, hence the null check.
        // onResume repeats this update once the dialog is visible.
        if (getDialog() != null) {
            View loginButton = ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
            if (loginButton != null) {
                loginButton.setEnabled(validEmail() && validPassword());
            }
        }
    }

    /**
     * Check if the text in email field is a valid email.
     *
     * @return boolean
     */
    private boolean validEmail() {
        // Validation is delegated entirely to Utils.validEmailAddress.
        return emailField != null && Utils.validEmailAddress(emailField.getText().toString());
    }

    /**
     * Check if the user filled in a valid password.
     * Currently this method only checks if a password is present (not null or empty).
     *
     * @return true is password is valid
     */
    private boolean validPassword() {
        // Any non-empty text counts as valid.
        return passwordField != null && !TextUtils.isEmpty(passwordField.getText());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // EMAIL_HINT is the hint picker request code from showInputHint. The credential id is the
        // picked email, and focus then moves on to the password.
        if ((requestCode == MpRequestCode.EMAIL_HINT) && (resultCode == Activity.RESULT_OK)) {
            // The credential's id holds the picked email address. An empty id leaves both the
            // field and the focus unchanged.
            Credential credential = intent.getParcelableExtra(Credential.EXTRA_KEY);
            if (!TextUtils.isEmpty(credential.getId())) {
                emailField.setText(credential.getId());
                passwordField.requestFocus();
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Only when the hosting activity implements LoginDialogListener is the cancel reported:
        // the event uses the same string for action and label, and the listener is notified.
        if (getActivity() instanceof LoginDialogListener) {
            analyticsTracker.sendEvent(GAEventCategory.LOGIN,
                    GoogleAnalyticsEvents.LOGIN_CANCEL.getValue(),
                    GoogleAnalyticsEvents.LOGIN_CANCEL.getValue());

            ((LoginDialogListener) getActivity()).onLoginCancelled();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments are assumed to come from showWithArguments.
        String emailAddress = getArguments().getString(EMAIL_ADDRESS);

        Dialog loginDialog = createLoginWithActionDialog(
                getActivity(),
                savedInstanceState,
                getArguments().getString(MESSAGE),
                emailAddress);

        // The hint picker is launched during first dialog creation, only when no email was prefilled.
        if (TextUtils.isEmpty(emailAddress) && savedInstanceState == null) {
            showInputHint();
        }

        return loginDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the button state whenever the fragment resumes, covering text that was set
        // while no watcher was attached.
        updateLoginButtonEnabledState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The visibility flag goes into the bundle before calling super.
        outState.putBoolean(STATE_PASSWORD_VISIBLE, isPasswordVisible);
        super.onSaveInstanceState(outState);
    }

    public static void startCreateAccountFlow(
            @NonNull FragmentActivity activity,
            boolean expectResult,
            String email,
            String displayName) {

        String url = CurrentApiConfig.INSTANCE.getApiConfig().getMpBaseUrl() + "/" + activity.getResources().getString(R.string.settingsCreateAccountPath);
        if (!TextUtils.isEmpty(email)) {
            try {
                url += String.format("&email=%s", URLEncoder.encode(email, "utf-8"));
            } catch (UnsupportedEncodingException ignored) {
                // utf-8 is always supported.
            }
        }
        if (!TextUtils.isEmpty(displayName)) {
            try {
                url += String.format("&username=%s", URLEncoder.encode(displayName, "utf-8"));
            } catch (UnsupportedEncodingException ignored) {
                // utf-8 is always supported.
            }
        }

        // Each of the success and cancel arrays holds two redirect URIs: one built from a scheme
        // prefix and a resource path, and one fixed URI. These arrays are passed along with the
        // registration success and cancel analytics events.
        Intent intent = CustomWebViewActivity.createLaunchIntentCreateAccount(
                url,
                new String[]{
                        "tweedehands" + activity.getString(R.string.createAccountSuccessRedirectPath),
                        "tweedehands://identity/register/success"
                },
                new String[]{
                        "tweedehands" + activity.getString(R.string.createAccountCancelRedirectPath),
                        "tweedehands://identity/register/cancelled"
                },
                AnalyticsLoginAndRegistration.REGISTRATION_SUCCESS_EVENT,
                AnalyticsLoginAndRegistration.REGISTRATION_CANCEL_EVENT,
                null
        );

        // With expectResult, the web view's result returns to the calling activity under
        // CREATE_ACCOUNT_REQUEST.
        if (expectResult) {
            activity.startActivityForResult(intent, CREATE_ACCOUNT_REQUEST);
        } else {
            activity.startActivity(intent);
        }

        // The method is static, so it resolves its own tracker instead of using the instance
        // field. The registration-begin event is sent after the launch.
        AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
        analyticsTracker.sendEvent(
                AnalyticsLoginAndRegistration.REGISTRATION_BEGIN_EVENT.getCategory(),
                AnalyticsLoginAndRegistration.REGISTRATION_BEGIN_EVENT.getAction(),
                AnalyticsLoginAndRegistration.REGISTRATION_BEGIN_EVENT.getLabel());

    }
}
