/*
 * Keeps one instance of each user-data controller for as long as the container lives, and each
 * instance is built lazily by its synchronized getter. Controllers that need settings, the
 * database adapter or the analytics tracker get them from Koin at that first call, so Koin must be
 * running before the first such getter runs. resetControllersAfterLogout goes through the same
 * getters, so it first creates any controller not yet built and then tells it about the logout.
 */
package nl.brisabex.android.service;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

import nl.brisabex.android.datamodel.RecentSearchesRepo;
import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.koin.java.KoinJavaComponent;

/**
 * Holds the app's long-lived data controllers (my ads, bids, chats, favourites, saved sellers,
 * search history). Each is created on first use, so the container can be built before Koin starts.
 */
public class ControllerContainer {

    private MyAdsController myAdsController;
    private MyBidsController myBidsController;
    private MyChatsController myChatsController;
    private MyFavoritesController myFavoritesController;
    private SavedSellersController savedSellersController;
    private SearchHistoryController searchHistoryController;

    /**
     * Synchronized on the container, so two threads calling at the same time still get the same
     * controller.
     */
    public synchronized MyAdsController getMyAdsController() {
        if (myAdsController == null) {
            // The settings are resolved from Koin only here, at creation; later calls return the
            // cached controller.
            myAdsController = new MyAdsController(KoinJavaComponent.get(HzUserSettings.class));
        }
        return myAdsController;
    }

    public synchronized MyBidsController getMyBidsController() {
        if (myBidsController == null) {
            myBidsController = new MyBidsController();
        }
        return myBidsController;
    }

    public synchronized MyChatsController getMyChatsController() {
        if (myChatsController == null) {
            myChatsController = new MyChatsController();
        }
        return myChatsController;
    }

    public synchronized MyFavoritesController getMyFavoritesController() {
        if (myFavoritesController == null) {
            myFavoritesController = new MyFavoritesController();
        }
        return myFavoritesController;
    }

    public synchronized SavedSellersController getSavedSellersController() {
        if (savedSellersController == null) {
            savedSellersController = new SavedSellersController();
        }
        return savedSellersController;
    }

    public synchronized SearchHistoryController getSearchHistoryController() {
        if (searchHistoryController == null) {
            // The repository, database adapter, tracker and settings are resolved once, when the
            // controller is first built.
            searchHistoryController = new SearchHistoryController(
                    new RecentSearchesRepo(KoinJavaComponent.get(BrisabexDbAdapter.class), KoinJavaComponent.get(AnalyticsTracker.class)),
                    KoinJavaComponent.get(HzUserSettings.class));
        }
        return searchHistoryController;
    }

    /**
     * Drops the logged-out user's data from every controller; the search history keeps only the
     * recent searches stored on the device.
     */
    public void resetControllersAfterLogout() {
        // Each getter locks the container in turn; this method holds no lock across the calls.
        getMyAdsController().handleLogout();
        getMyBidsController().handleLogout();
        getMyChatsController().handleLogout();
        getMyFavoritesController().handleLogout();
        getSavedSellersController().handleLogout();
        // The search history is refreshed instead of being told about the logout.
        getSearchHistoryController().refresh();
    }
}
