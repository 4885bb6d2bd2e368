/*
 * Drives the settings screen: it inflates the layout, wires every row to a click listener, and
 * shows or hides sections by login state and by payment (KYC) state. Data arrives in two ways:
 * LiveData from PaymentSettingsViewModel and the login flag, and greenrobot EventBus handlers
 * named onEventMainThread for KYC state, user settings info, resubscribe, one-click opt-out and
 * the location switch-off confirmation. Login changes re-run setSettingViews, which can request
 * KYC state; the KYC handler stores myKycState, redraws the payment rows and reveals the
 * protect-account row. Views cached in onCreateView and viewModel, assigned in onViewCreated, must
 * exist before any listener or handler touches them.
 */
package com.evtetec.android.feature.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.auth.api.credentials.Credentials;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.KycState;
import com.evtetec.android.core.datamodel.MerchantAccountState;
import com.evtetec.android.core.datamodel.resource.ResourceStatus;
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import com.evtetec.android.core.designsystem.view.HzSnackBar;
import com.evtetec.android.core.eventbus.MpEvent;
import com.evtetec.android.core.eventbus.chat.payment.MyKycStateReceivedEvent;
import com.evtetec.android.core.eventbus.chat.payment.ResubscribeToPaymentsEvent;
import com.evtetec.android.core.labs.LabsController;
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingEntryPoint;
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.tracking.analytics.SendEventCommand;
import com.evtetec.android.core.ui.dialog.DialogBuilders;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerActions;
import com.evtetec.android.core.utils.availability.AvailabilitiesUtilKt;
import com.evtetec.android.core.utils.availability.AvailabilityResult;
import com.evtetec.android.feature.settings.dialog.OneClickOptOutDialogFragment;
import com.evtetec.android.feature.settings.event.OneClickOptOutResultEvent;

import nl.brisabex.android.chat.payment.PaymentRepo;

import org.koin.android.compat.SharedViewModelCompat;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import nl.brisabex.android.apis.ApiProvider;
import com.evtetec.android.core.navigation.feature.chatpayment.NavigationActionsChatPayment;
import nl.brisabex.android.fragment.MpFragment;
import unnamed.BaseNavigationActivity;
import unnamed.BrowserLauncher;
import com.evtetec.android.core.navigation.NavigationActions;
import unnamed.DialogProvider;
import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import unnamed.EntrepreneurInfo;
import de.greenrobot.event.EventBus;
import unnamed.LazyValue;
import com.evtetec.android.core.navigation.feature.twofactorauthentication.NavigationActionsTwoFactorAuthentication;
import unnamed.NavigationEffect;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings;
import unnamed.OneClickDetailsDialog;
import unnamed.OptInInfo;
import unnamed.PaymentSettingsViewModel;
import unnamed.RecentSearchRepository;
import unnamed.RegistrationOptionsDialogFactory;
import unnamed.Resource;
import unnamed.ResourceIds8;
import unnamed.SellerPaymentsNavigation;
import com.evtetec.android.core.navigation.feature.sellerprofile.NavigationActionsSellerProfile;
import com.evtetec.android.core.navigation.feature.smbbundles.NavigationActionsSmbBundles;
import unnamed.TwoFactorEvents;
import kotlin.Unit;
import nl.brisabex.android.login.UserLogoutHelper;
import unnamed.UserSettingsInfoEvent;
import unnamed.VipMapRestoredEvent;
import unnamed.KycStateChecks;

public class SettingsFragment extends MpFragment {
    /**
     * Request codes passed to startActivityForResult by show2FAScreen; onActivityResult uses them
     * to pick the add or edit success text. The opt-out dialog uses 1003, so these two must stay
     * different from it and from each other.
     */
    private static final int REQUEST_CODE_ADD_PHONE_NUMBER_2FA = 1001;
    private static final int REQUEST_CODE_EDIT_PHONE_NUMBER_2FA = 1002;
    /**
     * Assigned in onAttach by casting the host context to SettingsActivity, so hosting this
     * fragment in any other activity throws ClassCastException there.
     */
    private LanguageChangeListener languageChangeListener;
    /**
     * One shared instance so setLocationViews can raise its ignoreClicks flag around programmatic
     * setChecked calls on the same switch it listens to.
     */
    private final LocationChangeListener locationChangeListener = new LocationChangeListener();
    /**
     * Holds the loading dialog shown while the 2FA phone number is fetched; when it is null, for
     * example after recreation, dismissTwoFactorWaitingDialog finds the dialog by its tag instead.
     */
    private WaitingDialogFragment waitingDialogFragment;
    /**
     * Cached in onCreateView; setSettingViews hides it and updateProtectYourAccountOption shows it
     * once a KYC state has been received.
     */
    private View protectYourAccount;

    /**
     * Used by updateKycStatusInBackground to request the KYC state; the fragment reads that state
     * from MyKycStateReceivedEvent.
     */
    private final PaymentRepo paymentRepo = PaymentRepo.create();

    /**
     * Null until the first MyKycStateReceivedEvent. isUnsubscribedFromPayments reads its
     * merchantState, and a successful resubscribe changes it in place.
     */
    private KycState myKycState;

    /**
     * Assigned in onViewCreated; the listeners and handlers that call it rely on the view having
     * been created first.
     */
    private PaymentSettingsViewModel viewModel;

