package nl.brisabex.android.features.searchrefine.advanced

import nl.brisabex.android.features.searchrefine.domain.usecase.GetSearchResultTotalUseCase

/**
 * Encapsulates the SearchRefineAdvanced related use cases
 */
class SearchRefineAdvancedUseCase(
    val getSearchResultTotalUseCase: GetSearchResultTotalUseCase
)
