/*
 * Path prefix for the my-account endpoints, usable inside annotations.
 */
package nl.brisabex.android.mpapi

const val MY_ACCOUNT_BFF: String = "my-account/v3"