    private HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);

    private UserLogoutHelper userLogoutHelper = KoinJavaComponent.get(UserLogoutHelper.class);

    private final DialogProvider loginOptionsDialogFragmentFactory = KoinJavaComponent.get(DialogProvider.class);
    private final RegistrationOptionsDialogFactory registrationOptionsDialogFragmentFactory = KoinJavaComponent.get(RegistrationOptionsDialogFactory.class);

    private final LabsController labsController = KoinJavaComponent.get(LabsController.class);
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    /**
     * Built from the inflated root in onCreateView; draws the one-click payment section as
     * loading, error, opted in or not opted in.
     */
    private OneClickSectionView ocpUiHelper;

    /**
     * Asks for confirmation first; recent searches are only deleted from the dialog's positive
     * button.
     */
    private final View.OnClickListener recentSearchesClickListener = viewArg -> {
        showRemoveRecentSearchesDialog();
    };

    private final View.OnClickListener ourStoryClickListener = viewArg -> {
        BrowserLauncher.openUrlInChromeTab(getString(ResourceIds8.StringIds.ourStoryLink));
    };

    private final View.OnClickListener termsClickListener = viewArg -> {
        // Terms, privacy and cookie rows send the same page path and differ only in page type and
        // URL resource.
        analyticsTracker.sendPageView("/STATIC/General_Terms_Conditions", AnalyticsPageType.LEGAL_TERMS);
        showConditions(ResourceIds8.StringIds.termsUrl);
    };

    private final View.OnClickListener privacyClickListener = viewArg -> {
        analyticsTracker.sendPageView("/STATIC/General_Terms_Conditions", AnalyticsPageType.LEGAL_PRIVACY);
        showConditions(ResourceIds8.StringIds.privacyPolicyUrl);
    };

    /**
     * Resolved lazily from the host's shared ViewModel scope, so it is created on the first
     * getValue, when edit consent is tapped.
     */
    private LazyValue<NavigationEffect> consentViewModel = SharedViewModelCompat.sharedViewModel(this, NavigationEffect.class);

    private final View.OnClickListener cookiePolicyClickListener = viewArg -> {
        analyticsTracker.sendPageView("/STATIC/General_Terms_Conditions", AnalyticsPageType.LEGAL_COOKIE);
        showConditions(ResourceIds8.StringIds.cookiePolicyUrl);
    };

    private final View.OnClickListener editUserConsentClickListener = viewArg -> {
        // Editing consent is only signalled through the shared ViewModel; the host side that
        // observes it reacts to the effect.
        consentViewModel.getValue().perform(NavigationEffect.Effect.IdleEffect.INSTANCE);
    };

    private final View.OnClickListener safeTradingClickListener = viewArg -> {
        showSafeTrading();
    };

    /**
     * The dialog targets this fragment with request code 1003, so its result comes back through
     * onActivityResult, which calls viewModel.oneClickOptOut. The analytics event is sent after
     * the dialog is shown.
     */
    private final View.OnClickListener oneClickOptOutClickListener = v -> {
        OneClickOptOutDialogFragment dialog = OneClickOptOutDialogFragment.newInstance();
        dialog.setTargetFragment(this, 1003);
        dialog.show(requireActivity().getSupportFragmentManager(), "one_click_opt_out_dialog_tag");

        analyticsTracker.sendEvent(GAEventCategory.MYMP, "Opt_Out_One_Click_Payments_Pop_UP", "Shown");
    };

    /**
     * The ViewModel first checks availability; the getUpdateBankAccountNextAction observer then
     * shows an outage dialog or opens onboarding.
     */
    private final View.OnClickListener updateBankAccountClickListener = viewArg -> {
        //noinspection DataFlowIssue
        viewModel.updateBankAccount();
    };

    private final View.OnClickListener unsubscribePaymentClickListener = viewArg -> {
        BrowserLauncher.openUrlInChromeTab(getString(ResourceIds8.StringIds.unsubscribeFromPaymentsLink));
    };

    private final View.OnClickListener completeKycClickListener = viewArg -> {
        startOnBoardingActivity();
    };

    /**
     * Same availability round trip as the bank account row, answered by the
     * getResubscribeToPaymentsNextAction observer, which calls resubscribeToPayments on success.
     */
    private final View.OnClickListener resubscribeToPaymentsListener = viewArg -> {
        //noinspection DataFlowIssue
        viewModel.resubscribeToPayments();
    };

    private final View.OnClickListener chooseLanguageClickListener = viewArg -> {
        // Delegates to the host activity captured in onAttach.
        languageChangeListener.onChangeLanguageClicked();
    };

    /**
     * Passes the current myKycState, which may still be null; the getTwoFactorVerifiedPhoneNumber
     * observer shows a loading dialog, an error snackbar or the 2FA screen.
     */
    private final View.OnClickListener protectYourAccountClickListener = viewArg -> {
        //noinspection DataFlowIssue
        viewModel.fetchTwoFactorVerifiedPhoneNumber(myKycState);
    };

    private final View.OnClickListener bundlesClickListener = viewArg -> {
        analyticsTracker.sendEvent(GAEventCategory.SETTINGS, GoogleAnalyticsEvents.SETTINGS_SMB_BUNDLES.getValue(),
                GoogleAnalyticsEvents.SETTINGS_SMB_BUNDLES.getValue());
        startActivity(NavigationActionsSmbBundles.openSmbBundles());
    };

    private final View.OnClickListener sellerProfileEditClickListener = viewArg -> {
        // Both seller profile rows open screens for the id of the currently stored user.
        startActivity(NavigationActionsSellerProfile.openSellerProfileEdit(hzUserSettings.getCurrentUserId()));
    };

    private final View.OnClickListener sellerProfileViewClickListener = viewArg -> {
        startActivity(NavigationActionsSellerProfile.openSellerProfileForSelf(hzUserSettings.getCurrentUserId()));
    };

    private final View.OnClickListener sellerPaymentsOverviewClickListener = viewArg -> {
        startActivity(SellerPaymentsNavigation.openSellerPayments());
    };

    /**
     * Opens the login options with an empty message, unlike the notifications row, which passes an
     * explanation text.
     */
    private final View.OnClickListener loginClickListener = viewArg -> {
        //noinspection DataFlowIssue
        loginOptionsDialogFragmentFactory.showWithMessage(requireActivity().getSupportFragmentManager(), "");
    };

    private final View.OnClickListener createAccountClickListener = viewArg -> {
        // Passes null arguments and true as the last flag to the registration dialog factory.
        registrationOptionsDialogFragmentFactory.showWithArguments(getParentFragmentManager(), null, true);
    };

    /**
     * Logout sends analytics first, then discards the user settings before setSettingViews,
     * because that method re-reads login state from hzUserSettings. Controllers and labs are reset
     * afterwards, the manual-logout flag is set, and Google Play services auto sign-in is disabled
     * so the user is not silently signed back in.
     */
    private final View.OnClickListener logoutClickListener = view -> {
        analyticsTracker.sendEvent(GAEventCategory.LOGIN, GoogleAnalyticsEvents.LOGOUT.getValue(), getString(ResourceIds8.StringIds.tenantName));

        userLogoutHelper.discardUserSettings();
        setSettingViews(getView());

        userLogoutHelper.resetMpApplicationControllersAfterLogout();
        labsController.refreshLabs();
        hzUserSettings.setHasUserLoggedOutManually(true);
        Credentials.getClient(view.getContext()).disableAutoSignIn();

        // update nav drawer
        if (getActivity() instanceof BaseNavigationActivity) {
            ((BaseNavigationActivity) getActivity()).updateNavigationDrawer();
        }
    };

    /**
     * Shows an info dialog with only the OK button; 0 is passed where a second button text
     * resource would go.
     */
    private final View.OnClickListener locationInfoClickListener = viewArg -> {
        //noinspection DataFlowIssue
        GenericDialogHelper.showWithMessage(
                getString(R2.String.syiShowLocationOnMap), getString(R2.String.locationInfoMessage), ResourceIds8.StringIds.okUnderstood,
                0, requireActivity().getSupportFragmentManager(), null, null, false
        );
    };

    private final View.OnClickListener aboutClickListener = view -> {
        startActivity(NavigationActionsSettings.openAbout());
    };

    private final View.OnClickListener forgotPasswordLinkListener = view -> {
        startActivity(NavigationActions.openForgotPassword(null));
    };


    private final View.OnClickListener notificationsSettingsClickListener = view -> {
        // Notification settings need an account; logged-out users get the login options with an
        // explanation message instead.
        if (hzUserSettings.isUserLoggedIn()) {
            startActivity(NavigationActionsSettings.openNotificationSettings());
        } else {
            //noinspection DataFlowIssue
            loginOptionsDialogFragmentFactory.showWithMessage(requireActivity().getSupportFragmentManager(),
                    requireActivity().getString(ResourceIds8.StringIds.loginToSeeReview));
        }
    };

    private final View.OnClickListener contactBrisabexClickListener = view -> {
        NavigationDrawerActions.openCsForm(view.getContext());
        // The format just joins the two parts, giving the page path "MYMP/SETTINGS/HELP_EN_INFO".
        analyticsTracker.sendPageView(String.format("MYMP/SETTINGS%s", "/HELP_EN_INFO"), AnalyticsPageType.HELP_CONTACT);
    };

    /**
     * Payment options are tied to login alone; setPaymentViews uses this to show the header and
     * start the KYC fetch.
     */
    private boolean canShowPaymentOptions() {
        return hzUserSettings.isUserLoggedIn();
    }

    /**
     * Takes a string resource id whose text is the URL to open in a Chrome custom tab.
     */
    private void showConditions(int statusBarCode) {
        BrowserLauncher.openUrlInChromeTab(getString(statusBarCode));
    }

    /**
     * Deletes every stored recent search, then confirms with a success snackbar on the fragment
     * view, which must still exist when the dialog button is pressed.
     */
    private void removeRecentSearches() {
        RecentSearchRepository recentSearchRepo = KoinJavaComponent.get(RecentSearchRepository.class);
        recentSearchRepo.deleteAllRecentSearches(GAEventCategory.MYMP);
        //noinspection DataFlowIssue
        String string = getString(R2.String.deleteRecentSearchesSuccessful);
        HzSnackBar.Companion.make(getView(), string, 0)
                .setType(FeedbackNotificationView.Type.SUCCESS)
                .show();
    }

    private void navigateToUpdateBankAccount() {
        //noinspection DataFlowIssue
        PaymentOnboardingLauncher.startOnboarding(getContext(), PaymentOnboardingEntryPoint.Settings.INSTANCE, null, ResourceIds8.Anim.stay);
    }

    /**
     * Listener for the show-on-map switch. Turning it on updates the server right away and tracks
     * it. Turning it off only opens a confirmation dialog that carries a SwitchOffLocationEvent;
     * its handler either commits the change or redraws the switch from the stored value when
     * cancelled.
     */
    public class LocationChangeListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Set to true by setLocationViews while it changes the switch in code, so those changes
         * are not sent to the server.
         */
        boolean ignoreClicks = false;

        private LocationChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (ignoreClicks) {
                return;
            }
            if (isChecked) {
                ApiProvider.getInstance().getMergedApi().updateUserLocationSetting(true);
                trackLocationSettingChanged(true);
            } else {
                GenericDialogHelper.showWithMessage(
                        R2.String.locationOffTitle,
                        R2.String.locationOffMessage,
                        R2.String.locationOffPositiveButton,
                        R2.String.cancelButtonText,
                        requireActivity(), null, new SwitchOffLocationEvent());
            }
        }
    }

    private void trackLocationSettingChanged(boolean isChecked) {
        // Analytics value is "1" when location is shown and "0" when it is hidden.
        String value = isChecked ? "1" : "0";
        analyticsTracker.sendEvent(GAEventCategory.SETTINGS, "ShowOnMap", value);
    }

    private void trackPaymentOnBoardingClick() {
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_ONBOARDING_FROM_SETTINGS_CLICK.getValue(), "");
    }


    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);

        // The host must be SettingsActivity; any other context fails this cast.
        languageChangeListener = (SettingsActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the redirect has already happened, and the extra
        // was removed from the intent.
        if (savedInstanceState == null) {
            showBankVerificationScreenIfNeeded();
        }
    }

    /**
     * Runs when the launching intent asks for a bank verification redirect. The checks run in
     * order and the first match wins: fully onboarded opens the success screen; a bankAccountState
     * equal to CREATED in any case (so "created" also matches) opens the failed screen; steps
     * completed but contact unverified resumes onboarding. If none match, nothing is launched.
     */
    private void showBankVerificationScreenIfNeeded() {
        Activity activity = requireActivity();
        Intent intent = activity.getIntent();
        if (intent.getBooleanExtra("bankVerificationRedirect", false)) {
            // Removed before anything else so a later onCreate on the same activity intent does
            // not redirect again.
            intent.removeExtra("bankVerificationRedirect");
            // May be null; each check below has to handle a missing state, and the second one
            // tests for null explicitly.
            KycState myKycState = (KycState) intent.getSerializableExtra("MyKycState");

            Intent nextIntent = null;
            if (KycStateChecks.isFullyOnboarded(myKycState)) {
                nextIntent = NavigationActionsChatPayment.openBankVerificationSuccessRedirect();
            } else if (myKycState != null && KycState.BankAccountState.CREATED.name().equalsIgnoreCase(myKycState.bankAccountState)) {
                nextIntent = NavigationActionsChatPayment.openBankVerificationFailedRedirect();
            } else if (KycStateChecks.isBankVerificationStepsCompletedByUser(myKycState) && KycStateChecks.isMyContactStateUnverified(myKycState)) {
                nextIntent = PaymentOnboardingLauncher.startOnboardingIntent(PaymentOnboardingEntryPoint.Settings.INSTANCE, myKycState);
            }
            if (nextIntent != null) {
                // Marks the next screen as opened from settings.
                nextIntent.putExtra("fromSettings", true);
                activity.startActivity(nextIntent);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R2.Layout2.settings, container, false);

        view.findViewById(R2.Id.loginText).setOnClickListener(loginClickListener);
        view.findViewById(R2.Id.bundlesTextView).setOnClickListener(bundlesClickListener);
        view.findViewById(R2.Id.setupSellerProfileContainer).setOnClickListener(sellerProfileEditClickListener);
        view.findViewById(R2.Id.yourSellerProfileTextView).setOnClickListener(sellerProfileViewClickListener);
        view.findViewById(R2.Id.sellerPaymentsOverview).setOnClickListener(sellerPaymentsOverviewClickListener);
        view.findViewById(R2.Id.createAccount).setOnClickListener(createAccountClickListener);
        view.findViewById(R2.Id.logoutText).setOnClickListener(logoutClickListener);
        view.findViewById(R2.Id.resetPasswordText).setOnClickListener(forgotPasswordLinkListener);
        view.findViewById(R2.Id.settingsAbout).setOnClickListener(aboutClickListener);
        view.findViewById(R2.Id.notificationsSettings).setOnClickListener(notificationsSettingsClickListener);
        view.findViewById(R2.Id.settingsReportProblem).setOnClickListener(contactBrisabexClickListener);
        view.findViewById(R2.Id.removeRecentSearches).setOnClickListener(recentSearchesClickListener);
        view.findViewById(R2.Id.settingsOurStory).setOnClickListener(ourStoryClickListener);

        // The Our Story row is hidden when the link resource is empty, so there is no row that
        // opens nothing.
        if (getString(ResourceIds8.StringIds.ourStoryLink).isEmpty()) {
            view.findViewById(R2.Id.settingsOurStory).setVisibility(View.GONE);
        }
        view.findViewById(R2.Id.terms).setOnClickListener(termsClickListener);
        view.findViewById(R2.Id.privacyPolicy).setOnClickListener(privacyClickListener);
        view.findViewById(R2.Id.cookiePolicy).setOnClickListener(cookiePolicyClickListener);
        view.findViewById(R2.Id.safeTrading).setOnClickListener(safeTradingClickListener);
        view.findViewById(R2.Id.mpLanguageSection).setOnClickListener(chooseLanguageClickListener);
        view.findViewById(R2.Id.updateBankAccountView).setOnClickListener(updateBankAccountClickListener);
        view.findViewById(R2.Id.unsubscribeFromPaymentView).setOnClickListener(unsubscribePaymentClickListener);
        view.findViewById(R2.Id.completeKycView).setOnClickListener(completeKycClickListener);
        view.findViewById(R2.Id.locationInfo).setOnClickListener(locationInfoClickListener);
        view.findViewById(R2.Id.editUserConsent).setOnClickListener(editUserConsentClickListener);

        ((SwitchCompat) view.findViewById(R2.Id.showOnMapSwitch)).setOnCheckedChangeListener(locationChangeListener);

        protectYourAccount = view.findViewById(R2.Id.protectYourAccount);

        // Created here because it looks up its views in this root; the one-click handlers need it,
        // so they must not run before onCreateView.
        ocpUiHelper = new OneClickSectionView(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // LiveData only delivers once the view lifecycle is started, which is after onViewCreated
        // returns, so viewModel, assigned below, is already set when this first runs. Each login
        // change redraws the screen, hides seller sections when logged out, and fetches user info
        // when logged in.
        hzUserSettings.isUserLoggedInLiveData().observe(getViewLifecycleOwner(), isUserLoggedIn -> {
            setSettingViews(getView());
            if (!Boolean.TRUE.equals(isUserLoggedIn)) {
                hideEntrepreneurViews(getView());
            }
            syncUserSettings();
        });

        // Scoped to this fragment, so the ViewModel and its pending results outlive configuration
        // changes of the view.
        viewModel = ViewModelCompat.getViewModel(this, PaymentSettingsViewModel.class);

        viewModel.getUpdateBankAccountNextAction().observe(getViewLifecycleOwner(), event -> {
            // A result that was already handled comes back as null here; null matches neither
            // instanceof test, so nothing happens.
            AvailabilityResult result = event.getContentIfNotHandled();

            if (result instanceof AvailabilityResult.Error) {
                AvailabilitiesUtilKt.showOutageDialog(requireActivity(), getOutageMessage(result));
            } else if (result instanceof AvailabilityResult.Success) {
                navigateToUpdateBankAccount();
            }
        });

        // Mirrors the bank account observer; a Success here starts the server resubscribe instead
        // of navigation.
        viewModel.getResubscribeToPaymentsNextAction().observe(getViewLifecycleOwner(), event -> {
            AvailabilityResult result = event.getContentIfNotHandled();

            if (result instanceof AvailabilityResult.Error) {
                AvailabilitiesUtilKt.showOutageDialog(requireActivity(), getOutageMessage(result));
            } else if (result instanceof AvailabilityResult.Success) {
                resubscribeToPayments();
            }
        });

        viewModel.getTwoFactorVerifiedPhoneNumber().observe(getViewLifecycleOwner(), numberEvent -> {
            Resource<String> twoFactorVerifiedPhoneNumberResource = numberEvent.getContentIfNotHandled();

            if (twoFactorVerifiedPhoneNumberResource != null) {
                // Each LOADING result creates and stores a new cancelable dialog, so the back key
                // can close it if the request hangs.
                if (twoFactorVerifiedPhoneNumberResource.getStatus() == ResourceStatus.LOADING) {
                    waitingDialogFragment = WaitingDialogFragment.newInstance(
                            getString(R2.String.progressDialogLoadingText)
                    );
                    waitingDialogFragment.setCancelable(true);
                    waitingDialogFragment.show(getChildFragmentManager(), "two_factor_waiting_dialog");
                } else if (twoFactorVerifiedPhoneNumberResource.getStatus() == ResourceStatus.ERROR) {
                    dismissTwoFactorWaitingDialog();
                    //noinspection DataFlowIssue
                    HzSnackBar.Companion.make(getView(),
                            getString(R2.String.noConnectionError), 0)
                            .setType(FeedbackNotificationView.Type.ERROR)
                            .show();
                } else {
                    // Any status other than LOADING or ERROR lands here; the data may be null or
                    // empty, which show2FAScreen treats as no number yet.
                    dismissTwoFactorWaitingDialog();

                    String twoFactorVerifiedPhoneNumber = twoFactorVerifiedPhoneNumberResource.getData();
                    show2FAScreen(twoFactorVerifiedPhoneNumber);
                }
            }
        });
    }

    /**
     * Only called after an instanceof Error check, so the cast holds for its callers.
     */
    private String getOutageMessage(AvailabilityResult<Unit> result) {
        return ((AvailabilityResult.Error) result).getMessage();
    }

    private void dismissTwoFactorWaitingDialog() {
        // Falls back to the tag lookup when the field is empty, for example when the dialog was
        // restored by the child fragment manager after recreation.
        WaitingDialogFragment dialog = waitingDialogFragment != null ? waitingDialogFragment
                : (WaitingDialogFragment) getChildFragmentManager().findFragmentByTag("two_factor_waiting_dialog");
        if (dialog != null) {
            // Allowing state loss lets this dismiss even after onSaveInstanceState has run.
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Fetches user settings only for logged-in users; the spinner is shown only while attached to
     * an activity, because ocpUiHelper touches views.
     */
    private void syncUserSettings() {
        if (hzUserSettings.isUserLoggedIn()) {
            //noinspection DataFlowIssue
            viewModel.getUserSettingsInfo();
            if (getActivity() != null) {
                ocpUiHelper.showLoading();
            }
        }
    }

    /**
     * Priority: an error wins over everything, then the terminated merchant state, then incomplete
     * onboarding, and otherwise the subscribed layout. For example, merchantState "TERMINATED"
     * with no error shows the resubscribe row even if KYC is complete. The check is skipped when
     * the view is gone.
     */
    private void updatePaymentViewsBasedOnKycStatus(boolean shouldShowError) {
        View rootView = getView();
        if (rootView != null) {
            // A new holder each time, so the lookups always match the current view.
            PaymentViewsHolder paymentViewsHolder = new PaymentViewsHolder(rootView);
            if (shouldShowError) {
                putPaymentViewsIntoErrorState(paymentViewsHolder);
            } else if (isUnsubscribedFromPayments()) {
                putPaymentViewsIntoUnsubscribedState(paymentViewsHolder);
            } else if (!KycStateChecks.isFullyOnboarded(myKycState)) {
                putPaymentViewsIntoNeedsOnboardingState(paymentViewsHolder);
            } else {
                putPaymentViewsIntoSubscribedState(paymentViewsHolder);
            }
        }
    }

    private boolean isUnsubscribedFromPayments() {
        // Case-sensitive comparison with the enum name; myKycState must be non-null, which holds
        // when called after a MyKycStateReceivedEvent has set it.
        return MerchantAccountState.TERMINATED.name().equals(myKycState.merchantState);
    }

    private void resubscribeToPayments() {
        // Only while attached and logged in. The progress row is shown before the request; the
        // ResubscribeToPaymentsEvent handler later redraws the section.
        if (getActivity() != null && hzUserSettings.isUserLoggedIn()) {
            showKycStatusUpdatingProgress();
            ApiProvider.getInstance().getMergedApi().updateMerchantAccountState(MerchantAccountState.CREATED);
        }
    }

    /**
     * Shares its row with the unsubscribed state; only the click listener differs. Because the
     * listener is replaced on each redraw, the row's action follows the most recent state drawn.
     */
    private void putPaymentViewsIntoNeedsOnboardingState(@NonNull PaymentViewsHolder paymentViewsHolder) {
        paymentViewsHolder.loading.setVisibility(View.GONE);
        paymentViewsHolder.error.setVisibility(View.GONE);
        paymentViewsHolder.updateBankAccount.setVisibility(View.GONE);
        paymentViewsHolder.unsubscribeFromPayment.setVisibility(View.GONE);
        paymentViewsHolder.completeKyc.setVisibility(View.VISIBLE);
        paymentViewsHolder.completeKyc.setOnClickListener(completeKycClickListener);
    }

    private void startOnBoardingActivity() {
        trackPaymentOnBoardingClick();

        PaymentOnboardingLauncher.startOnboarding(requireActivity(), PaymentOnboardingEntryPoint.Settings.INSTANCE, myKycState, ResourceIds8.Anim.stay);
    }

    /**
     * Reuses the complete-KYC row as a resubscribe button by swapping its listener.
     */
    private void putPaymentViewsIntoUnsubscribedState(@NonNull PaymentViewsHolder paymentViewsHolder) {
        paymentViewsHolder.loading.setVisibility(View.GONE);
        paymentViewsHolder.error.setVisibility(View.GONE);
        paymentViewsHolder.updateBankAccount.setVisibility(View.GONE);
        paymentViewsHolder.unsubscribeFromPayment.setVisibility(View.GONE);
        paymentViewsHolder.completeKyc.setVisibility(View.VISIBLE);
        paymentViewsHolder.completeKyc.setOnClickListener(resubscribeToPaymentsListener);
    }

    /**
     * Leaves the completeKyc listener untouched, since the row is hidden here.
     */
    private void putPaymentViewsIntoSubscribedState(@NonNull PaymentViewsHolder paymentViewsHolder) {
        paymentViewsHolder.loading.setVisibility(View.GONE);
        paymentViewsHolder.error.setVisibility(View.GONE);
        paymentViewsHolder.updateBankAccount.setVisibility(View.VISIBLE);
        paymentViewsHolder.unsubscribeFromPayment.setVisibility(View.VISIBLE);
        paymentViewsHolder.completeKyc.setVisibility(View.GONE);
    }

    private void putPaymentViewsIntoErrorState(@NonNull PaymentViewsHolder paymentViewsHolder) {
        paymentViewsHolder.loading.setVisibility(View.GONE);
        paymentViewsHolder.error.setVisibility(View.VISIBLE);
        paymentViewsHolder.updateBankAccount.setVisibility(View.GONE);
        paymentViewsHolder.unsubscribeFromPayment.setVisibility(View.GONE);
        // View.findViewById also matches the view itself when its id is equal, so this hides the
        // completeKyc row.
        paymentViewsHolder.completeKyc.findViewById(R2.Id.completeKycView).setVisibility(View.GONE);
    }

    /**
     * Only while attached and logged in; the progress rows are shown before the request is sent.
     */
    private void updateKycStatusInBackground() {
        if (getActivity() != null && hzUserSettings.isUserLoggedIn()) {
            showKycStatusUpdatingProgress();
            paymentRepo.getMyKycStateForEvent();
        }
    }

    /**
     * Shows the spinner and hides the action rows; each of the put...State methods hides the
     * spinner again when a result arrives.
     */
    private void showKycStatusUpdatingProgress() {
        View rootView = getView();
        if (rootView != null) {
            rootView.findViewById(R2.Id.kycStatusLoading).setVisibility(View.VISIBLE);
            rootView.findViewById(R2.Id.unsubscribeFromPaymentView).setVisibility(View.GONE);
            rootView.findViewById(R2.Id.completeKycView).setVisibility(View.GONE);
        }
    }

    // 1) Handling login and logout user
    private void setSettingViews(View settingsRootView) {
        // Redraws every login-dependent block from hzUserSettings. setPaymentViews may start a KYC
        // fetch, so a call here can lead to MyKycStateReceivedEvent.
        setLoginBlock(settingsRootView);
        setOneClickSettingsBlock(settingsRootView);
        setPaymentViews(settingsRootView);

        setLocationViews(settingsRootView);
        // shown again once the KYC state has been received
        protectYourAccount.setVisibility(View.GONE);
    }

    /**
     * Logged in shows the logout block with the stored email; logged out shows only the login
     * block.
     */
    private void setLoginBlock(View view) {
        if (hzUserSettings.isUserLoggedIn()) {
            view.findViewById(R2.Id.mpLogin).setVisibility(View.GONE);
            view.findViewById(R2.Id.mpLogout).setVisibility(View.VISIBLE);
            setEmailText(HzUserSettings.Companion.getCurrentUserEmail(), view);
        } else {
            view.findViewById(R2.Id.mpLogin).setVisibility(View.VISIBLE);
            view.findViewById(R2.Id.mpLogout).setVisibility(View.GONE);
        }
    }

    private void setOneClickSettingsBlock(View view) {
        // The one-click section is visible only when logged in.
        view.findViewById(R2.Id.mpOneClickSettingsSection).setVisibility(hzUserSettings.isUserLoggedIn() ? View.VISIBLE : View.GONE);
    }

    private void setLocationViews(@Nullable View rootView) {
        // Uses the locally stored show-on-map flag; event handlers call this to put the switch
        // back to that value.
        setLocationViews(HzUserSettings.Companion.getShowMapOnVipEnabled(), rootView);
    }

    /**
     * Returns early when the view is gone, because events can arrive after it has been destroyed.
     */
    private void setLocationViews(boolean showLocation, @Nullable View rootView) {
        if (rootView == null) {
            return;
        }
        View adSettingsSection = rootView.findViewById(R2.Id.adSettingsSection);
        if (hzUserSettings.isUserLoggedIn()) {
            // update the switch without triggering the listener
            locationChangeListener.ignoreClicks = true;
            ((SwitchCompat) rootView.findViewById(R2.Id.showOnMapSwitch)).setChecked(showLocation);
            // Cleared right after setChecked, so only this programmatic change is ignored; it
            // works because setChecked calls the listener synchronously on the main thread.
            locationChangeListener.ignoreClicks = false;
            adSettingsSection.setVisibility(View.VISIBLE);
        } else {
            adSettingsSection.setVisibility(View.GONE);
        }
    }

    // 2) all payment related stuff
    private void setPaymentViews(View view) {
        // Logged out hides the header and skips the KYC request entirely.
        boolean hasPaymentOptions = canShowPaymentOptions();
        view.findViewById(R2.Id.paymentViaTenantHeader).setVisibility(hasPaymentOptions ? View.VISIBLE : View.GONE);
        if (hasPaymentOptions) {
            updateKycStatusInBackground();
        }
    }

    /**
     * A null flag counts as false.
     */
    private boolean shouldShowSellerProfileEdit(@NonNull EntrepreneurInfo entrepreneurInfo) {
        return Boolean.TRUE.equals(entrepreneurInfo.getShowSellerProfile());
    }

    /**
     * Applies user info from the server. Missing one-click info is drawn as an error, and seller
     * views are updated only when SMB details are present. Email and the show-on-map switch change
     * only when their values are non-null, so a partial event keeps what is already shown.
     */
    public void onEventMainThread(UserSettingsInfoEvent.Data event) {
        OptInInfo myOptInInfo = event.getOcpInfo();
        EntrepreneurInfo myEntrepreneurInfo = event.getSmbDetails();
        if (myOptInInfo == null) {
            updateOneClickOptInStatus(false, null, true);
        } else {
            updateOneClickOptInStatus(myOptInInfo.isOptedIn(), myOptInInfo.getDetails(), event.isError());
        }
        if (myEntrepreneurInfo != null) {
            setEntrepreneurViews(myEntrepreneurInfo);
        }
        String userEmail = event.getEmail();
        Boolean myShowMapOnVip = event.getShouldShowMapOnVip();
        if (userEmail != null) {
            setEmailText(userEmail, getView());
        }
        if (myShowMapOnVip != null) {
            setLocationViews(myShowMapOnVip, getView());
        }
    }

    public void onEventMainThread(OneClickOptOutResultEvent event) {
        // Removed as a sticky event so it is not delivered again.
        EventBus.getDefault().removeStickyEvent(event);
        // The waiting dialog is hidden in both branches; a failure shows an info dialog, and
        // success redraws the section as not opted in.
        WaitingDialogFragment.hideWaitingDialog(getActivity());
        if (event.hasError()) {
            InfoDialogFragment.showWithMessage(0, R2.String.oneClickDeactivateError, getActivity());
        } else {
            updateOneClickOptInStatus(false, null, false);
        }
    }

    /**
     * An error overrides the opt-in value. Otherwise the details text is captured by the details
     * listener, and the opt-out button uses the shared dialog listener.
     */
    private void updateOneClickOptInStatus(boolean isOptedInAndCanBuyNow, @Nullable String details, boolean hasError) {
        if (hasError) {
            ocpUiHelper.showError();
        } else {
            View.OnClickListener detailsListener = view -> {
                OneClickDetailsDialog.show(requireActivity(), details);
            };
            if (isOptedInAndCanBuyNow) {
                ocpUiHelper.showOptedIn(BaseApplication.Companion.getStringProvider(), details, detailsListener, oneClickOptOutClickListener);
            } else {
                ocpUiHelper.showNotOptedIn();
            }
        }
    }

    /**
     * Static, so it can take any root view; a null view is ignored and leaves the text unchanged.
     */
    private static void setEmailText(String email, @Nullable View rootView) {
        if (rootView != null) {
            ((TextView) rootView.findViewById(R2.Id.welcomeText)).setText(rootView.getContext().getString(R2.String.welcomeUser, email));
        }
    }

    /**
     * Logged-out users never see seller views, even when SMB details arrived.
     */
    private void setEntrepreneurViews(@NonNull EntrepreneurInfo entrepreneurInfo) {
        if (hzUserSettings.isUserLoggedIn()) {
            showEntrepreneurViews(entrepreneurInfo);
        } else {
            hideEntrepreneurViews(getView());
        }
    }

    /**
     * Hides the five seller-related rows; the login observer calls this whenever the user is
     * logged out.
     */
    private void hideEntrepreneurViews(@NonNull View rootView) {
        rootView.findViewById(R2.Id.sectionStandOut).setVisibility(View.GONE);
        rootView.findViewById(R2.Id.setupSellerProfileContainer).setVisibility(View.GONE);
        rootView.findViewById(R2.Id.yourSellerProfileTextView).setVisibility(View.GONE);
        rootView.findViewById(R2.Id.bundlesTextView).setVisibility(View.GONE);
        rootView.findViewById(R2.Id.sellerPaymentsOverview).setVisibility(View.GONE);
    }

    /**
     * The section and seller payments row are always shown, and bundles follow their flag. The
     * profile rows depend on two flags: edit not allowed hides both; allowed and complete shows
     * the view-profile row; allowed but incomplete shows the setup row.
     */
    private void showEntrepreneurViews(@NonNull EntrepreneurInfo entrepreneurInfo) {
        SettingsFragment.this.getView().findViewById(R2.Id.sectionStandOut).setVisibility(View.VISIBLE);

        if (Boolean.TRUE.equals(entrepreneurInfo.getShowBundles())) {
            SettingsFragment.this.getView().findViewById(R2.Id.bundlesTextView).setVisibility(View.VISIBLE);
        } else {
            SettingsFragment.this.getView().findViewById(R2.Id.bundlesTextView).setVisibility(View.GONE);
        }

        getView().findViewById(R2.Id.sellerPaymentsOverview).setVisibility(View.VISIBLE);

        View setupSellerProfileView = SettingsFragment.this.getView().findViewById(R2.Id.setupSellerProfileContainer);
        View yourSellerProfileView = SettingsFragment.this.getView().findViewById(R2.Id.yourSellerProfileTextView);

        if (shouldShowSellerProfileEdit(entrepreneurInfo)) {
            if (entrepreneurInfo.isProfileComplete()) {
                setupSellerProfileView.setVisibility(View.GONE);
                yourSellerProfileView.setVisibility(View.VISIBLE);
            } else {
                setupSellerProfileView.setVisibility(View.VISIBLE);
                yourSellerProfileView.setVisibility(View.GONE);
            }
        } else {
            setupSellerProfileView.setVisibility(View.GONE);
            yourSellerProfileView.setVisibility(View.GONE);
        }
    }

    /**
     * The server did not keep the change, so the switch is redrawn from the stored flag and the
     * user gets a failure toast.
     */
    public void onEventMainThread(VipMapRestoredEvent event) {
        setLocationViews(getView());
        Toast.makeText(getActivity(), R2.String.locationSettingsUpdateFailed, Toast.LENGTH_SHORT).show();
    }

    public void onEventMainThread(MyKycStateReceivedEvent event) {
        // Removed as a sticky event so it is not delivered again.
        EventBus.getDefault().removeStickyEvent(event);

        // Stored before the redraw, which reads it for the unsubscribed and onboarding checks.
        this.myKycState = event.getMyKycState();

        updatePaymentViewsBasedOnKycStatus(event.hasError());
        // The protect-account row appears only after a KYC result, error or not.
        updateProtectYourAccountOption();
    }

    public void onEventMainThread(ResubscribeToPaymentsEvent event) {
        // Removed as a sticky event so it is not delivered again.
        EventBus.getDefault().removeStickyEvent(event);

        if (event.hasError()) {
            //noinspection DataFlowIssue
            Toast.makeText(getActivity(), R2.String.tryAgainLater, Toast.LENGTH_SHORT).show();
            // On error the section is redrawn from the unchanged myKycState, removing the progress
            // row shown by resubscribeToPayments.
            updatePaymentViewsBasedOnKycStatus(false);
        } else {
            //noinspection DataFlowIssue
            myKycState.setMerchantState(MerchantAccountState.CREATED.name());

            // The local state was set to CREATED just above, so isUnsubscribedFromPayments is
            // false and the section moves to the onboarding or subscribed layout.
            updatePaymentViewsBasedOnKycStatus(false);

            // With KYC complete the user gets a success dialog; otherwise onboarding starts right
            // away.
            if (KycStateChecks.isKycCompleted(myKycState)) {
                //noinspection DataFlowIssue
                InfoDialogFragment.showWithMessage(
                        R2.String.settingsBankAccountCongratulationsTitle,
                        R2.String.settingsSubscribeBankAccountBackSuccessfully,
                        getActivity()
                );
            } else {
                startOnBoardingActivity();
            }
        }
    }

    public void onEventMainThread(SwitchOffLocationEvent event) {
        // A cancelled confirmation redraws the switch from the stored flag, so it turns back on.
        if (event.isCancelled()) {
            setLocationViews(getView());
            return;
        }
        // Confirmed: the local flag is stored first, then the server is updated and the change is
        // tracked.
        HzUserSettings.Companion.setShowMapOnVipEnabled(false);
        ApiProvider.getInstance().getMergedApi().updateUserLocationSetting(false);
        trackLocationSettingChanged(false);
    }

    /**
     * Not cancelable, so the user must choose; the negative button does nothing, and only the
     * positive one deletes.
     */
    public void showRemoveRecentSearchesDialog() {
        AlertDialog.Builder dialog = new DialogBuilders.ThemedAlertDialogBuilder(getActivity());

        dialog.setTitle(null).setMessage(R2.String.deleteRecentSearchesQuestion).setCancelable(false)
                .setNegativeButton(R2.String.cancel, (dialog1, which) -> {
                }
                ).setPositiveButton(R2.String.eraseCapital, (dialog1, which) -> {
                    removeRecentSearches();
                });

        dialog.create().show();
    }

    /**
     * Skipped when there is no view. The click listener is attached here, so the row only works
     * after KYC state has been received.
     */
    private void updateProtectYourAccountOption() {
        if (getView() != null) {
            protectYourAccount.setVisibility(View.VISIBLE);
            protectYourAccount.setOnClickListener(protectYourAccountClickListener);

            // When the opening intent asks for it, the scroll view jumps to the row's on-screen
            // position; the extra is removed so this happens only once.
            if (getActivity().getIntent().getBooleanExtra("extra_scroll_to_protect_your_account", false)) {
                int[] xy = new int[2];
                protectYourAccount.getLocationOnScreen(xy);

                ((ScrollView) findViewById(R2.Id.settingsScrollView)).smoothScrollTo(xy[0], xy[1]);
                getActivity().getIntent().removeExtra("extra_scroll_to_protect_your_account");
            }
        }
    }

    private void showSafeTrading() {
        BrowserLauncher.openUrlInChromeTab(getString(ResourceIds8.StringIds.safeTradingUrl));
    }

    /**
     * A null or empty number opens the add flow with request code 1001; otherwise the edit flow
     * gets the current number and code 1002. Each path sends its own analytics event first.
     */
    private void show2FAScreen(String twoFactorVerifiedPhoneNumber) {
        Intent intent;
        int reqCode;
        if (twoFactorVerifiedPhoneNumber == null || twoFactorVerifiedPhoneNumber.isEmpty()) {
            analyticsTracker.sendEvent(
                    new SendEventCommand(
                            GAEventCategory.TWO_FA_PHONE,
                            GoogleAnalyticsEvents.TWO_FA_NEW_OPEN.getValue(),
                            "MyProfile"
                    )
            );

            intent = NavigationActionsTwoFactorAuthentication.addAccountPhoneNumber(TwoFactorEvents.createEventsFor2FAAddNumberFromSettings());
            reqCode = REQUEST_CODE_ADD_PHONE_NUMBER_2FA;
        } else {
            analyticsTracker.sendEvent(
                    new SendEventCommand(
                            GAEventCategory.TWO_FA_PHONE,
                            GoogleAnalyticsEvents.TWO_FA_EDIT_OPEN.getValue(),
                            "MyProfile"
                    )
            );

            intent = NavigationActionsTwoFactorAuthentication.editAccountPhoneNumber(twoFactorVerifiedPhoneNumber, TwoFactorEvents.createEventsFor2FEditNumberFromSettings());
            reqCode = REQUEST_CODE_EDIT_PHONE_NUMBER_2FA;
        }
        startActivityForResult(intent, reqCode);
    }

    /**
     * Code 1003 is the one-click opt-out dialog result and goes to the ViewModel. Any other code
     * with a result intent and a live view shows a success snackbar: 1001 uses the add text, and
     * every other code uses the edit text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 1003) {
            //noinspection DataFlowIssue
            viewModel.oneClickOptOut();
        } else {
            if (intent != null && getView() != null) {
                String message = (requestCode == REQUEST_CODE_ADD_PHONE_NUMBER_2FA)
                        ? getString(R2.String.twoFAPhoneNumberAddSuccessMessage)
                        : getString(R2.String.twoFAPhoneNumberEditSuccessMessage);
                HzSnackBar.Companion.make(getView(), message, 0)
                        .setType(FeedbackNotificationView.Type.SUCCESS)
                        .show();
            }
        }
    }

    /**
     * Implemented by the host activity; onAttach casts the context to SettingsActivity to obtain
     * it.
     */
    public interface LanguageChangeListener {
        void onChangeLanguageClicked();
    }

    /**
     * Looks up the five KYC section views from one root; a new holder is built for each redraw, so
     * it never outlives the view it came from.
     */
    public static class PaymentViewsHolder {
        private final View loading;
        private final View error;
        private final View updateBankAccount;
        private final View unsubscribeFromPayment;
        private final View completeKyc;


        private PaymentViewsHolder(@NonNull View view) {
            this.loading = view.findViewById(R2.Id.kycStatusLoading);
            this.error = view.findViewById(R2.Id.kycStatusUpdateError);
            this.updateBankAccount = view.findViewById(R2.Id.updateBankAccountView);
            this.unsubscribeFromPayment = view.findViewById(R2.Id.unsubscribeFromPaymentView);
            this.completeKyc = view.findViewById(R2.Id.completeKycView);
        }
    }

    /**
     * The private constructor means only this fragment creates it; it goes to the location-off
     * dialog, and onEventMainThread(SwitchOffLocationEvent) reads isCancelled on it.
     */
    public static class SwitchOffLocationEvent extends MpEvent {
        private SwitchOffLocationEvent() {
        }
    }
}
