package unnamed;

import static org.koin.java.KoinJavaComponent.get;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.base.utils.badging.IBadger;
import com.evtetec.android.core.datamodel.MpRequestCode;
import com.evtetec.android.core.eventbus.ExternalStoragePermissionGrantedEvent;
import com.evtetec.android.core.eventbus.FinishOverlayEvent;
import com.evtetec.android.core.eventbus.UserInfoReceivedEvent;
import com.evtetec.android.core.eventbus.UserLoginResultEvent;
import com.evtetec.android.core.eventbus.UserLoginSuccessfulEvent;
import com.evtetec.android.core.eventbus.chat.ConversationReadEvent;
import com.evtetec.android.core.eventbus.twofactor.ConfirmationCallFailedEvent;
import com.evtetec.android.core.eventbus.twofactor.ConfirmationCallInProgress;
import com.evtetec.android.core.eventbus.twofactor.ConfirmationCallSuccessEvent;
import com.evtetec.android.core.labs.LabsController;
import com.evtetec.android.core.networking.mpapi.ErrorCode;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.CrashAnalytics;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.activity.HzFragmentActivity;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.NotificationPermissionExplanationDialog;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.fragment.FragmentContentHandler;
import com.evtetec.android.core.ui.fragment.FragmentCreator;
import com.evtetec.android.core.ui.drawable.NavDrawerWithBadgeDrawable;
import com.evtetec.android.core.ui.login.ICredentialsRetrievedHandler;
import com.evtetec.android.core.ui.login.ILoginFailedDialogFragmentFactory;
import com.evtetec.android.core.ui.login.Mandatory2FASetupEvent;
import com.evtetec.android.core.ui.login.TwoFactorConfirmationRequest;
import com.evtetec.android.core.ui.login.TwoFactorLoginRequest;
import com.evtetec.android.core.ui.settings.INotificationPreferencesFacade;
import com.evtetec.android.core.utils.HzPerformanceTracker;
import com.evtetec.android.core.utils.PermissionUtils;
import com.evtetec.android.core.ui.fragment.PermissionResultCallback;
import nl.brisabex.android.bffapi.messaging.MessagingBffApi;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

/**
 * This is the base class for the most common kind of activity. Acitivites deriving from this class
 * receive a fragment container, a navigation drawer and an action bar by default. A few of these
 * behaviors can at least be partially influenced.
 */
public abstract class BaseNavigationActivity extends HzFragmentActivity implements LoginResultListener, FragmentContentHandler {
    /** Category to use for GA tracking. */
    public static final String GA_EVENT_CATEGORY = "GAEventCategory";

    /** Boolean key indicating the path to a new cache directory. */
    public static final String SHOULD_USE_DIFFERENT_DIR_FOR_WEBVIEW = "SHOULD_USE_DIFFERENT_DIR_FOR_WEBVIEW";
    protected boolean isRestartedFromConfigChange = false;
    public AnalyticsTracker analyticsTracker = get(AnalyticsTracker.class);
    public HzUserSettings hzUserSettings = get(HzUserSettings.class);
    protected LocationProvider locationProvider = get(LocationProvider.class);
    /** Handles the navigation drawer actions like visibility. */
    protected DrawerController navigationDrawer;
    /**
     * Whether we are in a resolving process of CredentialRequest (step to show dialog
     * to select different accounts are saved as credentials).
     */
    private boolean isResolving;
    private final CrashAnalytics crashAnalytics = get(CrashAnalytics.class);
    private final LoginFlowHandler loginController = get(LoginFlowHandler.class);
    private final IBadger badger = get(IBadger.class);
    /**
     * The inject values are resolved on first getValue(), while get() resolves when the activity
     * is constructed.
     */
    private final Lazy<NotificationCloser> notificationManager = KoinJavaComponent.inject(NotificationCloser.class);
    private final Lazy<LabsController> labsController = KoinJavaComponent.inject(LabsController.class);
    private final Lazy<AndroidVersionPolicy> updateConfig = KoinJavaComponent.inject(AndroidVersionPolicy.class);
    /**
     * True only between onResume and onPause.
     */
    private boolean isResumed = false;

    /**
     * Replaces the fragment in the content frame with the one created by {@code llToOpen}
     * and commits the transaction.
     *
     * @param llToOpen        creates the fragment that has to be put on the container
     * @param nameForLlToOpen the tag to be used for identfying the fragment
     */
    @Override
    public void updateContentView(final FragmentCreator llToOpen, final String nameForLlToOpen) {
        // No back stack entry and no animations.
        updateContentView(llToOpen, nameForLlToOpen, false);
    }

