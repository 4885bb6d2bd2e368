/*
 * Serializable holder for an optional required vendor list version.
 */
package com.evtetec.android.core.datamodel.app

import java.io.Serializable

class UserConsentConfig(
    var requiredVendorListVersion: Int? = 0,
) : Serializable
