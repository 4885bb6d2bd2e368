/*
 * Holds five optional configuration sections, all null until set; any object stored here must
 * itself be serializable for Java serialization to succeed.
 */
package nl.brisabex.android.datamodel.app

import java.io.Serializable

class Config : Serializable {
    var adsenseChannelOverrides: List<ChannelOverrides>? = null
    var featureSwitches: FeatureSwitches? = null
    var features: FeaturesConfig? = null
    var status: AppStatus? = null
    var userConsent: UserConsentConfig? = null
}
