/*
 * Serializable event carrying the list of placed CapiMpBid objects and the current minimum bid,
 * with chained setters. It defines value equality over those two fields, so two separately built
 * events with equal bids and minimum are interchangeable.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import java.io.Serializable;
import java.util.List;

import nl.brisabex.android.datamodel.CapiMpBid;

public class MpBidPlacedEvent extends MpEvent implements Serializable {

    public static final String KEY = "mpPlaceBidEvent";

    private List<CapiMpBid> bids;

    private Long currentMinimumBid;

    public MpBidPlacedEvent() {
    }

    /**
     * Equality requires the exact same runtime class, so a subclass instance never equals this
     * one; both fields are then compared null-safely, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        MpBidPlacedEvent that = (MpBidPlacedEvent) o;

        if (bids != null ? !bids.equals(that.bids) : that.bids != null) return false;

        return currentMinimumBid != null ? currentMinimumBid.equals(that.currentMinimumBid) : that.currentMinimumBid == null;
    }

    public List<CapiMpBid> getBids() {
        return bids;
    }

    public Long getCurrentMinBid() {
        return currentMinimumBid;
    }

    /**
     * Matches equals by combining the same two fields, with null counting as 0; for example, null
     * bids and a minimum of 5L give 31 * 0 + 5 = 5.
     */
    @Override
    public int hashCode() {
        int result = bids != null ? bids.hashCode() : 0;

        result = 31 * result + (currentMinimumBid != null ? currentMinimumBid.hashCode() : 0);

        return result;
    }

    public MpBidPlacedEvent setBids(final List<CapiMpBid> bids) {
        this.bids = bids;

        return this;
    }

    public MpBidPlacedEvent setCurrentMinBid(final Long currentMinimumBid) {
        this.currentMinimumBid = currentMinimumBid;

        return this;
    }

}
