/*
 * Screen state for service points, defaulting to a fresh search box and an Idle list.
 */
package com.evtetec.android.feature.shipping.servicepoints

import unnamed.SearchBoxViewState

data class ServicePointsViewState(
    val carrierId: String = "",
    val packageType: String = "",
    val searchBoxViewState: SearchBoxViewState = SearchBoxViewState(),
    val listViewState: ServicePointsListState = ServicePointsListState.Idle,
)
