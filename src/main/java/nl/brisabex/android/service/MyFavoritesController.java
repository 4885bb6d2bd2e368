/*
 * Holds the favorited ads and the car-compare selection on them. When the user is logged in,
 * refresh starts a server request with the stored etag. When logged out, it fills the list from
 * the local database and posts a sticky FavoritesReceivedEvent at once. setData and the notify
 * methods take in results from outside. The compare checks read the isCompareChecked flag on the
 * ads currently held, so they follow whatever list was last set.
 */
package nl.brisabex.android.service;

import androidx.annotation.Nullable;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.networking.MpNetworkError;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.config.MonolithConfig;
import nl.brisabex.android.datamodel.MpSettings;
import com.evtetec.android.core.datamodel.PartialAd;
import nl.brisabex.android.event.FavoritesReceivedEvent;
import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class MyFavoritesController {

    /**
     * The compare button shows once one ad is checked, and adding more stops once two are checked.
     */
    private final int MIN_CHECKED_CAR_TO_COMPARE = 1;
    private final int MAX_CHECKED_CAR_TO_COMPARE = 2;

    private final MonolithConfig monolithConfig = KoinJavaComponent.get(MonolithConfig.class);
    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    private final BrisabexDbAdapter dbAdapter = KoinJavaComponent.get(BrisabexDbAdapter.class);

    /**
     * Contains the list of favorited ads.
     */
    private List<PartialAd> items = new ArrayList<>();
    private boolean dataLoaded = false;
    @Nullable
    private String etag;

    private Collection<? extends PartialAd> getLocalFavorites() {
        return dbAdapter.getAllFavorites();
    }

    /**
     * Clears the list in place, so a list earlier handed to setData is emptied too. Nulling the
     * etag means the next logged-in refresh sends null.
     */
    private void reset() {
        etag = null;
        items.clear();
    }

    /**
     * Only sets sortIndex to -2 on car ads; the order of the list itself is not changed here.
     */
    private void sortItemsWithCarsAtTop() {
        items.stream()
                .filter(PartialAd::isCar)
                .forEach(partialAd -> partialAd.sortIndex = -2);
    }

    /**
     * @return Returns the list of favorited ads. Returns [empty list] if no data is retrieved
     * or user is not logged in.
     */
    @NotNull
    public List<PartialAd> getItems() {
        return items;
    }

    public void handleLogout() {
        reset();
    }

    public boolean isAddingMoreCompareAvailable() {
        // A null or empty list always allows adding. Otherwise, with two checked ads the count is
        // 2, 2 >= 2 is true, and the result is false.
        if (items == null || items.isEmpty()) {
            return true;
        }

        Long checkedItemCount = items.stream().filter(item -> item.isCompareChecked).count();
        boolean hasReachedMax = checkedItemCount >= MAX_CHECKED_CAR_TO_COMPARE;

        return !hasReachedMax;
    }

    public boolean isCarCompareAvailable() {
        return monolithConfig.isCompareCarItemsEnabled();
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void notifyDataLoadFinished() {
        dataLoaded = true;
        EventBus.getDefault().postSticky(new FavoritesReceivedEvent());
    }

    public void notifyDataLoadFinishedWithError(MpNetworkError error) {
        dataLoaded = true;
        EventBus.getDefault().postSticky(new FavoritesReceivedEvent().setError(error));
    }

    public void refresh() {
        if (hzUserSettings.isUserLoggedIn()) {
            ApiProvider
                    .getInstance()
                    .getMergedApi()
                    .getFavoritesAndBids(etag);
        } else {
            // Logged out: local favorites replace the list and the load is reported finished
            // without any network call.
            reset();
            items.addAll(getLocalFavorites());
            notifyDataLoadFinished();
        }
    }

    public void resetCompareCheckboxes() {
        items.forEach(item -> item.isCompareChecked = false);
    }

    /**
     * Sets the data for the services. Can be used to set an empty data-set.
     *
     * @param data accepts a list with partialAds limited to favorited ads.
     */
    public void setData(@Nullable List<PartialAd> data, String etag) {
        // The stored count changes only for non-null data; null keeps the old count but still
        // leaves an empty list.
        if (data != null) {
            MpSettings.setCountForKey("myFavoritesCount", data.size());
        }
        // The given list is kept by reference, so reset and resetCompareCheckboxes later change
        // the caller's list.
        items = data != null ? data : new ArrayList<>();
        this.etag = etag;

        if (isCarCompareAvailable()) {
            sortItemsWithCarsAtTop();
        }
    }

    public boolean shouldShowCarCompareButton() {
        if (!isCarCompareAvailable()) {
            return false;
        }

        // Example: one checked ad gives 1 >= 1, so the button shows whenever the compare feature
        // is enabled.
        Long checkedItemCount = getItems().stream().filter(item -> item.isCompareChecked).count();
        boolean hasMinSelected = checkedItemCount >= MIN_CHECKED_CAR_TO_COMPARE;

        return hasMinSelected;
    }
}
