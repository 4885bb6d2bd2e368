/*
 * Abstract base activity that wraps each subclass's content in a shared outer layout, attaches a
 * toolbar and a navigation drawer, and swaps fragments in the content_frame container. Any
 * setContentView overload first picks and inflates an outer frame, then puts the subclass view
 * into it, then prepareLayoutContentView makes the toolbar the action bar and obtains the drawer
 * from Koin, so navigationDrawer stays null until one of those overloads has run. Between onResume
 * and onPause the activity is registered with the default EventBus, and its onEventMainThread
 * handlers react to login, two-factor and confirmation-call events, most of them clearing the
 * sticky event and hiding the waiting dialog. Results of started activities and permission
 * requests come back through onActivityResult and onRequestPermissionsResult. These route them to
 * the login controller, the location provider, the Credentials API save flow or a sticky
 * ExternalStoragePermissionGrantedEvent.
 */
package com.evtetec.android.core.ui.activity;

import android.Manifest;
import android.content.Context;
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
import androidx.fragment.app.FragmentFactory;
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
import com.evtetec.android.core.designsystemtokens.R;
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
import com.evtetec.android.core.navigation.feature.twofactorauthentication.NavigationActionsTwoFactorAuthentication;
import com.evtetec.android.core.networking.mpapi.ErrorCode;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.CrashAnalytics;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.NotificationPermissionExplanationDialog;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.drawable.NavDrawerWithBadgeDrawable;
import com.evtetec.android.core.ui.fragment.FragmentContentHandler;
import com.evtetec.android.core.ui.fragment.FragmentCreator;
import com.evtetec.android.core.ui.fragment.PermissionResultCallback;
import com.evtetec.android.core.ui.login.ICredentialsRetrievedHandler;
import com.evtetec.android.core.ui.login.ILoginController;
import com.evtetec.android.core.ui.login.ILoginFailedDialogFragmentFactory;
import com.evtetec.android.core.ui.login.Mandatory2FASetupEvent;
import com.evtetec.android.core.ui.login.TwoFactorConfirmationRequest;
import com.evtetec.android.core.ui.login.TwoFactorLoginRequest;
import com.evtetec.android.core.ui.settings.INotificationPreferencesFacade;
import com.evtetec.android.core.utils.HzPerformanceTracker;
import com.evtetec.android.core.utils.PermissionUtils;
import com.evtetec.android.core.utils.location.LocationProvider;
import com.evtetec.android.core.utils.updates.UpdateConfig;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

import unnamed.DrawerController;
import unnamed.NotificationCloser;

/**
 * Layout choices come from getCustomLayout and from the hooks shouldShowNavigationDrawer,
 * hasUpNavigation, willProvideOwnContentFrame and shouldUseTenantFontForToolbar, which decide the
 * outer frame, the toolbar font and whether Home opens the drawer or acts as up.
 */
@SuppressWarnings("PMD.AbstractClassWithoutAbstractMethod")
public abstract class MpFragmentActivity extends HzFragmentActivity implements LoginLogoutResultListener, FragmentContentHandler {
    public static final String GA_EVENT_CATEGORY = "GAEventCategory";
    public static final String SHOULD_USE_DIFFERENT_DIR_FOR_WEBVIEW = "SHOULD_USE_DIFFERENT_DIR_FOR_WEBVIEW";

    /**
     * Set once a Credentials API save resolution has been launched, and cleared when its
     * SMARTLOCK_SAVE result arrives in onActivityResult; resolveResult checks it so that no second
     * prompt starts in the meantime.
     */
    private boolean isResolving;

