/*
 * An enum of the navigation drawer's entries, listed in drawer order, where each constant holds
 * its title, subtitle and icon resource ids, an optional parent entry, a beta flag and an optional
 * badge count provider. getParentItems builds the top level of the drawer and
 * getChildItemsForParent builds the sub-items of one entry, both walking values() in declaration
 * order. Both pass each constant through canBeShown, which checks the FeatureMatrix, map search
 * availability resolved through Koin and an experiment flag. The display getters turn resource ids
 * into text through a View or the application context.
 */
package nl.brisabex.android.activity;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.utils.map.MapSearchAvailabilityProvider;
import nl.brisabex.android.adapter.BadgeCountProvider;
import nl.brisabex.android.config.FeatureMatrix;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.utils.BadgeType;

import org.koin.java.KoinJavaComponent;

/**
 * List of ids of navigation items.
 *
 * The order of the enums is the order in which they appear in the navigation drawer.
 */
public enum NavigationDrawerItem {

    /**
     * A subtitle resource of 0 means the item has no subtitle, and getSubtitle returns an empty
     * string for it.
     */
    NAVIGATION_HOME(
            R.string.navigationHome,
            0,
            R.drawable.home),
    NAVIGATION_BROWSE(
            R.string.navigationBrowse,
            0,
            R.drawable.menu_browse),
    NAVIGATION_KIUW(
            R.string.navigationKiuw,
            0,
            R.drawable.location),
    NAVIGATION_PLACE_AD(
            R.string.navigationPlaceAd,
            0,
            R.drawable.camera),
    /**
     * Chats and notifications are the only constants given a badge provider, so hasBadgeNumber is
     * true for these two alone.
     */
    NAVIGATION_CHATS(
            R.string.navigationChats,
            0,
            R.drawable.messages,
            null,
            false,
            BadgeType.MESSAGES.getBadgeProvider()),
    NAVIGATION_NOTIFICATIONS(
            R.string.navigationNotifications,
            0,
            R.drawable.notification,
            null,
            false,
            BadgeType.ALERTS.getBadgeProvider()),
    NAVIGATION_MY_MP(
            R.string.navigationPersonalPage,
            0,
            R.drawable.profile
    ),
    /**
     * The sub-items have a drawable of 0 and NAVIGATION_MY_MP as parent, so getParentItems skips
     * them and getChildItemsForParent(NAVIGATION_MY_MP) returns them in this order. They can refer
     * to NAVIGATION_MY_MP because it is declared, and so constructed, before them.
     */
    NAVIGATION_MY_MP_BIDS(R.string.navigationMyMpBids, 0, 0, NAVIGATION_MY_MP),
    NAVIGATION_MY_MP_FAVORITES(R.string.navigationMyMpFavorites, 0, 0, NAVIGATION_MY_MP),
    NAVIGATION_MY_MP_CONCEPTS(R.string.navigationMyMpConcepts, 0, 0, NAVIGATION_MY_MP),
    NAVIGATION_MY_MP_MY_ADS(R.string.navigationMyMpMyAds, 0, 0, NAVIGATION_MY_MP),
    NAVIGATION_MY_MP_MY_PAYMENTS(R.string.navigationMyMpPayment, 0, 0, NAVIGATION_MY_MP),
    NAVIGATION_MY_MP_SEARCH_HISTORY(R.string.navigationMyMpSearchHistory, 0, 0, NAVIGATION_MY_MP),
    NAVIGATION_MY_MP_RECENTLY_VIEWED(R.string.navigationMyMpRecentlyViewed, 0, 0, NAVIGATION_MY_MP),
    NAVIGATION_REVIEWS(
            R.string.myExperiences,
            0,
            R.drawable.review_entry_navy),
    NAVIGATION_CARS(
            R.string.navigationCars,
            0,
            R.drawable.cars_menu),
    NAVIGATION_CONTACT_CS(
            R.string.navigationContact,
            0,
            R.drawable.newdoc),
    NAVIGATION_SETTINGS(
            R.string.navigationSettings,
            0,
            R.drawable.settings),

    // debug menu
    NAVIGATION_DEBUG(R.string.navigationDebugTitle, R.string.navigationDebugSubtitle, 0);

    private int titleResource;

    private int subtitleResource;

    private int drawableResource;

    private BadgeCountProvider badgeCountProvider;

    /**
     * Null marks a top-level item.
     */
    private NavigationDrawerItem parentItem;

    /**
     * Every constant declared here passes false.
     */
    private boolean isBeta;

    /**
     * The shorter constructors default to no parent, not beta and no badge.
     */
    NavigationDrawerItem(int titleResource, int subtitleResource, int drawableResource) {
        this(titleResource, subtitleResource, drawableResource, null, false, null);
    }

