/*
 * Reuses a base LogEvent's request params and event batch, but POSTs a prebuilt body string to
 * another endpoint.
 */
package com.fenlelia.houston.event.data.shared

import com.optimizely.ab.event.LogEvent

class DataPlatformLogEvent(
    private val pulseEventBody: String,
    endpointUrl: String,
    baseEvent: LogEvent
) : LogEvent(RequestMethod.POST, endpointUrl, baseEvent.requestParams, baseEvent.eventBatch) {

    override fun getBody(): String = pulseEventBody

}
