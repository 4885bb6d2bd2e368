/*
 * Event signalling that search history was deleted, carrying a GAEventCategory; the setter returns
 * this for chaining, and the category stays null if never set.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

public class SearchHistoryDeletedEvent extends MpEvent {

    private GAEventCategory category;

    public GAEventCategory getGAEventCategory() {
        return category;
    }

    public SearchHistoryDeletedEvent setGAEventCategory(final GAEventCategory category) {
        this.category = category;

        return this;
    }

}