    /**
     * Replaces the fragment in the content frame with the one created by {@code llToOpen}
     * and commits the transaction, optionally adding it to the back stack.
     *
     * @param llToOpen        creates the fragment that has to be put on the container
     * @param nameForLlToOpen the tag to be used for identfying the fragment
     */
    public void updateContentView(final FragmentCreator llToOpen, final String nameForLlToOpen, final boolean addFragmentToBackStack) {
        updateContentView(llToOpen, nameForLlToOpen, addFragmentToBackStack, 0, 0);
    }

    /**
     * Adds the fragment created by {@code fragmentCreator} to the content frame with the given tag
     * and commits the transaction, optionally adding it to the back stack under that tag.
     */
    @Override
    public void addContentView(@Nullable final FragmentCreator fragmentCreator, final String contentTag, final boolean addFragmentToBackStack) {
        // A null creator, or a creator returning null, makes this a no-op.
        if (fragmentCreator != null) {
            Fragment f = fragmentCreator.getFragment();
            if (f != null) {
                final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().add(OuterFrameResources.Id.content_frame, f, contentTag);
                if (addFragmentToBackStack) {
                    // Named with the fragment tag, so popBackStack(contentTag, ...) can find this
                    // entry.
                    transaction.addToBackStack(contentTag);
                }
                transaction.commit();
            }
        }
    }

    /**
     * Replaces the fragment in the content frame with the one created by {@code llToOpen}
     * and commits the transaction.
     *
     * @param llToOpen        creates the fragment that has to be put on the container
     * @param nameForLlToOpen the tag to be used for identfying the fragment
     */
    @Override
    public void updateContentView(@Nullable final FragmentCreator llToOpen,
            final String nameForLlToOpen, final boolean addFragmentToBackStack,
            final int inAnimation, final int outAnimation) {
        if (llToOpen != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Animations are set only for a positive inAnimation, so 0 means no animation and
            // outAnimation is then ignored. The same pair is used for entering and for popping.
            if (inAnimation > 0) {
                transaction.setCustomAnimations(inAnimation, outAnimation, inAnimation, outAnimation);
            }
            // getFragment() is passed straight to replace, without the null check that
            // addContentView does.
            transaction.replace(OuterFrameResources.Id.content_frame, llToOpen.getFragment(), nameForLlToOpen);
            if (addFragmentToBackStack) {
                // The back stack entry is unnamed here, unlike addContentView, so it cannot be
                // popped by tag.
                transaction.addToBackStack(null);
            }
            transaction.commit();
        }
    }

    /**
     * Removes the fragment with given {@code contentTag}.
     *
     * @param contentTag the name for the fragment to remove
     * @return {@code true} if the fragment is removed successfully
     * @see #removeFragment(String, boolean)
     */
    @Override
    public boolean removeFragment(final String contentTag) {
        return removeFragment(contentTag, false);
    }

    /**
     * Removes the fragment with given {@code contentTag}.
     *
     * @param contentTag        the name for the fragment to remove
     * @param popBackStackAfter Whether to remove the fragment from the back stack
     * @return {@code true} if the fragment is removed successfully
     */
    @Override
    public boolean removeFragment(final String contentTag, final boolean popBackStackAfter) {
        final FragmentManager fm = getSupportFragmentManager();
        final Fragment fragment = fm.findFragmentByTag(contentTag);
        if (fragment != null) {
            // Both the remove and the pop are asynchronous. The pop removes the topmost back stack
            // entry, which is not looked up by contentTag.
            fm.beginTransaction().remove(fragment).commit();
            if (popBackStackAfter) {
                fm.popBackStack();
            }
            return true;
        }
        // False when no fragment with this tag is attached.
        return false;
    }

    /**
     * Prepares a layout with a navigation drawer containing a fragment frame and ads it as
     * content view to the activity.
     *
     * @param layoutResID the layout you want to use as your base content view
     */
    @Override
    public void setContentView(final int layoutResID) {
        // prepareOuterFrame replaces the whole activity content. A layoutResID of 0 leaves only
        // the outer frame.
        final ViewGroup contentWrapper = prepareOuterFrame();
        if (layoutResID != 0) {
            // Inflated without attaching, then inserted at index 0 so it comes before any views
            // the outer frame already holds in the wrapper.
            contentWrapper.addView(getLayoutInflater().inflate(layoutResID, contentWrapper, false), 0);
        }
        //Must be called  AFTER we created the inflated view.
        prepareLayoutContentView();
    }

    @Override
    public void setContentView(@Nullable View view) {
        // A null view still builds the outer frame, toolbar and drawer.
        final ViewGroup contentWrapper = prepareOuterFrame();
        if (view != null) {
            contentWrapper.addView(view, 0);
        }
        //Must be called  AFTER we created the inflated view.
        prepareLayoutContentView();
    }

