/*
 * Result used when permission is granted but no fix was cached; the mapper turns it into
 * NULL_OR_BLANK.
 */
package app.device.info

internal
object UnavailableLocation : LocationResult
