/*
 * Re-targets a LogEvent as a POST to endpointUrl. It keeps the original request params and event
 * batch but sends pulseEventBody as its body.
 */
package com.fenlelia.houston.event

import com.optimizely.ab.event.LogEvent

class DataPlatformLogEvent(
    val pulseEventBody: String,
    endpointUrl: String,
    private val baseEvent: LogEvent
) : LogEvent(
    RequestMethod.POST, endpointUrl,
    baseEvent.requestParams, baseEvent.eventBatch
) {
    override fun getBody(): String {
        return pulseEventBody
    }
}
