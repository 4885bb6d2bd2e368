/*
 * Event that carries a list of alerts; the setter returns the same instance, so creating and
 * filling it fit in one expression.
 */
package nl.brisabex.android.event.alerts;

import java.util.List;

import nl.brisabex.android.datamodel.alerts.Alert;
import nl.brisabex.android.event.MpEvent;

public class AlertsDeleteFailedEvent extends MpEvent
{
    private List<Alert> alerts;

    public List<Alert> getAlerts()
    {
        return alerts;
    }

    public AlertsDeleteFailedEvent setAlerts(List<Alert> alerts)
    {
        this.alerts = alerts;
        return this;
    }
}
