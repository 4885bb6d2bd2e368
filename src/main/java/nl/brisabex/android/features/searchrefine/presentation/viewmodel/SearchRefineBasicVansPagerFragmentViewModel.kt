/*
 * Specialises SearchRefineBasicPagerFragmentViewModel without any logic of its own, giving the
 * vans pager a distinct type: its seven dependencies are forwarded unchanged and in the same order
 * to the parent constructor, which holds all the behaviour.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.feature.search.config.ModuleConfig

import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineUseCase
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel
import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchRefineBasicUiMappers

/**
 * Only stringProvider is declared val, so code holding this type can read it directly; every other
 * dependency is merely forwarded to the parent and is not kept as a property of this class.
 */
class SearchRefineBasicVansPagerFragmentViewModel(
    dataModel: SearchRefineBasicModel,
    searchRefineUseCase: SearchRefineUseCase,
    val stringProvider: StringProvider,
    analyticsTracker: AnalyticsTracker,
    moduleConfig: ModuleConfig,
    numberFormatter: NumberFormatter,
    uiMappers: SearchRefineBasicUiMappers,
) : SearchRefineBasicPagerFragmentViewModel(
    dataModel,
    searchRefineUseCase,
    stringProvider,
    analyticsTracker,
    moduleConfig,
    numberFormatter,
    uiMappers,
)
