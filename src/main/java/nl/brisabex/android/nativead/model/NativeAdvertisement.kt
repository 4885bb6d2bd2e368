/*
 * One native ad: its text, advertiser, media, targeting and URLs, plus an Action whose events feed
 * the analytics helpers.
 */
package nl.brisabex.android.nativead.model

import com.evtetec.android.core.utils.action.Action
import nl.brisabex.android.capi.json.TargetingConfiguration

class NativeAdvertisement(
    val id: String? = "",
    val pageType: String? = "",
    val body: Body? = null,
    val sponsoredLabel: String? = "",
    val advertiser: Advertiser? = null,
    val media: AdvertisementMedia? = null,
    val action: Action? = null,
    val dfpTargetingConfiguration: TargetingConfiguration? = null,
    val impressionUrl: String? = null,
    val infoUrl: String? = null
)
