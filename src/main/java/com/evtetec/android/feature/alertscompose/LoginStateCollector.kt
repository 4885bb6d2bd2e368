package com.evtetec.android.feature.alertscompose

import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(
    private val viewModel: AlertsViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Repeated values are ignored, including the first one when it matches the seeded state.
        if (viewModel.uiState.isUserLoggedIn == value) return

        // set login state, clear list when user is logged out
        if (!value) {
            viewModel.uiState = viewModel.uiState.copy(alerts = emptyList(), isUserLoggedIn = value)
            return
        }

        // user is logged in, refresh alerts
        viewModel.uiState = viewModel.uiState.copy(isLoading = true, isUserLoggedIn = true)
        viewModel.myAlertsControllerRepo.updateAlertsInBackground()
    }
}
