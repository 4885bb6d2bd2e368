/*
 * Identity path prefixes: activation uses v2, and the other identity calls use v3.
 */
package nl.brisabex.android.mpapi

const val IDENTITY_BFF_VERSION_V2: String = "identity/v2"
const val IDENTITY_BFF_VERSION_V3: String = "identity/v3"
