/*
 * Turns search-refine user actions into analytics events. Each public track method builds an
 * action name from the attribute key with its first letter capitalized, chooses a label, and
 * passes both to trackGAEvent. trackGAEvent picks the event category from the session's search
 * params and map flag, then calls sendEvent. Every method accepts a null session: the params are
 * then null and the map flag is false, so the category falls back to LR_SEARCH.
 */
package nl.brisabex.android.features.searchrefine

import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import nl.brisabex.android.activity.search.SearchSession
import com.evtetec.android.core.utils.capitalizeFirstLetter

class SearchRefineAnalytics(
    private val analyticsTracker: AnalyticsTracker,
) {
    private fun getGaEventCategory(
        searchParams: SearchParams?,
        isInMapSearch: Boolean
    ): GAEventCategory {
        // Order matters. Map search beats everything, then SOI, then having a search term, and any
        // other non-null params count as browsing. For example, a map session with a search term
        // still reports LR_MAP. Null params outside map search end in LR_SEARCH, the same as a
        // term search.
        return when {
            isInMapSearch -> GAEventCategory.LR_MAP
            searchParams != null && searchParams.isSoiSearch -> GAEventCategory.LR_SOI
            searchParams != null && searchParams.hasSearchTerm() -> GAEventCategory.LR_SEARCH
            searchParams != null -> GAEventCategory.LR_BROWSE
            else -> GAEventCategory.LR_SEARCH
        }
    }

    private fun trackGAEvent(
        searchParams: SearchParams?,
        action: String,
        name: String,
        isInMapSearch: Boolean
    ) {
        val category = getGaEventCategory(searchParams, isInMapSearch)
        analyticsTracker.sendEvent(category, action, name)
    }

    /**
     * The label is the source enum's name, for example "PILL", so events from different entry
     * points can be told apart.
     */
    fun trackAttributeApplied(
        searchSession: SearchSession?,
        attributeKey: String,
        searchRefineSource: SearchRefineSource
    ) {
        // Comparing with `== true` turns a null session into false, so the map category needs a
        // session that exists and reports map search.
        trackGAEvent(
            searchSession?.searchParams,
            "RefineSearchAttribute${attributeKey.capitalizeFirstLetter()}Applied",
            searchRefineSource.name,
            searchSession?.isInMapSearch == true
        )
    }

    fun trackAttributeClicked(
        searchSession: SearchSession?,
        attributeKey: String,
        searchRefineSource: SearchRefineSource
    ) {
        trackGAEvent(
            searchSession?.searchParams,
            "RefineSearchAttribute${attributeKey.capitalizeFirstLetter()}Clicked",
            searchRefineSource.name,
            searchSession?.isInMapSearch == true
        )
    }


    fun trackAttributeSelected(
        searchSession: SearchSession?,
        attribute: SearchAttribute,
    ) {
        // The label lists the attribute and then its values, with null ids shown as empty text.
        // For example, id 5, key "make" and values (1, "A") and (null, "B") give "5 - make : [1 -
        // A,  - B]", using joinToString's default ", " separator.
        trackGAEvent(
            searchSession?.searchParams,
            "RefineSearchAttribute${attribute.key.capitalizeFirstLetter()}Selected",
            "${attribute.id ?: ""} - ${attribute.key} : [${attribute.values.joinToString {
                "${it.id ?: ""} - ${it.name}"
            }}]",
            searchSession?.isInMapSearch == true
        )
    }

    fun trackCrashingAttribute(
        searchSession: SearchSession?,
        attributeKey: String?,
    ) {
        // A null key still sends an event: the action loses its key segment, and the label becomes
        // fixed text noting the null.
        trackGAEvent(
            searchSession?.searchParams,
            "RefineSearchAttribute${attributeKey?.capitalizeFirstLetter() ?: ""}Selected",
            attributeKey ?: "attribute key = null",
            searchSession?.isInMapSearch == true
        )
    }

}