    /**
     * Created in prepareLayoutContentView and replaced on every setContentView call; it is null
     * before the first one, which is why several callers null-check it.
     */
    protected DrawerController navigationDrawer;
    /**
     * Becomes true in onCreate when the Boolean.TRUE returned by
     * onRetainCustomNonConfigurationInstance is handed back to the new instance, that is, when the
     * activity is rebuilt rather than started fresh.
     */
    protected boolean isRestartedFromConfigChange = false;
    /**
     * These are resolved from Koin when the instance is constructed, before onCreate runs;
     * subclasses can read or replace the protected and public ones.
     */
    protected AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    public HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    protected LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);

    /**
     * The get calls resolve at construction, while the Lazy injections are resolved on their first
     * getValue(). NotificationCloser, LabsController and UpdateConfig are therefore looked up only
     * when onCreate, onResume, a login or an update result first needs them.
     */
    private final CrashAnalytics crashAnalytics = KoinJavaComponent.get(CrashAnalytics.class);
    private final ILoginController loginController = KoinJavaComponent.get(ILoginController.class);
    private final IBadger badger = KoinJavaComponent.get(IBadger.class);
    private final Lazy<NotificationCloser> notificationManager = KoinJavaComponent.inject(NotificationCloser.class);
    private final Lazy<LabsController> labsController = KoinJavaComponent.inject(LabsController.class);
    private final Lazy<UpdateConfig> updateConfig = KoinJavaComponent.inject(UpdateConfig.class);

    /**
     * True only between onResume and onPause, and exposed through isActivityResumed.
     */
    private boolean isResumed = false;


    // Body

    public int getCustomLayout() {
        // Zero means no custom outer layout, and prepareOuterFrame then picks the drawer or
        // no-drawer frame. A non-zero layout must contain content_frame, or drawer_layout when
        // willProvideOwnContentFrame is true, because the view found under that id is used without
        // a null check.
        return 0;
    }

    public void updateNavigationDrawer() {
        // Dereferences navigationDrawer directly, so it may only be called after a setContentView
        // overload has created the drawer.
        navigationDrawer.updateContents();
    }

    @NonNull
    public NavDrawerWithBadgeDrawable getMenuIconDefaultDrawable() {
        // resolveAttribute with resolveRefs true turns a colorPrimary reference into the final
        // color in typedValue.data. A new badge drawable is built on each call, with the badgeText
        // color and the shared badger, so it shows the badge count at the moment it is built.
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue, true);
        return new NavDrawerWithBadgeDrawable(
                this,
                getResources().getColor(com.evtetec.android.core.appresources.R.color.badgeText),
                typedValue.data,
                badger
        );
    }

    @Nullable
    public Toolbar findToolbar() {
        // Returns null when the current layout has no view with the toolbar id, for example before
        // setContentView has run.
        return findViewById(com.evtetec.android.core.ui.R.id.toolbar);
    }

    @Override
    public void addContentView(@Nullable FragmentCreator fragmentCreator, String log, boolean addToBackStack) {
        // Adds the creator's fragment on top of whatever content_frame already holds instead of
        // replacing it. A null creator or a null fragment makes the call do nothing. With
        // addToBackStack the entry is named by the same tag, so going back undoes only this add.
        if (fragmentCreator != null) {
            androidx.fragment.app.Fragment targetFragment = fragmentCreator.getFragment();
            if (targetFragment != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(com.evtetec.android.core.ui.R.id.content_frame, targetFragment, log);
                if (addToBackStack) {
                    transaction.addToBackStack(log);
                }
                // commit only schedules the transaction, so findFragmentByTag does not see the
                // fragment until the manager executes it; committing after the state has been
                // saved throws an IllegalStateException.
                transaction.commit();
            }
        }

    }

    @Override
    public void updateContentView(FragmentCreator fragmentCreator, String log) {
        // Replaces the content without a back-stack entry and without animations.
        updateContentView(fragmentCreator, log, false);
    }

    public void updateContentView(FragmentCreator fragmentCreator, String log, boolean shouldPushOnBackStack) {
        updateContentView(fragmentCreator, log, shouldPushOnBackStack, 0, 0);
    }

    @Override
    public void updateContentView(@Nullable FragmentCreator fragmentCreator, String log, boolean shouldPushOnBackStack, int animEnter, int animExit) {
        // Replaces every fragment in content_frame with the creator's fragment. Animations apply
        // only when animEnter is positive, and the same pair is reused for the pop direction, so
        // going back plays them again. For example, animEnter 0 with animExit set skips all
        // animations.
        if (fragmentCreator != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (animEnter > 0) {
                transaction.setCustomAnimations(
                        animEnter,
                        animExit,
                        animEnter,
                        animExit
                );
            }
            transaction.replace(com.evtetec.android.core.ui.R.id.content_frame, fragmentCreator.getFragment(), log);
            if (shouldPushOnBackStack) {
                // The entry is pushed with a null name, unlike in addContentView, so it cannot be
                // targeted by name with popBackStack(String, int).
                transaction.addToBackStack(null);
            }
            transaction.commit();
        }
    }

    @Override
    public boolean removeFragment(String log) {
        // Removes the fragment without touching the back stack.
        return removeFragment(log, false);
    }

    @Override
    public boolean removeFragment(String log, boolean popBackStack) {
        // Remove the fragment with the given tag, optionally popping the back stack as well
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The lookup is by tag, so a fragment whose add has been committed but not yet executed is
        // not found, and the method returns false.
        Fragment fragment = fragmentManager.findFragmentByTag(log);
        if (fragment != null) {
            fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
            if (popBackStack) {
                // popBackStack is asynchronous too and reverses the top back-stack entry, which is
                // not necessarily the transaction that added the removed fragment.
                fragmentManager.popBackStack();
            }

            return true;
        } else {
            return false;
        }
    }

    public void finishWithResult(int resultCode) {
        // Uses an empty Intent rather than null, so the caller's onActivityResult receives a
        // non-null data Intent.
        finishWithResult(resultCode, new Intent());
    }

    public void finishWithResult(int resultCode, Intent resultIntent) {
        setResult(resultCode, resultIntent);
        finish();
    }

    public void finishWithResult(int resultCode, @Nullable Bundle extras) {
        Intent resultIntent = new Intent();
        // With null extras the result is an empty Intent, the same as from the one-argument
        // overload.
        if (extras != null) {
            resultIntent.putExtras(extras);
        }
        setResult(resultCode, resultIntent);
        finish();
    }


    @Override
    public void setContentView(int layoutResID) {
        // The outer frame is built first, and the layout is then inflated with the frame as parent
        // but not attached, so it gets the frame's layout params. It is added at index 0, which
        // places it behind any other children. An id of 0 leaves only the outer frame, and the
        // fragment-based overloads rely on that.
        ViewGroup contentFrame = prepareOuterFrame();
        if (layoutResID != 0) {
            View realChild = getLayoutInflater().inflate(layoutResID, contentFrame, false);
            contentFrame.addView(realChild, 0);
        }
        prepareLayoutContentView();
    }

    @Override
    public void setContentView(@Nullable View view) {
        ViewGroup contentFrame = prepareOuterFrame();
        // A null view leaves the frame empty, but the toolbar and drawer setup still runs.
        if (view != null) {
            contentFrame.addView(view, 0);
        }
        prepareLayoutContentView();
    }


    public void setContentView(@Nullable Bundle savedInstanceState, @Nullable FragmentCreator fragmentCreator, String defaultFragmentTag) {
        // Builds an empty outer frame. The default fragment is added only on a fresh start,
        // because with a non-null savedInstanceState the fragment manager restores the earlier
        // fragments itself and adding again would stack a duplicate.
        setContentView(0);
        if (savedInstanceState == null && fragmentCreator != null) {
            // add the default content id
            getSupportFragmentManager().beginTransaction().add(com.evtetec.android.core.ui.R.id.content_frame, fragmentCreator.getFragment(), defaultFragmentTag).commit();
        }
    }

    public void setContentView(@Nullable Bundle savedInstanceState, @Nullable FragmentFactory fragmentFactory, @NonNull String defaultFragmentTag) {
        // Like the FragmentCreator overload, the default fragment is added only when
        // savedInstanceState is null.
        setContentView(0);
        if (savedInstanceState == null && fragmentFactory != null) {
            // The passed factory instantiates the class named by the tag.
            final FragmentFactory currentFragmentFactory = fragmentFactory;
            // The fragment is built by the passed factory from the class name in
            // defaultFragmentTag, so the tag must be a fully qualified Fragment class name.
            final Fragment fragment = currentFragmentFactory.instantiate(getClassLoader(), defaultFragmentTag);
            // The class name doubles as the tag, so removeFragment(defaultFragmentTag) finds this
            // fragment later.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(com.evtetec.android.core.ui.R.id.content_frame, fragment, defaultFragmentTag)
                    .commit();
        }
    }

    private void prepareLayoutContentView() {
        // Runs after the outer frame and the content are in place. Without a toolbar, the action
        // bar is left as the theme provides it, which may be null, and that value is what the
        // drawer controller receives.
        Toolbar toolbar = this.findViewById(com.evtetec.android.core.ui.R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Home is always enabled. hasUpNavigation only decides whether the up arrow shows, and
            // setBadgeCountOnNavIcon later replaces the indicator when the drawer is shown.
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(hasUpNavigation());

            changeFontInViewGroupRecursive(toolbar);
        }

        // Koin evaluates the parameter lambda while it builds the controller, so it reads the
        // action bar after setSupportActionBar above has run. Each call creates a new controller.
        navigationDrawer = KoinJavaComponent.get(
                DrawerController.class,
                null,
                () -> ParametersHolderKt.parametersOf(this, getSupportActionBar())
        );

        // The controller receives the drawer_layout view of the current outer frame and then has
        // onPostCreate called on it here, not from the activity's own onPostCreate.
        navigationDrawer.createDrawerView(findViewById(com.evtetec.android.core.ui.R.id.drawer_layout));
        navigationDrawer.onPostCreate();
        setBadgeCountOnNavIcon();
    }

    /**
     * Sets the title from the label declared for this activity, if any.
     */
    @SuppressWarnings("PMD.EmptyCatchBlock")
    private void resetTitle() {
        try {
            // labelRes is 0 when the manifest entry has no label resource, for example a literal
            // string label or none at all; the current title is then left as it is.
            int labelRes = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).labelRes;
            if (labelRes != 0) {
                setTitle(labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // we lost thy title.
        }
    }

    private ViewGroup prepareOuterFrame() {
        // Picks the outer layout in priority order: a non-zero getCustomLayout, else outer_frame
        // if shouldShowNavigationDrawer, else outer_frame_no_navigation. For example,
        // getCustomLayout 0 with the drawer shown gives outer_frame.
        ViewGroup contentFrame; // This is the FrameLayout area the activity content is put in

        if (getCustomLayout() != 0) {
            super.setContentView(getCustomLayout());
        } else if (shouldShowNavigationDrawer()) {
            super.setContentView(com.evtetec.android.core.ui.R.layout.outer_frame);
        } else {
            super.setContentView(com.evtetec.android.core.ui.R.layout.outer_frame_no_navigation);
        }

        // The container is normally content_frame. When willProvideOwnContentFrame is true it is
        // drawer_layout instead, and the caller's view, added at index 0, takes the place of the
        // child removed below.
        contentFrame = findViewById(willProvideOwnContentFrame() ? com.evtetec.android.core.ui.R.id.drawer_layout : com.evtetec.android.core.ui.R.id.content_frame);
        if (willProvideOwnContentFrame()) {
            contentFrame.removeViewAt(0);
        }
        return contentFrame;
    }

    /**
     * Applies the brand font to every TextView in the given group and its children.
     */
    private void changeFontInViewGroupRecursive(@NonNull ViewGroup v) {
        // When shouldUseTenantFontForToolbar is false nothing changes; the check is repeated at
        // every recursion level. Nested groups are descended, TextViews and their subclasses get
        // the brand font, and other leaf views are skipped.
        if (shouldUseTenantFontForToolbar()) {
            for (int i = 0; i < v.getChildCount(); i++) {
                if (v.getChildAt(i) instanceof ViewGroup) {
                    changeFontInViewGroupRecursive((ViewGroup) v.getChildAt(i));
                } else if (v.getChildAt(i) instanceof TextView) {
                    ((TextView) v.getChildAt(i)).setTypeface(ResourcesCompat.getFont(this, R.font.brand));
                }
            }
        }
    }

    public void setBadgeCountOnNavIcon() {
        // Does nothing without an action bar or when the drawer is not shown, so screens with up
        // navigation keep their arrow. Otherwise a freshly built badge drawable replaces the home
        // indicator on each call, which is how badge changes become visible.
        if (getSupportActionBar() != null && shouldShowNavigationDrawer()) {
            getSupportActionBar().setHomeAsUpIndicator(getMenuIconDefaultDrawable());

            // Set the navigation content description of the Toolbar
            Toolbar toolbar = findViewById(com.evtetec.android.core.ui.R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationContentDescription(com.evtetec.android.core.appresources.R.string.navigation_drawer_open);
            }
        }
    }


    // Permissions

    public void checkPermissionsForCamera(int requestCode, @NotNull PermissionResultCallback permissionResultCallback) {
        boolean allPermissionsGranted;
        // On API 33 (TIRAMISU) and above the set is CAMERA plus READ_MEDIA_IMAGES; below that it
        // is both storage permissions plus CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            allPermissionsGranted = allGranted(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
            });
        } else {
            allPermissionsGranted = allGranted(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            });
        }

        // The callback runs only when every permission is already held, and then always with true.
        // Otherwise the permissions are requested and the answer arrives later in
        // onRequestPermissionsResult under the same requestCode.
        if (allPermissionsGranted) {
            permissionResultCallback.onPermissionResult(true);
        } else {
            requestPermissionsForCamera(requestCode);
        }
    }

    private void requestPermissionsForCamera(int requestCode) {
        // The arrays here must match the ones checked in checkPermissionsForCamera; otherwise a
        // granted request could still fail that check the next time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES
                    },
                    requestCode
            );
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    },
                    requestCode
            );
        }
    }

    private boolean allGranted(@NonNull String[] permissions) {
        // Stops at the first permission that is not granted; an empty array yields true.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    public boolean isExternalStoragePermissionRequestCode(int requestCode) {
        // onRequestPermissionsResult uses this to decide whether to post the sticky storage event
        // or to hand the result to super.
        for (MpRequestCode.ExternalStoragePermission permission : MpRequestCode.ExternalStoragePermission.values()) {
            if (permission.getCode() == requestCode) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public GoogleSignInClient getGoogleSignInClient() {
        // A new client is built on each call. It asks for the email and for an ID token whose
        // audience is the server client id taken from the string resource.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(com.evtetec.android.core.ui.R.string.googleConsoleClientIDForBrisabexWebserver))
                .build();
        return GoogleSignIn.getClient(this, googleSignInOptions);
    }

    // lifecycle

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order is: super, the title from the manifest label, config-change detection,
        // analytics, notification closing and the badge observer.
        super.onCreate(savedInstanceState);

        // This runs inside the base onCreate, so a subclass that sets its own title after calling
        // super still overrides it.
        resetTitle();

        // A retained non-configuration instance means the activity was recreated after a configuration change
        if (getLastCustomNonConfigurationInstance() != null) {
            isRestartedFromConfigChange = true;
        }

        analyticsTracker.init();
        // The campaign Uri comes from the launching intent's data or from its utmTags extra; see
        // getCampaignUtmUri.
        analyticsTracker.trackCampaignData(getCampaignUtmUri());
        analyticsTracker.trackReferrer(this);

        // Close the notification that caused this activity to start (if any)
        if (savedInstanceState == null && getIntent() != null) {
            notificationManager.getValue().closeNotification(getIntent());
        }

        // Refresh the drawer and the nav icon whenever the badge count changes
        badger.observeLiveBadgeCount(this, x -> badgeValuesChanged());
    }

    public void badgeValuesChanged() {
        // When the total badge count reaches 0, the badge notifications are cleared as well; any
        // other count leaves them alone.
        if (navigationDrawer != null) {
            navigationDrawer.updateContents();
        }
        setBadgeCountOnNavIcon();

        if (badger.getTotalBadgeCount() == 0) {
            badger.clearBadgeNotifications();
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Any non-null value would do, because onCreate only tests for non-null to set
        // isRestartedFromConfigChange.
        return Boolean.TRUE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        labsController.getValue().updateConfigIfExpired();
        // Sticky registration delivers sticky events posted while the activity was paused, such as
        // login results and two-factor requests. The isRegistered guard prevents a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
        setBadgeCountOnNavIcon();
        crashAnalytics.leaveBreadcrumb(getClass().getSimpleName() + ".onResume()");
        // Ends the deeplink performance trace that is keyed by this activity's local class name.
        HzPerformanceTracker.instance().stopDeeplinkToPageTrace(getLocalClassName());
    }

    public boolean isActivityResumed() {
        return isResumed;
    }

    @Override
    protected void onPause() {
        super.onPause();

        isResumed = false;

        // After this, sticky events wait for the next onResume, and non-sticky events posted in
        // the meantime are never received by this activity.
        EventBus.getDefault().unregister(this);

        // Collapses the menu controller's search view when there is a menu controller.
        if (getMenuController() != null) {
            getMenuController().collapseSearchView();
        }

        crashAnalytics.leaveBreadcrumb(getClass().getSimpleName() + ".onPause()");

        if (isFinishing()) {
            crashAnalytics.leaveBreadcrumb(getClass().getSimpleName() + ".isFinishing()");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called here, so getIntent keeps returning the intent this activity was
        // created with, while the notification is closed using the new one.
        super.onNewIntent(intent);
        // Close the notification that caused this activity to restart (if any)
        if (intent != null) {
            notificationManager.getValue().closeNotification(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press by closing. Otherwise the default handling runs,
        // which pops the fragment back stack before it finishes the activity.
        if (navigationDrawer != null && navigationDrawer.isOpened()) {
            navigationDrawer.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // With no drawer yet, the call logs a non-fatal exception instead of failing.
        if (navigationDrawer != null) {
            navigationDrawer.onConfigurationChanged(configuration);
        } else {
            MpCrashAnalytics.logException(new RuntimeException(),
                    "invoke onConfigurationChanged method on null navigationDrawer object");
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // Check if user clicked the Home button (so the left drawer)
        if (item.getItemId() == android.R.id.home && (shouldShowNavigationDrawer())) {
            navigationDrawer.toggleState();
            return true;
        }

        // Check if now the user clicked the home button when a Up button was set.
        if (item.getItemId() == android.R.id.home && (hasUpNavigation())) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
        // Only RESULT_CANCELED is handled for the update code; other results for it fall through
        // to the branches below. Example: SMARTLOCK_SAVE with RESULT_CANCELED clears isResolving
        // and sends the UserCancelled event.
        if (resultCode == RESULT_CANCELED && requestCode == MpRequestCode.IN_APP_RECOMMENDED_UPDATE) {
            crashAnalytics.leaveBreadcrumb("In App update is canceled");
            ((HzSettings) KoinJavaComponent.get(HzSettings.class)).userDoesNotWantToUpdateVersion(updateConfig.getValue().getRecommendedVersion());
            return;
        }

        // This request code is handled only here and is not passed to super. Listening restarts only
        // if GPS is now enabled, whatever the result code.
        if (MpRequestCode.ACTION_REQUEST_ENABLE_GPS == requestCode) { // user was possibly changing location settings.
            // getSystemService may return null, and in that case listening is not restarted.
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationProvider.startListening();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == MpRequestCode.RESOLVE_SMARTLOCK_FROM_SPRINGBOARD) {
                if (resultCode == RESULT_OK) {
                    // This result must carry a Credential; requireNonNull throws if
                    // RESULT_OK arrives without one.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    Bundle bundle = new Bundle();
                    // The flag marks the login as credential-based; handleLoginError reads it and,
                    // if the login fails, only tracks the failure instead of showing a dialog.
                    bundle.putBoolean(SMART_LOCK_LOGIN_EXTRAS_KEY, true);
                    KoinJavaComponent.<ICredentialsRetrievedHandler>get(ICredentialsRetrievedHandler.class).onCredentialRetrieved(
                            Objects.requireNonNull(credential),
                            bundle,
                            this);
                } else {
                    // If the user chooses to not use the credential hint, update the settings so that the hint will no longer appear.
                    hzUserSettings.setHasUserLoggedOutManually(true);
                }
            } else if (requestCode == MpRequestCode.SMARTLOCK_SAVE) {
                // Cleared for every result code, so a later save failure can prompt again.
                isResolving = false;
                if (resultCode == RESULT_OK) {
                    analyticsTracker.sendEvent(GAEventCategory.LOGIN, "SmartLockSaveCredential", "UserSuccess");
                } else {
                    // In some cases, the user can cancel from the google dialog window
                    analyticsTracker.sendEvent(GAEventCategory.LOGIN, "SmartLockSaveCredential", "UserCancelled");
                }
            } else if (requestCode == MpRequestCode.TWO_FACTOR_VERIFICATION_FROM_LOGIN) {
                // The login controller, which also builds the two-factor intents started further
                // down, receives the raw result code and data for these three codes.
                loginController.on2FAResultForLogin(resultCode, data);
            } else if (requestCode == MpRequestCode.TWO_FACTOR_CONFIRMATION) {
                loginController.on2FAResultForConfirmation(resultCode, data);
            } else if (requestCode == MpRequestCode.MANDATORY_TWO_FACTOR_SETUP) {
                loginController.onMandatory2FAResultForLogin(resultCode, data);
            }
        }
    }

    @SuppressWarnings("PMD.UnusedFormalParameter")
    public void onEventMainThread(UserInfoReceivedEvent event) {
        // update drawer when new userinfo is there.
        if (navigationDrawer != null) {
            navigationDrawer.updateContents();
        }
    }

    @SuppressWarnings("PMD.UnusedFormalParameter")
    public void onEventMainThread(ConversationReadEvent event) {
        // update drawer when conversation is read
        if (navigationDrawer != null) {
            navigationDrawer.updateContents();
        }
    }

    public void onEventMainThread(@NonNull UserLoginResultEvent event) {
        // The event stays sticky until the end of this method, so a login that finishes while the
        // activity is paused is handled at the next onResume. On success the order is: push
        // registration, labs refresh, drawer and badge refresh, then the success event for other
        // subscribers, email subscriptions, the Credentials API save and, on API 33+, the
        // notification explanation.
        WaitingDialogFragment.hideWaitingDialog(this);
        if (event.hasError()) {
            handleLoginError(event);
        } else {
            KoinJavaComponent.<INotificationPreferencesFacade>get(INotificationPreferencesFacade.class).registerForPushNotifications();
            labsController.getValue().refreshLabs();
            handleSuccessfulLogin(event.getExtras());
            // Posted as a non-sticky event that carries the extras and the email, so only
            // subscribers registered at this moment receive it.
            EventBus.getDefault().post(new UserLoginSuccessfulEvent().setExtras(event.getExtras()).setEmail(event.getEmailAddress()));

            // After successful login, refresh the email subscription notifications
            KoinJavaComponent.<LegacyApiHelper>get(LegacyApiHelper.class).getEmailSubscriptionNotifications();

            // After every successful login, check if we can save the user's details to smartlock...
            if (canSaveCredentials(event)) {
                saveCredentialsWithSmartLock(event);
            }

            // Short-circuit evaluation means PermissionUtils is resolved only on API 33 and above,
            // where the runtime notification permission exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && KoinJavaComponent.<PermissionUtils>get(PermissionUtils.class).isNotificationPermissionDialogNeeded(this)) {
                NotificationPermissionExplanationDialog.Companion.show(getSupportFragmentManager());
            }
        }

        // The event is removed after both success and failure, so the next registerSticky does not
        // deliver it again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private boolean canSaveCredentials(@NonNull UserLoginResultEvent event) {
        // TextUtils.isEmpty treats null and "" alike, so both the password and the email must be
        // non-empty for a save.
        return !TextUtils.isEmpty(event.getPassword()) && !TextUtils.isEmpty(event.getEmailAddress());
    }

    private void saveCredentialsWithSmartLock(@NonNull UserLoginResultEvent event) {
        // A successful save task needs nothing more. A ResolvableApiException means the user must
        // confirm, so resolveResult launches that prompt under SMARTLOCK_SAVE, and its result
        // clears isResolving in onActivityResult. Any other failure is ignored.
        String emailAddress = event.getEmailAddress();
        String password = event.getPassword();
        Credential credential = new Credential.Builder(emailAddress)
                .setPassword(password)
                .build();

        CredentialsClient mCredentialsClient = Credentials.getClient(this, new CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build());
        mCredentialsClient.save(credential).addOnCompleteListener(
                task -> {
                    if (task.isSuccessful()) {
                        return;
                    }

                    Exception e = task.getException();
                    if (e instanceof ResolvableApiException) {
                        // Try to resolve the save request. This will prompt the user if
                        // the credential is new.
                        ResolvableApiException rae = (ResolvableApiException) e;
                        resolveResult(rae, MpRequestCode.SMARTLOCK_SAVE);
                    }
                });
    }

    /**
     * rc is the request code that the resolution's result comes back with in onActivityResult.
     */
    private void resolveResult(@NonNull ResolvableApiException rae, int rc) {
        // While a resolution is running, later save failures return here without prompting again.
        // The flag is set only after the resolution intent was actually sent.
        if (isResolving) {
            return;
        }
        try {
            rae.startResolutionForResult(this, rc);
            isResolving = true;
        } catch (IntentSender.SendIntentException e) {
            // the resolution could not be started; nothing else to do
        }
    }

    public void onEventMainThread(@NonNull TwoFactorLoginRequest event) {
        // The sticky event is cleared first. The two-factor screen starts only when the request
        // has no error; an errored request just closes the waiting dialog. The result returns to
        // onActivityResult with request code 113.
        EventBus.getDefault().removeStickyEvent(event);
        WaitingDialogFragment.hideWaitingDialog(this);

        if (!event.hasError()) {
            startActivityForResult(
                    loginController.getIntentFor2FALogin(event),
                    113
            );
        }
    }

    public void onEventMainThread(@NonNull TwoFactorConfirmationRequest event) {
        // Same flow as the login request, but for confirmation; the result returns with request
        // code 117.
        EventBus.getDefault().removeStickyEvent(event);
        WaitingDialogFragment.hideWaitingDialog(this);

        if (!event.hasError()) {
            startActivityForResult(
                    loginController.getIntentFor2FAConfirmation(event),
                    117
            );
        }
    }

    public void onEventMainThread(@NonNull Mandatory2FASetupEvent event) {
        // No error check is made here: the add-phone-number screen opens with the event's key,
        // message, email and password, and its result returns with request code 118.
        EventBus.getDefault().removeStickyEvent(event);
        WaitingDialogFragment.hideWaitingDialog(this);
        startActivityForResult(
                NavigationActionsTwoFactorAuthentication.openAddPhoneNumberFrom2FAWall(event.getKey(), event.getMessage(), event.getEmail(), event.getPassword()),
                118
        );
    }

    public void onEventMainThread(@NonNull ConfirmationCallFailedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        WaitingDialogFragment.hideWaitingDialog(this);
        // Shows the event's error message, or errorTryAgainLater when the event provides none.
        InfoDialogFragment.showWithMessage(0, event.getErrorMessageWithDefault(com.evtetec.android.core.ui.R.string.errorTryAgainLater), this);
    }

    public void onEventMainThread(ConfirmationCallSuccessEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        WaitingDialogFragment.hideWaitingDialog(this);
    }

    public void onEventMainThread(ConfirmationCallInProgress event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Unlike the other handlers this one shows the waiting dialog, and the success or failure
        // event that follows hides it again.
        WaitingDialogFragment.showWaitingDialog(this, getString(com.evtetec.android.core.ui.R.string.arAccountBeingActivated));
    }

    public void onEventMainThread(FinishOverlayEvent event) {
        // Only consumes the sticky event so that it is not delivered again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Handle the UI for just the error part of a login.
     *
     * @param event The UserLoginResultEvent with the login result (an error in this case)
     */
    private void handleLoginError(@NonNull UserLoginResultEvent event) {
        // in case of smartlock login, don't show popup, just track the error type.
        // note the difference in tracking: this is "SmartLock" instead of "Email" :-)
        if (event.getExtras() != null && event.getExtras().getBoolean(SMART_LOCK_LOGIN_EXTRAS_KEY, false)) {
            // The flag is the one set in the RESOLVE_SMARTLOCK_FROM_SPRINGBOARD branch of
            // onActivityResult.
            analyticsTracker.sendEvent(GAEventCategory.LOGIN, "LoginFailed", "SmartLock");
        } else {
            // Determine the AlertDialog to show, based on the error code from the server
            final Bundle errorExtras = event.getExtras();
            // The constant's value is on the left of equals, so a null error code makes both flags
            // false instead of throwing.
            boolean forcePasswordReset = ErrorCode.FORCE_PASSWORD_RESET.getValue().equals(event.getErrorCode());

            boolean unsupportedAuthMethod = ErrorCode.CREDENTIALS_MUST_BE_UPDATED.getValue().equals(event.getErrorCode());
            ILoginFailedDialogFragmentFactory loginFailedDialogFragmentFactory = KoinJavaComponent.get(ILoginFailedDialogFragmentFactory.class);
            loginFailedDialogFragmentFactory.getDialog(
                    event.getEmailAddress(),
                    event.getErrorMessage(),
                    errorExtras,
                    forcePasswordReset,
                    unsupportedAuthMethod
            ).show(getSupportFragmentManager(), "loginFailedDialog");

            analyticsTracker.sendEvent(GAEventCategory.LOGIN, "LoginFailed", "Email");
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // 100: notification permission request
        if (100 == requestCode) {
            // Only the first result is read, so an empty grantResults is tracked as Denied.
            analyticsTracker.sendEvent(
                    GAEventCategory.INFO,
                    "NotificationPermissionResult",
                    grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? "Granted" : "Denied"
            );
        }

        // Storage codes become a sticky event, so a subscriber that registers later still receives
        // it. Any other code goes to super, so 100 is tracked and also forwarded unless it is one
        // of the storage codes. Example: grantResults {GRANTED, DENIED} gives granted false.
        if (isExternalStoragePermissionRequestCode(requestCode)) {
            // An empty grantResults, from an interrupted request, counts as not granted.
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            EventBus.getDefault().postSticky(
                    new ExternalStoragePermissionGrantedEvent()
                            .setPermissionCode(requestCode)
                            .setGranted(allGranted)
            );
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Handle the UI for the successful part of the login: refresh the drawer and the nav icon badge.
     *
     * @param extras The extras of the login result.
     */
    @Override
    public void handleSuccessfulLogin(Bundle extras) {
        // The extras are unused here; overriding subclasses can read them.
        // onEventMainThread(UserLoginResultEvent) calls this before posting
        // UserLoginSuccessfulEvent.
        if (navigationDrawer != null) {
            navigationDrawer.updateContents();
        }

        setBadgeCountOnNavIcon();
    }

    @Nullable
    private Uri getCampaignUtmUri() {
        // The intent's data Uri wins over the utmTags extra; with neither present, null is passed
        // to trackCampaignData. Example: a deep link that has a data Uri reports that Uri even
        // when utmTags is also set.
        if (getIntent().getData() != null) {
            return getIntent().getData();
        } else if (getIntent().hasExtra("utmTags")) {
            // Fall back to the UTM tags passed as an intent extra
            return Uri.parse(getIntent().getStringExtra("utmTags"));
        }
        return null;
    }

    /**
     * Extras key that marks a login started from a retrieved credential; it is set in
     * onActivityResult and read in handleLoginError.
     */
    private static final String SMART_LOCK_LOGIN_EXTRAS_KEY = "SmartLockLogin";
}
