/*
 * Path prefix for the LRP endpoints, relative to the base URL.
 */
package nl.brisabex.android.mpapi

const val LRP_BFF: String = "lrp/v1"
