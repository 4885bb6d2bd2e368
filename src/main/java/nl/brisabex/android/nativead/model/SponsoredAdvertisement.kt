package nl.brisabex.android.nativead.model

import com.evtetec.android.core.utils.action.Action

/**
 * Entity for the Advertisement with Content
 */
class SponsoredAdvertisement(
    val id: String? = "",
    val title: String? = "",
    val pageType: String? = "",
    val advertiser: Advertiser? = null,
    val sponsoredContents: List<SponsoredContentPage>? = emptyList(),
    val action: Action? = null,
)
