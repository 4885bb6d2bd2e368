/*
 * Outcome of a location read: either a found double value or one of two failure objects.
 */
package app.device.info

internal
sealed interface LocationResult {

    data class Found(val value: Double) : LocationResult
}
