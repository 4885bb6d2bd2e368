/*
 * Event naming a deleted saved search by id together with its SearchParams; both setters return
 * this for chaining, and any field not set stays null.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import nl.brisabex.android.activity.search.SearchParams;

public class SavedSearchDeletedEvent extends MpEvent {

    public String id;

    public SearchParams searchParams;

    public SavedSearchDeletedEvent() {
    }

    public SavedSearchDeletedEvent setSavedSearchId(final String id) {
        this.id = id;

        return this;
    }

    public SavedSearchDeletedEvent setSavedSearchParams(final SearchParams searchParams) {
        this.searchParams = searchParams;

        return this;
    }

}
