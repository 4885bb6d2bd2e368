package com.evtetec.android.feature.shipping.servicepoints

import unnamed.ServicePoint

/**
 * A validated search moves Loading, then Empty or Results. Results is only built with a non-empty
 * list, and the view model never sets Idle itself.
 */
sealed interface ServicePointsListState {
    /**
     * No data available, but also not waiting for any.
     */
    object Idle : ServicePointsListState

    /**
     * Loading list items.
     */
    object Loading : ServicePointsListState

    /**
     * Query resulted in no service points to be shown, or failed.
     */
    object Empty : ServicePointsListState

    /**
     * Query resulted in one or more service points that should be shown in the list.
     *
     * @param servicePoints The service points to show in the list.
     */
    data class Results(val servicePoints: List<ServicePoint>) : ServicePointsListState
}
