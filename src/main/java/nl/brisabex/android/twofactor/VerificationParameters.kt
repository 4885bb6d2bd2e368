/*
 * Serializable holder for an optional, mutable SMS mobile token, which is null by default.
 */
package nl.brisabex.android.twofactor

import java.io.Serializable

class VerificationParameters(var mobileTokenForSms: String? = null) : Serializable