    NavigationDrawerItem(int titleResource, int subtitleResource, int drawableResource, NavigationDrawerItem parentItem) {
        this(titleResource, subtitleResource, drawableResource, parentItem, false, null);
    }

    NavigationDrawerItem(int titleResource, int subtitleResource, int drawableResource, NavigationDrawerItem parentItem, boolean isBeta, BadgeCountProvider badgeCountProvider) {
        this.titleResource = titleResource;
        this.subtitleResource = subtitleResource;
        this.drawableResource = drawableResource;
        this.parentItem = parentItem;
        this.isBeta = isBeta;
        this.badgeCountProvider = badgeCountProvider;
    }

    /**
     * Visibility is checked each time a list is built, so a change in a feature flag, map
     * availability or the experiment takes effect at the next build. Items not named in the
     * switch, NAVIGATION_MY_MP included, are always shown.
     */
    private static boolean canBeShown(NavigationDrawerItem item) {
        switch (item) {
            // KIUW needs both the for-sale-around-you feature and a map search availability
            // provider that returns true when invoked.
            case NAVIGATION_KIUW:
                return FeatureMatrix.instance().getHasForSaleAroundYou()
                    && KoinJavaComponent.<MapSearchAvailabilityProvider>get(MapSearchAvailabilityProvider.class).invoke();
            case NAVIGATION_MY_MP_MY_PAYMENTS:
                return FeatureMatrix.instance().getHasPaymentsInMessaging()
                    && shouldShowMyMpSubMenu();
            case NAVIGATION_MY_MP_BIDS:
            case NAVIGATION_MY_MP_FAVORITES:
            case NAVIGATION_MY_MP_CONCEPTS:
            case NAVIGATION_MY_MP_MY_ADS:
            case NAVIGATION_MY_MP_SEARCH_HISTORY:
            case NAVIGATION_MY_MP_RECENTLY_VIEWED:
                return shouldShowMyMpSubMenu();
            default:
                return true;
        }
    }

    /**
     * Returns null when no constant has the given parent, for example NAVIGATION_HOME. It returns
     * an empty list when children exist but all are hidden, as for NAVIGATION_MY_MP during the new
     * My MP layout experiment, so callers must handle both cases.
     */
    public static List<NavigationDrawerItem> getChildItemsForParent(NavigationDrawerItem item) {
        NavigationDrawerItem[] values = NavigationDrawerItem.values();

        List<NavigationDrawerItem> result = null;

        for (NavigationDrawerItem i : values) {
            if (i.parentItem == item) {
                // The list is created before the visibility check, and that order is what
                // separates "has children, none shown" (empty list) from "has no children" (null).
                if (result == null) {
                    result = new ArrayList<>();
                }
                if (canBeShown(i)) {
                    result.add(i);
                }
            }
        }

        return result;
    }

    public static List<NavigationDrawerItem> getParentItems() {

        List<NavigationDrawerItem> result = new ArrayList<>();

        for (NavigationDrawerItem item : NavigationDrawerItem.values()) {
            // Returns visible top-level items in declaration order, never null, and never
            // NAVIGATION_DEBUG.
            if (item.parentItem == null && canBeShown(item) && item != NAVIGATION_DEBUG) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * The My MP sub-items are hidden while the user is in the new My MP layout experiment.
     */
    private static boolean shouldShowMyMpSubMenu() {
        return !MpApplication.getAbbaTestController().isInMyMPNewLayoutExperiment();
    }

    /**
     * Call this only when hasBadgeNumber() is true, because items without a badge have a null
     * badgeCountProvider.
     */
    public int getBadgeNumber() {
        return badgeCountProvider.getBadgeCount();
    }

    public int getDrawableId() {
        return drawableResource;
    }

    /**
     * The settings subtitle is chosen from the login state each time the method is called, so it
     * follows logins without rebuilding the drawer.
     */
    public String getSubtitle(View view) {
        if (this.equals(NAVIGATION_SETTINGS)) {
            return view.getResources().getString(
                    MpDataModel.getInstance().isUserLoggedIn()
                            ? R.string.navigationSettingsSubtitleLoggedIn
                            : R.string.navigationSettingsSubtitleLoggedOut
            );
        } else {
            return (subtitleResource == 0 ? "" : view.getResources().getString(this.subtitleResource));
        }
    }

    public int getTitle() {
        return titleResource;
    }

    public boolean isBeta() {
        return isBeta;
    }

    public boolean hasBadgeNumber() {
        return badgeCountProvider != null;
    }

    @Override
    public String toString() {
        // Resolves the title through the application context, so no View is needed. A title of 0
        // gives an empty string.
        return (getTitle() == 0) ? "" : MpApplication.getAppContext().getString(titleResource);
    }

}
