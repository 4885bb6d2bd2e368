/*
 * Runs the settings screen: it inflates the settings layout, wires each row to a dialog, web page,
 * browser tab or activity, and shows or hides the login, one-click, payment and location sections
 * based on login state and the payments feature flag. setSettingViews rebuilds these sections on
 * resume, whenever the logged-in LiveData changes and after logout, and each rebuild can start
 * background requests for one-click opt-in info and KYC state. Results come back through the
 * onEventMainThread handlers, which update the views and store the latest KYC state in myKycState
 * for the complete-KYC click. The show-on-map switch sends an update straight away when turned on,
 * but asks for confirmation before turning off.
 */
package nl.brisabex.android.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.AboutActivity;
import com.evtetec.android.core.ui.activity.LoginLogoutResultListener;
import nl.brisabex.android.activity.SingleWebViewActivity;
import nl.brisabex.android.activity.preferences.NotificationPrefsActivity;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.chat.payment.PaymentStateFlowController;
import nl.brisabex.android.chat.payment.kyc.BankVerificationActivity;
import nl.brisabex.android.chat.payment.kyc.BankVerificationFailedRedirectActivity;
import nl.brisabex.android.chat.payment.kyc.BankVerificationSuccessRedirectActivity;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnBoardingStatusActivity;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingContextActivity;
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingEntryPoint;
import nl.brisabex.android.config.FeatureMatrix;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MerchantAccountState;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.datamodel.RecentSearchesRepo;
import nl.brisabex.android.persistence.BrisabexDbAdapter;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import org.koin.java.KoinJavaComponent;
import com.evtetec.android.core.base.settings.HzUserSettings;
import nl.brisabex.android.event.LocationSettingsUpdateFailed;
import com.evtetec.android.core.eventbus.MpEvent;
import com.evtetec.android.feature.settings.event.OneClickOptOutResultEvent;
import nl.brisabex.android.event.chat.payment.MyKycStateReceivedEvent;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerActions;
import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.LoginDialogFragment;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.fragment.dialog.MpAlertDialog;
import nl.brisabex.android.fragment.dialog.OneClickInfoDialogFragment;
import nl.brisabex.android.fragment.dialog.OneClickOptOutDialogFragment;
import nl.brisabex.android.fragment.dialog.UserRegistrationOptionsDialogFragment;
import nl.brisabex.android.fragment.dialog.WaitingDialogFragment;
import nl.brisabex.android.gdpr.RequestUserConsentDialogFragment;
import nl.brisabex.android.utils.BrowserUtils;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

public class SettingsFragment extends MpFragment {

    /**
     * A single listener instance is kept so that setLocationViews can set ignoreClicks on the same
     * object that is attached to the switch.
     */
    private LocationCheckedChangedListener locationChangeListener = new LocationCheckedChangedListener();
    /**
     * Set in onAttach by casting the host context, so the host must be a SettingsActivity or
     * attaching throws ClassCastException.
     */
    private LanguageChangeListener languageChangeListener;
    /**
     * Created in onCreateView for the inflated view; the one-click loading, error and opt-in
     * states are all drawn through it.
     */
    private OcpUiHelper ocpUiHelper;
    /**
     * Latest KYC state from MyKycStateReceivedEvent; it stays null until the first event arrives,
     * and the complete-KYC click passes it on to the payment flow.
     */
    private KycState myKycState;

    /**
     * A missing OcpInfo is shown as an error whatever event.isError() says; otherwise the opt-in
     * flag, details and error flag are passed through.
     */
    public void onEventMainThread(GetUserSettingsInfoCallback.UserSettingsInfoReceivedEvent event) {
        OcpInfo info = event.getOcpInfo();
        if (info == null) {
            updateOneClickOptInStatus(false, null, true);
        } else {
            updateOneClickOptInStatus(info.getOptedIn(), info.getDetails(), event.isError());
        }
    }

    /**
     * Handed to the switch-off confirmation dialog and received back by the handler below, where
     * isCancelled tells a confirmed switch-off from a cancelled one.
     */
    private static class SwitchOffLocationEvent extends MpEvent { }

    /**
     * Implemented by the host activity and called when the language row is tapped.
     */
    public interface LanguageChangeListener{
        void onChangeLanguageClicked();
    }

