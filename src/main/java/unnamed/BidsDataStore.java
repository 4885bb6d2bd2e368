/*
 * Holds the bids list and its etag, and reports load completion through a sticky EventBus event.
 * When a user is logged in, refresh asks the merged API for favorites and bids, passing the stored
 * etag. setData replaces both values, and either notify method marks the data loaded and posts the
 * event. With no logged-in user, refresh clears the state and posts completion at once.
 */
package unnamed;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.PartialAd;
import com.evtetec.android.core.eventbus.BidsReceivedEvent;
import com.evtetec.android.core.networking.MpNetworkError;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.apis.ApiProvider;
import de.greenrobot.event.EventBus;

public class BidsDataStore {

    private List<PartialAd> items;
    /**
     * Set to true by both notify methods and never set back to false in this class.
     */
    private boolean dataLoaded;
    private String etag;
    /**
     * Resolved from the Koin container when the store is constructed.
     */
    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);

    public BidsDataStore() {
        this.items = new ArrayList<>();
        this.dataLoaded = false;
    }

    /**
     * Clears the current list in place, so a caller holding the list from getItems sees it
     * emptied. The etag becomes empty rather than null.
     */
    private void reset() {
        this.items.clear();
        this.etag = "";
    }

    public List<PartialAd> getItems() {
        return this.items;
    }

    public void handleLogout() {
        reset();
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void notifyDataLoadFinished() {
        dataLoaded = true;
        // A sticky post keeps the last event for subscribers that register afterwards.
        EventBus.getDefault().postSticky(new BidsReceivedEvent());
    }

    public void notifyDataLoadFinishedWithError(MpNetworkError error) {
        dataLoaded = true;
        EventBus.getDefault().postSticky(new BidsReceivedEvent().setError(error));
    }

    public void refresh() {
        if (hzUserSettings.isUserLoggedIn()) {
            ApiProvider.getInstance().getMergedApi().getFavoritesAndBids(etag);
        } else {
            reset();
            notifyDataLoadFinished();
        }
    }

    /**
     * Stores the given list itself, so a later reset clears the caller's list too.
     */
    public void setData(List<PartialAd> bids, String etag) {
        this.items = bids;
        this.etag = etag;
    }

}
