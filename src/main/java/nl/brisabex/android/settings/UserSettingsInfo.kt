/*
 * Mutable settings holder: the KYC state and the OCP info both default to null.
 */
package nl.brisabex.android.settings

import nl.brisabex.android.datamodel.KycState

data class UserSettingsInfo(
    var kycState: KycState? = null,
    var ocp: OcpInfo? = null
)
