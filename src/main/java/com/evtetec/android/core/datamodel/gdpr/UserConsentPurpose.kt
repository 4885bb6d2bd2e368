/*
 * Serializable purpose id and consent flag, consent defaulting to true.
 */
package com.evtetec.android.core.datamodel.gdpr

import java.io.Serializable

class UserConsentPurpose(
    var id: Int? = 0,
    var consentGiven: Boolean? = true,
) : Serializable
