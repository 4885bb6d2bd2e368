/*
 * Renders a Material snackbar event as a FeedbackToast, padded clear of the navigation bar. The
 * raw message passes through hzScaffoldUtil twice, once for the shown text and once for the toast
 * type.
 */
package com.evtetec.android.feature.p2ppayments.buynow.checkout

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtetec.android.core.designsystem.compose.FeedbackToast
import com.evtetec.android.core.ui.scaffold.HzScaffoldUtil
import androidx.compose.material.SnackbarData as SnackbarEvent

@Composable
internal fun BuyNowCheckoutSnackbar(data: SnackbarEvent,
                                    hzScaffoldUtil: HzScaffoldUtil)
{
    // The fourth argument forwards the toast's callback to performAction on the snackbar event.
    FeedbackToast(
        hzScaffoldUtil.getSnackbarMessage(data.message),
        Modifier.navigationBarsPadding(),
        hzScaffoldUtil.getSnackbarType(data.message),
        { data.performAction() },
    )
}
