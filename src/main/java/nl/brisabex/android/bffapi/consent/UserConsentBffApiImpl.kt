/*
 * Enqueues the consent call without returning anything. isExplicitConsent is not sent in the
 * request but is given to StoreUserConsentCallback to handle the reply.
 */
package nl.brisabex.android.bffapi.consent

import nl.brisabex.android.gdpr.StoreUserConsentCallback
import nl.brisabex.android.mpapi.BffApiService

class UserConsentBffApiImpl(private val apiService: BffApiService) : UserConsentBffApi {

    override fun storeGdprUserConsent(isExplicitConsent: Boolean) {
        apiService.storeUserConsent().enqueue(StoreUserConsentCallback(isExplicitConsent))
    }
}
