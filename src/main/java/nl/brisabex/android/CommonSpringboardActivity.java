/*
 * Routes intents that reach the home page, either forwarding them to another screen of this app or
 * turning them into account actions, and shows the dialogs that follow.
 * handleRedirectToOtherActivity runs on a fresh onCreate and on each onNewIntent; it either starts
 * a screen of this package or stores activation or two-factor data that onResume then acts on
 * once. A deep-linked screen is started for a result so that onActivityResult can close the home
 * page, reading a static flag set during the redirect. EventBus main-thread handlers hide the
 * waiting dialog and show the outcome dialog, removing each sticky event.
 */
package nl.brisabex.android;

import nl.brisabex.android.datamodel.MpRequestCode;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evtetec.android.core.eventbus.UserAccountActivatedEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.appreview.AppReviewDialogFragment;
import unnamed.ReviewPrompt;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.activity.HomePageNavigationUtil;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.event.twofactor.ShowAccountConfirmationFailedDialogEvent;
import nl.brisabex.android.event.twofactor.ShowAccountConfirmationSuccessDialogEvent;
import unnamed.AccountActivationDialog;
import nl.brisabex.android.fragment.dialog.AccountConfirmationFailedDialogFragment;
import nl.brisabex.android.fragment.dialog.AccountConfirmationSuccessDialogFragment;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.intentdata.AccountActivationData;
import nl.brisabex.android.intentdata.TwoFactorConfirmationData;
import nl.brisabex.android.service.LoginController;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public abstract class CommonSpringboardActivity extends MpFragmentActivity {

    /**
     * LAUNCHWITHLOGIN
     */
    public static final String LAUNCH_WITH_LOGIN = "launchWithLogin";
    /**
     * This class only reads this flag, in onCreate, where it is one of the conditions for showing
     * the review prompt.
     */
    protected static boolean initialStartup = true;
    /**
     * Static, so it is shared by every instance: it is cleared and possibly set in
     * handleRedirectToOtherActivity, then read in onActivityResult.
     */
    private static boolean keepHomePageInBackStackWhenStartedFromDeepLink;
    private final SearchController searchController = SearchController.getInstance();
    private final ReviewPrompt appReviewInfo;
    private final AnalyticsTracker analyticsTracker;
    /**
     * Both pending values are set only by a deep link aimed at the springboard itself, and
     * onResume consumes and clears them.
     */
    private AccountActivationData activateOnResume;
    private TwoFactorConfirmationData twoFactorConfirmationOnResume;

    /**
     * Instantiates a new Common springboard activity.
     */
    public CommonSpringboardActivity() {
        // Both dependencies come from the Koin container when the activity is constructed, before
        // onCreate uses them.
        this.appReviewInfo = (ReviewPrompt)KoinJavaComponent.get(ReviewPrompt.class);
        this.analyticsTracker = (AnalyticsTracker)KoinJavaComponent.get(AnalyticsTracker.class);
    }

    /**
     * Opens the home page, which forwards to the target as a deep link. Unless
     * keepHomePageInBackStack is set, the home page closes when the target returns.
     */
    public static void launchExternalRedirect(Context context, Intent launchIntent, boolean keepHomePageInBackStack) {
        // For example, launchExternalRedirect(ctx, target, false) starts the home page with target
        // under "launchFromDeeplink" and without "keepHomePageInBackStack", so the home page
        // finishes once target returns.
        Intent intent = new Intent(context, MpApplication.getHomepageActivityClass());
        intent.putExtra("launchFromDeeplink", launchIntent);
        if (keepHomePageInBackStack) {
            intent.putExtra("keepHomePageInBackStack", true);
        }
        // With CLEAR_TOP and SINGLE_TOP, a home page already in the task is reused and receives
        // the intent through onNewIntent, which is why that callback runs the redirect logic too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    private void handleRedirectToOtherActivity(Intent intent) {
        HomePageNavigationUtil util = HomePageNavigationUtil.INSTANCE;
        // Both flags are reset first so that state from an earlier redirect does not carry over to
        // this intent.
        util.setHomePageStartedFromExternalLink(false);
        keepHomePageInBackStackWhenStartedFromDeepLink = false;
        Intent activityIntent;
        if (intent.hasExtra("launchFromNavigationDrawer")) {
            activityIntent = (Intent)intent.getParcelableExtra("launchFromNavigationDrawer");
            // The target must name a component or an action and must resolve to an activity in
            // this package; otherwise the failure is only logged. A target that is the springboard
            // itself is silently not relaunched.
            if (activityIntent != null && (activityIntent.getComponent() != null || activityIntent.getAction() != null) && this.isOwnActivity(activityIntent)) {
                if (!this.isSpringboardActivity(activityIntent)) {
                    // URI grant flags are stripped before forwarding, so the forwarded intent
                    // passes on no URI permissions.
                    dropUriGrants(activityIntent);
                    this.startActivity(activityIntent);
                }
            } else {
                MpCrashAnalytics.logException(new Exception("Navigation drawer redirect failure: " + activityIntent));
            }
        } else if (intent.hasExtra("launchFromDeeplink")) {
            activityIntent = (Intent)intent.getParcelableExtra("launchFromDeeplink");
            if (activityIntent == null || !this.isOwnActivity(activityIntent)) {
                // A null extra or a target outside this package is logged, not started.
                MpCrashAnalytics.logException(new Exception("Deeplink redirect failure: " + activityIntent));
            } else if (!this.isSpringboardActivity(activityIntent)) {
                dropUriGrants(activityIntent);
                this.setActivityRedirecting(true);
                // This request code lets onActivityResult close the home page when the deep-linked
                // screen returns.
                this.startActivityForResult(activityIntent, MpRequestCode.DEEPLINK);
                util.setHomepageStartedFromDeeplink(true);
                if (intent.hasExtra("keepHomePageInBackStack")) {
                    keepHomePageInBackStackWhenStartedFromDeepLink = true;
                }
            } else {
                // When the deep link targets the springboard, nothing is started; its extras are
                // checked in order (activation data, two-factor data, then the login flag) and
                // only the first match is handled.
                AccountActivationData accountActivationData;
                TwoFactorConfirmationData twoFactorConfirmationData;
                if (activityIntent.hasExtra(AccountActivationData.BUNDLE_TAG)) {
                    accountActivationData = (AccountActivationData)activityIntent.getSerializableExtra(AccountActivationData.BUNDLE_TAG);
                    // Invalid activation data is dropped, so onResume starts no activation.
                    if (accountActivationData.isValid()) {
                        this.activateOnResume = accountActivationData;
                    }
                } else if (activityIntent.hasExtra(TwoFactorConfirmationData.BUNDLE_TAG)) {
                    twoFactorConfirmationData = (TwoFactorConfirmationData)activityIntent.getSerializableExtra(TwoFactorConfirmationData.BUNDLE_TAG);
                    this.twoFactorConfirmationOnResume = twoFactorConfirmationData;
                } else if (activityIntent.hasExtra("launchWithLogin")) {
                    // The email extra may be absent, in which case getStringExtra yields null.
                    LoginOptionsDialogFragment.showWithEmail(this.getSupportFragmentManager(), activityIntent.getStringExtra("emailAddress"), null);
                }
            }
        }

    }

    private boolean isOwnActivity(@NotNull Intent intent) {
        // resolveActivity returns null when no activity handles the intent, and that case counts
        // as not own.
        ComponentName target = intent.resolveActivity(this.getPackageManager());
        return target != null && this.getPackageName().equals(target.getPackageName());
    }

    private static void dropUriGrants(@NotNull Intent intent) {
        intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
    }

    private boolean isSpringboardActivity(@NotNull Intent intent) {
        // The action is checked first. After that, only an explicit component whose class name
        // matches SpringboardActivity counts, and an implicit intent with any other action returns
        // false.
        if (intent.getAction() != null && intent.getAction().equals("horizon.action.homepage.open")) {
            return true;
        } else {
            ComponentName componentName = intent.getComponent();
            if (componentName == null) {
                return false;
            } else {
                String className = componentName.getClassName();
                return SpringboardActivity.class.getName().equals(className);
            }
        }
    }

    /**
     * On activity result.
     *
     * @param requestCode the request code
     * @param resultCode the result code
     * @param data the data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case MpRequestCode.DEEPLINK:
                // The home page closes only if it was opened to host this deep link and the caller
                // did not ask to keep it. The SHOW_TUTORIAL case does nothing, and both cases fall
                // through to super.
                if (HomePageNavigationUtil.INSTANCE.isHomepageStartedFromDeeplink() && !keepHomePageInBackStackWhenStartedFromDeepLink) {
                    this.finish();
                }
                break;
            case MpRequestCode.SHOW_TUTORIAL:
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity skips the redirect, so the forwarded screen is not started a second
        // time after recreation.
        if (savedInstanceState == null) {
            this.handleRedirectToOtherActivity(this.getIntent());
        }

        // The review prompt needs a fresh creation, the ReviewPrompt check and initialStartup all
        // to hold; its display is then reported as an analytics event.
        if (savedInstanceState == null && this.appReviewInfo.shouldAskForReview() && initialStartup) {
            AppReviewDialogFragment.show(this);
            this.analyticsTracker.sendEvent(GAEventCategory.INFO, "AppReview", "Displayed");
        }

        // Search sessions are reset on both create and resume, each call tagged with its callback
        // name.
        this.searchController.resetSessions("OnCreate");
    }

    /**
     * On event main thread.
     *
     * @param event the event
     */
    public void onEventMainThread(UserAccountActivatedEvent event) {
        // This hides the waiting dialog that onResume shows while an activation request is in
        // flight.
        WaitingDialogFragment.hideWaitingDialog(this);
        AccountActivationDialog.showForResult(event, this);
        // Removing the sticky event after handling stops it from being delivered again to a later
        // subscriber.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleRedirectToOtherActivity(intent);
    }

    /**
     * On resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The homepage page view is not sent after a configuration restart or when the page only
        // hosts a deep link.
        if (!this.isRestartedFromConfigChange && !HomePageNavigationUtil.INSTANCE.isHomepageStartedFromDeeplink()) {
            this.analyticsTracker.sendPageView("/HP", AnalyticsPageType.HOMEPAGE);
        }

        this.searchController.resetSessions("OnResume");
        // Activation takes precedence over two-factor confirmation. Each value is nulled after
        // use, so the request is sent only once even if the activity resumes again.
        if (this.activateOnResume != null) {
            WaitingDialogFragment.showWaitingDialog(this, this.getString(com.evtetec.android.core.appresources.R.string.arAccountBeingActivated));
            ApiProvider.getInstance().getMergedApi().activateAccount(this.activateOnResume);
            this.analyticsTracker.sendEvent(GAEventCategory.HP, GoogleAnalyticsEvents.ACCOUNT_ACTIVATION.getValue(), "Requested");
            this.activateOnResume = null;
        } else if (this.twoFactorConfirmationOnResume != null) {
            LoginController.confirmTwoFactorFromULink(this.twoFactorConfirmationOnResume.getConfirmation());
            this.twoFactorConfirmationOnResume = null;
        }

    }

    /**
     * Gets matching navigation drawer item.
     *
     * @return the matching navigation drawer item
     */
    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_HOME;
    }

    /**
     * On event main thread.
     *
     * @param event the event
     */
    public void onEventMainThread(ShowAccountConfirmationSuccessDialogEvent event) {
        // The sticky event is removed before the dialog is shown, so a later registration does not
        // show the same result again.
        EventBus.getDefault().removeStickyEvent(event);
        WaitingDialogFragment.hideWaitingDialog(this);
        AccountConfirmationSuccessDialogFragment.show(this.getSupportFragmentManager());
    }

    /**
     * On event main thread.
     *
     * @param event the event
     */
    public void onEventMainThread(ShowAccountConfirmationFailedDialogEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        WaitingDialogFragment.hideWaitingDialog(this);
        // Same sequence as the success handler, except that the dialog carries the event's error
        // message.
        AccountConfirmationFailedDialogFragment.showWithMessage(this.getSupportFragmentManager(), event.getErrorMessage());
    }
}
