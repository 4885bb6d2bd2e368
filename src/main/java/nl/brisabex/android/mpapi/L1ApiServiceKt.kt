/*
 * Path prefix for the L1 content and category bucket endpoints.
 */
package nl.brisabex.android.mpapi

const val L1_BFF: String = "l1/v1"
