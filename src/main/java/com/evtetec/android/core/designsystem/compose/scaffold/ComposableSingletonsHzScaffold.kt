package com.evtetec.android.core.designsystem.compose.scaffold

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

// Empty top bar slot.
internal val emptyTopBar: @Composable (() -> Unit) = {}

// Empty bottom bar slot.
internal val emptyBottomBar: @Composable (() -> Unit) = {}

// Default snackbar host showing the snackbars of the given state.
internal val defaultSnackbarHost: @Composable ((SnackbarHostState) -> Unit) = { snackbarHostState ->
    SnackbarHost(snackbarHostState)
}
