/*
 * Keeps saved sellers in memory. The add and delete methods only send requests to the merged API,
 * and the list changes when the matching notify method reports success. Every notify method posts
 * a sticky EventBus event, which carries the network error on failure.
 */
package unnamed;

import de.greenrobot.event.EventBus;
import nl.brisabex.android.apis.ApiProvider;
import com.evtetec.android.core.datamodel.SellerInformation;
import com.evtetec.android.core.eventbus.SavedSellerAddedEvent;
import com.evtetec.android.core.eventbus.SavedSellersDeletedEvent;
import com.evtetec.android.core.networking.MpNetworkError;

import java.util.ArrayList;
import java.util.List;

public class SavedSellersStore {

    private List<SellerInformation> items            = new ArrayList<SellerInformation>();
    /**
     * The endpoint is resolved once, when the store is constructed.
     */
    private SearchAndFeedRepository capiEndpoint = ApiProvider.getInstance().getMergedApi();

    private void reset() {
        items.clear();
    }

    public void addItem(SellerInformation mSellerInformation) {
        capiEndpoint.addSavedSeller(mSellerInformation);
    }

    public void deleteItem(SellerInformation item) {
        // Wraps one item in a list so that single and bulk deletes share one request path.
        ArrayList<SellerInformation> items = new ArrayList<SellerInformation>();
        items.add(item);
        deleteItems(items);
    }

    public void deleteItems(ArrayList<SellerInformation> items) {
        ArrayList<String> ids = new ArrayList<String>();
        for (SellerInformation sellerInformation : items) {
            ids.add(sellerInformation.id);
        }
        capiEndpoint.deleteSavedSellers(ids);
    }

    public List<SellerInformation> getItems() {
        // Returns the live list, but setData and notifyDeleteFinished replace it, so a reference
        // kept by callers can go stale.
        return items;
    }

    public void handleLogout() {
        reset();
    }

    public void notifyAddFinished(SellerInformation sellerInformation) {
        // setData may have stored null, so the list is recreated before inserting.
        if (items == null) {
            items = new ArrayList<SellerInformation>();
        }
        // The newest seller goes first, at index 0.
        items.add(0, sellerInformation);
        EventBus.getDefault().postSticky(new SavedSellerAddedEvent(sellerInformation));
    }

    public void notifyAddFinishedWithError(SellerInformation sellerInformation, MpNetworkError error) {
        EventBus.getDefault().postSticky(new SavedSellerAddedEvent(sellerInformation).setError(error));
    }

    public void notifyDeleteFinished(ArrayList<String> ids) {
        // Builds a filtered copy, so items [a, b, c] with ids [b] become [a, c], and a null list
        // gives an empty one.
        ArrayList<SellerInformation> newList = new ArrayList<SellerInformation>();
        if (items != null) {
            for (SellerInformation sellerInformation : items) {
                if (!ids.contains(sellerInformation.id)) {
                    newList.add(sellerInformation);
                }
            }
        }
        this.items = newList;
        EventBus.getDefault().postSticky(new SavedSellersDeletedEvent(ids));
    }

    public void notifyDeleteFinishedWithError(ArrayList<String> ids, MpNetworkError error) {
        EventBus.getDefault().postSticky(new SavedSellersDeletedEvent(ids).setError(error));
    }

    public void setData(List<SellerInformation> savedItems) {
        // Keeps the caller's list itself, so later changes made by either side are shared.
        this.items = savedItems;
    }

}
