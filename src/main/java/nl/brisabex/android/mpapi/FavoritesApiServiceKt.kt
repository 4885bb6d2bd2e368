/*
 * Path prefix for favorites endpoints; it must be constant for annotations.
 */
package nl.brisabex.android.mpapi

const val FAVORITES_BFF: String = "favorites/v2"
