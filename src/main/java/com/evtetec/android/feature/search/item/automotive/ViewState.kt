/*
 * Read-only display state for one automotive search item, combining plain strings and flags with
 * nested view states for location, ranking label, attributes, extra images, micro tips and
 * highlights; only imageUrl is nullable.
 */
package com.evtetec.android.feature.search.item.automotive

data class ViewState(
    val title: String,
    val price: String,
    val seller: String,
    val imageUrl: String?,
    val placementDate: String,
    val isWebsiteVisible: Boolean,
    val locationViewState: LocationViewState,
    val rankingLabelViewState: RankingLabelViewState,
    val attributesViewState: AttributesViewState,
    val extraImagesViewState: ExtraImagesViewState,
    val microTipViewState: MicroTipViewState,
    val highlightsViewState: HighlightsViewState,
)
