/*
 * Declares a deprecated contract for reporting full consent, Google consent and an optional
 * consent string.
 */
package com.evtetec.android.core.base.utils

@Deprecated(
    message = "Interface is deprecated, better to use userConsentUtils instead",
    replaceWith = ReplaceWith("UserConsentUtil.kt"),
    level = DeprecationLevel.WARNING,
)
interface LegacyUserConsentGivenProvider {

    fun isFullConsentGiven(): Boolean

    fun isGoogleConsentGiven(): Boolean

    fun getConsentString(): String?
}
