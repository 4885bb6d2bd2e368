/*
 * Result used when neither location permission is granted; the mapper turns it into
 * MISSING_PERMISSION.
 */
package app.device.info

internal
object MissingPermissionLocation : LocationResult
