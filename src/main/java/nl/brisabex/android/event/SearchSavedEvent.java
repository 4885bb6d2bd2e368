/*
 * Event carrying the id of a saved search; the setter returns this so it can be chained after
 * construction.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

public class SearchSavedEvent extends MpEvent {

    public String id;

    public SearchSavedEvent() {
    }

    public SearchSavedEvent setSavedSearchId(String id) {
        this.id = id;
        return this;
    }

}
