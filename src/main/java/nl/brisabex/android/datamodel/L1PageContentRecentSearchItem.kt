/*
 * Page entry for a recent search: it requires a non-null key, title and subtitle for the base item
 * and adds its SearchParams.
 */
package nl.brisabex.android.datamodel

import nl.brisabex.android.activity.search.SearchParams

class L1PageContentRecentSearchItem(
    key: String,
    displayTitle: String,
    displaySubTitle: String,
    analyticsLabel: String?,
    val searchParam: SearchParams,
) : L1PageContentItem(
    key = key,
    displayTitle = displayTitle,
    displaySubtitle = displaySubTitle,
    analyticsLabel = analyticsLabel,
)
