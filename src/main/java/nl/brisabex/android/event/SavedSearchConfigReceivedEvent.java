/*
 * Event delivering a saved search configuration tagged with a session id; both setters return the
 * event so it can be built in one chained expression. The session id is a boxed Integer and may be
 * null.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import nl.brisabex.android.mpapi.SavedSearchConfig;

public class SavedSearchConfigReceivedEvent extends MpEvent {
    public Integer sessionId;
    public SavedSearchConfig savedSearchResult;

    public SavedSearchConfigReceivedEvent setSessionId(final Integer sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public SavedSearchConfigReceivedEvent setSavedSearchResult(
            final SavedSearchConfig savedSearchResult) {
        this.savedSearchResult = savedSearchResult;
        return this;
    }
}
