package nl.brisabex.android.service;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.networking.MpNetworkError;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.CapiEndPoint;
import com.evtetec.android.core.datamodel.SellerInformation;
import nl.brisabex.android.event.SavedSellersAddedEvent;
import nl.brisabex.android.event.SavedSellersDeletedEvent;
import nl.brisabex.android.event.SavedSellersReceivedEvent;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * Saved sellers of the user. Add and delete only send requests; the local list changes only in the
 * notify methods.
 */
public class SavedSellersController {

    /**
     * Contains the list of saved sellers.
     */
    private List<SellerInformation> items = new ArrayList<>();
    private boolean dataLoaded = false;
    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    /**
     * Endpoint fetched once, when the controller is built.
     */
    private CapiEndPoint capiEndpoint = ApiProvider.getInstance().getMergedApi();

    private void reset() {
        items.clear();
    }

    /**
     * Adds one seller to the controller
     *
     * @param sellerInformation
     */
    public void addItem(SellerInformation sellerInformation) {
        // Items are updated only when notifyAddFinished runs.
        capiEndpoint.addSavedSeller(sellerInformation);
    }

    /**
     * Deletes one saved seller to the controller
     *
     * @param sellerInformation
     */
    public void deleteItem(SellerInformation sellerInformation) {
        // A single delete goes through the batch path.
        ArrayList<SellerInformation> temp = new ArrayList<>();
        temp.add(sellerInformation);
        deleteItems(temp);
    }

    /**
     * Deletes the items from the controller.
     *
     * @param sellers Items to delete.
     */
    public void deleteItems(ArrayList<SellerInformation> sellers) {
        // Only ids are sent; the list is unchanged until notifyDeleteFinished.
        ArrayList<String> ids = new ArrayList<>();
        for (SellerInformation s : sellers) {
            ids.add(s.id);
        }
        capiEndpoint.deleteSavedSellers(ids);
    }

    /**
     * @return Returns the list of saved sellers. Returns [empty list] if no data is retrieved
     * or user isn't logged in.
     */
    @NotNull
    public List<SellerInformation> getItems() {
        return items;
    }

    public void handleLogout() {
        reset();
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * Returns true if the seller is saved
     *
     * @param seller
     * @return true if saved
     */
    public boolean isSellerSaved(SellerInformation seller) {
        // A null seller or an empty id never counts as saved.
        if (seller == null || TextUtils.isEmpty(seller.id)) {
            return false;
        }
        for (SellerInformation s : items) {
            if (seller.id.equals(s.id)) {
                return true;
            }
        }
        return false;
    }

    public void notifyAddFinished(SellerInformation addedSavedSeller) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Newest first; no duplicate check is made.
        items.add(0, addedSavedSeller);
        EventBus.getDefault().postSticky(new SavedSellersAddedEvent(addedSavedSeller));
    }

    public void notifyAddFinishedWithError(SellerInformation removedSavedSeller, MpNetworkError error) {
        EventBus.getDefault().postSticky(new SavedSellersAddedEvent(removedSavedSeller).setError(error));
    }

    public void notifyDataLoadFinished() {
        dataLoaded = true;
        EventBus.getDefault().postSticky(new SavedSellersReceivedEvent());
    }

    public void notifyDataLoadFinishedWithError(MpNetworkError error) {
        dataLoaded = true;
        EventBus.getDefault().postSticky(new SavedSellersReceivedEvent().setError(error));
    }

    public void notifyDeleteFinished(ArrayList<String> removedSellerIds) {
        // Builds a new list rather than removing in place, so a list already returned by getItems
        // is not changed. Null items become an empty list.
        ArrayList<SellerInformation> tempItems = new ArrayList<>();
        if (items != null) {
            for (SellerInformation item : items) {
                if (!removedSellerIds.contains(item.id)) {
                    tempItems.add(item);
                }
            }
        }
        items = tempItems;
        EventBus.getDefault().postSticky(new SavedSellersDeletedEvent(removedSellerIds));
    }

    public void notifyDeleteFinishedWithError(ArrayList<String> removedSellerIds, MpNetworkError error) {
        EventBus.getDefault().postSticky(new SavedSellersDeletedEvent(removedSellerIds).setError(error));
    }

    /**
     * Logged out: no request; the list is emptied and completion is reported at once.
     */
    public void refresh() {
        if (hzUserSettings.isUserLoggedIn()) {
            capiEndpoint.getSavedSellers();
        } else {
            reset();
            notifyDataLoadFinished();
        }
    }

    /**
     * Sets the data for the services. Can be used to set an empty data-set.
     *
     * @param data accepts a list with savedSellers.
     */
    public void setData(@Nullable List<SellerInformation> data) {
        // Stores the reference; null is accepted and stored as a new empty list.
        items = data != null ? data : new ArrayList<>();
    }
}
