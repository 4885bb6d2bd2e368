/*
 * Path prefix for messaging endpoints; it must be constant for annotations.
 */
package nl.brisabex.android.mpapi

const val MESSAGING_BFF: String = "messaging/v1"
