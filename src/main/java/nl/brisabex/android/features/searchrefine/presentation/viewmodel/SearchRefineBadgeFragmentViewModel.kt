/*
 * Adds no state or behaviour to the shared refine logic: all six dependencies go straight to
 * SearchRefineViewModel, which does every piece of the work for the badge fragment.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.feature.search.config.ModuleConfig

import nl.brisabex.android.features.searchrefine.SearchRefineAnalytics
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineAttributeUseCase
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineUseCase

/**
 * Arguments are passed positionally in the parent's declared order, so any change to that
 * constructor's parameter list has to be mirrored here or this class will not compile.
 */
class SearchRefineBadgeFragmentViewModel(
    searchRefineUseCase: SearchRefineUseCase,
    searchRefineAttributeUseCase: SearchRefineAttributeUseCase,
    searchRefineAnalytics: SearchRefineAnalytics,
    numberFormatter: NumberFormatter,
    moduleConfig: ModuleConfig,
    stringProvider: StringProvider
) : SearchRefineViewModel(
    searchRefineUseCase,
    searchRefineAttributeUseCase,
    searchRefineAnalytics,
    numberFormatter,
    moduleConfig,
    stringProvider
)
