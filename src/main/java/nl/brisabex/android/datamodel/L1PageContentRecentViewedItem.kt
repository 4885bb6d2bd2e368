/*
 * Page entry for a recently viewed ad: it requires a non-null key, titles and logo for the base
 * item and adds the adId.
 */
package nl.brisabex.android.datamodel

class L1PageContentRecentViewedItem(
    key: String,
    displayTitle: String,
    displaySubTitle: String,
    logoUrl: String,
    analyticsLabel: String?,
    val adId: String,
) : L1PageContentItem(
    key = key,
    displayTitle = displayTitle,
    displaySubtitle = displaySubTitle,
    logoUrl = logoUrl,
    analyticsLabel = analyticsLabel,
)
