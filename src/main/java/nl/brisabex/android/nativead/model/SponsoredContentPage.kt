/*
 * Pairs an optional header with its elements; the list accepts only SponsoredContentElement, so
 * headers and actions cannot appear there.
 */
package nl.brisabex.android.nativead.model

import nl.brisabex.android.nativead.model.SponsoredContentItem.SponsoredContentElement
import nl.brisabex.android.nativead.model.SponsoredContentItem.SponsoredContentHeader

class SponsoredContentPage(
    val header: SponsoredContentHeader? = null,
    val elements: List<SponsoredContentElement>? = emptyList(),
)
