/*
 * Renders the alerts screen from one UiState. Error and user messages are shown as snackbars
 * through the SnackbarController, and a callback runs after each one. The body shows either the
 * alerts list or a login prompt, depending on login state. User interactions are forwarded upward
 * as the given lambdas, so the screen's data lives in the caller's UiState.
 */
package com.evtetec.android.feature.alertscompose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evtetec.android.core.designsystem.compose.TypeToast
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import com.evtetec.android.core.utils.action.Action
import com.evtetec.android.feature.alertscompose.AlertsViewModel
import com.evtetec.android.feature.alertscompose.datamodel.Alert
import unnamed.SnackbarController

@Composable
fun AlertsView(
    uiState: AlertsViewModel.UiState,
    scaffoldUtil: SnackbarController,
    onclick: (alert: Alert) -> Unit,
    onActionSelected: (action: Action) -> Unit,
    onLoginClicked: () -> Unit,
    errorShown: () -> Unit,
    userMessageShown: () -> Unit,
    hasBeenDeleted: (Alert) -> Unit,
    hasBeenLongPressed: (Alert) -> Unit,
    loadMoreItems: () -> Unit,
    refreshList: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Check for non-null error message and notify the UI when the message is displayed.
    uiState.errorMessage?.let { errorMessage ->
        val latestErrorShown by rememberUpdatedState(errorShown)
        // Keyed on the message text, so a new text cancels a pending effect and starts another,
        // while an unchanged text across recompositions does not show the snackbar again.
        LaunchedEffect(errorMessage) {
            scaffoldUtil.showSnackbar(message = errorMessage, toast = TypeToast.ERROR)
            // Reading through rememberUpdatedState calls the newest errorShown lambda even if it
            // changed during the snackbar, without restarting the effect; it runs only after
            // showSnackbar returns.
            latestErrorShown()
        }
    }

    // Check for non-null user messages and notify the UI when the message is displayed.
    uiState.userMessage?.let { userMessage ->
        val latestUserMessageShown by rememberUpdatedState(userMessageShown)
        LaunchedEffect(userMessage) {
            scaffoldUtil.showSnackbar(message = userMessage, toast = TypeToast.SUCCESS)
            // Same pattern as the error path, so the caller learns when the success message has
            // been displayed.
            latestUserMessageShown()
        }
    }

    // Both message effects are set up before this box, so snackbars appear whether or not the user
    // is logged in.
    Box(
        modifier = modifier
            .background(hzColors.backgroundLight),
        contentAlignment = Alignment.TopStart,
    ) {
        when {
            // When logged out, only the login prompt is shown and the list, loading and selection
            // fields of uiState are not used.
            uiState.isUserLoggedIn ->
                AlertsList(
                    alerts = uiState.alerts,
                    canLoadMore = uiState.canLoadMore,
                    selectedAlerts = uiState.selected,
                    onItemDeleted = hasBeenDeleted,
                    onItemClicked = onclick,
                    onActionSelected = onActionSelected,
                    onLongPressed = hasBeenLongPressed,
                    onLoadMore = loadMoreItems,
                    onRefresh = refreshList,
                    isLoading = uiState.isLoading,
                    isRefreshing = uiState.isRefreshing,
                    inActionMode = uiState.isInActionMode,
                )
            else -> LoginView(onLoginClicked = onLoginClicked)
        }
    }
}
