/*
 * Shared string values for matching campaign and event keys, building identifiers, and filling
 * event type and status fields.
 */
package com.fenlelia.houston.event.shared

object EventConstants {
    /**
     * Only the "sdrn:" start, unlike the full environment prefix below.
     */
    const val ENV_ID_PREFIX_CHECK = "sdrn:"
    const val ENVIRONMENT_ID_PREFIX = "sdrn:schibsted:environment:"
    const val RED_CAMPAIGN = "red"
    const val YELLOW_CAMPAIGN = "yellow"
    const val ACTIVATE_EVENT_KEY = "campaign_activated"
    val ACTIVATE_EVENT_TYPE = "Activate"
    val CONVERT_EVENT_TYPE = "Convert"
    val ASSIGNED_STATUS= "assigned"
}
