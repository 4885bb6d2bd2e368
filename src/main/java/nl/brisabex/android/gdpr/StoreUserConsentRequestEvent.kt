/*
 * Field-less event attached to the consent dialog's positive button.
 */
package nl.brisabex.android.gdpr

import com.evtetec.android.core.eventbus.MpEvent

class StoreUserConsentRequestEvent : MpEvent()
