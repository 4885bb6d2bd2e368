package com.evtetec.android.feature.p2ppayments.buynow.checkout.success

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import unnamed.SnackbarController
import androidx.compose.material.SnackbarData

/**
 * Message and type are both derived from the same data.message. Dismissing the toast performs the
 * snackbar's action.
 */
@Composable
private fun BuyNowCheckoutSuccessScreenFeedback(data: SnackbarData, hzScaffoldUtil: SnackbarController) {
    FeedbackToast(
        message = hzScaffoldUtil.getSnackbarMessage(data.message),
        modifier = Modifier.navigationBarsPadding(),
        type = hzScaffoldUtil.getSnackbarType(data.message),
        onDismissed = data::performAction,
    )
}
