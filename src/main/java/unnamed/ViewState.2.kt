package unnamed

/**
 * No field has a default, and only imageUrl may be null.
 */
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
