/*
 * Serializable event that holds a single MpBidPlacedEvent, so a placed-bid result can be passed on
 * as a separate event type.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import java.io.Serializable;

/**
 * Wraps the MpBidPlacedEvent of a placed bid.
 */
public class ReturnFromBidPlacedEvent extends MpEvent implements Serializable {

    /**
     * Set only through the constructor, and never replaced afterwards.
     */
    private MpBidPlacedEvent bidPlacedEvent;

    public ReturnFromBidPlacedEvent(MpBidPlacedEvent bidPlacedEvent) {
        this.bidPlacedEvent = bidPlacedEvent;
    }

    public MpBidPlacedEvent getBidPlacedEvent() {
        return bidPlacedEvent;
    }

}
