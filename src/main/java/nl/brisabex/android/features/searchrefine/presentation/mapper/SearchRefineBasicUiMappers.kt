/*
 * Groups nine mapper instances into one data class value, so they can be passed around as a single
 * constructor argument; it holds no mapping logic of its own.
 */
package nl.brisabex.android.features.searchrefine.presentation.mapper

import unnamed.RangeDropdownMapper

data class SearchRefineBasicUiMappers(
    val brandSelectUiMapper: SearchRefineBrandSelectUiMapper,
    val modelSelectUiMapper: SearchRefineModelSelectUiMapper,
    val priceSelectUiMapper: SearchRefinePriceSelectUiMapper,
    val priceTypeUiMapper: SearchRefinePriceTypeUiMapper,
    val constructionYearUiMapper: SearchRefineConstructionYearSelectUiMapper,
    val fuelSelectUiMapper: SearchRefineFuelSelectUiMapper,
    val searchButtonUiMapper: SearchButtonUiMapper,
    val rangeUiMapper: RangeDropdownMapper,
    val batteryChargingTimeUiMapper: SearchRefineBatteryChargingTimeUiMapper,
)
