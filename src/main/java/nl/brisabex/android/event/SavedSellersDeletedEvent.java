/*
 * Event carrying the ids of sellers removed from the saved sellers; its two predicates check
 * whether a given MpUser's or SellerInformation's user id is among them.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import java.util.ArrayList;

import com.evtetec.android.core.datamodel.MpUser;
import com.evtetec.android.core.datamodel.SellerInformation;

public class SavedSellersDeletedEvent extends MpEvent {

    public final ArrayList<String> sellerIds;

    public SavedSellersDeletedEvent(final ArrayList<String> sellerIds) {
        this.sellerIds = sellerIds;
    }

    /**
     * Returns false for a null user or a null id list; otherwise it uses list membership, found by
     * equals.
     */
    public boolean isForAd(MpUser mpUser) {
        return mpUser != null && sellerIds != null && sellerIds.contains(mpUser.getUserId());
    }

    public boolean isForSeller(SellerInformation seller) {
        // The seller must be non-null whenever the id list is set, because getUserId is called on
        // it.
        return sellerIds != null && sellerIds.contains(seller.getUserId());
    }

}
