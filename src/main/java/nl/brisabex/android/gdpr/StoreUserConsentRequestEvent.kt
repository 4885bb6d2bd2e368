package nl.brisabex.android.gdpr

import nl.brisabex.android.event.MpEvent

/**
 * Event with no fields, given to the consent dialog's bundle.
 */
class StoreUserConsentRequestEvent : MpEvent()
