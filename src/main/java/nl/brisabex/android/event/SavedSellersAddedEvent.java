/*
 * Event carrying the SellerInformation of a seller that was added to the saved sellers. Its two
 * predicates let a listener check whether that seller matches a given MpUser or SellerInformation
 * by comparing ids.
 */
package nl.brisabex.android.event;

import android.text.TextUtils;

import com.evtetec.android.core.eventbus.MpEvent;

import com.evtetec.android.core.datamodel.MpUser;
import com.evtetec.android.core.datamodel.SellerInformation;

public class SavedSellersAddedEvent extends MpEvent {

    public final SellerInformation seller;

    public SavedSellersAddedEvent(SellerInformation seller) {
        this.seller = seller;
    }

    /**
     * Returns false when the user, the seller or the seller id is null, or when the id is empty;
     * otherwise it returns true only when the id equals the user id.
     */
    public boolean isForAd(MpUser mpUser) {
        return mpUser != null
                && seller != null
                && !TextUtils.isEmpty(seller.id)
                && seller.id.equals(mpUser.getUserId());
    }

    /**
     * The argument must be non-null whenever this event's seller has an id, because its getUserId
     * is called.
     */
    public boolean isForSeller(SellerInformation seller) {
        return this.seller != null
                && this.seller.id != null
                && this.seller.id.equals(seller.getUserId());
    }

}
