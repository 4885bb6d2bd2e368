/*
 * Result event with the stored consent data, null on error, and the explicit-consent flag.
 */
package nl.brisabex.android.gdpr

import nl.brisabex.android.event.MpEvent

class StoreUserConsentResponseEvent(val consentData: UserConsentData? = null, val isExplicitConsent: Boolean) : MpEvent()
