package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

/**
 * Dit event wordt gefired zodra er nieuwe result van de search zijn
 */
public class SearchResultsReceivedEvent extends MpEvent {
    public Integer sessionId;

    /**
     * The field is a boxed Integer, so it stays null until this setter runs.
     */
    public SearchResultsReceivedEvent setSessionId(int sessionId) {
        this.sessionId = sessionId;
        return this;
    }
}
