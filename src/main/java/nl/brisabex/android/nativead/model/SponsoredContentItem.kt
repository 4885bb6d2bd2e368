/*
 * Models the pieces of sponsored content as a sealed hierarchy, so a `when` over an item can cover
 * the header, element and action cases exhaustively with no else branch.
 */
package nl.brisabex.android.nativead.model

import com.evtetec.android.core.utils.action.Action

sealed class SponsoredContentItem {

    data class SponsoredContentHeader(
        val media: AdvertisementMedia? = null,
        val body: Body? = null,
        val sponsoredLabel: String? = "",
    ) : SponsoredContentItem()

    /**
     * All parts are nullable, so a consumer must handle any combination of them being absent.
     */
    data class SponsoredContentElement(
        val type: String? = "",
        val body: Body? = null,
        val media: AdvertisementMedia? = null,
        val list: NumberedBody? = null,
        val quote: Quote? = null,
        val block: BodyActionBlock? = null,
        val footer: BodyActionBlock? = null,
    ) : SponsoredContentItem()

    data class SponsoredContentAction(
        val action: Action,
    ) : SponsoredContentItem()
}
