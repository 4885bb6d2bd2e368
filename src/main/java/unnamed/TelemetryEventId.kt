/*
 * Telemetry key of type, message and optional kind, compared by value.
 */
package unnamed

import com.datadog.android.telemetry.internal.TelemetryType

data class TelemetryEventId(
    val type: TelemetryType,
    val message: String,
    val kind: String?,
)
