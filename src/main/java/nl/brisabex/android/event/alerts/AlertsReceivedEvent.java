/*
 * Event with two flags describing how alert data arrived. Both start as false and are set through
 * setters that return this, so they can be chained.
 */
package nl.brisabex.android.event.alerts;

import nl.brisabex.android.event.MpEvent;

public class AlertsReceivedEvent extends MpEvent
{
    /**
     * Stays false unless setFromBackgroundRefresh(true) is called.
     */
    private boolean fromBackgroundRefresh;
    private boolean fromRetry;

    public boolean fromBackgroundRefresh()
    {
        return fromBackgroundRefresh;
    }

    public boolean fromRetry()
    {
        return fromRetry;
    }

    public AlertsReceivedEvent setFromBackgroundRefresh(boolean fromBackgroundRefresh)
    {
        this.fromBackgroundRefresh = fromBackgroundRefresh;
        return this;
    }

    public AlertsReceivedEvent setFromRetry(boolean fromRetry) {
        this.fromRetry = fromRetry;
        return this;
    }
}
