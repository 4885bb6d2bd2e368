/*
 * Combined state: carrier, package type, search box and result list, starting with empty strings
 * and the list in its initial state.
 */
package com.evtetec.android.feature.shipping.servicepoints

data class ViewState(
    val carrierId: String = "",
    val packageType: String = "",
    val searchBoxViewState: SearchBoxViewState = SearchBoxViewState(),
    val listViewState: ListViewState = ListViewState.Initial,
)
