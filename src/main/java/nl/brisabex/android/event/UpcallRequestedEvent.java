/*
 * Event carrying UpcallActionData through a chained setter, plus a public hadRationale flag that
 * has no setter.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import nl.brisabex.android.intentdata.UpcallActionData;

public class UpcallRequestedEvent extends MpEvent {

    public UpcallActionData upcallActionData;
    /**
     * Defaults to false and can only be changed by assigning the field directly.
     */
    public boolean hadRationale;

    public UpcallRequestedEvent setUpcallActionData(final UpcallActionData upcallActionData) {
        this.upcallActionData = upcallActionData;

        return this;
    }

}