    /**
     * Payment rows need both the payments-in-messaging feature and a logged-in user.
     */
    private boolean canShowPaymentOptions() {
        return FeatureMatrix.instance().getHasPaymentsInMessaging() &&
                MpDataModel.isUserLoggedIn();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.languageChangeListener = (SettingsActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null only on first creation, so the bank verification redirect and the
        // settings sync do not run again when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            showBankVerificationScreenIfNeeded();
            syncUserSettings();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.settings, container, false);
        view.findViewById(R.id.loginText).setOnClickListener(loginClickListener);
        view.findViewById(R.id.createAccount).setOnClickListener(createAccountClickListener);
        view.findViewById(R.id.logoutText).setOnClickListener(logoutClickListener);
        view.findViewById(R.id.resetPasswordText).setOnClickListener(LoginDialogFragment.getForgotPasswordLinkListener(getActivity()));
        view.findViewById(R.id.settingsAbout).setOnClickListener(aboutClickListener);
        view.findViewById(R.id.notificationsSettings).setOnClickListener(notificationsSettingsClickListener);
        view.findViewById(R.id.settingsReportProblem).setOnClickListener(contactBrisabexClickListener);
        view.findViewById(R.id.removeRecentSearches).setOnClickListener(recentSearchesClickListener);
        view.findViewById(R.id.terms).setOnClickListener(termsClickListener);
        view.findViewById(R.id.privacyPolicy).setOnClickListener(privacyClickListener);
        view.findViewById(R.id.cookiePolicy).setOnClickListener(cookiePolicyClickListener);
        view.findViewById(R.id.safeTrading).setOnClickListener(safeTradingClickListener);
        view.findViewById(R.id.mpLanguageSection).setOnClickListener(chooseLanguageClickListener);
        view.findViewById(R.id.updateBankAccountView).setOnClickListener(updateBankAccountClickListener);
        view.findViewById(R.id.unsubscribeFromPaymentView).setOnClickListener(unsubscribePaymentClickListener);
        view.findViewById(R.id.completeKycView).setOnClickListener(completeKycClickListener);
        view.findViewById(R.id.locationInfo).setOnClickListener(locationInfoClickListener);
        view.findViewById(R.id.editUserConsent).setOnClickListener(editUserConsentClickListener);
        ((SwitchCompat) view.findViewById(R.id.showOnMapSwitch)).setOnCheckedChangeListener(locationChangeListener);

        // Built before onResume runs, which matters because setSettingViews goes on to
        // updateOneClickStatusInBackground, and that calls ocpUiHelper.showLoading.
        ocpUiHelper = new OcpUiHelper(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds all sections each time the fragment returns to the foreground, for example
        // after a login done in another screen, and so also starts fresh background requests.
        setSettingViews(getView());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is tied to the fragment's lifecycle rather than the view's, and it rebuilds
        // the sections from getView() on every login state change, including the current value
        // delivered when the observer becomes active.
        MpDataModel.isUserLoggedInLiveData().observe(
                SettingsFragment.this,
                isUserLoggedIn  -> setSettingViews(getView())
        );

    }

    /**
     * Asks before deleting; setCancelable(false) means only the two buttons close the dialog, and
     * the work happens only on the erase button.
     */
    public void removeRecentSearches() {
        MpAlertDialog.Builder alertbox = new MpAlertDialog.Builder(getActivity());

        // set the message to display
        alertbox.setTitle(null)
                .setMessage(R.string.deleteRecentSearchesQuestion)
                .setCancelable(false)
                // set negative button
                .setNegativeButton(R.string.cancel, (dialog, which) -> {});

        // set positive button
        alertbox.setPositiveButton(R.string.eraseCapital, (arg0, arg1) -> {
            // A new repository is built from Koin-provided dependencies for each confirmed erase,
            // and every recent search is deleted under the MYMP analytics category.
            RecentSearchesRepo recentSearchesRepo = new RecentSearchesRepo(KoinJavaComponent.get(BrisabexDbAdapter.class), KoinJavaComponent.get(AnalyticsTracker.class));
            recentSearchesRepo.deleteAllRecentSearches(com.evtetec.android.core.tracking.analytics.GAEventCategory.MYMP);
        });

        // display box
        alertbox.create().show();
    }

    private final View.OnClickListener recentSearchesClickListener = view -> removeRecentSearches();

    /**
     * The terms, privacy and cookie listeners track the same page path and differ only in PageType
     * and in the URL resource passed to showConditions.
     */
    private final View.OnClickListener termsClickListener = view -> {
        MpAnalyticsTracker.trackPageView("/STATIC/General_Terms_Conditions", PageType.LEGAL_TERMS);
        showConditions(R.string.termsUrl);
    };

    private final View.OnClickListener privacyClickListener = view -> {
        MpAnalyticsTracker.trackPageView("/STATIC/General_Terms_Conditions", PageType.LEGAL_PRIVACY);
        showConditions(R.string.privacyPolicyUrl);
    };

    private final View.OnClickListener cookiePolicyClickListener = view -> {
        MpAnalyticsTracker.trackPageView("/STATIC/General_Terms_Conditions", PageType.LEGAL_COOKIE);
        showConditions(R.string.cookiePolicyUrl);
    };

    private final View.OnClickListener editUserConsentClickListener = view ->
            RequestUserConsentDialogFragment.launchUserConsentEditor(getActivity(),
                                                                     MpSettings.getUserConsentData(),
                                                                     GAEventCategory.SETTINGS);

    /**
     * Resolves the string resource to a URL and opens it in SingleWebViewActivity, passing null
     * for the second launch argument.
     */
    public void showConditions(final int urlId) {
        Intent intent = SingleWebViewActivity.createLaunchIntentFor(getString(urlId), null);
        startActivity(intent);
    }
    private final View.OnClickListener safeTradingClickListener = view -> showSafeTrading();
    /**
     * Not attached in onCreateView; it is handed to ocpUiHelper.showOptedIn so the opt-out control
     * exists only in the opted-in state.
     */
    private final View.OnClickListener oneClickOptOutClickListener = view -> OneClickOptOutDialogFragment.show(getActivity());

    public void showSafeTrading() {
        BrowserUtils.openUrlInChromeTab(getString(R.string.safeTradingUrl));
    }

    /**
     * The two boolean extras tell BankVerificationActivity that it was opened from settings and
     * should leave with an animation.
     */
    private final View.OnClickListener updateBankAccountClickListener = view -> {
        Intent intent = new Intent(SettingsFragment.this.getActivity(), BankVerificationActivity.class);
        intent.putExtra("fromSettings", true);
        intent.putExtra("exit_with_animation", true);
        startActivity(intent);
    };

    /**
     * Payment unsubscribing is done on the web page named by the string resource, opened in a
     * Chrome tab.
     */
    private final View.OnClickListener unsubscribePaymentClickListener = view -> BrowserUtils.openUrlInChromeTab(getString(R.string.paymentOverviewInMyMpWebLink));

    private final View.OnClickListener completeKycClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Onboarding is chosen only when neither the bank verification steps nor two-factor
            // verification are complete; for example, bank steps done but two-factor not done
            // gives false, so the status screen opens instead.
            boolean isOnboarding = !PaymentStateFlowController.isBankVerificationStepsCompletedByUser(myKycState)
                    && !PaymentStateFlowController.isTwoFactorVerificationCompleted(myKycState);

            trackPaymentOnBoardingClick();

            Intent kycLaunchIntent = isOnboarding
                    ? PaymentOnboardingContextActivity.startOnboardingIntent(SettingsFragment.this.getActivity(), PaymentOnboardingEntryPoint.Settings.INSTANCE, myKycState)
                    : new Intent(SettingsFragment.this.getActivity(), PaymentOnBoardingStatusActivity.class);
            // The same KYC extras are added whichever of the two intents was chosen.
            PaymentStateFlowController.addExtrasToIntent(kycLaunchIntent, myKycState, null, false);
            // Launched through the activity so that overridePendingTransition on the next line
            // applies to this transition.
            SettingsFragment.this.getActivity() .startActivity(kycLaunchIntent);

            // Move in/out animation for the KYC screen
            SettingsFragment.this.getActivity().overridePendingTransition(R.anim.slide_up_in, R.anim.stay);
        }
    };

    private void trackPaymentOnBoardingClick() {
        // The event label is left empty; only the category and the action carry information.
        MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_ONBOARDING_FROM_SETTINGS_CLICK.getValue(), "");
    }

    private final View.OnClickListener chooseLanguageClickListener = new View.OnClickListener(){
        public void onClick(View v){
            // The language choice itself is handled by the host activity through the listener set
            // in onAttach.
            languageChangeListener.onChangeLanguageClicked();
        }
    };

    /**
     * Each block reads login state on its own; the one-click and payment blocks may also start
     * network requests, so callers should expect a refetch each time this runs.
     */
    public void setSettingViews(View aContainerView) {
        setLoginBlock(aContainerView);
        setOneClickSettingsBlock(aContainerView);
        setPaymentViews(aContainerView);
        setLocationViews(aContainerView);
    }


    /**
     * Passes a null message to the login options dialog on the activity's fragment manager.
     */
    private final View.OnClickListener loginClickListener = view -> LoginOptionsDialogFragment.showWithMessage(getActivity().getSupportFragmentManager(), null);
    /**
     * Opens the registration options dialog with a null first argument and true as the flag.
     */
    private final View.OnClickListener createAccountClickListener = view -> UserRegistrationOptionsDialogFragment.showWithArguments(getFragmentManager(), null, true);
    /**
     * Tracks the logout under the tenant name, discards the stored user settings, redraws the
     * sections, and then tells the host activity if it implements LoginLogoutResultListener.
     */
    private final View.OnClickListener logoutClickListener = view -> {
        MpAnalyticsTracker.trackEvent(GAEventCategory.LOGIN, GoogleAnalyticsEvents.LOGOUT.getValue(), getString(R.string.tenantName));
        MpSettings.discardUserSettings();
        setSettingViews(SettingsFragment.this.getView());

        final View calledFromView = SettingsFragment.this.getView();
        if (getActivity() instanceof LoginLogoutResultListener) {
            ((LoginLogoutResultListener) getActivity()).handleSuccessfulLogout();
        }

    };

    /**
     * An info dialog with only an acknowledge button; 0 is passed for the second button.
     */
    private final View.OnClickListener locationInfoClickListener = view -> GenericDialogHelper.showWithMessage(
            getString(R.string.syiShowLocationOnMap),
            getString(R.string.locationInfoMessage),
            R.string.okUnderstood,
            0,
            getActivity().getSupportFragmentManager(),
            null,
            null,
            false);

    private final View.OnClickListener aboutClickListener = view -> {
        Intent intent = new Intent(getActivity(), AboutActivity.class);
        startActivity(intent);
    };

    private final View.OnClickListener notificationsSettingsClickListener = view -> {
        Intent intent = new Intent(getActivity(), NotificationPrefsActivity.class);
        startActivity(intent);
    };

    /**
     * Opens the customer service form first, then tracks the help page view using a URL built from
     * the MYMP settings pattern.
     */
    private final View.OnClickListener contactBrisabexClickListener = view -> {
        NavigationDrawerActions.openCsForm(view.getContext());
        MpAnalyticsTracker.trackPageView(
                GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("MYMP/SETTINGS%s", "/HELP_EN_INFO"),
                PageType.HELP_CONTACT);
    };

    /**
     * getView() is null before the view exists and after it is destroyed; this early return lets
     * event handlers call the method safely in those states.
     */
    private void setLocationViews(@Nullable View containerView) {
        if (containerView == null) return;

        boolean userLoggedIn = MpDataModel.isUserLoggedIn();
        View locationSection = containerView.findViewById(R.id.adSettingsSection);
        if (userLoggedIn) {
            // The switch always mirrors the locally stored show-on-map flag, not the last value
            // the user picked.
            boolean showOnMapEnabled = HzUserSettings.Companion.getShowMapOnVipEnabled();

            // Ignore switch callbacks while the switch is synced with the stored setting,
            // so the programmatic setChecked doesn't count as a user change.
            locationChangeListener.ignoreClicks = true;
            ((SwitchCompat)containerView.findViewById(R.id.showOnMapSwitch)).setChecked(showOnMapEnabled);
            // setChecked calls the listener synchronously, and only when the checked state
            // actually changes, so the flag can be cleared right away and later user toggles are
            // handled again.
            locationChangeListener.ignoreClicks = false;
            locationSection.setVisibility(View.VISIBLE);
        } else {
            locationSection.setVisibility(View.GONE);
        }
    }

    /**
     * Turning the switch on takes effect immediately; turning it off goes through a confirmation
     * dialog whose outcome arrives as a SwitchOffLocationEvent.
     */
    private class LocationCheckedChangedListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * See explanation in setLocationViews
         */
        boolean ignoreClicks = false;

        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (ignoreClicks) return;
            // Enabling sends the update and tracks it without writing the local flag; if the API
            // reports LocationSettingsUpdateFailed, the switch is resynced from the stored flag.
            if (isChecked) {
                ApiProvider.getInstance().getMergedApi().updateUserLocationSetting(true);
                trackLocationSettingChanged(true);
            } else {
                // The switch already shows off while this dialog is open; cancelling makes the
                // handler restore it from the stored flag.
                GenericDialogHelper.showWithMessage(R.string.locationOffTitle,
                        R.string.locationOffMessage,
                        R.string.locationOffPositiveButton,
                        R.string.cancelButtonText,
                        getActivity(),
                        null,
                        new SwitchOffLocationEvent());
            }
        }
    }

    /**
     * Static, so it works only through the given view and its context; the welcome text is
     * formatted with the current user's email.
     */
    private static void setLoginBlock(View settingsContainerView) {
        if (MpDataModel.isUserLoggedIn()) {
            settingsContainerView.findViewById(R.id.mpLogin).setVisibility(View.GONE);
            settingsContainerView.findViewById(R.id.mpLogout).setVisibility(View.VISIBLE);
            ((TextView) settingsContainerView.findViewById(R.id.welcomeText)).setText(
                    settingsContainerView.getContext().getString(
                            R.string.welcomeUser,
                            MpSettings.getCurrentUserEmail()));
        } else {
            settingsContainerView.findViewById(R.id.mpLogin).setVisibility(View.VISIBLE);
            settingsContainerView.findViewById(R.id.mpLogout).setVisibility(View.GONE);
        }
    }

    /**
     * The section is hidden for logged-out users, and the refresh below then returns early without
     * touching the helper.
     */
    private void setOneClickSettingsBlock(@NonNull View settingsView) {
        settingsView.findViewById(R.id.mpOneClickSettingsSection).setVisibility(MpDataModel.isUserLoggedIn() ? View.VISIBLE : View.GONE);
        updateOneClickStatusInBackground();
    }

    /**
     * Controls only the header and the update-bank-account row; the unsubscribe and complete-KYC
     * rows are set later from the KYC result.
     */
    private void setPaymentViews(View settingsContainerView){
        boolean canShowPaymentOptions = canShowPaymentOptions();

        settingsContainerView.findViewById(R.id.paymentViaTenantHeader).setVisibility(canShowPaymentOptions ? View.VISIBLE : View.GONE);
        settingsContainerView.findViewById(R.id.updateBankAccountView).setVisibility(canShowPaymentOptions ? View.VISIBLE : View.GONE);
        if (canShowPaymentOptions) {
            updateKycStatusInBackground();
        }
    }

    /**
     * Reads the KycState extra from the host activity's intent: a completed KYC opens the success
     * redirect, a bank account state equal to DISAPPROVED (ignoring case) opens the failed
     * redirect, and any other state shows nothing.
     */
    private void showBankVerificationScreenIfNeeded() {
        if (getActivity().getIntent().getSerializableExtra("MyKycState") != null) {
            KycState myKycState = (KycState) getActivity().getIntent().getSerializableExtra("MyKycState");
            if (PaymentStateFlowController.isKycCompleted(myKycState)) {
                Intent intent = new Intent(getActivity(), BankVerificationSuccessRedirectActivity.class);
                getActivity().startActivity(intent);
            } else if (myKycState != null && myKycState.bankAccountState.equalsIgnoreCase(KycState.BankAccountState.DISAPPROVED.name())) {
                Intent intent = new Intent(getActivity(), BankVerificationFailedRedirectActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Shows the spinner and hides both KYC-dependent rows, which stay hidden until
     * updatePaymentViewsBasedOnKycStatus decides their visibility.
     */
    private void showKycStatusUpdatingProgress() {
        final View settingsContainerView = this.getView();
        if (settingsContainerView != null) {
            settingsContainerView.findViewById(R.id.kycStatusLoading).setVisibility(View.VISIBLE);
            // Hide the unsubscribe and complete-KYC views while loading
            settingsContainerView.findViewById(R.id.unsubscribeFromPaymentView).setVisibility(View.GONE);
            settingsContainerView.findViewById(R.id.completeKycView).setVisibility(View.GONE);
        }
    }

    /**
     * An error shows the error state and skips the opt-in flag; otherwise the info listener
     * captures details so the info dialog shows the same text.
     */
    private void updateOneClickOptInStatus(boolean optedIn, @Nullable String details, boolean isError) {
        if (isError) {
            ocpUiHelper.showError();
            return;
        }

        @NonNull View.OnClickListener infoClickListener = view -> OneClickInfoDialogFragment.show(getActivity(), details);

        if (optedIn) {
            ocpUiHelper.showOptedIn(MpApplication.getInstance(), details, infoClickListener, oneClickOptOutClickListener);
        } else {
            ocpUiHelper.showNotOptedIn();
        }
    }

    /**
     * Fetches user info only when logged in; the result arrives later as an event, not as a return
     * value.
     */
    private void syncUserSettings() {
        if (!MpDataModel.isUserLoggedIn()) return;
        ApiProvider.getInstance().getMergedApi().getUserInfoInBackground();
    }

    /**
     * Skips the request while detached or logged out, so the progress state is shown only when a
     * request is actually sent.
     */
    private void updateKycStatusInBackground() {
        if (getActivity() == null || !MpDataModel.isUserLoggedIn()) {
            return;
        }
        showKycStatusUpdatingProgress();
        ApiProvider.getInstance().getMergedApi().getMyKycState(null, null, PaymentStateFlowController.PaymentStateScreen.SETTING);
    }

    /**
     * Same guards as the KYC refresh; the answer comes back as UserSettingsInfoReceivedEvent.
     */
    private void updateOneClickStatusInBackground() {
        if (getActivity() == null || !MpDataModel.isUserLoggedIn()) {
            return;
        }
        ocpUiHelper.showLoading();
        ApiProvider.getInstance().getMergedApi().getUserSettingsInfo();
    }

    /**
     * Closes the waiting dialog in both cases; on success the not-opted-in state is drawn
     * directly, without fetching the settings again.
     */
    public void onEventMainThread(OneClickOptOutResultEvent optoutResult) {
        WaitingDialogFragment.hideWaitingDialog(getActivity());
        if (optoutResult.hasError()) {
            InfoDialogFragment.showWithMessage(0, R.string.oneClickDeactivateError, getActivity());
        } else {
            updateOneClickOptInStatus(false, null, false);
        }
    }

    public void onEventMainThread(MyKycStateReceivedEvent response) {
        // Removing the sticky event stops it from being delivered again the next time a subscriber
        // registers, so an old result cannot overwrite a newer state.
        EventBus.getDefault().removeStickyEvent(response);
        myKycState = response.myKycState;
        updatePaymentViewsBasedOnKycStatus(response.hasError());
    }

    /**
     * Shows the unsubscribe view only for a created merchant account, the complete-KYC view
     * while KYC is not completed, and the error view when the KYC retrieval failed.
     *
     * @param hasError Whether or not the KYC retrieval produced an error.
     */
    private void updatePaymentViewsBasedOnKycStatus(boolean hasError) {
        // The merchant check compares the state string exactly with the enum name, unlike the
        // case-insensitive bank account check, and the loading spinner is hidden whatever the
        // result.
        final View settingsContainerView = this.getView();
        if (settingsContainerView != null) {
            boolean isMerchantCreated = myKycState != null && myKycState.merchantState != null
                    && myKycState.merchantState.equals(MerchantAccountState.CREATED.name());
            settingsContainerView.findViewById(R.id.unsubscribeFromPaymentView)
                    .setVisibility(isMerchantCreated ? View.VISIBLE : View.GONE);
            settingsContainerView.findViewById(R.id.completeKycView)
                    .setVisibility(!PaymentStateFlowController.isKycCompleted(myKycState) ? View.VISIBLE : View.GONE);
            settingsContainerView.findViewById(R.id.kycStatusLoading).setVisibility(View.GONE);
            settingsContainerView.findViewById(R.id.kycStatusUpdateError).setVisibility(hasError ? View.VISIBLE : View.GONE);
        }
    }

    public void onEventMainThread(LocationSettingsUpdateFailed event) {
        // Api updating didn't work, refresh the view here so the switch goes back to the old position
        setLocationViews(SettingsFragment.this.getView());
        // The toast tells the user that the switch was reverted, since the revert alone gives no
        // feedback.
        Toast.makeText(getActivity(), R.string.locationSettingsUpdateFailed, Toast.LENGTH_SHORT).show();
    }

    public void onEventMainThread(SwitchOffLocationEvent event) {
        // A cancelled dialog sends nothing and tracks nothing; only the switch position is
        // restored.
        if (event.isCancelled()) {
            // Reset switch to old position
            setLocationViews(SettingsFragment.this.getView());
            return;
        }

        // The local flag is cleared before the API call, so a later LocationSettingsUpdateFailed
        // resync keeps the switch off.
        HzUserSettings.Companion.setShowMapOnVipEnabled(false);
        ApiProvider.getInstance().getMergedApi().updateUserLocationSetting(false);
        trackLocationSettingChanged(false);
    }

    private void trackLocationSettingChanged(boolean locationShown) {
        // Tracked under the SETTINGS category with action ShowOnMap and label "1" for shown or "0"
        // for hidden.
        MpAnalyticsTracker.trackEvent(GAEventCategory.SETTINGS, "ShowOnMap", locationShown ? "1" : "0");
    }
}
