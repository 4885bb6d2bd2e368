package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

/**
 * Carries no data; only the event type matters to subscribers.
 */
public class FavoritesReceivedEvent extends MpEvent {

    public FavoritesReceivedEvent() {
        // Nothing to do here
    }

}
