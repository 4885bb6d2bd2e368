/*
 * Closed set of overview UI states, so a when over it needs no else branch; only Success carries
 * sections. NoNetwork, Loading and Error each record whether cached data exists.
 */
package nl.brisabex.android.features.placing.mymp.overview.model

import nl.brisabex.android.datamodel.mymp.Section

sealed class OverviewUiModel {

    object LoggedOut: OverviewUiModel()

    data class NoNetwork(
        val hasCachedData: Boolean
    ): OverviewUiModel()

    data class Loading(
        val hasCachedData: Boolean
    ): OverviewUiModel()

    data class Error(
        val message: String? = null,
        val hasCachedData: Boolean
    ): OverviewUiModel()

    object Empty: OverviewUiModel()

    data class Success(
        val sections: List<Section>
    ): OverviewUiModel()
}
