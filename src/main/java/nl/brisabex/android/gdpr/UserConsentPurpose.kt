/*
 * One purpose id and whether consent was given for it.
 */
package nl.brisabex.android.gdpr

import java.io.Serializable

class UserConsentPurpose(var id: Int? = 0, var consentGiven: Boolean? = true): Serializable
