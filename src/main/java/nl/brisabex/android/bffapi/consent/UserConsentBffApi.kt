/*
 * Contract for recording whether the user's GDPR consent was explicit.
 */
package nl.brisabex.android.bffapi.consent

interface UserConsentBffApi {
    fun storeGdprUserConsent(isExplicitConsent: Boolean)
}
