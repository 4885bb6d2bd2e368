/*
 * Base home screen activity that reads redirect extras on a fresh creation and on each new intent.
 * A navigation-drawer intent is started directly. A deep-link intent either targets the
 * springboard, in which case activation, two-factor or login data inside it is acted on, or is
 * started for result with code 33. Pending activation and two-factor confirmation are held in
 * fields and carried out in onResume, then cleared. Event-bus handlers swap the waiting dialog for
 * a result dialog and remove the sticky events they consumed, and a static flag decides whether
 * the home page finishes once the deep-linked screen returns.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.evtetec.android.core.eventbus.UserAccountActivatedEvent;
import com.evtetec.android.core.eventbus.twofactor.ShowAccountConfirmationFailedDialogEvent;
import com.evtetec.android.core.eventbus.twofactor.ShowAccountConfirmationSuccessDialogEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.appreview.AppReviewDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.activity.HomePageNavigationUtil;

import nl.brisabex.android.SpringboardActivity;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.fragment.dialog.AccountConfirmationFailedDialogFragment;
import nl.brisabex.android.fragment.dialog.AccountConfirmationSuccessDialogFragment;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.intentdata.AccountActivationData;
import nl.brisabex.android.intentdata.TwoFactorConfirmationData;
import nl.brisabex.android.service.LoginController;

import de.greenrobot.event.EventBus;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public abstract class HomeActivityBase extends BaseNavigationActivity {
    /**
     * Extra key that, when present on a deep-link intent aimed at the springboard, opens the login
     * options dialog.
     */
    public static final String LAUNCH_WITH_LOGIN = "launchWithLogin";
    /**
     * Activation data taken from a deep link; onResume sends it and then sets this back to null.
     */
    private AccountActivationData activateOnResume;
    private final SearchController searchController = SearchController.getInstance();
    /**
     * Gates the review prompt in onCreate; nothing in this class sets it to false.
     */
    protected static boolean initialStartup = true;
    /**
     * Static, so it is shared by all instances; only the deep-link branch sets it true, and
     * onActivityResult reads it.
     */
    private static boolean keepHomePageInBackStackWhenStartedFromDeepLink = false;
    /**
     * Confirmation taken from a deep link and held until onResume passes it on and clears it.
     */
    private TwoFactorConfirmationData twoFactorConfirmationOnResume = null;
    private final ReviewPrompt appReviewInfo = (ReviewPrompt) KoinJavaComponent.get(ReviewPrompt.class);
    private final AnalyticsTracker analyticsTracker = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);

    private final void handleRedirectToOtherActivity(Intent intent) {
        // Both markers are reset on every call, so an intent without the keepHomePageInBackStack
        // extra always leaves the back-stack flag false.
        HomePageNavigationUtil.INSTANCE.setHomePageStartedFromExternalLink(false);
        keepHomePageInBackStackWhenStartedFromDeepLink = false;
        // The drawer extra takes precedence, because every path in this branch returns before the
        // deep-link extra is examined.
        if (intent.hasExtra("launchFromNavigationDrawer")) {
            Intent drawerIntent = (Intent) intent.getParcelableExtra("launchFromNavigationDrawer");
            // A usable drawer intent needs a component or an action; one that targets the
            // springboard is not started.
            if (drawerIntent != null && (drawerIntent.getComponent() != null || drawerIntent.getAction() != null)) {
                if (!isSpringboardActivity(drawerIntent)) {
                    startActivity(withoutUriGrants(drawerIntent));
                    return;
                }
                return;
            } else {
                // A null drawer intent, or one with neither component nor action, is reported to
                // crash analytics instead of being launched.
                MpCrashAnalytics.logException(new Exception("Navigation drawer redirect failure: " + drawerIntent));
                return;
            }
        }
        if (intent.hasExtra("launchFromDeeplink")) {
            Intent deeplinkIntent = (Intent) intent.getParcelableExtra("launchFromDeeplink");
            if (deeplinkIntent != null) {
                // Deep links aimed at the home page are handled in place; the checks below are
                // exclusive, so an intent carrying activation data never reaches the two-factor or
                // login checks.
                if (isSpringboardActivity(deeplinkIntent)) {
                    String activationTag = AccountActivationData.BUNDLE_TAG;
                    if (deeplinkIntent.hasExtra(activationTag)) {
                        AccountActivationData accountActivationData = (AccountActivationData) deeplinkIntent.getSerializableExtra(activationTag);
                        // Data that fails isValid is dropped; valid data is kept for onResume
                        // rather than sent now.
                        if (accountActivationData.isValid()) {
                            this.activateOnResume = accountActivationData;
                            return;
                        }
                        return;
                    }
                    String twoFactorTag = TwoFactorConfirmationData.BUNDLE_TAG;
                    // The confirmation is stored without any check and is consumed in onResume.
                    if (deeplinkIntent.hasExtra(twoFactorTag)) {
                        this.twoFactorConfirmationOnResume = (TwoFactorConfirmationData) deeplinkIntent.getSerializableExtra(twoFactorTag);
                        return;
                    }
                    String loginTag = LAUNCH_WITH_LOGIN;
                    // Shows the login dialog at once, passing the emailAddress extra, which may be
                    // absent.
                    if (deeplinkIntent.hasExtra(loginTag)) {
                        LoginOptionsDialogFragment.showWithEmail(getSupportFragmentManager(), deeplinkIntent.getStringExtra("emailAddress"), null);
                        return;
                    }
                    return;
                }
                // Every other deep-link target is launched for result with request code 33, which
                // onActivityResult matches to decide whether to finish.
                setActivityRedirecting(true);
                startActivityForResult(withoutUriGrants(deeplinkIntent), 33);
                HomePageNavigationUtil.INSTANCE.setHomepageStartedFromDeeplink(true);
                // The flag is read from the outer intent, not the deep-link intent; when it is
                // set, the home page stays alive after the target returns.
                if (intent.hasExtra("keepHomePageInBackStack")) {
                    keepHomePageInBackStackWhenStartedFromDeepLink = true;
                    return;
                }
                return;
            }
            // Reached only when the deep-link extra is present but holds no intent.
            MpCrashAnalytics.logException(new Exception("Deeplink redirect failure: " + deeplinkIntent));
        }
    }

    /**
     * Changes the given intent in place, clearing its selector and every URI-permission grant flag
     * before it is relaunched, so it resolves on its own component or action and grants no URI
     * access.
     */
    private static Intent withoutUriGrants(@NotNull Intent intent) {
        intent.setSelector(null);
        intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        return intent;
    }

    /**
     * An intent with no matching action and no component, or a component without a class name,
     * counts as not the springboard.
     */
    private final boolean isSpringboardActivity(@NotNull Intent intent) {
        String name;
        if (intent.getAction() != null && intent.getAction().equals("horizon.action.homepage.open")) {
            return true;
        }
        ComponentName component = intent.getComponent();
        if (component == null || (name = component.getClassName()) == null) {
            return false;
        }
        // misc: the redirect controllers name the home page feature's class, which the launcher's extends.
        return SpringboardActivity.class.getName().equals(name)
                || nl.brisabex.android.features.homepage.SpringboardActivity.class.getName().equals(name);
    }

    /**
     * The sticky event is removed first so it is not delivered again on a later registration; then
     * the waiting dialog is replaced by the failure dialog with the event's message.
     */
    public void onEventMainThread(ShowAccountConfirmationFailedDialogEvent showAccountConfirmationFailedDialogEvent) {
        EventBus.getDefault().removeStickyEvent(showAccountConfirmationFailedDialogEvent);
        WaitingDialogFragment.hideWaitingDialog(this);
        AccountConfirmationFailedDialogFragment.showWithMessage(getSupportFragmentManager(), showAccountConfirmationFailedDialogEvent.getErrorMessage());
    }

    public void onEventMainThread(ShowAccountConfirmationSuccessDialogEvent showAccountConfirmationSuccessDialogEvent) {
        EventBus.getDefault().removeStickyEvent(showAccountConfirmationSuccessDialogEvent);
        WaitingDialogFragment.hideWaitingDialog(this);
        AccountConfirmationSuccessDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Unlike the two handlers above, the event is passed to the dialog before its sticky copy is
     * removed.
     */
    public void onEventMainThread(UserAccountActivatedEvent userAccountActivatedEvent) {
        WaitingDialogFragment.hideWaitingDialog(this);
        AccountActivationDialog.showForResult(userAccountActivatedEvent, this);
        EventBus.getDefault().removeStickyEvent(userAccountActivatedEvent);
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_HOME;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: requestCode 33, home page started from a deep link and the back-stack flag
        // false, so the activity finishes and the user does not return to the home page; super
        // runs in every case.
        if (requestCode != 84 && requestCode == 33 && HomePageNavigationUtil.INSTANCE.isHomepageStartedFromDeeplink() && !keepHomePageInBackStackWhenStartedFromDeepLink) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Redirects run only on a fresh start; with saved state, the activity is being recreated
        // and the redirect was already handled.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            handleRedirectToOtherActivity(intent);
        }
        // The review prompt shows only on a fresh creation, when ReviewPrompt allows it and the
        // static startup flag is still true.
        if (savedInstanceState == null && this.appReviewInfo.shouldAskForReview() && initialStartup) {
            AppReviewDialogFragment.show(this);
            this.analyticsTracker.sendEvent(GAEventCategory.INFO, "AppReview", "Displayed");
        }
        // Search sessions are reset here and again on every resume.
        this.searchController.resetSessions("OnCreate");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleRedirectToOtherActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The home page view is logged only on a real resume, not after a configuration-change
        // restart and not while the page was opened from a deep link.
        if (!isRestartedFromConfigChange && !HomePageNavigationUtil.INSTANCE.isHomepageStartedFromDeeplink()) {
            this.analyticsTracker.sendPageView("/HP", AnalyticsPageType.HOMEPAGE);
        }
        this.searchController.resetSessions("OnResume");
        // Activation takes priority: if both are pending, the two-factor confirmation waits for
        // the next resume.
        if (this.activateOnResume != null) {
            // The waiting dialog shown here is the one the event handlers above hide when a result
            // event arrives.
            WaitingDialogFragment.showWaitingDialog(this, getString(ResourceIds8.StringIds.arAccountBeingActivated));
            ApiProvider.getInstance().getMergedApi().activateAccount(this.activateOnResume);
            this.analyticsTracker.sendEvent(GAEventCategory.HP, GoogleAnalyticsEvents.ACCOUNT_ACTIVATION.getValue(), "Requested");
            // Cleared so the activation request is sent once per deep link, not on every resume.
            this.activateOnResume = null;
        } else {
            TwoFactorConfirmationData twoFactorConfirmationData = this.twoFactorConfirmationOnResume;
            if (twoFactorConfirmationData != null) {
                // Cleared after it is passed to the login controller, so the confirmation runs
                // only once.
                LoginController.confirmTwoFactorFromULink(twoFactorConfirmationData.getConfirmation());
                this.twoFactorConfirmationOnResume = null;
            }
        }
    }
}
