/*
 * Draws a snackbar as a FeedbackToast above the navigation bar. The snackbar message serves as the
 * key for the controller's getSnackbarMessage and getSnackbarType lookups, and a click performs
 * the snackbar's action.
 */
package com.evtetec.android.feature.chat.kyc.bank

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import unnamed.SnackbarController

@Composable
internal fun BankVerificationScreenSnackbar(
    data: SnackbarData,
    hzScaffoldUtil: SnackbarController,
) {
    FeedbackToast(
        text = hzScaffoldUtil.getSnackbarMessage(data.message),
        modifier = Modifier
            .navigationBarsPadding(),
        type = hzScaffoldUtil.getSnackbarType(data.message),
        onClick = data::performAction,
    )
}
