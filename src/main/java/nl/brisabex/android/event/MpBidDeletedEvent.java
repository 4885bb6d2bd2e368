/*
 * Event reporting a deleted bid by its id, together with the current minimum bid; the chained
 * setters return this, and the getters and setters use the shorter MinBid name for the minimum-bid
 * field.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

public class MpBidDeletedEvent extends MpEvent {

    private String removedBidId;

    /**
     * Boxed Long, so it stays null when no minimum is set.
     */
    private Long currentMinimumBid;

    public MpBidDeletedEvent() {
    }

    public Long getCurrentMinBid() {
        return currentMinimumBid;
    }

    public MpBidDeletedEvent setCurrentMinBid(final Long currentMinimumBid) {
        this.currentMinimumBid = currentMinimumBid;

        return this;
    }

    public String getRemovedBidId() {
        return removedBidId;
    }

    public MpBidDeletedEvent setRemovedBidId(final String removedBidId) {
        this.removedBidId = removedBidId;

        return this;
    }

}
