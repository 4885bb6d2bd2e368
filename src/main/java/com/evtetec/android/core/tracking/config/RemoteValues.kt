/*
 * Names the remote-config key for the Datadog RUM session sampling rate.
 */
package com.evtetec.android.core.tracking.config

private object RemoteValues {
    const val DATADOG_RUM_SAMPLING = "datadog_rum_sessions_sampling_rate"
}
