/*
 * Renders each snackbar of the checkout success screen as a FeedbackToast above the navigation
 * bar. It passes the raw snackbar message through HzScaffoldUtil to get both the displayed text
 * and the toast type, and tapping the toast performs the snackbar's action.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout.success

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.ui.scaffold.HzScaffoldUtil
import androidx.compose.material.SnackbarData

@Composable
internal fun BuyNowCheckoutSuccessScreenFeedback(data: SnackbarData, hzScaffoldUtil: HzScaffoldUtil) {
    FeedbackToast(
        text = hzScaffoldUtil.getSnackbarMessage(data.message),
        modifier = Modifier.navigationBarsPadding(),
        type = hzScaffoldUtil.getSnackbarType(data.message),
        onClick = data::performAction,
    )
}
