/*
 * Event carrying a category list with its etag and a reset flag; each setter returns this, so all
 * three values can be set in one chain before posting.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import java.util.List;

import com.evtetec.android.core.datamodel.MpCategory;

public class CategoriesReceivedEvent extends MpEvent {

    public List<MpCategory> categories;

    public String etag;

    /**
     * Defaults to false unless setReset is called.
     */
    public boolean reset;

    public CategoriesReceivedEvent setCategories(final List<MpCategory> categories) {
        this.categories = categories;

        return this;
    }

    public CategoriesReceivedEvent setEtag(final String etag) {
        this.etag = etag;

        return this;
    }

    public CategoriesReceivedEvent setReset(final boolean reset) {
        this.reset = reset;

        return this;
    }

}
