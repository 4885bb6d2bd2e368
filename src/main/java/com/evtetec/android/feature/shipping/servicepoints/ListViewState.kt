/*
 * Result list states: initial, a list of found service points, not found, or loading; a value is
 * exactly one of these.
 */
package com.evtetec.android.feature.shipping.servicepoints

import com.evtetec.android.feature.shipping.model.ServicePoint

sealed interface ListViewState {
    object Initial : ListViewState
    data class Results(val servicePoints: List<ServicePoint>) : ListViewState
    object NotFound : ListViewState
    object Loading : ListViewState
}
