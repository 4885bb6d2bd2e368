/*
 * Builds the navigation drawer's option list and carries out drawer actions. getDrawerOptions
 * pairs each parent item with its child items. handleDrawerAction routes a launch action to
 * navigateToDrawerItem, which starts the matching screen and then sends an analytics event. It
 * routes a profile action either to the profile screen or to a login dialog, depending on a
 * boolean flag. The three collaborators are set once in the constructor and shared by every call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.navigation.NavigationActions;
import com.evtetec.android.core.navigation.feature.debug.NavigationActionsDebug;
import com.evtetec.android.core.navigation.feature.myprofile.NavigationActionsMyProfile;
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings;
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.ui.scaffold.drawer.DrawerOption;
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerItemUtils;
import kotlin.jvm.internal.Intrinsics;
import nl.brisabex.android.fragment.dialog.LoginStarter;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.scaffold.drawer.DrawerAction;
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerActions;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class NavigationDrawerHelper {
    public static final int $stable = 8;
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @NonNull
    private final LoginStarter loginStarter;
    @NonNull
    private final NavigationDrawerItemUtils navigationDrawerItemUtils;

    public NavigationDrawerHelper(
        @NonNull AnalyticsTracker analyticsTracker,
        @NonNull LoginStarter loginStarter,
        @NonNull NavigationDrawerItemUtils navigationDrawerItemUtils
    ) {
        // Each dependency is checked for null up front, so bad wiring fails at construction rather
        // than on the first drawer tap.
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(loginStarter, "loginStarter");
        Intrinsics.checkNotNullParameter(navigationDrawerItemUtils, "navigationDrawerItemUtils");
        this.analyticsTracker = analyticsTracker;
        this.loginStarter = loginStarter;
        this.navigationDrawerItemUtils = navigationDrawerItemUtils;
    }

    /**
     * Maps a drawer item to the screen it opens, then records the choice; items with no matching
     * case open nothing but are still tracked.
     */
    private final void navigateToDrawerItem(NavigationDrawerItem navigationDrawerItem, androidx.fragment.app.FragmentActivity activity) {
        switch (navigationDrawerItem) {
            case NAVIGATION_HOME:
                // Home, settings and browse are launched through
                // launchActivityWithSpringboardRoot, while most other items use a dedicated
                // launcher or startActivity directly.
                NavigationDrawerActions.launchActivityWithSpringboardRoot(activity, NavigationActions.openHomePage());
                break;
            case NAVIGATION_PLACE_AD:
                activity.startActivity(NavigationActionsSyi.openIm());
                break;
            case NAVIGATION_CHATS:
                NavigationDrawerActions.launchMessages(activity, GAEventCategory.NAVIGATION);
                break;
            case NAVIGATION_NOTIFICATIONS:
                NavigationDrawerActions.launchNotifications(activity);
                break;
            case NAVIGATION_PAYMENT_CART:
                NavigationDrawerActions.launchPaymentCart(activity);
                break;
            case NAVIGATION_MY_MP_BIDS:
                // The My MP entries all go through launchMyMp and differ only in the section key
                // passed; for example NAVIGATION_MY_MP_BIDS passes mybids.
                NavigationDrawerActions.launchMyMp(activity, "mybids");
                break;
            case NAVIGATION_MY_MP_FAVORITES:
                NavigationDrawerActions.launchMyMp(activity, "favoriteads");
                break;
            case NAVIGATION_MY_MP_CONCEPTS:
                NavigationDrawerActions.launchMyMp(activity, "mydrafts");
                break;
            case NAVIGATION_MY_MP_MY_ADS:
                NavigationDrawerActions.launchMyMp(activity, "myads");
                break;
            case NAVIGATION_MY_MP_MY_PAYMENTS:
                NavigationDrawerActions.launchMyMp(activity, "mypayments");
                break;
            case NAVIGATION_MY_MP_FAVORITE_SELLERS:
                NavigationDrawerActions.launchMyMp(activity, "favouritesellers");
                break;
            case NAVIGATION_MY_MP_SEARCH_HISTORY:
                NavigationDrawerActions.launchMyMp(activity, "savedsearches");
                break;
            case NAVIGATION_MY_MP_RECENTLY_VIEWED:
                NavigationDrawerActions.launchMyMp(activity, "recentlyviewed");
                break;
            case NAVIGATION_SETTINGS:
                NavigationDrawerActions.launchActivityWithSpringboardRoot(activity, NavigationActionsSettings.openSettings());
                break;
            case NAVIGATION_CONTACT_CS:
                NavigationDrawerActions.openCsForm(activity);
                break;
            case NAVIGATION_BROWSE:
                NavigationDrawerActions.launchActivityWithSpringboardRoot(activity, NavigationActionsCategories.INSTANCE.openL0Category());
                break;
            case NAVIGATION_CARS:
                NavigationDrawerActions.launchCarSearch(activity);
                break;
            case NAVIGATION_KIUW:
                // The intent is kept in a local so a boolean extra set to true can be added before
                // the activity is started.
                Intent intent = NavigationActions.openAdSearchResult();
                intent.putExtra("", true);
                activity.startActivity(intent);
                break;
            case NAVIGATION_REVIEWS:
                NavigationDrawerActions.launchMyReviews(activity);
                break;
            case NAVIGATION_CONSENT_EDITOR:
                NavigationDrawerActions.launchConsentEditor(activity);
                break;
            case NAVIGATION_DEBUG:
                // The debug menu opens only when the application reports a debug build; otherwise
                // the case falls through to tracking without launching anything.
                if (BaseApplication.Companion.isDebug()) {
                    activity.startActivity(NavigationActionsDebug.openDebugMenu());
                    break;
                } else {
                    break;
                }
            default:
                break;
        }
        // Runs after every branch, so an event is sent even when nothing was launched; the action
        // is the item's enum name and the label is the activity's simple class name.
        this.analyticsTracker.sendEvent(GAEventCategory.NAVIGATION, navigationDrawerItem.name(), activity.getClass().getSimpleName());
    }

    private final void navigateToMyProfile(androidx.fragment.app.FragmentActivity activity) {
        NavigationActionsMyProfile myProfileIntents = NavigationActionsMyProfile.INSTANCE;
        // The navigation category's tracking label is passed to openMyProfile; the null check
        // throws if that label is null.
        String labelForTracking = GAEventCategory.NAVIGATION.labelForTracking;
        Intrinsics.checkNotNullExpressionValue(labelForTracking, "labelForTracking");
        activity.startActivity(myProfileIntents.openMyProfile(labelForTracking));
    }

    private final void openLoginOptionsDialog(androidx.fragment.app.FragmentActivity activity) {
        LoginStarter loginStarter = this.loginStarter;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The dialog receives the loginToSeeReview string as its message and a bundle tagged
        // NAV_DRAWER, built before the call so both null checks run first.
        String string = activity.getString(OuterFrameResources.ResString.loginToSeeReview);
        Bundle simpleBundleWithTag = BundleUtils.getSimpleBundleWithTag("NAV_DRAWER");
        Intrinsics.checkNotNullExpressionValue(simpleBundleWithTag, "getSimpleBundleWithTag(...)");
        loginStarter.startLoginOptionsDialogFragment(supportFragmentManager, string, simpleBundleWithTag);
    }

    @NonNull
    public final List<DrawerOption> getDrawerOptions() {
        ArrayList<DrawerOption> options = new ArrayList<>();
        // Produces one DrawerOption per parent item, in the order the utils return them, each
        // paired with that parent's children; an empty parent list gives an empty result.
        Iterator<NavigationDrawerItem> iterator = this.navigationDrawerItemUtils.getParentItems().iterator();
        while (iterator.hasNext()) {
            NavigationDrawerItem item = iterator.next();
            options.add(new DrawerOption(item, this.navigationDrawerItemUtils.getChildItemsForParent(item)));
        }
        return options;
    }

    /**
     * The flag z matters only for OPEN_PROFILE, where true opens the profile screen and false
     * opens the login dialog; navigationDrawerItem matters only for LAUNCH_ACTIVITY.
     */
    public final void handleDrawerAction(@NonNull androidx.fragment.app.FragmentActivity activity, boolean z, @NonNull DrawerAction drawerAction, @Nullable NavigationDrawerItem navigationDrawerItem) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(drawerAction, "drawerAction");
        switch (drawerAction) {
            case LAUNCH_ACTIVITY:
                // A null item under LAUNCH_ACTIVITY is ignored, and no analytics event is sent.
                if (navigationDrawerItem != null) {
                    navigateToDrawerItem(navigationDrawerItem, activity);
                    return;
                }
                return;
            case OPEN_PROFILE:
                if (z) {
                    navigateToMyProfile(activity);
                    return;
                } else {
                    openLoginOptionsDialog(activity);
                    return;
                }
            // Any other drawer action does nothing.
            default:
                return;
        }
    }
}
