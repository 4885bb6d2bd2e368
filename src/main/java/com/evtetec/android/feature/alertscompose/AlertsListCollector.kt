/*
 * Feeds each alerts list the flow emits into the view model's state, replacing the alerts and
 * ending the loading indicator.
 */
package com.evtetec.android.feature.alertscompose

import kotlinx.coroutines.flow.FlowCollector
import com.evtetec.android.feature.alertscompose.datamodel.Alert

internal class AlertsListCollector(
    private val viewModel: AlertsViewModel,
) : FlowCollector<List<Alert>> {
    override suspend fun emit(value: List<Alert>) {
        viewModel.uiState = viewModel.uiState.copy(alerts = value, isLoading = false)
    }
}
