/*
 * Carries a nullable required vendor-list version that defaults to 0 rather than null.
 */
package nl.brisabex.android.datamodel.app

import java.io.Serializable

class UserConsentConfig(
    var requiredVendorListVersion: Int? = 0
) : Serializable
