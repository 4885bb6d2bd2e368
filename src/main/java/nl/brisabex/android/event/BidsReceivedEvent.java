package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

/**
 * Carries no data; the event type alone tells subscribers that bids arrived.
 */
public class BidsReceivedEvent extends MpEvent {

    public BidsReceivedEvent() {
        // Nothing to do here
    }

}
