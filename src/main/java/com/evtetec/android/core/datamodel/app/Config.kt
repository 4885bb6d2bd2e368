/*
 * Serializable container for app configuration, with features, ad channel overrides and consent
 * settings all nullable and defaulting to null.
 */
package com.evtetec.android.core.datamodel.app

import java.io.Serializable
import unnamed.ChannelPosition

class Config : Serializable {
	var features: FeaturesConfig? = null
	var adsenseChannelOverrides: List<ChannelPosition>? = null
	var userConsent: UserConsentConfig? = null
}
