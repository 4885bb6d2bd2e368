/*
 * Path prefix used in the alert center endpoint annotations; it has no leading slash, so Retrofit
 * resolves it relative to the base URL and keeps any path the base URL has.
 */
package nl.brisabex.android.mpapi

const val ALERTS_CENTER_BFF: String = "notification-center/v1"