    /**
     * Adding a fragment to the content frame via add.
     * Instead consider adding your fragment to the activity's layout in the onCreate function of the activity.
     *
     * @param savedInstanceState passed to {@link #onCreate(Bundle)}. The fragment is only added when this is null.
     * @param fragmentCreator       instantiates the fragment that will be added to the activity.
     * @param tag               tag for fragment to add.
     */
    public void setContentView(@Nullable Bundle savedInstanceState, @Nullable FragmentCreator fragmentCreator, String tag) {
        // Builds only the outer frame. The fragment then goes into content_frame.
        setContentView(0); //Remove 'custom' layouts from use case.
        // Only on a fresh start. On recreation the fragment manager restores the fragment under
        // the same tag, so adding it again would create a duplicate.
        if (savedInstanceState == null && fragmentCreator != null) {
            // This needs to be done after onCreate was called so we wait to do this until setContentView is called here.
            getSupportFragmentManager().beginTransaction().add(OuterFrameResources.Id.content_frame, fragmentCreator.getFragment(), tag).commit();
        }
    }

    /**
     * Adding a fragment to the content frame via add.
     * Instead consider adding your fragment to the activity's layout in the onCreate function of the activity.
     *
     * @param savedInstanceState passed to {@link #onCreate(Bundle)}. The fragment is only added when this is null.
     * @param fragmentFactory instantiates the fragment
     * @param tag class name of the fragment to instantiate, also used as its tag.
     */
    public void setContentView(@Nullable Bundle savedInstanceState, @Nullable androidx.fragment.app.FragmentFactory fragmentFactory, @NonNull String tag) {
        setContentView(0); //Remove 'custom' layouts from use case.
        // fragmentFactory builds the fragment, so tag must be a fully qualified fragment class name
        // that getClassLoader() can load.
        if (savedInstanceState == null && fragmentFactory != null) {
            Fragment fragment = fragmentFactory.instantiate(getClassLoader(), tag);
            // This needs to be done after onCreate was called so we wait to do this until setContentView is called here.
            getSupportFragmentManager().beginTransaction().add(OuterFrameResources.Id.content_frame, fragment, tag).commit();
        }
    }

