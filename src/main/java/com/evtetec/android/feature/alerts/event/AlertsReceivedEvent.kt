/*
 * Event with no payload that signals only that alerts were received.
 */
package com.evtetec.android.feature.alerts.event

import com.evtetec.android.core.eventbus.MpEvent

public class AlertsReceivedEvent : MpEvent()
