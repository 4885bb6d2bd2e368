/*
 * Suspend helpers meant to run inside a LaunchedEffect. Each reads the controller currently held
 * in hzScaffoldUtil and shows a long snackbar, either an error or a success toast type.
 */
package com.evtetec.android.feature.admoderation.guest.screens

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evtetec.android.core.designsystem.compose.TypeToast
import unnamed.SnackbarController

/**
 * Shows the generic error snackbar, then calls the latest dismiss callback.
 */
internal suspend fun GenericErrorSnackbarEffect(
    genericErrorMessage: String,
    hzScaffoldUtil: MutableState<SnackbarController>,
    latestOnErrorDismiss: State<() -> Unit>,
) {
    hzScaffoldUtil.value.showSnackbar(
        message = genericErrorMessage,
        typeToast = TypeToast.ERROR,
        duration = SnackbarDuration.Long,
    )

    // The value is read only after showSnackbar returns, so the latest callback stored in the
    // State is the one invoked. If the coroutine is cancelled before this point, dismiss is never
    // called.
    latestOnErrorDismiss.value.invoke()
}

/**
 * Shows that a new code was sent.
 */
internal suspend fun ResendSuccessEffect(
    resendMessage: String,
    hzScaffoldUtil: MutableState<SnackbarController>,
) {
    hzScaffoldUtil.value.showSnackbar(
        message = resendMessage,
        typeToast = TypeToast.SUCCESS,
        duration = SnackbarDuration.Long,
    )
}
