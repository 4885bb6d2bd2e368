/*
 * Holds the in-memory list of favorite ads and the state of the car-compare feature. refresh
 * either asks the merged API for favorites and bids, passing the last etag, or, when no user is
 * logged in, reloads favorites from the local database. Loaded data is stored through setData.
 * Completion is announced through notifyDataLoadFinished or its error variant, which post a sticky
 * FavoritesReceivedEvent on the default EventBus. The compare helpers count items whose
 * isCompareChecked flag is set and compare that count against the 1 and 2 limits.
 */
package unnamed;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.PartialAd;
import com.evtetec.android.core.eventbus.FavoritesReceivedEvent;
import com.evtetec.android.core.networking.MpNetworkError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nl.brisabex.android.config.AppFeatureConfig;
import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.apis.ApiProvider;
import de.greenrobot.event.EventBus;

public class FavoritesStore {
    private final int MIN_CHECKED_CAR_TO_COMPARE = 1;
    private final int MAX_CHECKED_CAR_TO_COMPARE = 2;
    private final AppFeatureConfig monolithConfig = KoinJavaComponent.get(AppFeatureConfig.class);
    private final HzUserSettings hzUserSettings = (HzUserSettings) KoinJavaComponent.get(HzUserSettings.class);
    private final BrisabexDbAdapter dbAdapter = KoinJavaComponent.get(BrisabexDbAdapter.class);
    private String etag;
    /**
     * getItems returns this same list object, and setData replaces it with the caller's list, so
     * outside code and this store share one list.
     */
    private List<PartialAd> items = new ArrayList<PartialAd>();
    private boolean dataLoaded = false;

    private Collection<? extends PartialAd> getLocalFavorites() {
        return dbAdapter.getAllFavorites();
    }

    /**
     * Clears the list in place, so any list previously handed out by getItems or passed to setData
     * is emptied as well.
     */
    private void reset() {
        etag = null;
        items.clear();
    }

    /**
     * Only assigns sortIndex -2 to each car item. The list order itself is not changed here.
     */
    private void sortItemsWithCarsAtTop() {
        items.stream()
                .filter(PartialAdUtilsKt::isCar)
                .forEach(partialAd -> partialAd.sortIndex = -2);
    }

    public List<PartialAd> getItems() {
        return this.items;
    }

    public void handleLogout() {
        reset();
    }

    /**
     * Allows another compare selection while fewer than two items are checked. With one checked
     * the count is 1 < 2, so this returns true; with two checked it returns false. A null or empty
     * list also returns true.
     */
    public boolean isAddingMoreCompareAvailable() {
        return items == null || items.isEmpty()
                || (items.stream().filter(item -> item.isCompareChecked).count()) < MAX_CHECKED_CAR_TO_COMPARE;
    }

    public boolean isCarCompareAvailable() {
        return monolithConfig.isCompareCarItemsEnabled();
    }

    public boolean isDataLoaded() {
        return this.dataLoaded;
    }

    /**
     * A sticky post is kept by the bus, so subscribers that register after loading still receive
     * the event. dataLoaded is set before posting.
     */
    public void notifyDataLoadFinished() {
        dataLoaded = true;
        EventBus.getDefault()
                .postSticky(new FavoritesReceivedEvent());
    }

    public void notifyDataLoadFinishedWithError(MpNetworkError error) {
        // The store counts as loaded even when loading failed; the error travels inside the event.
        dataLoaded = true;
        EventBus.getDefault()
                .postSticky(new FavoritesReceivedEvent().setError(error));
    }

    public void refresh() {
        // The logged-in branch neither resets the list nor posts an event here, so the current
        // items stay in place until new data is stored.
        if (hzUserSettings.isUserLoggedIn()) {
            ApiProvider.getInstance()
                    .getMergedApi()
                    .getFavoritesAndBids(etag);
        } else {
            // Resetting first makes the local load replace the list rather than add to it.
            reset();
            this.items.addAll(getLocalFavorites());
            notifyDataLoadFinished();
        }
    }

    public void resetCompareCheckboxes() {
        items.forEach(partialAd -> partialAd.isCompareChecked = false);
    }

    /**
     * The etag saved here is sent back on the next logged-in refresh.
     */
    public void setData(List<PartialAd> items, String etag) {
        this.items = items;
        this.etag = etag;
        if (isCarCompareAvailable()) {
            sortItemsWithCarsAtTop();
        }
    }

    public boolean shouldShowCarCompareButton() {
        if (!isCarCompareAvailable()) {
            return false;
        }
        // The button needs at least one checked item. It is also shown when the feature config
        // disables compare only if the early return is skipped, which never happens, so a disabled
        // config always hides it.
        return getItems().stream()
                         .filter(partialAd -> partialAd.isCompareChecked)
                         .count() >= MIN_CHECKED_CAR_TO_COMPARE;
    }
}
