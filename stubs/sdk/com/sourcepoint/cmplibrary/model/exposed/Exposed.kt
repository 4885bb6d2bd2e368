// Stand-in for the Sourcepoint consent-management SDK (not on Maven Central): only the members the
// app calls. No consent message is loaded or shown and no consent is collected; the app keeps
// running without one.
package com.sourcepoint.cmplibrary.model.exposed

import com.sourcepoint.cmplibrary.data.network.model.optimized.GoogleConsentMode
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage

enum class ActionType { ACCEPT_ALL, REJECT_ALL, SHOW_OPTIONS }

data class GDPRPurposeGrants(val granted: Boolean = false)

data class GDPRConsent(
    val euconsent: String? = null,
    val grants: Map<String, GDPRPurposeGrants> = emptyMap(),
    val googleConsentMode: GoogleConsentMode? = null,
)

data class SPGDPRConsent(val consent: GDPRConsent)

data class SPConsents(val gdpr: SPGDPRConsent? = null)

data class SpConfig(
    val accountId: Int,
    val propertyName: String,
    val propertyId: Int,
    val campaignsEnv: CampaignsEnv,
    val campaigns: List<CampaignType>,
    val messageLanguage: MessageLanguage?,
)
