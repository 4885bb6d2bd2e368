/*
 * Event carrying a success flag; setSuccess stores it and returns the same event so calls can
 * chain.
 */
package nl.brisabex.android.event.app;

import com.evtetec.android.core.eventbus.MpEvent;

public class CategoryCacheUpdated extends MpEvent {
    private boolean succcess;

    public CategoryCacheUpdated setSuccess(boolean success) {
        this.succcess = success;
        return this;
    }
}
