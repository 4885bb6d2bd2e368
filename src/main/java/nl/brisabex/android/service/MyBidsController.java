package nl.brisabex.android.service;

import androidx.annotation.Nullable;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.networking.MpNetworkError;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.MpSettings;
import com.evtetec.android.core.datamodel.PartialAd;
import nl.brisabex.android.event.BidsReceivedEvent;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * Holds the signed-in user's favorited and bid ads together with the etag sent on the next
 * refresh.
 */
public class MyBidsController {

    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    private List<PartialAd> items = new ArrayList<>();
    private boolean dataLoaded = false;
    @Nullable
    private String etag;

    private void reset() {
        items.clear();
        etag = "";
    }

    /**
     * @return Returns the list of favorited and bid ads. Returns [empty list] if no data is retrieved
     * or user is not logged in.
     */
    @NotNull
    public List<PartialAd> getItems() {
        return items;
    }

    public void handleLogout() {
        reset();
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void notifyDataLoadFinished() {
        // Set on success and on error alike, so isDataLoaded means a load attempt finished, not
        // that it succeeded.
        dataLoaded = true;
        // A sticky post keeps the event, so subscribers that register later still receive it.
        EventBus.getDefault().postSticky(new BidsReceivedEvent());
    }

    public void notifyDataLoadFinishedWithError(MpNetworkError error) {
        dataLoaded = true;
        EventBus.getDefault().postSticky(new BidsReceivedEvent().setError(error));
    }

    public void refresh() {
        if (hzUserSettings.isUserLoggedIn()) {
            ApiProvider
                    .getInstance()
                    .getMergedApi()
                    .getFavoritesAndBids(etag);
        } else {
            // Logged out: no network call; the list is emptied and completion is reported at once.
            reset();
            notifyDataLoadFinished();
        }
    }

    /**
     * Sets the data for the services. Can be used to set an empty data-set.
     *
     * @param data accepts a list with partialAds limited to favorited and bid ads.
     * @param etag
     */
    public void setData(@Nullable List<PartialAd> data, String etag) {
        if (data != null) {
            // Null data leaves the stored count unchanged.
            MpSettings.setCountForKey("myBidsCount", data.size());
        }
        items = data != null ? data : new ArrayList<>();
        this.etag = etag;
    }
}
