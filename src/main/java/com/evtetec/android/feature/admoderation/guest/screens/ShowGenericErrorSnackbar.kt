/*
 * Shows a long error toast through the SnackbarController, then reports the generic error as
 * dismissed to the callbacks.
 */
package com.evtetec.android.feature.admoderation.guest.screens

import androidx.compose.material.SnackbarDuration
import com.evtetec.android.core.designsystem.compose.TypeToast
import unnamed.EmailVerificationCallbacks
import unnamed.SnackbarController

suspend fun showGenericErrorSnackbar(genericErrorMessage: String, emailVerificationCallbacks: EmailVerificationCallbacks, hzScaffoldUtil: SnackbarController) {
    hzScaffoldUtil.showSnackbar(
        message = genericErrorMessage,
        duration = SnackbarDuration.Long,
        typeToast = TypeToast.ERROR,
    )
    // This runs only after the suspend call to showSnackbar returns.
    emailVerificationCallbacks.onGenericErrorDismissed()
}
