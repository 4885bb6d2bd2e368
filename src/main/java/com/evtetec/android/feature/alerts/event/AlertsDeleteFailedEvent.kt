/*
 * Event carrying the list of alerts whose deletion failed, so listeners can act on them.
 */
package com.evtetec.android.feature.alerts.event

import com.evtetec.android.core.eventbus.MpEvent
import com.evtetec.android.feature.alerts.datamodel.Alert

public class AlertsDeleteFailedEvent(public val alerts: List<Alert>) : MpEvent()