    /**
     * Handles the result of a login attempt; on success the credentials may be offered to smart lock
     * so the user can choose to save them.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(@NonNull final UserLoginResultEvent userLoginResultEvent) {
        // Hidden before branching, so it closes on success and on error alike.
        WaitingDialogFragment.hideWaitingDialog(BaseNavigationActivity.this);
        if (userLoginResultEvent.hasError()) {
            handleLoginError(userLoginResultEvent);
        } else {
            ((INotificationPreferencesFacade) get(INotificationPreferencesFacade.class)).registerForPushNotifications();
            labsController.getValue().refreshLabs();

            handleSuccessfulLogin(userLoginResultEvent.getExtras());
            EventBus.getDefault().post(new UserLoginSuccessfulEvent().setExtras(userLoginResultEvent.getExtras())
                    .setEmail(userLoginResultEvent.getEmailAddress()));
            ((MessagingBffApi) get(MessagingBffApi.class)).getEmailSubscriptionNotifications();
            if (canSaveCredentials(userLoginResultEvent)) {
                saveCredentialsWithSmartLock(userLoginResultEvent);
            }
            // The explanation dialog is shown only on API 33 and above, where notifications need a
            // runtime permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ((PermissionUtils) get(PermissionUtils.class)).isNotificationPermissionDialogNeeded(this)) {
                NotificationPermissionExplanationDialog.Companion.show(getSupportFragmentManager());
            }
        }
        // The event is removed only after it has been handled. Events here are received via
        // registerSticky in onResume, so a sticky event left on the bus would be delivered again
        // on every resume and the login would be handled twice.
        EventBus.getDefault().removeStickyEvent(userLoginResultEvent);
    }

    /**
     * Used to indicate that we needs to handle 2 factor authentication for logging.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(@NonNull final TwoFactorLoginRequest twoFactorLoginRequest) {
        EventBus.getDefault().removeStickyEvent(twoFactorLoginRequest);
        WaitingDialogFragment.hideWaitingDialog(BaseNavigationActivity.this);
        if (!twoFactorLoginRequest.hasError()) {
            startActivityForResult(loginController.getIntentFor2FALogin(twoFactorLoginRequest), MpRequestCode.TWO_FACTOR_VERIFICATION_FROM_LOGIN);
        }
    }

    /**
     * Used to indicate that we needs to handle 2 factor authentication for two phone number confirmation.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(@NonNull final TwoFactorConfirmationRequest twoFactorConfirmationRequest) {
        EventBus.getDefault().removeStickyEvent(twoFactorConfirmationRequest);
        WaitingDialogFragment.hideWaitingDialog(BaseNavigationActivity.this);
        if (!twoFactorConfirmationRequest.hasError()) {
            startActivityForResult(loginController.getIntentFor2FAConfirmation(twoFactorConfirmationRequest), MpRequestCode.TWO_FACTOR_CONFIRMATION);
        }
    }

    /**
     * Used to indicate that we needs to add phone number for login with password.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(@NonNull final Mandatory2FASetupEvent mandatory2FASetupEvent) {
        EventBus.getDefault().removeStickyEvent(mandatory2FASetupEvent);
        WaitingDialogFragment.hideWaitingDialog(BaseNavigationActivity.this);
        startActivityForResult(NavigationActionsTwoFactorAuthentication.openAddPhoneNumberFrom2FAWall(mandatory2FASetupEvent.getKey(), mandatory2FASetupEvent.getMessage(),
                mandatory2FASetupEvent.getEmail(), mandatory2FASetupEvent.getPassword()), MpRequestCode.MANDATORY_TWO_FACTOR_SETUP);
    }

    /**
     * Used to indicate that the confirmation call failed.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(@NonNull final ConfirmationCallFailedEvent confirmationCallFailedEvent) {
        EventBus.getDefault().removeStickyEvent(confirmationCallFailedEvent);
        WaitingDialogFragment.hideWaitingDialog(BaseNavigationActivity.this);
        // 0 is passed as the title. The message falls back to errorTryAgainLater when the event
        // carries none.
        InfoDialogFragment.showWithMessage(0, confirmationCallFailedEvent.getErrorMessageWithDefault(OuterFrameResources.Strings.errorTryAgainLater), this);
    }

    /**
     * Used to indicate that the confirmation call is a success.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(final ConfirmationCallSuccessEvent confirmationCallFailedEvent) {
        EventBus.getDefault().removeStickyEvent(confirmationCallFailedEvent);
        WaitingDialogFragment.hideWaitingDialog(BaseNavigationActivity.this);
    }

    /**
     * Used to indicate that the confirmation call is in progress.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(final ConfirmationCallInProgress confirmationCallInProgress) {
        EventBus.getDefault().removeStickyEvent(confirmationCallInProgress);
        // Shown until a success or failure event hides it.
        WaitingDialogFragment.showWaitingDialog(BaseNavigationActivity.this, getString(OuterFrameResources.Strings.arAccountBeingActivated));
    }

    /**
     * Used to indicate that an overlay activity that let the user make a choice has finished.
     *
     * @param finishOverlayEvent The event.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(final FinishOverlayEvent finishOverlayEvent) {
        EventBus.getDefault().removeStickyEvent(finishOverlayEvent);
    }

    /**
     * When the user changed the conversation / has read it the navigation drawer with new messages count
     * should be updated accordingly.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(final ConversationReadEvent conversationEvent) {
        // The drawer is null until setContentView has run.
        if (navigationDrawer != null) {
            navigationDrawer.updateContents();
        }
    }

    public void onEventMainThread(@SuppressWarnings("unused") final UserInfoReceivedEvent unused) {
        if (navigationDrawer != null) {
            navigationDrawer.updateContents();
        }
    }

    public void finishWithResult(int result) {
        // An empty Intent is passed rather than null, so the caller always gets a data intent.
        finishWithResult(result, new Intent());
    }

    public void finishWithResult(int result, @Nullable Bundle extras) {
        Intent resultIntent = new Intent();
        // Null extras still give an empty result intent.
        if (extras != null) {
            resultIntent.putExtras(extras);
        }
        setResult(result, resultIntent);
        finish();
    }

    public void finishWithResult(int result, final Intent intent) {
        setResult(result, intent);
        finish();
    }

    private boolean canSaveCredentials(@NonNull final UserLoginResultEvent userLoginResultEvent) {
        return !TextUtils.isEmpty(userLoginResultEvent.getPassword()) && !TextUtils.isEmpty(userLoginResultEvent.getEmailAddress());
    }

    /**
     * Loop through all viewgroup to change text/checkbox fonts recursively
     *
     * @param viewGroup viewgroup to process
     */
    private void changeFontInViewGroupRecursive(@NonNull final ViewGroup viewGroup) {
        // The flag is checked at every level, so nothing changes when it is false. instanceof also
        // catches TextView subclasses such as buttons and checkboxes.
        if (shouldUseTenantFontForToolbar()) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    changeFontInViewGroupRecursive((ViewGroup) viewGroup.getChildAt(i));
                } else if (viewGroup.getChildAt(i) instanceof TextView) {
                    ((TextView) viewGroup.getChildAt(i)).setTypeface(ResourcesCompat.getFont(this, BrandResources.Font.brand));
                }
            }
        }
    }

    private void handleLoginError(@NonNull final UserLoginResultEvent userLoginResultEvent) {
        // getExtras() may be null. A failed smart lock login is only tracked and shows no dialog.
        if (userLoginResultEvent.getExtras() != null && userLoginResultEvent.getExtras().getBoolean("SmartLockLogin", false)) {
            analyticsTracker.sendEvent(GAEventCategory.LOGIN, "LoginFailed", "SmartLock");
        } else {
            // The two flags pick which variant of the failure dialog is shown.
            final boolean forcePasswordReset = ErrorCode.FORCE_PASSWORD_RESET.getValue().equals(userLoginResultEvent.getErrorCode());
            final boolean mustBeCredentialsUpdatedReset = ErrorCode.CREDENTIALS_MUST_BE_UPDATED.getValue().equals(userLoginResultEvent.getErrorCode());
            ((ILoginFailedDialogFragmentFactory) get(ILoginFailedDialogFragmentFactory.class)).getDialog(userLoginResultEvent.getEmailAddress(),
                    userLoginResultEvent.getErrorMessage(),
                    userLoginResultEvent.getExtras(), forcePasswordReset, mustBeCredentialsUpdatedReset)
                    .show(BaseNavigationActivity.this.getSupportFragmentManager(), "loginFailedDialog");
            analyticsTracker.sendEvent(GAEventCategory.LOGIN, "LoginFailed", "Email");
        }
    }

    @Nullable
    private Uri getCampaignUtmUri() {
        // The intent's data Uri takes precedence over the "utmTags" extra. Returns null if neither
        // is present.
        if (getIntent().getData() != null) {
            return getIntent().getData();
        } else if (getIntent().hasExtra("utmTags")) {
            return Uri.parse(getIntent().getStringExtra("utmTags"));
        }
        return null;
    }

    /**
     * True for an empty array.
     */
    private boolean allGranted(@NonNull final String[] permissions) {
        for (final String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestPermissionsForCamera(final int requestCode) {
        final String[] permissions;
        // On API 33 and above READ_MEDIA_IMAGES replaces the external storage permissions. The
        // same lists appear in checkPermissionsForCamera and must stay in sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES };
        } else {
            permissions = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA };
        }
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    private ViewGroup prepareOuterFrame() {
        // A non-zero custom layout wins over the drawer choice. That layout must still contain the
        // ids looked up below.
        if (getCustomLayout() != 0) {
            super.setContentView(getCustomLayout());
        } else {
            if (shouldShowNavigationDrawer()) {
                super.setContentView(OuterFrameResources.Layout.outer_frame);
            } else {
                super.setContentView(OuterFrameResources.Layout.outer_frame_no_navigation);
            }
        }
        @SuppressWarnings("ConstantConditions")
        ViewGroup contentWrapper = (ViewGroup) findViewById(willProvideOwnContentFrame() ? OuterFrameResources.Id.drawer_layout : OuterFrameResources.Id.content_frame);
        if (willProvideOwnContentFrame()) {
            contentWrapper.removeViewAt(0); // Removing default content frame since the customer view will have it's own
        }
        return contentWrapper;
    }

    /**
     * Expects the outer frame to be in place. A missing toolbar is allowed, but then the drawer
     * gets a null action bar.
     */
    private void prepareLayoutContentView() {
        final Toolbar toolbar = (Toolbar) findViewById(OuterFrameResources.Id.toolbar);
        // Add toolbar to the action bar only if the client wants
        if (toolbar != null) {
            //needs to be before we tune the toolbar below
            setSupportActionBar(toolbar);

            // Make the icon clickable and show the back arrow because we might be having a the back navigation as up navigation
            getSupportActionBar().setHomeButtonEnabled(true);
            // only with up navigation we want to set the up button to the home icon
            getSupportActionBar().setDisplayHomeAsUpEnabled(hasUpNavigation());

            // Run on the toolbar only after setSupportActionBar, so the views added by the action
            // bar are covered.
            changeFontInViewGroupRecursive(toolbar);
        }

        // we always have a navigation drawer, create it with parameters injected
        navigationDrawer = get(
                DrawerController.class,
                /* qualifier= */ null,
                () -> ParametersHolderKt.parametersOf(this, getSupportActionBar()));
        // Order matters: the drawer view must exist before onPostCreate, and the badge is set on
        // the indicator afterwards.
        navigationDrawer.createDrawerView(findViewById(OuterFrameResources.Id.drawer_layout));
        navigationDrawer.onPostCreate();
        setBadgeCountOnNavIcon();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before any other back handling.
        if ((navigationDrawer != null) && navigationDrawer.isOpened()) {
            navigationDrawer.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle,
        if (navigationDrawer != null) {
            navigationDrawer.onConfigurationChanged(newConfig);
        } else {
            // Reached when a configuration change arrives before setContentView has created the
            // drawer. It is logged, not thrown.
            MpCrashAnalytics.logException(new RuntimeException(), "invoke onConfigurationChanged method on null navigationDrawer object");
        }
    }

    /**
     * Called when the activity is starting. This is where most initialization should go:
     * calling {@link #setContentView(int)} to inflate the activity's UI, using
     * {@link #findViewById} to programmatically interact with widgets in the UI,
     * calling {@link #managedQuery} to retrieve cursors for data being displayed, etc.
     * <p>
     * You can call {@link #finish} from within this function, in
     * which case onDestroy() will be immediately called without any of the rest
     * of the activity lifecycle ({@link #onStart}, {@link #onResume},
     * {@link #onPause}, etc) executing.
     * <p>
     * <em>Derived classes must call through to the super class's
     * implementation of this method.  If they do not, an exception will be
     * thrown.</em>
     *
     * @param savedInstanceState If the activity is being re-initialized after
     * previously being shut down then this Bundle contains the data it most
     * recently supplied in {@link #onSaveInstanceState}.  <b> Note: Otherwise it is null.</b>
     * @see #onStart
     * @see #onSaveInstanceState
     * @see #onRestoreInstanceState
     * @see #onPostCreate
     * @see #onDestroy()
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // super.onCreate runs first. The title is then reset to the manifest label.
        super.onCreate(savedInstanceState);

        //make sure we reset the title, it may have been set to the title of the last opened activity
        resetTitle();

        //onRetainCustomNonConfigurationInstance returns our boolean value when the activity is being recreated
        //if getLastCustomNonConfigurationInstance returns a non-null object then we know the the activity was restarted, and thus create is not called for the first time
        //that is what we check for
        final Object lastNonConfigInstance = getLastCustomNonConfigurationInstance();
        // Non-null only when this instance replaces one destroyed by a configuration change,
        // because onRetainCustomNonConfigurationInstance always returns Boolean.TRUE.
        if (lastNonConfigInstance != null) {
            isRestartedFromConfigChange = true;
        }
        // init runs before any of the tracking calls below.
        analyticsTracker.init();
        analyticsTracker.trackCampaignData(getCampaignUtmUri());

        //Track the referrer source for the install
        analyticsTracker.trackReferrer(BaseNavigationActivity.this);

        // If savedInstanceState == null this is a fresh start, make sure no notification remains
        if (savedInstanceState == null && getIntent() != null) {
            notificationManager.getValue().closeNotification(getIntent());
        }
        // Every badge count change refreshes the drawer and the nav icon.
        badger.observeLiveBadgeCount(this, integer -> badgeValuesChanged());
    }

    /**
     * Resets the title in the action bar to the title set in the manifest file.
     */
    private void resetTitle() {
        try {
            int labelRes;
            labelRes = getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA).labelRes;
            // A label of 0 means the manifest has none, and the current title is kept.
            if (labelRes != 0) {
                setTitle(labelRes);
            }
        } catch (final PackageManager.NameNotFoundException ignored) {
            // It's us so it always will be found
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent is skipped.
        if (intent != null) {
            // If while the activity was still open a new intent came in then the activity comes to the front again. Make sure no notification remains.
            notificationManager.getValue().closeNotification(intent);
        }
    }

    /** {@inheritDoc} */
    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @NonNull final Intent data) {
        // The in-app update cancel branch and the GPS branch return without calling super, so
        // fragments never see these results. An in-app update result with any other result code
        // falls through to the final branch and reaches super.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == MpRequestCode.IN_APP_RECOMMENDED_UPDATE) {
            //in app update canceled by user
            crashAnalytics.leaveBreadcrumb("In App update is canceled");
            ((HzSettings) get(HzSettings.class)).userDoesNotWantToUpdateVersion(updateConfig.getValue().getRecommendedVersion());
            // Records the recommended version the user declined.
            return;
        } else if (MpRequestCode.ACTION_REQUEST_ENABLE_GPS == requestCode) {
            // Starts listening only if GPS was enabled once the user came back from the GPS
            // settings. Otherwise nothing happens.
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            if (null != manager && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationProvider.startListening();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == MpRequestCode.RESOLVE_SMARTLOCK_FROM_SPRINGBOARD) {
                if (resultCode == Activity.RESULT_OK) {
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    Bundle extras = new Bundle();
                    extras.putBoolean("SmartLockLogin", true);
                    ((ICredentialsRetrievedHandler) get(ICredentialsRetrievedHandler.class)).onCredentialRetrieved(Objects.requireNonNull(credential), extras, this);
                } else {
                    // Any non-OK result from the credential picker is recorded as a manual
                    // logout.
                    hzUserSettings.setHasUserLoggedOutManually(true);
                }
            } else if (requestCode == MpRequestCode.SMARTLOCK_SAVE) {
                isResolving = false;
                if (resultCode == Activity.RESULT_OK) {
                    analyticsTracker.sendEvent(GAEventCategory.LOGIN, "SmartLockSaveCredential", "UserSuccess");
                } else {
                    analyticsTracker.sendEvent(GAEventCategory.LOGIN, "SmartLockSaveCredential", "UserCancelled");
                }
            } else if (requestCode == MpRequestCode.TWO_FACTOR_VERIFICATION_FROM_LOGIN) {
                // These three are the request codes started by the two-factor event handlers
                // above.
                loginController.on2FAResultForLogin(resultCode, data);
            } else if (requestCode == MpRequestCode.TWO_FACTOR_CONFIRMATION) {
                loginController.on2FAResultForConfirmation(resultCode, data);
            } else if (requestCode == MpRequestCode.MANDATORY_TWO_FACTOR_SETUP) {
                loginController.onMandatory2FAResultForLogin(resultCode, data);
            }
        }
    }

    /**
     * Starts the resolution of the given exception for the given request code, one resolution at a time.
     */
    @SuppressWarnings("unused")
    private void resolveResult(@NonNull final ResolvableApiException rae, final int requestCode) {
        // We try to solve one resolution at a time.
        if (isResolving) {
            return;
        }
        try {
            rae.startResolutionForResult(this, requestCode);
            isResolving = true;
        } catch (IntentSender.SendIntentException e) {
            //we were not able to solve
        }
    }

    /**
     * Sends of credential to smart lock.
     */
    @SuppressLint("CheckResult")
    private void saveCredentialsWithSmartLock(@NonNull final UserLoginResultEvent userLoginResultEvent) {
        // The email address is used as the credential id. canSaveCredentials guarantees both the
        // email and the password are non-empty.
        Credential credential = new Credential.Builder(userLoginResultEvent.getEmailAddress()).setPassword(userLoginResultEvent.getPassword()).build();
        CredentialsClient credentialsClient = Credentials.getClient(this,
                new CredentialsOptions.Builder().forceEnableSaveDialog().build());
        credentialsClient.save(credential).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Exception e = task.getException();
                if (e instanceof ResolvableApiException) {
                    // try to resolve the save request. This will prompt the user if
                    // the credential is new.
                    ResolvableApiException rae = (ResolvableApiException) e;
                    // A ResolvableApiException means the user must confirm the save. Other
                    // failures are ignored.
                    resolveResult(rae, MpRequestCode.SMARTLOCK_SAVE);
                }
            }
        });
    }

    /**
     * Whether the given request code belongs to one of the external storage permission requests.
     */
    @SuppressWarnings("RedundantIfStatement")
    public boolean isExternalStoragePermissionRequestCode(final int requestCode) {
        for (MpRequestCode.ExternalStoragePermission externalStoragePermission : MpRequestCode.ExternalStoragePermission.values()) {
            if (externalStoragePermission.getCode() == requestCode) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // 100 is the notification permission request. Only the first result is read.
        if (100 == requestCode) {
            // An interrupted request delivers no results, which counts as denied
            analyticsTracker.sendEvent(GAEventCategory.INFO, "NotificationPermissionResult",
                    grantResults.length > 0 && PackageManager.PERMISSION_GRANTED == grantResults[0] ? "Granted" : "Denied");
        }
        if (isExternalStoragePermissionRequestCode(requestCode)) {
            // An empty grantResults, from an interrupted request, counts as not granted. One
            // denial is enough to make it false.
            boolean grantedAllPermissions = grantResults.length > 0;
            for (final int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    //If one is denied the permission is not granted.
                    grantedAllPermissions = false;
                    break;
                }
            }
            // Posted sticky so a subscriber that registers later, for example on resume, still
            // receives it. Storage request codes are not passed to super.
            EventBus.getDefault().postSticky(new ExternalStoragePermissionGrantedEvent().setPermissionCode(requestCode).setGranted(grantedAllPermissions));
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Called after {@link #onRestoreInstanceState}, {@link #onRestart}, or
     * {@link #onPause}.  This is usually a hint for your activity to start
     * interacting with the user, which is a good indicator that the activity
     * became active and ready to receive input. This sometimes could also be a transit state toward another
     * resumed state, for which you could use the hint to begin an animation
     * or other immediate reaction which should not contribute to battery use.
     * <p>
     * <p>As with {@link #onPause()}, you should try to keep this as light as possible.
     * Don't do intensive processing, network calls, etc.
     * <p>
     * <p>Derived classes should call through to the base class's implementation
     * if overriden. If they do not, an exception will be thrown.
     *
     * @see #onRestoreInstanceState
     * @see #onRestart
     * @see #onPostResume
     * @see #onPause
     */
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        labsController.getValue().updateConfigIfExpired();
        // registerSticky immediately delivers any pending sticky events, which is why each handler
        // removes its event. The check is needed because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
        setBadgeCountOnNavIcon();

        crashAnalytics.leaveBreadcrumb(getClass().getSimpleName() + ".onResume()");
        HzPerformanceTracker.instance().stopDeeplinkToPageTrace(getLocalClassName());
    }

    public void updateNavigationDrawer() {
        // No null check. This must only be called after setContentView has created the drawer.
        navigationDrawer.updateContents();
    }

    /**
     * Returns a marker that is handed back through {@code getLastCustomNonConfigurationInstance()}
     * when the activity is recreated after a configuration change.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Any non-null value makes getLastCustomNonConfigurationInstance() return non-null in the
        // recreated activity, which is what onCreate uses to set isRestartedFromConfigChange.
        // Returning null would leave that flag false on every recreation.
        return Boolean.TRUE;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        // While paused, non-sticky events are not delivered to this activity. Sticky ones stay on
        // the bus and arrive when onResume registers again.
        EventBus.getDefault().unregister(this);
        if (getMenuController() != null) {
            getMenuController().collapseSearchView();
        }
        crashAnalytics.leaveBreadcrumb(getClass().getSimpleName() + ".onPause()");
        if (isFinishing()) {
            crashAnalytics.leaveBreadcrumb(getClass().getSimpleName() + ".isFinishing()");
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem menuItem) {
        // The drawer check comes first, so while the drawer is shown the home item toggles it even
        // if hasUpNavigation() is true.
        if (menuItem.getItemId() == android.R.id.home && shouldShowNavigationDrawer()) {
            // User clicks the drawerIndicator
            navigationDrawer.toggleState();
            return true;
        } else if (menuItem.getItemId() == android.R.id.home && hasUpNavigation()) {
            // User clicks the up arrow
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void handleSuccessfulLogin(Bundle extras) {
        if (navigationDrawer != null) {
            navigationDrawer.updateContents();
        }
        setBadgeCountOnNavIcon();
    }

    public boolean isActivityResumed() {
        return isResumed;
    }

    /**
     * This will be used to refresh and display the badge notification on the nav icon. Each time
     * the user resumes an activity.
     */
    public void setBadgeCountOnNavIcon() {
        // don't set the badge on actionbar if the drawer-behind-actionbar is hidden anyway, like on category screen
        if (getSupportActionBar() != null && shouldShowNavigationDrawer()) {
            // A new badge drawable is created on each call.
            getSupportActionBar().setHomeAsUpIndicator(getMenuIconDefaultDrawable());
            Toolbar toolbar = (Toolbar) findViewById(OuterFrameResources.Id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationContentDescription(ResourceIds.StringIds.navigation_drawer_open);
            }
        }
    }

    /**
     * The callback is called, with true, only when everything is already granted. Otherwise the
     * outcome arrives through onRequestPermissionsResult, and this callback is not called.
     */
    public void checkPermissionsForCamera(final int requestCode, @NotNull final PermissionResultCallback cameraPermissionCallback) {
        final String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES };
        } else {
            permissions = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA };
        }
        if (allGranted(permissions)) {
            cameraPermissionCallback.onPermissionResult(true);
        } else {
            requestPermissionsForCamera(requestCode);
        }
    }

    /**
     * @return the drawable to be used on the hamburger icon in the toolbar/actionbar on phone.
     */
    public @NonNull NavDrawerWithBadgeDrawable getMenuIconDefaultDrawable() {
        TypedValue themeDefinedColor = new TypedValue();
        // resolveRefs is true, so data holds the final color value, not a reference.
        getTheme().resolveAttribute(AppCompatResources.Attr.colorPrimary, themeDefinedColor, true);

        return new NavDrawerWithBadgeDrawable(this,
                getResources().getColor(ResourceIds.ColorIds.badgeText), themeDefinedColor.data, badger);
    }

    @Nullable
    public Toolbar findToolbar() {
        return findViewById(OuterFrameResources.Id.toolbar);
    }

    /**
     * After a badge value changed, the following actions are performed:
     * <ul>
     * <li>Update the badge notification on the nav icon</li>
     * <li>Update the badge notification in the navigation drawer menu fragment</li>
     * <li>If the new total count is 0, then the badge notifications are cleared</li>
     * </ul>
     */
    public void badgeValuesChanged() {
        if (navigationDrawer != null) {
            navigationDrawer.updateContents();
        }
        setBadgeCountOnNavIcon();

        // When the total reaches 0, existing badge notifications are cleared as well.
        if (badger.getTotalBadgeCount() == 0) {
            badger.clearBadgeNotifications();
        }
    }
    /**
     * 0 means the standard outer frame, with or without the drawer. Subclasses return a layout id
     * to override it.
     */
    public int getCustomLayout() {
        return 0;
    }

    /**
     * Can create a google signin client using GoogleSignInOptions.DEFAULT_SIGN_IN
     * with requesting email and the IDToken string.
     */
    @NonNull
    public GoogleSignInClient getGoogleSignInClient() {
        // The ID token is requested for the client id in the string resource, together with the
        // email.
        return GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(
                getString(OuterFrameResources.Strings.googleConsoleClientIDForBrisabexWebserver)).build());
    }

}
